/*
 * Draws a translucent scrim over the whole view with a cleared rounded window, the viewport,
 * outlined by a stroke. Colours, stroke, corner radius and the four margins come from the ViewPort
 * styleable attributes in the attribute-set constructor, falling back to the field defaults. The
 * window spans the width between the start and end margins, its height is 0.63 times the view
 * width, and it is centred vertically between the top and bottom margins.
 */
package com.taltelin.mobile.giftcard.ocr

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.taltelin.mobile.R

/**
 * Simple helper view that surrounds a view port with a dark translucent scrim
 */
class ViewPort : View {

    @ColorInt
    private var scrimColor: Int = 0x7F000000
    private var strokeWidth: Int = 1
    @ColorInt
    private var strokeColor: Int = Color.WHITE
    private var cornerRadius: Int = 0
    private var viewPortMarginTop: Int = 0
    private var viewPortMarginStart: Int = 0
    private var viewPortMarginEnd: Int = 0
    private var viewPortMarginBottom: Int = 0

    constructor(context: Context) : super(context)

    /**
     * JvmOverloads also generates the two-argument constructor that layout inflation calls.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :
            super(context, attrs, defStyle) {
        // Each attribute defaults to the current field value, and recycle runs in finally even if
        // reading fails.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ViewPort, 0, 0).apply {
            try {
                scrimColor = getColor(R.styleable.ViewPort_vpBackground, scrimColor)
                // The scrim is painted as the view background, so it covers everything;
                // dispatchDraw later erases the window from it.
                setBackgroundColor(scrimColor)
                cornerRadius = getDimensionPixelSize(R.styleable.ViewPort_vpCornerRadius, cornerRadius)
                strokeWidth = getDimensionPixelSize(R.styleable.ViewPort_vpStrokeWidth, strokeWidth)
                strokeColor = getColor(R.styleable.ViewPort_vpStrokeColor, strokeColor)
                viewPortMarginTop = getDimensionPixelSize(R.styleable.ViewPort_vpMarginTop, viewPortMarginTop)
                viewPortMarginStart = getDimensionPixelSize(R.styleable.ViewPort_vpMarginStart, viewPortMarginStart)
                viewPortMarginEnd = getDimensionPixelSize(R.styleable.ViewPort_vpMarginEnd, viewPortMarginEnd)
                viewPortMarginBottom = getDimensionPixelSize(R.styleable.ViewPort_vpMarginBottom, viewPortMarginBottom)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Handles all the rendering logic to display the ViewPort with a scrim.
     * Also handles a rectangular viewport thats been given a corner radius
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the clear step below also erases any child pixels inside
        // the window.
        super.dispatchDraw(canvas)

        val paint = Paint()
        paint.isAntiAlias = true
        // CLEAR erases the pixels under the shape instead of painting over them.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        val viewPortRight = width.toFloat() - viewPortMarginEnd
        // The height follows the full view width, not the width between the margins; a 1000 px
        // wide view gives a 630 px tall window.
        val viewPortHeight = width * 0.63f

        // The viewport is centred vertically in the space left after the top and bottom margins.
        // For example, with height 1600, top margin 100, bottom margin 0 and viewport height 630,
        // the offset is (1600 - 0 - 100 - 630) / 2 = 435. That gives top = 535 and bottom = 100 +
        // 630 + 435 = 1165.
        val viewPortRectF = RectF(
                viewPortMarginStart.toFloat(),
                (viewPortMarginTop + (height - viewPortMarginBottom - viewPortMarginTop - viewPortHeight) / 2),
                viewPortRight,
                viewPortMarginTop + viewPortHeight + (height - viewPortMarginBottom - viewPortMarginTop - viewPortHeight) / 2
        )
        // These are the same bounds as the window. The stroke is centred on this edge and the
        // window is cleared after it, so the inner half of the stroke is erased and only the outer
        // half stays visible.
        val strokeRectF = RectF(
                viewPortMarginStart.toFloat(),
                (viewPortMarginTop + (height - viewPortMarginBottom - viewPortMarginTop - viewPortHeight) / 2),
                viewPortRight,
                viewPortMarginTop + viewPortHeight + (height - viewPortMarginBottom - viewPortMarginTop - viewPortHeight) / 2
        )

        val strokeOutlinePath = Path()

        val drawPaint= Paint()
        drawPaint.isAntiAlias = true
        drawPaint.strokeWidth = strokeWidth.toFloat()
        drawPaint.color = strokeColor
        drawPaint.style = Paint.Style.STROKE

        strokeOutlinePath.addRoundRect(strokeRectF, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
        canvas.drawPath(strokeOutlinePath, drawPaint)

        canvas.drawRoundRect(viewPortRectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
    }
}
