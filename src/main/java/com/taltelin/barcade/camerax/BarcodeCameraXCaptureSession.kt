/*
 * Builds a capture session whose frames go to a BarcodeAnalyzer limited to the given symbologies,
 * with every Barcode.Symbology value enabled by default.
 */
package com.taltelin.barcade.camerax

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.taltelin.barcade.scannable.Barcode

@PublishedApi
internal class BarcodeCameraXCaptureSession(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    enabledSymbologies: List<Barcode.Symbology> = Barcode.Symbology.values().toList()
) : CameraXCaptureSession<Barcode>(
    context,
    BarcodeAnalyzer(enabledSymbologies),
    lifecycleOwner
)
