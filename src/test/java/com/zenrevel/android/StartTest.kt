/*
 * Checks where the splash screen leads in each state, and that the intro and welcome screens work.
 * The intro is shown until introDone is set, Main is shown once signed in, and Login otherwise.
 * Each test starts from AppTestBase's state and changes only the Prefs it needs. splashLeadsTo
 * puts Robolectric's clock on both sides of AppConstant.TIMEOUT.
 */
package com.zenrevel.android

import android.os.Looper
import com.pixplicity.easyprefs.library.Prefs
import com.zenrevel.android.presentation.home.activities.MainActivity
import com.zenrevel.android.presentation.home.activities.WelcomeActivity
import com.zenrevel.android.presentation.home.activities.WelcomeScreenActivity
import com.zenrevel.android.presentation.loginSignup.LoginActivity
import com.zenrevel.android.presentation.splash.SplashActivity
import com.zenrevel.android.presentation.utility.AppConstant
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The splash screen's three ways on, the intro and the welcome screen. */
class StartTest : AppTestBase() {

    /**
     * The next screen must start between TIMEOUT−100 ms and TIMEOUT+100 ms. The name of its class
     * is returned, or null if none started.
     */
    private fun splashLeadsTo(): String? {
        val splash = open(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstant.TIMEOUT - 100))
        assertNull("left before the timeout", shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun splashOpensIntroUntilItIsDone() {
        assertEquals(WelcomeActivity::class.java.name, splashLeadsTo())
    }

    @Test
    fun splashOpensMainWhenLoggedIn() {
        signedIn()
        assertEquals(MainActivity::class.java.name, splashLeadsTo())
    }

    @Test
    fun splashOpensLoginWhenLoggedOut() {
        Prefs.putBoolean("introDone", true)
        assertEquals(LoginActivity::class.java.name, splashLeadsTo())
    }

    @Test
    fun introPagesThroughToLogin() {
        val intro = open(WelcomeActivity::class.java)
        val pager = intro.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        val dots = intro.findViewById<android.view.ViewGroup>(R.id.dots_indicator)
        val next = intro.findViewById<android.widget.TextView>(R.id.txt_started)
        assertEquals(3, dots.childCount)
        // Each click moves the pager one page and selects the dot of that page.
        for (page in 1..2) {
            next.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(page, pager.currentItem)
            assertTrue(dots.getChildAt(page).isSelected)
        }
        assertEquals("Get Started", next.text.toString())
        // introDone is still unset on the last page; only the Get Started click sets it.
        assertTrue(!Prefs.getBoolean("introDone", false))
        next.performClick()
        assertTrue(Prefs.getBoolean("introDone", false))
        assertEquals(LoginActivity::class.java.name, shadowOf(intro).nextStartedActivity.component?.className)
    }

    @Test
    fun welcomeScreenShowsItsLayout() {
        val screen = open(WelcomeScreenActivity::class.java)
        val content = screen.findViewById<android.view.ViewGroup>(android.R.id.content)
        val shown = ArrayList<android.view.View>()
        // findViewsWithText matches case-insensitive substrings; single() fails on zero or several
        // matches.
        content.findViewsWithText(shown, "Welcome", android.view.View.FIND_VIEWS_WITH_TEXT)
        assertTrue(shown.single().isShown)
    }
}
