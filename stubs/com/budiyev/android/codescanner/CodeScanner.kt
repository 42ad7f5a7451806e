// Stand-in for the code-scanner library (com.budiyev.android.codescanner.CodeScanner). The camera
// is a device, so none is opened: the scanner keeps its settings and callbacks, and a code read
// by whatever plays the camera is handed in through decode(), which passes it to decodeCallback
// as the real scanner does with a decoded frame.
package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

class CodeScanner(context: Context, view: CodeScannerView) {
    var camera: Int = CAMERA_BACK
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
    var scanMode: ScanMode = ScanMode.SINGLE
    var isAutoFocusEnabled: Boolean = true
    var isFlashEnabled: Boolean = false
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null

    /** True while the preview runs and frames would be decoded. */
    var isPreviewActive: Boolean = false
        private set

    init {
        view.codeScanner = this
    }

    fun startPreview() {
        isPreviewActive = true
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    /**
     * Hands in a code read by the camera. It reaches decodeCallback while the preview runs in a
     * decoding mode and the code's format is one of [formats]; in SINGLE mode the preview then
     * stops until startPreview() is called again. Returns whether the code was delivered.
     */
    fun decode(result: Result): Boolean {
        if (!isPreviewActive || scanMode == ScanMode.PREVIEW || result.barcodeFormat !in formats) return false
        if (scanMode == ScanMode.SINGLE) isPreviewActive = false
        decodeCallback?.onDecoded(result)
        return true
    }

    /** Hands in the text of a QR code read by the camera; see decode(Result). */
    fun decode(text: String): Boolean =
        decode(Result(text, text.toByteArray(), null, BarcodeFormat.QR_CODE))

    companion object {
        const val CAMERA_BACK = -1

        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}
