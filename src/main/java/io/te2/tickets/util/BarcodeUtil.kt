/*
 * Renders a barcode string into an ImageView as a black-and-white bitmap: QR codes square at 600
 * pixels, other formats 900 by 300.
 */
package io.te2.tickets.util

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

object BarcodeUtil {
    /** Draws the content as a barcode of the format; throws when the content doesn't fit the format. */
    fun inflateBarcodeImage(imageView: ImageView, content: String, format: BarcodeFormat) {
        val (width, height) = if (format == BarcodeFormat.QR_CODE) 600 to 600 else 900 to 300
        val matrix = MultiFormatWriter().encode(content, format, width, height)
        // Pixels are filled row by row: with width 900, index 1805 reads column 5 of row 2.
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        imageView.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888))
    }
}
