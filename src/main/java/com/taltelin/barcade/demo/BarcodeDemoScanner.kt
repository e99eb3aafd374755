/*
 * Builds a barcode Scanner whose capture session is a demo of tappable buttons rather than a
 * camera. If the caller passes null for the items, it falls back to built-in example barcodes. If
 * the caller passes null for the label function, it falls back to a value-plus-symbology label.
 */
package com.taltelin.barcade.demo

import android.content.Context

import com.taltelin.barcade.Scanner
import com.taltelin.barcade.scannable.Barcode
import com.taltelin.barcade.util.BeepingVibratorImpl

class BarcodeDemoScanner(
    context: Context,
    testItems: List<Barcode>?,
    displayTestItems: ((Barcode) -> String)?
) : Scanner<Barcode>(
    beepingVibrator = BeepingVibratorImpl(context),
    captureConfig = Scanner.CaptureConfig(),
    captureSession = DemoCaptureSession(
        context,
        testItems ?: exampleBarcodes,
        displayTestItems ?: simpleDisplayTestItems
    )
) {
    companion object {
        /**
         * One example for each listed symbology, with each value naming its own symbology, giving
         * eight buttons when no items are supplied.
         */
        private val exampleBarcodes = listOf(
            Barcode("code128", Barcode.Symbology.Code128),
            Barcode("code39", Barcode.Symbology.Code39),
            Barcode("ean13_upcA", Barcode.Symbology.Ean13_UpcA),
            Barcode("i25", Barcode.Symbology.I25),
            Barcode("qr", Barcode.Symbology.Qr),
            Barcode("upcE", Barcode.Symbology.UpcE),
            Barcode("gs1DataBar", Barcode.Symbology.Gs1DataBar),
            Barcode("gs1DatabarExtended", Barcode.Symbology.Gs1DataBarExtended)
        )

        /**
         * Joins the value and the symbology's string form with a single space.
         */
        private val simpleDisplayTestItems: (Barcode) -> (String) =
            { barcode -> "${barcode.value} ${barcode.symbology}" }
    }
}
