package com.zenrevel.android.presentation.utility

object AppConstant {
    /**
     * How long the splash screen shows, in milliseconds.
     */
    const val TIMEOUT = 2000L
}
