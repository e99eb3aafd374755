package com.taltelin.barcade.camerax

import android.content.Context
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.taltelin.barcade.R

/**
 * A helper class to bind the lifecycle of CameraX' components to that of the given LifecycleOwner
 */
class CameraXViewBinder<T>(
    context: Context,
    private val analyzer: ImageAnalyzer<T>,
    private val lifecycleOwner: LifecycleOwner
) {
    /**
     * Inflated without a parent; the caller must attach it to a hierarchy.
     */
    val view = LayoutInflater.from(context).inflate(R.layout.layout_camera_view, null)
    private val previewView = view.findViewById<PreviewView>(R.id.preview_view)

    /**
     * get() blocks until the provider is ready, so constructing this on the main thread can stall
     * it.
     */
    private val cameraProvider = ProcessCameraProvider.getInstance(context).get()
    private val previewUseCase = Preview.Builder().build()
    private var analysisUseCase: ImageAnalysis? = null

    private val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()

    private val deviceIsInLandscape: Boolean
        get() = isInLandscape(previewUseCase)

    fun bindPreview() {
        previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
        cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            previewUseCase
        )
    }

    /**
     * Any prior analysis use case is unbound first so repeated start calls never bind two
     * analyzers at once.
     */
    fun bindAnalysis() {
        // first unbind any existing analysis variant
        analysisUseCase?.let { cameraProvider.unbind(it) }
        analysisUseCase = null

        // use the ImageAnalyzer interface to grab the corresponding analysis use case
        // according to the device orientation since we do not know the concrete ImageAnalyzer
        val useCase = analyzer.getUseCase(deviceIsInLandscape)
        cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            useCase
        )
        // store a reference to the bound use case for future unbinding
        analysisUseCase = useCase
    }

    /**
     * The reference is kept after unbinding, so a later bindAnalysis unbinds it again before
     * binding a new one.
     */
    fun unbindAnalysis() {
        // unbind the existing analysis use case which has been bound to the lifecycle
        cameraProvider.unbind(analysisUseCase)
    }

    private fun isInLandscape(preview: Preview): Boolean {
        // Quarter-turn rotations count as landscape; 0 and 180 degrees count as portrait.
        return preview.targetRotation == Surface.ROTATION_90
             || preview.targetRotation == Surface.ROTATION_270
    }
}
