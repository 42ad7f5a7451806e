/*
 * Starts SplashActivity, runs the main looper for AppConstant.TIMEOUT milliseconds, and builds
 * whatever activity the splash started, from the intent it sent. The screen is made visible so
 * that its decor view gets a size; its shown texts are then printed depth-first and the view is
 * drawn into an ARGB bitmap saved as a PNG. NATIVE graphics mode makes Robolectric draw real
 * pixels into that bitmap.
 */
package com.zenrevel.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrevel.android.presentation.splash.SplashActivity
import com.zenrevel.android.presentation.utility.AppConstant
import java.io.File
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The launch example of README: boots the app in its host through its Application class, starts
 * SplashActivity, lets it run, prints the screen it reaches and saves that screen as
 * target/launch.png. Run it with: mvn -B test -Dtest=LaunchExample
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchExample : AppTestBase() {

    @Test
    fun launch() {
        val splash = open(SplashActivity::class.java)
        // Moves the clock by AppConstant.TIMEOUT milliseconds, so that a start the splash posts
        // within that time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstant.TIMEOUT))
        val next = shadowOf(splash).nextStartedActivity
        // Loads the target class by name from the intent, so whichever screen the splash chose is
        // built.
        val screenClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        // visible() attaches the window, so the decor view is measured and has a non-zero size for
        // the bitmap.
        val screen = Robolectric.buildActivity(screenClass, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val root = screen.window.decorView
        println("Screen: ${screen.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }

        // createBitmap throws when width or height is 0, so a screen that was never laid out fails
        // here.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/launch.png")
        // PNG is lossless, so the quality of 100 has no effect on the file.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath} (${root.width}x${root.height})")
    }

    /**
     * Collects non-blank texts of shown TextViews, buttons and fields included, depth-first in
     * child order; a hidden view drops its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
