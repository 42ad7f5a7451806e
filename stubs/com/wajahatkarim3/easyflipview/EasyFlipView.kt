// Stand-in for the EasyFlipView library (com.wajahatkarim3.easyflipview.EasyFlipView): a
// FrameLayout whose first child is the back side and second child the front side; the front shows
// first, and flipTheView() turns the card over with a rotation of flipDuration milliseconds.
package com.wajahatkarim3.easyflipview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenrevel.android.R

class EasyFlipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class FlipState { FRONT_SIDE, BACK_SIDE }

    var currentFlipState = FlipState.FRONT_SIDE
        private set

    /** Length of a whole flip in milliseconds; 0 turns the card over at once. */
    var flipDuration: Int

    private var running: AnimatorSet? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.EasyFlipView, defStyleAttr, 0)
        flipDuration = a.getInt(R.styleable.EasyFlipView_flipDuration, 400)
        a.recycle()
    }

    private val backSide: View? get() = if (childCount > 1) getChildAt(0) else null
    private val frontSide: View? get() = if (childCount > 1) getChildAt(1) else null

    override fun onFinishInflate() {
        super.onFinishInflate()
        showSide()
    }

    /** Turns the card to its other side. */
    fun flipTheView() {
        running?.end()
        val from = (if (currentFlipState == FlipState.FRONT_SIDE) frontSide else backSide) ?: return
        currentFlipState =
            if (currentFlipState == FlipState.FRONT_SIDE) FlipState.BACK_SIDE else FlipState.FRONT_SIDE
        val to = (if (currentFlipState == FlipState.FRONT_SIDE) frontSide else backSide) ?: return
        if (flipDuration <= 0) {
            showSide()
            return
        }
        val distance = 8000 * resources.displayMetrics.density
        from.cameraDistance = distance
        to.cameraDistance = distance
        val half = flipDuration / 2L
        val turnOut = ObjectAnimator.ofFloat(from, View.ROTATION_Y, 0f, 90f).setDuration(half)
        val turnIn = ObjectAnimator.ofFloat(to, View.ROTATION_Y, -90f, 0f).setDuration(half)
        // Halfway, edge-on, the sides swap.
        turnOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                from.rotationY = 0f
                to.rotationY = -90f
                showSide()
            }
        })
        running = AnimatorSet().apply {
            playSequentially(turnOut, turnIn)
            start()
        }
    }

    private fun showSide() {
        val front = currentFlipState == FlipState.FRONT_SIDE
        frontSide?.visibility = if (front) View.VISIBLE else View.INVISIBLE
        backSide?.visibility = if (front) View.INVISIBLE else View.VISIBLE
    }
}
