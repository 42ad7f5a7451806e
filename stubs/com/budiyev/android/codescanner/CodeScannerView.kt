// Stand-in for the code-scanner library's view (com.budiyev.android.codescanner.CodeScannerView):
// where the camera preview would show, a plain dark frame; it knows the CodeScanner attached to it.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The scanner built on this view, the way to hand it a code read by the camera. */
    var codeScanner: CodeScanner? = null
        internal set

    init {
        setBackgroundColor(Color.DKGRAY)
    }
}
