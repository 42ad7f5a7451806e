// Part of the ImagePicker stand-in (com.github.dhaval2404.imagepicker): asks the system for an
// image (ACTION_GET_CONTENT), copies the picked content into the cache folder, scaled down and
// recompressed when it is over the limits set, and returns the copy as a file Uri.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * Asks the system for an image through ACTION_GET_CONTENT, copies it into the cache folder,
 * scaling it down and re-encoding it as JPEG at falling quality when it is over the limits, and
 * returns the copy's file Uri; the ImagePicker library by default first offers a choice of camera
 * or gallery, while this stub offers no camera.
 */
class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(pick, PICK_REQUEST)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        if (requestCode != PICK_REQUEST || resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED)
        } else {
            try {
                setResult(RESULT_OK, Intent().setData(Uri.fromFile(copy(picked))))
            } catch (e: Exception) {
                val error = Intent().putExtra(ImagePicker.EXTRA_ERROR, "Cannot read the image: ${e.message}")
                setResult(ImagePicker.RESULT_ERROR, error)
            }
        }
        finish()
    }

    private fun copy(source: Uri): File {
        val bytes = contentResolver.openInputStream(source)?.use { it.readBytes() }
            ?: throw IOException("no content at $source")
        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        val maxBytes = intent.getIntExtra(ImagePicker.EXTRA_MAX_KB, 0) * 1024
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        val width = bounds.outWidth
        val height = bounds.outHeight
        if (width <= 0 || height <= 0) throw IOException("not an image")
        val dir = File(cacheDir, "image_picker").apply { mkdirs() }
        val name = "IMG_" + System.currentTimeMillis()
        val scale = minOf(
            1f,
            if (maxWidth > 0) maxWidth.toFloat() / width else 1f,
            if (maxHeight > 0) maxHeight.toFloat() / height else 1f
        )
        if (scale >= 1f && (maxBytes <= 0 || bytes.size <= maxBytes)) {
            // Within the limits: the picked file is kept as it is.
            val extension =
                bounds.outMimeType?.substringAfter("image/", "")?.takeIf { it.isNotEmpty() } ?: "jpg"
            return File(dir, "$name.$extension").apply { writeBytes(bytes) }
        }
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IOException("not an image")
        val scaled = Bitmap.createScaledBitmap(
            decoded, maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()), true
        )
        var quality = 90
        var out: ByteArray
        do {
            val stream = ByteArrayOutputStream()
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            out = stream.toByteArray()
            quality -= 10
        } while (maxBytes > 0 && out.size > maxBytes && quality > 0)
        return File(dir, "$name.jpg").apply { writeBytes(out) }
    }

    private companion object {
        const val PICK_REQUEST = 1
    }
}
