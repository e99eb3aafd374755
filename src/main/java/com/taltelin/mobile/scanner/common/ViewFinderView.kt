package com.taltelin.mobile.scanner.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The overlay drawn over a barcode scanner's camera preview: the preview is dimmed outside a
 * centred frame, which shows where to hold the barcode.
 */
class ViewFinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val scrimPaint = Paint().apply { color = Color.argb(SCRIM_ALPHA, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = FRAME_STROKE_DP * resources.displayMetrics.density
    }
    private val frame = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A barcode is wide and short: the frame takes most of the width and a third of it in height.
        val frameWidth = width * FRAME_WIDTH_FRACTION
        val frameHeight = frameWidth / FRAME_ASPECT_RATIO
        frame.set(
            (width - frameWidth) / 2f,
            (height - frameHeight) / 2f,
            (width + frameWidth) / 2f,
            (height + frameHeight) / 2f
        )
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, scrimPaint)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), scrimPaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, scrimPaint)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, scrimPaint)
        canvas.drawRect(frame, framePaint)
    }

    private companion object {
        const val SCRIM_ALPHA = 128
        const val FRAME_STROKE_DP = 2f
        const val FRAME_WIDTH_FRACTION = 0.8f
        const val FRAME_ASPECT_RATIO = 3f
    }
}
