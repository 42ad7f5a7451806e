/*
 * Shows the welcome screen layout through view binding and nothing else: it has no click handling,
 * state or navigation of its own.
 */
package com.zenrevel.android.presentation.home.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenrevel.android.databinding.ActivityWelcomeScreenBinding

class WelcomeScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWelcomeScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
}
