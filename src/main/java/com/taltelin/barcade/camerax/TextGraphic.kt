/*
 * Draws a white, 4-pixel-wide outline around every line of one recognized ML Kit text block.
 * Before painting, each line's bounding box is converted into overlay coordinates.
 */
package com.taltelin.barcade.camerax

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import com.google.mlkit.vision.text.Text

class TextGraphic(
        overlay: GraphicOverlay,
        private val block: Text.TextBlock
) : GraphicOverlay.Graphic(overlay) {

    private val rectPaint: Paint = Paint()
    private val markerColor = Color.WHITE

    init {
        rectPaint.color = markerColor
        rectPaint.style = Paint.Style.STROKE
        rectPaint.strokeWidth = 4.0f
        postInvalidate()
    }


    /**
     * Draws the bounding box of each line in the text block on the supplied canvas.
     */
    override fun draw(canvas: Canvas) {

        // Left and right go through translateX and top and bottom through translateY, so the box
        // is converted edge by edge rather than as one rectangle.
        for (line in block.lines) {
            val rectF = RectF(line.boundingBox)
            rectF.left = translateX(rectF.left)
            rectF.top = translateY(rectF.top)
            rectF.right = translateX(rectF.right)
            rectF.bottom = translateY(rectF.bottom)
            canvas.drawRect(rectF, rectPaint)
        }
    }
}
