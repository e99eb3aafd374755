// Stand-in for the Scandit Data Capture SDK (com.scandit.datacapture:core), which no registry here
// serves. A renderer: this plain view shows no camera preview; it is the container the overlays
// are put in.
package com.scandit.datacapture.core.ui

import android.content.Context
import android.widget.FrameLayout
import com.scandit.datacapture.core.capture.DataCaptureContext

class DataCaptureView private constructor(
    context: Context,
    val dataCaptureContext: DataCaptureContext?
) : FrameLayout(context) {

    companion object {
        fun newInstance(context: Context, dataCaptureContext: DataCaptureContext?) =
            DataCaptureView(context, dataCaptureContext)
    }
}
