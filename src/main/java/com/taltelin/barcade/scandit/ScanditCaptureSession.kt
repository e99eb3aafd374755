/*
 * Provides the shared base for Scandit sessions: one process-wide data capture context, camera on
 * and off switching in start and stop, and forwarding of context status errors to the events
 * stream. Subclasses supply the tag, camera settings and camera.
 */
package com.taltelin.barcade.scandit

import com.taltelin.barcade.CaptureSession
import com.taltelin.barcade.Scanner
import com.taltelin.barcade.ScannerFragment
import com.taltelin.barcade.util.logAndPost
import com.scandit.datacapture.core.capture.DataCaptureContext
import com.scandit.datacapture.core.capture.DataCaptureContextListener
import com.scandit.datacapture.core.common.ContextStatus
import com.scandit.datacapture.core.source.Camera
import com.scandit.datacapture.core.source.CameraSettings
import com.scandit.datacapture.core.source.FrameSourceState

@PublishedApi
internal abstract class ScanditCaptureSession<T : Any>(
    licenseKey: String
) : CaptureSession<T>, DataCaptureContextListener {
    abstract val tag: String
    /**
     * Created during base construction, before any subclass field, so subclass initializers may
     * use it.
     */
    protected val dataCaptureContext: DataCaptureContext =
        getCaptureContext(licenseKey)

    abstract val cameraSettings: CameraSettings
    abstract val camera: Camera?

    override fun onPermissionUpdate(result: ScannerFragment.PermissionResult) {
        super.onPermissionUpdate(result)
    }

    override fun start() {
        dataCaptureContext.addListener(this)
        // A null camera does not throw here; it posts a ScanError and the session gets no frames.
        camera?.switchToDesiredState(FrameSourceState.ON)
            ?: events.logAndPost(Scanner.Event.Error.ScanError("$tag has a null camera on start"))
    }

    override fun stop() {
        dataCaptureContext.removeListener(this)
        camera?.switchToDesiredState(FrameSourceState.OFF)
            ?: events.logAndPost(Scanner.Event.Error.ScanError("$tag has a null camera on stop"))
    }

    override fun onStatusChanged(
        dataCaptureContext: DataCaptureContext,
        contextStatus: ContextStatus
    ) {
        // Codes 0 and 1 are not reported; any higher code posts a ScanditError carrying the code
        // and message.
        if (contextStatus.code > 1) {
            events.logAndPost(Scanner.Event.Error.ScanditError(contextStatus.code, contextStatus.message))
        }
        super.onStatusChanged(dataCaptureContext, contextStatus)
    }

    companion object {
        private var captureContext: DataCaptureContext? = null

        /**
         * Synchronized so concurrent callers get one instance; the first license key wins and
         * later keys are ignored.
         */
        @Synchronized
        internal fun getCaptureContext(licenseKey: String) = captureContext
            ?:
            DataCaptureContext.forLicenseKey(licenseKey).also {
                captureContext = it
            }
    }
}
