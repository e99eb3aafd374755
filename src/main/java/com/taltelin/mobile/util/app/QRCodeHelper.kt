/*
 * Renders a string as a QR code bitmap: ZXing encodes it into a bit matrix with a one-module
 * margin, and each set bit becomes a black pixel, each clear bit white.
 */
package com.taltelin.mobile.util.app

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeHelper {
    private val qrCodeWriter = QRCodeWriter()

    fun generateQRCode(dataString: String, imageHeight: Int, imageWidth: Int): Bitmap {
        val bitMatrix = qrCodeWriter.encode(
            dataString,
            BarcodeFormat.QR_CODE,
            imageWidth,
            imageHeight,
            mapOf(EncodeHintType.MARGIN to 1)
        )
        // Sized from the matrix rather than the request, since ZXing enlarges the matrix when the
        // code needs more room.
        val bitmap = Bitmap.createBitmap(
            bitMatrix.width,
            bitMatrix.height,
            Bitmap.Config.RGB_565
        )

        for (x in 0 until bitMatrix.width)
            for (y in 0 until bitMatrix.height) {
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }

        return bitmap
    }
}
