package cz.mitalor.synevision.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

object ImageHelper {

    /**
     * Converts a given Bitmap image to a JPEG Base64-encoded string.
     *
     * @param bitmap The Bitmap image to convert
     */
    fun bitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG quality, and JPEG keeps no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        // NO_WRAP yields a single line with no inserted line breaks.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Converts a byte array to a Bitmap image.
     *
     * @param data The byte array to convert
     */
    fun byteArrayToBitmap(data: ByteArray): Bitmap =
            BitmapFactory.decodeByteArray(data, 0, data.size)

    /**
     * Scales given bitmap to the given width, keeping its aspect ratio.
     *
     * @param imageSize An `Int` target width of the scaled `bitmap`
     *
     * @param bitmap A `Bitmap` to rescale
     */
    fun scaleBitmapDown(imageSize: Int, bitmap: Bitmap): Bitmap {
        // Width 400 scaled to 200 gives ratio 0.5, so height 300 becomes 150. An imageSize above
        // the width enlarges the bitmap.
        val ratio = imageSize / bitmap.width.toDouble()
        val width = imageSize
        val height = Math.round(bitmap.height * ratio).toInt()
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
