/*
 * Each page inflates its own binding without attaching it, picks a drawable from the page argument
 * and returns the root for its host.
 */
package com.zenrevel.android.presentation.home.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrevel.android.R
import com.zenrevel.android.databinding.FragmentIntroBinding

/**
 * One page of the intro: the picture for the argument "page", 1 to 3.
 */
class IntroFragment : Fragment() {

    private lateinit var binding: FragmentIntroBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroBinding.inflate(inflater, container, false)
        // requireArguments throws when no bundle was set. A missing key, or any value other than 2
        // or 3, such as 0 or 4, shows the first picture.
        val image = when (requireArguments().getInt("page", 1)) {
            2 -> R.drawable.intro_2
            3 -> R.drawable.intro_3
            else -> R.drawable.intro_1
        }
        binding.imgIntro.setImageResource(image)
        return binding.root
    }
}
