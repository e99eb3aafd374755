/*
 * Binds a capture session to a ScannerFragment's lifecycle and republishes the session's events.
 * The scanner registers itself as a lifecycle observer of the fragment. ON_START hands the session
 * to the fragment, ON_RESUME allows capture to run, and ON_PAUSE stops it. A start() request made
 * while the fragment is not resumed is held in waitingToStart and carried out on the next resume.
 * Captured events pass through the events mapping, which applies the configured scan mode and
 * feedback and records every event with the optional telemeter.
 */
package com.taltelin.barcade

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import com.taltelin.barcade.scannable.Barcode
import com.taltelin.barcade.scannable.Gs1AppIds
import com.taltelin.barcade.util.BeepingVibrator
import com.taltelin.barcade.util.BeepingVibratorImpl
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure
import com.taltelin.telemetry.facet.Significance

/**
 * Every collaborator is injected here so it can be replaced; the telemeter defaults to null, which
 * turns event recording off.
 */
public abstract class Scanner<T> internal constructor(
    public val fragment: ScannerFragment = ScannerFragment(),
    private val beepingVibrator: BeepingVibrator,
    private val captureConfig: CaptureConfig,
    private val captureSession: CaptureSession<T>,
    private val telemeter: Telemeter? = null,
) : LifecycleObserver {

    /**
     * Builds the beep and vibration helper from the context and passes no telemeter, so scanners
     * made this way record nothing.
     */
    internal constructor(
        context: Context,
        fragment: ScannerFragment,
        captureConfig: CaptureConfig,
        captureSession: CaptureSession<T>
    ) : this(fragment, BeepingVibratorImpl(context), captureConfig, captureSession)

    /**
     * True only between ON_RESUME and ON_PAUSE; start() uses it to decide whether to start the
     * session now or defer the start.
     */
    private var hasAttached = false
    /**
     * Set by start() before a resume, or by onPause when scanning was active; the next onResume
     * consumes it.
     */
    private var waitingToStart = false
    /**
     * Whether the session was started and has not been stopped since.
     */
    private var isScanning = false

    /**
     * Events from the capture session, like captures, starts, stops and errors.
     *
     * Each event is also recorded by the telemeter, if one was given.
     */
    val events: LiveData<Event<T>> =
        captureSession.events.map {
            // The mapping runs only while events has an active observer, so scan mode, feedback
            // and telemetry all depend on someone observing events.
            if (it is Event.Captured<T>) {
                handleScanMode()
                handleFeedback()
            }
            telemeter?.record(it)
            it
        }

    /**
     * addObserver replays the lifecycle events the fragment has already passed, so a fragment that
     * is already resumed attaches and enables the session at once.
     */
    init {
        fragment.lifecycle.addObserver(this)
        fragment.attachOverlay(captureConfig.overlay)
    }

    /**
     * Starts the capture session, or defers the start until the fragment is resumed.
     */
    public fun start() {
        // Example: start() called right after construction finds hasAttached false and only sets
        // waitingToStart; the session starts later in onResume.
        if (hasAttached) {
            captureSession.start()
            isScanning = true
        } else {
            waitingToStart = true
        }
    }

    /**
     * Stops the capture session.
     */
    public fun stop() {
        captureSession.stop()
        isScanning = false
        waitingToStart = false
    }

    /**
     * Retrieves the application identifiers of a [Barcode] from the capture session.
     */
    public fun getApplicationIdentifiers(barcode: Barcode): Gs1AppIds? {
        return captureSession.getApplicationIdentifiers(barcode)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    private fun onStart() {
        // Runs on every ON_START, which always comes before ON_RESUME, so the fragment holds the
        // session before onResume can start it.
        fragment.attachSession(captureSession as CaptureSession<Any>)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        hasAttached = true
        if (waitingToStart) {
            captureSession.start()
            isScanning = true
            waitingToStart = false
        }
    }

    /**
     * On pause the session always stops, and waitingToStart is set only if it was scanning, so
     * the next resume restarts scanning only when it was running before the pause.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        hasAttached = false
        captureSession.stop()
        // Example: in PauseOnScan mode a capture has already cleared isScanning, so a pause and
        // resume after it does not restart scanning, and start() must be called again.
        waitingToStart = waitingToStart || isScanning
        isScanning = false
    }

    private fun handleScanMode() {
        // After this stop, isScanning is false, so a later pause will not queue a restart.
        if (captureConfig.scanMode == ScanMode.PauseOnScan) {
            captureSession.stop()
            isScanning = false
        }
    }

    private fun handleFeedback() {
        // The when covers every ScanFeedback value, so adding a value without a branch here fails
        // to compile.
        when (captureConfig.scanFeedback) {
            ScanFeedback.Beep -> beepingVibrator.beep()
            ScanFeedback.Vibrate -> beepingVibrator.vibrate()
            ScanFeedback.BeepAndVibrate -> beepingVibrator.beepAndVibrate()
            ScanFeedback.None -> { /* no-op */ }
        }
    }

    public fun attachCaptureView(
        supportFragmentManager: FragmentManager,
        @IdRes fragmentContainerViewId: Int,
        tag: String = "BarcadeScannerFragment"
    ): Scanner<T> {
        // commit() schedules the transaction instead of running it at once, so the fragment's
        // lifecycle callbacks, and with them onStart and onResume, come later.
        supportFragmentManager.beginTransaction().replace(fragmentContainerViewId, fragment, tag).commit()
        return this
    }

    /**
     * Returns the scanner itself so this call can be chained with attachCaptureView.
     */
    public fun observeEvents(lifecycleOwner: LifecycleOwner, observer: Observer<Event<T>>): Scanner<T> {
        events.observe(lifecycleOwner, observer)
        return this
    }

    /**
     * Whenever a barcode is detected, a [Captured] event is emitted.
     */
    public sealed class Event<out T> : com.taltelin.telemetry.Event {

        /**
         * toString returns only the message, so telemetry shows this facet as plain text.
         */
        private data class MessageFacet(val message: String) : Facet { override fun toString(): String = message }

        /**
         * Barcode is detected.
         */
        public data class Captured<out T>(
            val data: T,
            val metadata: CaptureEventMetadata = CaptureEventMetadata(),
        ) : Event<T>() {
            override val description: String = "Barcade - Data Captured"
            /**
             * The facet text comes from data's toString, so whatever that includes ends up in
             * telemetry.
             */
            override val facets: List<Facet> = listOf(Significance.INFORMATIONAL, MessageFacet("data: $data"))
        }

        /**
         * Feed started.
         **/
        public object Started : Event<Nothing>() {
            override val description: String = "Barcade - Scanner Started"
            override val facets: List<Facet> = listOf(Significance.INFORMATIONAL)
        }

        /**
         * The scanner stopped.
         */
        public object Stopped : Event<Nothing>() {
            override val description: String = "Barcade - Scanner Stopped"
            override val facets: List<Facet> = listOf(Significance.INFORMATIONAL)
        }

        /**
         * Errors from scanning, parsing, Scandit or camera permissions.
         */
        public sealed class Error : Event<Nothing>() {
            /**
             * A scanning error, optionally with the exception behind it.
             */
            public data class ScanError(
                val message: String? = null,
                val exception: Throwable? = null,
                val scanningMustBeAborted: Boolean = false
            ) : Error() {
                /**
                 * With the default null message, the string template produces the word null in the
                 * description.
                 */
                private val telemetryMessage: String = "Barcade - Scan Error: $message"
                override val description: String = telemetryMessage
                override val facets: List<Facet> =
                    listOf(
                        Significance.ERROR,
                        Failure(description, exception)
                    )
            }

            /**
             * Captured data could not be parsed.
             */
            public data class ParseError(val message: String) : Error() {
                private val telemetryMessage: String = "Barcade - Parsing Error: $message"
                override val description: String = telemetryMessage
                override val facets: List<Facet> =
                    listOf(
                        Significance.ERROR,
                        Failure(description)
                    )
            }

            /**
             * An error reported by Scandit, with its code and message.
             */
            public data class ScanditError(val code: Int, val message: String) : Error() {
                private val simpleMessage: String = "Barcade - Scandit Error code: $code"
                override val description: String = simpleMessage
                /**
                 * The description carries only the code; the Scandit message appears only in the
                 * Failure facet.
                 */
                override val facets: List<Facet> =
                    listOf(
                        Significance.ERROR,
                        Failure("$description error message: $message")
                    )
            }

            /**
             * Emitted when the camera permissions were rejected.
             */
            public object CameraPermissionRejected : Error() {
                override val description: String = "Barcade - camera permission rejected"
                override val facets: List<Facet> =
                    listOf(
                        Significance.ERROR,
                        Failure("rejected Barcade camera permissions")
                    )
            }
        }
    }

    /**
     * The defaults enable every symbology, keep scanning after each capture, give no feedback and
     * add no overlay.
     */
    public data class CaptureConfig(
        val barcodeSymbologies: List<Barcode.Symbology> = Barcode.Symbology.values().toList(),
        val scanMode: ScanMode = ScanMode.Continuous,
        val scanFeedback: ScanFeedback = ScanFeedback.None,
        val overlay: View? = null,
        val scanditKey: String = ""
    )

    /**
     * Continuous leaves the session running after a capture; PauseOnScan stops it after each
     * capture until start() is called again.
     */
    public enum class ScanMode {
        Continuous,
        PauseOnScan,
    }

    public enum class ScanFeedback {
        Beep,
        Vibrate,
        BeepAndVibrate,
        None,
    }
}
