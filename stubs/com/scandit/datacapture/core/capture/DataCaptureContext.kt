// Stand-in for the Scandit Data Capture SDK (com.scandit.datacapture:core), which no registry here
// serves. The context joins a frame source (the camera) to the capture modes: each frame the
// source delivers goes to every mode (barcode capture decodes it). It cannot verify a licence key
// with the vendor, so it refuses every key: the listeners get an error status (empty or unverified
// key) and no frame reaches a capture mode. Only READY would let frames through.
package com.scandit.datacapture.core.capture

import com.scandit.datacapture.core.common.ContextStatus
import com.scandit.datacapture.core.data.FrameData
import com.scandit.datacapture.core.source.Camera
import java.util.concurrent.CopyOnWriteArrayList

class DataCaptureContext private constructor(val licenseKey: String) {

    private val listeners = CopyOnWriteArrayList<DataCaptureContextListener>()
    private val modes = CopyOnWriteArrayList<DataCaptureMode>()

    var frameSource: Camera? = null
        private set

    val status: ContextStatus =
        if (licenseKey.isBlank()) ContextStatus(EMPTY_LICENSE_KEY, "The license key is empty.")
        else ContextStatus(UNVERIFIED_LICENSE_KEY, "The license key could not be verified.")

    fun addListener(listener: DataCaptureContextListener) {
        if (listeners.addIfAbsent(listener)) {
            listener.onStatusChanged(this, status)
        }
    }

    fun removeListener(listener: DataCaptureContextListener) {
        listeners.remove(listener)
    }

    fun setFrameSource(source: Camera?) {
        frameSource?.context = null
        frameSource = source
        source?.context = this
    }

    fun addMode(mode: DataCaptureMode) {
        modes.addIfAbsent(mode)
    }

    /** Called by the frame source with each frame it captures. */
    fun processFrame(frame: FrameData) {
        if (status.code != READY) return
        modes.forEach { it.processFrame(frame) }
    }

    companion object {
        const val READY = 1
        const val EMPTY_LICENSE_KEY = 260
        const val UNVERIFIED_LICENSE_KEY = 261

        fun forLicenseKey(licenseKey: String) = DataCaptureContext(licenseKey)
    }
}

/** A capture mode attached to a context: it is handed every frame. */
interface DataCaptureMode {
    fun processFrame(frame: FrameData)
}

interface DataCaptureContextListener {
    fun onStatusChanged(dataCaptureContext: DataCaptureContext, contextStatus: ContextStatus) {}
}
