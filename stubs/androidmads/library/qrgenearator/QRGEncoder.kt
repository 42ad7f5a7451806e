// Stand-in for the QRGenerator library (androidmads.library.qrgenearator.QRGEncoder): encodes text
// as a square QR code bitmap with zxing core.
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * [data] is encoded as given (the text type); [bundle] carries the fields of other content types,
 * which this stand-in does not build. [dimension] is the side of the bitmap in pixels.
 */
class QRGEncoder(
    private val data: String,
    bundle: Bundle?,
    type: String,
    private val dimension: Int
) {
    /** Colour of the dark modules; the light ones are white. */
    var colorBlack: Int = Color.BLACK

    /** The QR code of the data; zxing throws for empty data or a non-positive dimension. */
    val bitmap: Bitmap
        get() {
            val matrix = QRCodeWriter().encode(
                data, BarcodeFormat.QR_CODE, dimension, dimension,
                mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
            )
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (matrix.get(x, y)) colorBlack else Color.WHITE
                }
            }
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        }
}
