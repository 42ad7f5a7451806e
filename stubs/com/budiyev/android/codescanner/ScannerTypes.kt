// Stand-in for the code-scanner library's callback types and modes (com.budiyev.android.codescanner:
// DecodeCallback, ErrorCallback, AutoFocusMode, ScanMode).
package com.budiyev.android.codescanner

import com.google.zxing.Result

/** Receives each decoded code. */
fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

/** Receives a camera failure. */
fun interface ErrorCallback {
    fun onError(error: Throwable)
}

enum class AutoFocusMode { SAFE, CONTINUOUS }

/** SINGLE stops after one code, CONTINUOUS keeps decoding, PREVIEW only shows the camera. */
enum class ScanMode { SINGLE, CONTINUOUS, PREVIEW }
