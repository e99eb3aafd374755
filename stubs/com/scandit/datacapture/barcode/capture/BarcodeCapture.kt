// Stand-in for the Scandit Data Capture SDK (com.scandit.datacapture:barcode), which no registry
// here serves. Barcode capture decodes each frame its context hands it with zxing, looking only
// for the enabled symbologies, and tells its listeners of each barcode it finds.
package com.scandit.datacapture.barcode.capture

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.scandit.datacapture.barcode.data.Barcode
import com.scandit.datacapture.barcode.data.Symbology
import com.scandit.datacapture.core.capture.DataCaptureContext
import com.scandit.datacapture.core.capture.DataCaptureMode
import com.scandit.datacapture.core.common.feedback.Feedback
import com.scandit.datacapture.core.data.FrameData
import com.scandit.datacapture.core.source.CameraSettings
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Unlike the Scandit SDK, which uses its own engine, this stub decodes each frame with zxing and
 * reports at most one barcode a frame.
 */
class BarcodeCapture private constructor(
    val dataCaptureContext: DataCaptureContext,
    settings: BarcodeCaptureSettings
) : DataCaptureMode {

    private val listeners = CopyOnWriteArrayList<BarcodeCaptureListener>()

    @Volatile
    private var settings = settings

    var isEnabled = true

    val feedback = BarcodeCaptureFeedback()

    fun applySettings(settings: BarcodeCaptureSettings) {
        this.settings = settings
    }

    fun addListener(listener: BarcodeCaptureListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: BarcodeCaptureListener) {
        listeners.remove(listener)
    }

    override fun processFrame(frame: FrameData) {
        val enabled = settings.enabledSymbologies
        if (!isEnabled || enabled.isEmpty()) return
        val reader = MultiFormatReader().apply {
            setHints(mapOf(
                DecodeHintType.POSSIBLE_FORMATS to enabled.flatMap { it.formats.toList() },
                DecodeHintType.TRY_HARDER to true
            ))
        }
        val source = PlanarYUVLuminanceSource(
            frame.luminance, frame.width, frame.height, 0, 0, frame.width, frame.height, false
        )
        val result = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (notFound: ReaderException) {
            return
        }
        val symbology = Symbology.of(result.barcodeFormat) ?: return
        val session = BarcodeCaptureSession(listOf(Barcode(symbology, result.text)))
        listeners.forEach { it.onBarcodeScanned(this, session, frame) }
    }

    companion object {
        fun forDataCaptureContext(
            dataCaptureContext: DataCaptureContext,
            settings: BarcodeCaptureSettings
        ) = BarcodeCapture(dataCaptureContext, settings).also { dataCaptureContext.addMode(it) }

        fun createRecommendedCameraSettings() = CameraSettings()
    }
}

/** The feedback given on a successful scan (held only: see Feedback). */
class BarcodeCaptureFeedback {
    /**
     * Holds no sound or vibration and nothing here plays it, whereas the Scandit SDK's default
     * success feedback beeps and vibrates.
     */
    var success: Feedback = Feedback(null, null)
}

/** The barcodes found in the frame just processed. */
class BarcodeCaptureSession internal constructor(val newlyRecognizedBarcodes: List<Barcode>)

interface BarcodeCaptureListener {
    fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {}
}
