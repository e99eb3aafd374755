// Stand-in for the Scandit Data Capture SDK (com.scandit.datacapture:barcode), which no registry
// here serves: the barcode symbologies, each with the zxing format that decodes it.
package com.scandit.datacapture.barcode.data

import com.google.zxing.BarcodeFormat

enum class Symbology(internal vararg val formats: BarcodeFormat) {
    EAN13_UPCA(BarcodeFormat.EAN_13, BarcodeFormat.UPC_A),
    UPCE(BarcodeFormat.UPC_E),
    GS1_DATABAR(BarcodeFormat.RSS_14),
    GS1_DATABAR_EXPANDED(BarcodeFormat.RSS_EXPANDED),
    CODE128(BarcodeFormat.CODE_128),
    CODE39(BarcodeFormat.CODE_39),
    INTERLEAVED_TWO_OF_FIVE(BarcodeFormat.ITF),
    CODABAR(BarcodeFormat.CODABAR),
    QR(BarcodeFormat.QR_CODE);

    companion object {
        internal fun of(format: BarcodeFormat): Symbology? = values().firstOrNull { format in it.formats }
    }
}
