/*
 * Shows an image that reports single taps and, while zoom is on, scales with a pinch. Each touch
 * event goes to the scale detector only while zoomEnabled, and always to the tap detector. onScale
 * accumulates the pinch in zoomMatrix and its total in scale. applyZoom lays that matrix over a
 * fit-centre placement computed from the view and drawable sizes. At scale 1, resetZoom clears
 * both scale and zoomMatrix and returns to FIT_CENTER.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * A product image that reports single taps and, while zoom is enabled, scales with a pinch
 * (between 1x and [MAX_SCALE], around the pinch's focus). [resetZoom] shows it unscaled again.
 */
class PinchZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var zoomEnabled = false
    /**
     * Mirrors the total factor held in zoomMatrix and stays within 1..MAX_SCALE.
     */
    private var scale = 1f
    private var singleTapListener: OnClickListener? = null
    private val zoomMatrix = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: scale 3 with a detector factor of 2 gives 6, clamped to 4; the matrix then
            // gets 4/3, so its total stays 4.
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            val factor = newScale / scale
            scale = newScale
            // Scaling about the focus keeps the point between the fingers fixed on screen.
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            singleTapListener?.onClick(this@PinchZoomImageView)
            // Returns true only when a listener took the tap.
            return singleTapListener != null
        }

        // Claiming the down event makes the detector see the rest of the gesture, so single taps
        // can be confirmed.
        override fun onDown(e: MotionEvent): Boolean = true
    })

    fun setOnSingleTapListener(listener: OnClickListener?) {
        singleTapListener = listener
    }

    /** Turns pinch zoom on or off; turning it off shows the image unscaled. */
    fun setZoomEnabled(enabled: Boolean) {
        zoomEnabled = enabled
        if (!enabled) resetZoom()
    }

    /** Shows the image unscaled. */
    fun resetZoom() {
        scale = 1f
        zoomMatrix.reset()
        scaleType = ScaleType.FIT_CENTER
    }

    private fun applyZoom() {
        // Pinching back down to 1 leaves matrix mode for the plain fit-centre display.
        if (scale <= 1f) {
            resetZoom()
            return
        }
        scaleType = ScaleType.MATRIX
        val base = Matrix()
        // With no drawable, base stays identity and only the pinch matrix applies. Example: a
        // 1000x500 view and a 200x200 image give fit = min(5, 2.5) = 2.5, a 500x500 image,
        // translated (250, 0).
        drawable?.let { image ->
            // The fit-centre placement, then the pinch's scaling on top of it.
            val fit = minOf(width.toFloat() / image.intrinsicWidth, height.toFloat() / image.intrinsicHeight)
            base.setScale(fit, fit)
            base.postTranslate((width - image.intrinsicWidth * fit) / 2f, (height - image.intrinsicHeight * fit) / 2f)
        }
        base.postConcat(zoomMatrix)
        imageMatrix = base
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector sees events only while zoom is on.
        if (zoomEnabled) scaleDetector.onTouchEvent(event)
        // The tap detector returns true from onDown, so this view keeps the gesture; super sees an
        // event only when the tap detector declines it.
        return tapDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    private companion object {
        const val MAX_SCALE = 4f
    }
}
