package com.zenrevel.android.presentation.utility

import android.util.Log

/**
 * Log lines of the app under one tag.
 */
object Logger {
    private const val TAG = "App"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }
}
