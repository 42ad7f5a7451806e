/*
 * Runs a three-page intro carousel whose single button either advances the pager or, on the last
 * page, records that the intro is done and opens login. The heading, body and button label change
 * in the page listener whenever a page is selected. Prefs is initialised in onCreate before
 * gotoLogin can write to it. The dots indicator follows the same pager.
 */
package com.zenrevel.android.presentation.home.activities

import android.content.ContextWrapper
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenrevel.android.databinding.ActivityWelcomeBinding
import com.zenrevel.android.presentation.home.adapter.IntroPagerAdapter
import com.zenrevel.android.presentation.utility.IntentHelper
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.startActivityCustom
import com.pixplicity.easyprefs.library.Prefs

class WelcomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWelcomeBinding
    private val TAG: String = "Intro"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefs must be built before any Prefs call. This one uses the package name, private mode
        // and the default shared preferences.
        Prefs.Builder()
            .setContext(this)
            .setMode(ContextWrapper.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        init()
    }

    fun init() {
        setupViewPager()

        binding.txtStarted.setSafeOnClickListener {
            stepNext()
        }
    }

    fun gotoLogin() {
        // Stored as true before login opens, so the flag is kept once the user finishes the intro.
        Prefs.putBoolean("introDone", true)
        startActivityCustom(this, IntentHelper.getLoginScreenIntent(this, true))
    }

    fun setupViewPager() {
        // The page argument is 1-based while pager positions are 0-based. For example, page 1 is
        // stored at index 0 and shown at position 0.
        val fragments = arrayOfNulls<Fragment>(3)

        for (i in 1..3) {
            val frag = IntroFragment()
            val bundle = Bundle()
            bundle.putInt("page", i)
            frag.arguments = bundle
            fragments[i - 1] = frag
        }

        val pagerAdapter = IntroPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = pagerAdapter

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var scrollStarted = false
            private val thresholdOffset = 0.5f
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Positions 0 to 2 match the three fragments. Only position 2 labels the button "Get
            // Started", matching stepNext, which treats item 2 as the last page.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.tv.text = "Set Up The Card"
                        binding.tv1.text = "Create your custom card and add your business details."
                        binding.txtStarted.text = "Next"
                    }

                    1 -> {
                        binding.tv.text = "Tap Or Scan"
                        binding.tv1.text =
                            "Tap with an NFC-enabled smartphone or scan the QR for non-NFC smartphones."
                        binding.txtStarted.text = "Next"
                    }

                    2 -> {
                        binding.tv.text = "Connecting The Smart Way"
                        binding.tv1.text =
                            "Your Business details will be instantly shared and saved on the phone."
                        binding.txtStarted.text = "Get Started"
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Attached after the adapter is set, so the indicator can read the page count.
        binding.dotsIndicator.attachTo(binding.viewPager)
    }

    fun stepNext() {
        // For example, from item 1 the pager scrolls smoothly to item 2, and a press on item 2
        // opens login instead of scrolling further.
        if (binding.viewPager.currentItem == 2)
            gotoLogin()
        else {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)

        }
    }
}
