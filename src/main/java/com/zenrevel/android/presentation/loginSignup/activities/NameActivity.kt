/*
 * Asks for the user's name, shows an inline error when it is too short, and otherwise opens the
 * phone screen with the name as the "name" extra. The text watcher clears the error on every edit,
 * and continue runs isInvalid, which both validates and navigates.
 */
package com.zenrevel.android.presentation.loginSignup.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenrevel.android.R
import com.zenrevel.android.databinding.ActivityNameBinding
import com.zenrevel.android.presentation.utility.IntentHelper
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.startActivityCustom

class NameActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    fun init() {
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.edtUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each keystroke hides the error text and resets the field background set by a failed
            // continue.
            override fun afterTextChanged(s: Editable?) {
                binding.emailTextError.visibility = View.GONE
                binding.edtUserName.background =
                    getDrawable(
                        R.drawable.edit_text_selector_light
                    )
            }

        })

        // Only the failure styling happens here; the message text was already chosen inside
        // isInvalid.
        binding.continueBtn.setSafeOnClickListener {
            if (isInvalid()) {
                binding.edtUserName.background =
                    getDrawable(R.drawable.edit_text_error)
                binding.emailTextError.visibility = View.VISIBLE
            }
        }

        binding.imageView.setSafeOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Validates the entered name; when it is valid, opens the phone screen with it and returns false.
     */
    private fun isInvalid(): Boolean {
        // Trimmed, so input made only of spaces counts as empty and surrounding spaces are not
        // sent on.
        val userName = binding.edtUserName.text.toString().trim()
        if (userName.isEmpty()) {
            binding.emailTextError.text = getString(R.string.enter_your_name)
            return true
        }
        // Fewer than four characters is rejected: "Ann" (3) fails, "Anna" (4) passes.
        if (TextUtils.getTrimmedLength(userName) < 4) {
            binding.emailTextError.text = getString(R.string.enter_your_name_three_char)
            return true
        }
        // Inside the inner apply, putString targets the Bundle while putExtras resolves to the
        // outer Intent, receiving the Bundle as its argument.
        IntentHelper.getPhoneScreenIntent(this).apply {
            Bundle().apply {
                putString("name", userName)
                putExtras(this)
            }
            // Here this is the Intent, so the activity has to be named with this@NameActivity.
            startActivityCustom(this@NameActivity, this)
        }
        return false
    }
}
