/*
 * Pinch-to-zoom image view: while zoom is enabled, every touch goes to a ScaleGestureDetector
 * whose callback keeps a running scale clamped to 1..MAX_SCALE and applies each change to a
 * private matrix. The first zoom step switches the view to matrix scaling, starting from the image
 * matrix it is already showing. Returning to 1x, or calling resetZoom, restores the scale type
 * captured at construction.
 */
package com.taltelin.design.util.animation

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can pinch to zoom (between 1x and [MAX_SCALE]) once zoom is enabled;
 * [resetZoom] shows the whole image again.
 */
class ZoomImageViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var zoomEnabled = false
    private var scale = 1f
    private val zoomMatrix = Matrix()
    /**
     * Captured once, after the superclass has applied any XML attributes, so resetZoom can return
     * to it.
     */
    private val defaultScaleType = scaleType

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the running product, e.g. 3.5 × 1.5 = 5.25 becomes 4.
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            // Reaching 1x resets instead of scaling back, so any offset left by earlier focus
            // points is also dropped.
            if (newScale == 1f) {
                resetZoom()
                return true
            }
            if (scaleType != ScaleType.MATRIX) {
                // Copies the fit the current scale type produced, so zooming starts from what is
                // on screen.
                zoomMatrix.set(imageMatrix)
                scaleType = ScaleType.MATRIX
            }
            // The matrix already holds the old scale, so only the ratio is applied, e.g. going
            // from 2 to 3 posts 1.5 about the focus point.
            zoomMatrix.postScale(newScale / scale, newScale / scale, detector.focusX, detector.focusY)
            scale = newScale
            imageMatrix = zoomMatrix
            return true
        }
    })

    fun setZoomEnabled(enabled: Boolean) {
        zoomEnabled = enabled
    }

    fun resetZoom() {
        scale = 1f
        zoomMatrix.reset()
        scaleType = defaultScaleType
        imageMatrix = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Once enabled, every event is consumed here, so the superclass (and its click handling)
        // never sees touches.
        if (!zoomEnabled) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        return true
    }

    private companion object {
        const val MAX_SCALE = 4f
    }
}
