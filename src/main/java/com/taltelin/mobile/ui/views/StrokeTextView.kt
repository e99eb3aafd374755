/*
 * Draws text twice per frame: first as an outline in the stroke colour and width read from XML
 * attributes, then as normal filled text on top. onDraw swaps the shared paint's style and the
 * text colour between the passes. The isDrawing flag tells invalidate to ignore the redraw
 * requests raised mid-draw.
 */
package com.taltelin.mobile.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.taltelin.mobile.ui.R

/**
 *  A simple TextView that draws a stroke around the text. Only compatible with SolidColors.
 */
class StrokeTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    companion object {
        private const val DEFAULT_STROKE = 0f
        private const val DEFAULT_COLOR = Color.BLACK
    }

    /**
     * Outline width; zero, the default, skips the outline pass entirely.
     */
    private var strokeWidth = DEFAULT_STROKE
    private var strokeColor = DEFAULT_COLOR
    private var isDrawing = false

    init {
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.StrokeTextView,
            0,
            0
        )

        strokeWidth = typedArray.getFloat(R.styleable.StrokeTextView_textViewStrokeWidth, DEFAULT_STROKE)
        strokeColor = typedArray.getColor(R.styleable.StrokeTextView_textViewStrokeColor, DEFAULT_COLOR)

        // The styled attribute array is returned to the pool here, so it must not be read
        // afterwards.
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0f) {
            isDrawing = true
            // Saved so the fill pass can restore the colour that the stroke pass overwrites.
            val textColor = currentTextColor

            // Stroke Text
            setTextColor(strokeColor)
            paint.strokeWidth = strokeWidth
            paint.style = Paint.Style.STROKE
            super.onDraw(canvas)

            // Fill Text
            setTextColor(textColor)
            // The paint is shared with the view, so it is reset to fill for this pass and any
            // later draw or measure.
            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL
            isDrawing = false
            super.onDraw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    override fun invalidate() {
        // Changing the text color while drawing calls invalidate; skip it then to avoid a redraw loop.
        if (isDrawing) return
        super.invalidate()
    }
}
