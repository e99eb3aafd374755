// Stand-in for the Scandit Data Capture SDK (com.scandit.datacapture:barcode), which no registry
// here serves: which symbologies barcode capture decodes.
package com.scandit.datacapture.barcode.capture

import com.scandit.datacapture.barcode.data.Symbology

class BarcodeCaptureSettings {
    private val symbologies = mutableSetOf<Symbology>()

    val enabledSymbologies: Set<Symbology> get() = symbologies.toSet()

    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        if (enabled) symbologies += symbology else symbologies -= symbology
    }
}
