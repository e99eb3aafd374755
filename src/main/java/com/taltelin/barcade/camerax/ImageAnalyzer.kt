/*
 * Defines the common contract for camera analyzers. Each one exposes its outcomes as LiveData and
 * can build a CameraX ImageAnalysis use case that feeds frames to itself, dropping stale frames
 * while one is still being analyzed.
 */
package com.taltelin.barcade.camerax

import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.LiveData
import java.util.concurrent.Executors

interface ImageAnalyzer<T>: ImageAnalysis.Analyzer {

    val results: LiveData<Result<T>>

    fun getUseCase(deviceIsInLandscape: Boolean): ImageAnalysis {
        val builder = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        val useCase = builder.build()

        // All use cases share one single-thread executor, so analyze calls for this use case
        // never overlap.
        useCase.setAnalyzer(analysisExecutor, this)

        return useCase
    }

    companion object {
        /**
         * A single thread is created once and shared by the use case of every analyzer.
         */
        private val analysisExecutor = Executors.newSingleThreadExecutor()
    }

    private fun flip(analyzer: ImageAnalyzer<T>, size: Size): Size {
        return Size(size.height, size.width)
    }

    /**
     * Failure extends Result of Nothing, so it fits a Result of any type.
     */
    sealed class Result<out T> {
        data class Success<out T>(val value: T) : Result<T>()
        data class Failure(val reason: Throwable) : Result<Nothing>()
    }
}
