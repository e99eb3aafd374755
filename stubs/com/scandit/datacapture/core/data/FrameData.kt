// Stand-in for the Scandit Data Capture SDK (com.scandit.datacapture:core), which no registry here
// serves: one camera frame, as its luminance (Y) plane, one byte a pixel, row after row.
package com.scandit.datacapture.core.data

class FrameData(val width: Int, val height: Int, val luminance: ByteArray) {
    init {
        require(width > 0 && height > 0 && luminance.size >= width * height) { "frame smaller than $width x $height" }
    }
}
