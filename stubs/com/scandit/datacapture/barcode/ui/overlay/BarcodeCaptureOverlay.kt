// Stand-in for the Scandit Data Capture SDK (com.scandit.datacapture:barcode), which no registry
// here serves. A renderer: this plain overlay draws nothing over the capture view.
package com.scandit.datacapture.barcode.ui.overlay

import com.scandit.datacapture.barcode.capture.BarcodeCapture
import com.scandit.datacapture.core.ui.DataCaptureView

class BarcodeCaptureOverlay private constructor(
    val barcodeCapture: BarcodeCapture,
    val view: DataCaptureView?
) {
    companion object {
        fun newInstance(barcodeCapture: BarcodeCapture, view: DataCaptureView?) =
            BarcodeCaptureOverlay(barcodeCapture, view)
    }
}
