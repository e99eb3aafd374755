// Stand-in for the PinLockView library (com.andrognito.pinlockview:pinlockview), which no registry
// here serves: a row of one dot per PIN digit, the typed ones filled.
package com.andrognito.pinlockview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius = 6 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = radius / 3 }
    private var filled = 0

    var pinLength = 4
        set(value) {
            field = value
            requestLayout()
        }

    fun updateDot(length: Int) {
        filled = length
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (pinLength * radius * 4).toInt() + paddingLeft + paddingRight
        val height = (radius * 3).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val step = radius * 4
        val start = (width - step * pinLength) / 2 + step / 2
        for (i in 0 until pinLength) {
            paint.style = if (i < filled) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(start + i * step, height / 2f, radius, paint)
        }
    }
}
