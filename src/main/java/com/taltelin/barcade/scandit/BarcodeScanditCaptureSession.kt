/*
 * Wraps the Scandit barcode capture mode as a scanner session that turns recognized barcodes into
 * Barcade Barcode events on a LiveData stream. Construction builds settings from the enabled
 * symbologies, gets a capture mode bound to the shared data capture context, makes the default
 * camera the frame source and attaches an overlay to the view. start and stop extend the base
 * session by reapplying settings and adding or removing this object as capture listener. GS1
 * application identifiers are parsed on demand from a barcode value.
 */
package com.taltelin.barcade.scandit

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.taltelin.barcade.Scanner
import com.taltelin.barcade.scannable.Barcode
import com.taltelin.barcade.scannable.Barcode.Symbology as BC
import com.taltelin.barcade.scannable.Gs1AppIds
import com.taltelin.barcade.util.logAndPost
import com.scandit.datacapture.barcode.capture.BarcodeCapture
import com.scandit.datacapture.barcode.capture.BarcodeCaptureListener
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSession
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSettings
import com.scandit.datacapture.barcode.data.Symbology
import com.scandit.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.scandit.datacapture.core.capture.DataCaptureContext
import com.scandit.datacapture.core.common.feedback.Feedback
import com.scandit.datacapture.core.data.FrameData
import com.scandit.datacapture.core.source.Camera
import com.scandit.datacapture.core.ui.DataCaptureView
import com.scandit.datacapture.parser.ParsedField
import com.scandit.datacapture.parser.Parser
import com.scandit.datacapture.parser.ParserDataFormat

import java.util.Objects

@PublishedApi
internal class BarcodeScanditCaptureSession(
    context: Context,
    enabledSymbologies: List<BC> = BC.values().toList(),
    scanditKey: String
) : ScanditCaptureSession<Barcode>(scanditKey), BarcodeCaptureListener {
    override val tag get() = BarcodeScanditCaptureSession::class.java.simpleName
    private val symbologyConverters = mapOf(
        Symbology.EAN13_UPCA to BC.Ean13_UpcA,
        Symbology.UPCE to BC.UpcE,
        Symbology.GS1_DATABAR to BC.Gs1DataBar,
        Symbology.GS1_DATABAR_EXPANDED to BC.Gs1DataBarExtended,
        Symbology.CODE128 to BC.Code128,
        Symbology.CODE39 to BC.Code39,
        Symbology.INTERLEAVED_TWO_OF_FIVE to BC.I25,
        Symbology.CODABAR to BC.Codabar,
        Symbology.QR to BC.Qr
    )
    /**
     * Enables only the Scandit symbologies whose mapped value is in enabledSymbologies; for
     * example, enabledSymbologies = [Qr] enables only Symbology.QR, while the default list enables
     * all nine mapped entries.
     */
    private val settings = BarcodeCaptureSettings().apply {
        symbologyConverters
            .filter { (_, converted) -> converted in enabledSymbologies }
            .keys
            .forEach { enableSymbology(it, true) }
    }

    /**
     * Relies on the base constructor having already created dataCaptureContext and on settings
     * being initialized above. The capture mode is cached in the companion, so a later session
     * gets the first instance whatever settings it passes.
     */
    private val barcodeCapture: BarcodeCapture = with(dataCaptureContext) {
        getCaptureMode(this, settings)
    }

    override val cameraSettings = BarcodeCapture.createRecommendedCameraSettings()

    /**
     * Null when the device has no default camera; the frame source is then never set, and the base
     * start and stop post errors instead.
     */
    override val camera = Camera.getDefaultCamera()
        ?.also {
            it.applySettings(cameraSettings)
            dataCaptureContext.setFrameSource(it)
        }

    private val parser by lazy {
        Parser.forFormat(dataCaptureContext, ParserDataFormat.GS1_AI)
    }

    override val events: MutableLiveData<Scanner.Event<Barcode>> = MutableLiveData()

    override val view = DataCaptureView.newInstance(context, dataCaptureContext).also {
        BarcodeCaptureOverlay.newInstance(barcodeCapture, it)
    }

    override fun start() {
        super.start()
        // Reapplied on each start because the shared capture mode may still hold another session's
        // settings.
        barcodeCapture.applySettings(settings)
        barcodeCapture.addListener(this)
        events.logAndPost(Scanner.Event.Started)
    }

    override fun stop() {
        super.stop()
        barcodeCapture.removeListener(this)
        events.postValue(Scanner.Event.Stopped)
    }

    override fun onBarcodeScanned(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData
    ) {
        super.onBarcodeScanned(barcodeCapture, session, data)
        runCatching {
            // Only the first newly recognized barcode is used; an empty list or a failed
            // conversion throws and is posted as a ScanError.
            session.newlyRecognizedBarcodes[0].toBarcadeBarcode()
        }.onSuccess {
            events.postValue(Scanner.Event.Captured(it))
        }.onFailure {
            events.logAndPost(Scanner.Event.Error.ScanError("$tag could not use scanned barcode due to $it"))
        }
    }

    /**
     * Any parser exception or unsupported field type makes the whole result null instead of
     * throwing.
     */
    override fun getApplicationIdentifiers(barcode: Barcode): Gs1AppIds? = runCatching {
        parser.parseString(barcode.value)
            .fieldsByName
            .map(::parseFields)
            .toMap()
            .let(::Gs1AppIds)
    }.getOrNull()

    /**
     * Throws NullPointerException when the barcode has no data and IllegalArgumentException when
     * its symbology has no entry in symbologyConverters; onBarcodeScanned catches both.
     */
    private fun com.scandit.datacapture.barcode.data.Barcode.toBarcadeBarcode() = data?.let(Objects::requireNonNull)
        ?.let {
            Barcode(
                initialValue = it,
                symbology = symbologyConverters[symbology]
                    ?: throw IllegalArgumentException("Symbology not enabled for scanning")
            )
        } ?: throw NullPointerException("empty scandit barcode")

    /**
     * Keeps String and Map values unchanged and turns an Int into text, e.g. 10 becomes "10"; any
     * other type throws.
     */
    private fun parseFields(data: Map.Entry<String, ParsedField>): Pair<String, Any> = with(data) {
        when (val parsed = data.value.parsed) {
            is String -> key to parsed
            is Map<*, *> -> key to parsed
            is Int -> key to parsed.toString()
            else -> throw IllegalArgumentException("found unsupported data in parser")
        }
    }

    companion object {
        private var captureMode: BarcodeCapture? = null

        internal fun getCaptureMode(
            captureContext: DataCaptureContext,
            settings: BarcodeCaptureSettings
        ) = captureMode ?: BarcodeCapture
            .forDataCaptureContext(captureContext, settings)
            .apply {
                // A Feedback built with both arguments null replaces the default success feedback.
                val successFeedback = Feedback(null, null)
                feedback.success = successFeedback
            }.also {
                captureMode = it
            }
    }
}
