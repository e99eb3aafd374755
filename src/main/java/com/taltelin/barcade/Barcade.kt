/*
 * Builds scanners that return Barcode or GiftCard results. Each scanner is paired with a new
 * ScannerFragment, and that same fragment is also passed to its CaptureSession. buildScanner
 * chooses the scanner from the reified type and casts it. The two named builders fix the type for
 * callers that cannot use reified generics.
 */
package com.taltelin.barcade

import android.content.Context
import com.taltelin.barcade.scannable.Barcode
import com.taltelin.barcade.scannable.GiftCard
import com.taltelin.telemetry.Telemeter

object Barcade {
    const val TAG = "Barcade"
    const val SCANNER_FRAGMENT_TAG = "BarcadeScannerFragment"

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> buildScanner(
        context: Context,
        config: Scanner.CaptureConfig = Scanner.CaptureConfig(),
        telemeter: Telemeter? = null
    ): Scanner<T> {
        // Matches on the exact KClass, so a subclass of Barcode or GiftCard, like any other type,
        // falls through to the IllegalArgumentException branch.
        return when (T::class) {
            Barcode::class -> {
                val scannerFragment = ScannerFragment()
                ScannerBarcode(
                    context,
                    scannerFragment,
                    config,
                    CaptureSession.build<Barcode>(context, scannerFragment, config),
                    telemeter
                )
            }

            GiftCard::class -> {
                val scannerFragment = ScannerFragment()
                // ScannerGiftCard takes its arguments in a different order from ScannerBarcode:
                // the session comes before the config, and the fragment is fourth.
                ScannerGiftCard(
                    context,
                    CaptureSession.build<GiftCard>(context, scannerFragment, config),
                    config,
                    scannerFragment,
                    telemeter
                )
            }

            else -> throw IllegalArgumentException(
                "Can't build ScannerViewModel of type: ${T::class.java.simpleName}"
            )
        } as Scanner<T>
    }

    fun buildBarcodeScanner(
        context: Context,
        captureConfig: Scanner.CaptureConfig,
        telemeter: Telemeter? = null
    ): Scanner<Barcode> {
        return buildScanner<Barcode>(context, captureConfig, telemeter)
    }

    fun buildGiftCardScanner(
        context: Context,
        captureConfig: Scanner.CaptureConfig,
        telemeter: Telemeter? = null
    ): Scanner<GiftCard> {
        return buildScanner<GiftCard>(context, captureConfig, telemeter)
    }
}
