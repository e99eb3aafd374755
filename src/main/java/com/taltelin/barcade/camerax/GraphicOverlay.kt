package com.taltelin.barcade.camerax

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A view drawn over the camera preview; each [Graphic] maps image coordinates onto it.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Size of the analysed image; the overlay's own size until one is set, which gives a scale of 1.
     */
    var imageWidth = 0
    var imageHeight = 0

    private val widthScaleFactor get() = if (imageWidth > 0) width.toFloat() / imageWidth else 1f
    private val heightScaleFactor get() = if (imageHeight > 0) height.toFloat() / imageHeight else 1f

    abstract class Graphic(private val overlay: GraphicOverlay) {
        abstract fun draw(canvas: Canvas)

        fun translateX(x: Float): Float = x * overlay.widthScaleFactor

        fun translateY(y: Float): Float = y * overlay.heightScaleFactor

        fun postInvalidate() {
            overlay.postInvalidate()
        }
    }
}
