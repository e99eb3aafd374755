/*
 * Wraps a CameraXViewBinder and an ImageAnalyzer into a CaptureSession that reports everything
 * through the events LiveData. Construction binds the camera preview at once, while start binds
 * and stop unbinds only the analysis use case, so frames are analyzed only between those calls.
 * Analyzer results are relayed as Captured or ScanError events while the lifecycle owner is
 * active. GS1 application identifier parsing always posts a ParseError and returns null.
 */
package com.taltelin.barcade.camerax

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.taltelin.barcade.CaptureSession
import com.taltelin.barcade.Scanner
import com.taltelin.barcade.scannable.Barcode
import com.taltelin.barcade.scannable.Gs1AppIds
import com.taltelin.barcade.util.logAndPost

@PublishedApi
internal abstract class CameraXCaptureSession<T>(
    context: Context,
    analyzer: ImageAnalyzer<T>,
    private val lifecycleOwner: LifecycleOwner
) : CaptureSession<T> {

    private val tag = this::class.java.simpleName

    override val events: MutableLiveData<Scanner.Event<T>> = MutableLiveData()
    final override val view: View

    private val binder: CameraXViewBinder<T>

    init {
        binder = CameraXViewBinder(context, analyzer, lifecycleOwner)
        // The observer is registered before the preview is bound, so it exists even if binding
        // fails; that failure is posted as a ScanError event rather than thrown, and view is still
        // assigned.
        observeAnalyzerResults(analyzer, lifecycleOwner)
        runCatching {
            binder.bindPreview()
        }.onFailure { e ->
            logAndPost(events, Scanner.Event.Error.ScanError("Could not bind preview", e, true))
        }

        view = binder.view
    }

    private fun observeAnalyzerResults(
        analyzer: ImageAnalyzer<T>,
        lifecycleOwner: LifecycleOwner,
    ) {
        analyzer.results.observe(lifecycleOwner, { result ->
            when (result) {
                is ImageAnalyzer.Result.Success -> events.postValue(Scanner.Event.Captured(result.value))
                is ImageAnalyzer.Result.Failure -> logAndPost(
                    events,
                    Scanner.Event.Error.ScanError("$tag failed scanning due to ${result.reason}")
                )
            }
        })
    }

    /**
     * Calling start again is allowed, because bindAnalysis first unbinds any analysis use case it
     * bound earlier.
     */
    override fun start() {
        binder.bindAnalysis()

        logAndPost(events, Scanner.Event.Started)
    }

    override fun stop() {
        binder.unbindAnalysis()

        logAndPost(
            events,
            Scanner.Event.Stopped
        )
    }

    /**
     * GS1 AI barcode parsing is not supported by this session
     * @param barcode the barcode value to parse for GS1 AIs
     * @return always null
     */
    override fun getApplicationIdentifiers(barcode: Barcode): Gs1AppIds? {
        logAndPost(
            events,
            Scanner.Event.Error.ParseError("GS1 AI parsing is not supported by this kind of capture session. " +
                    "Please switch to a Scandit Capture Session to parse GS1 AIs.")
        )
        return null
    }
}
