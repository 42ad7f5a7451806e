// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker.ImagePicker):
// with(activity)...start() opens ImagePickerActivity, which lets the user pick an image and hands
// it back to the activity's onActivityResult as a file Uri of a copy in the cache folder.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

object ImagePicker {
    /** Result code of a pick that failed; getError tells why. */
    const val RESULT_ERROR = 64

    internal const val EXTRA_ERROR = "imagepicker.error"
    internal const val EXTRA_MAX_WIDTH = "imagepicker.maxWidth"
    internal const val EXTRA_MAX_HEIGHT = "imagepicker.maxHeight"
    internal const val EXTRA_MAX_KB = "imagepicker.maxKb"
    private const val REQUEST_CODE = 2404

    @JvmStatic
    fun with(activity: Activity) = Builder(activity)

    @JvmStatic
    fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown error"

    class Builder internal constructor(private val activity: Activity) {
        private var maxWidth = 0
        private var maxHeight = 0
        private var maxKb = 0

        /** Cropping needs a cropping screen, which this stand-in has not: the image is kept whole. */
        fun crop() = this

        /** A picked image over [maxKb] kilobytes is stored again as a JPEG at a lower quality. */
        fun compress(maxKb: Int) = apply { this.maxKb = maxKb }

        /** A picked image larger than this is scaled down to fit. */
        fun maxResultSize(width: Int, height: Int) = apply {
            maxWidth = width
            maxHeight = height
        }

        fun start() {
            val intent = Intent(activity, ImagePickerActivity::class.java)
                .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
                .putExtra(EXTRA_MAX_KB, maxKb)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
