// Stand-in for the Scandit Data Capture SDK (com.scandit.datacapture:core), which no registry here
// serves. A device: this plain camera opens no hardware; it is the frame source that frames are
// handed to (submitFrame), and passes them to its context while it is switched on.
package com.scandit.datacapture.core.source

import com.scandit.datacapture.core.capture.DataCaptureContext
import com.scandit.datacapture.core.data.FrameData

class Camera private constructor() {

    internal var context: DataCaptureContext? = null

    var settings: CameraSettings = CameraSettings()
        private set

    @Volatile
    var currentState: FrameSourceState = FrameSourceState.OFF
        private set

    fun applySettings(settings: CameraSettings) {
        this.settings = settings
    }

    fun switchToDesiredState(state: FrameSourceState) {
        currentState = state
    }

    /** Delivers one captured frame; frames that arrive while the camera is off are dropped. */
    fun submitFrame(frame: FrameData) {
        if (currentState == FrameSourceState.ON) {
            context?.processFrame(frame)
        }
    }

    companion object {
        private val camera by lazy { Camera() }

        fun getDefaultCamera(): Camera? = camera
    }
}

class CameraSettings

enum class FrameSourceState { ON, OFF }
