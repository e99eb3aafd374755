/*
 * Draws a horizontal bar with rounded ends, split into three filled colored segments whose pixel
 * widths are each value's percent of the view width. Colors, values and thickness come from XML in
 * the constructor, and setAttributes replaces the values and redraws. On each draw the segment
 * widths are recomputed, two filled half-circles form the ends, and three rectangles fill the
 * space between them. The helper functions choose the end colors and rectangle edges according to
 * which values are zero, so a zero segment gives its rounded end to its neighbour.
 */
package com.taltelin.mobile.optup.ui.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.taltelin.mobile.optup.R
import com.taltelin.mobile.ui.util.GUIUtil

open class TricolorProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var color1 = 0
    private var color2 = 0
    private var color3 = 0
    private var percentage1 = 0
    private var percentage2 = 0
    private var percentage3 = 0
    private var strokeWidth = 0f
    /**
     * Half the bar height, which is the radius of each end cap; rectangles touching an end are
     * shortened by this amount.
     */
    private var roundedEdgeWidth = 0f
    /**
     * These are pixel widths, recomputed in onDraw from the current values and view width.
     */
    private var widthPercentage1 = 0f
    private var widthPercentage2 = 0f
    private var widthPercentage3 = 0f
    private var color1Paint = Paint()
    private var color2Paint = Paint()
    private var color3Paint = Paint()
    private val startArcRectangle = RectF()
    private val endArcRectangle = RectF()
    private val defaultColor1 = context.getColor(R.color.color_maintain_primary_progress)
    private val defaultColor2 = context.getColor(R.color.color_moderate_primary_progress)
    private val defaultColor3 = context.getColor(R.color.color_minimize_primary_progress)
    /**
     * Used when the XML gives no bar height: 8dp converted to pixels.
     */
    private val defaultStrokeWidth: Float = GUIUtil.dpToPx(context, 8).toFloat()


    init {
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TricolorProgressBar,
            defStyleAttr,
            0
        )
        initAttributes(attributeArray)
        attributeArray.recycle()
        initPaints()
    }

    private fun initPaints() {
        // Color 1
        color1Paint = Paint()
        color1Paint.color = color1
        color1Paint.style = Paint.Style.FILL
        color1Paint.isAntiAlias = true
        color1Paint.strokeWidth = strokeWidth

        // Color 2
        color2Paint = Paint()
        color2Paint.color = color2
        color2Paint.style = Paint.Style.FILL
        color2Paint.isAntiAlias = true
        color2Paint.strokeWidth = strokeWidth

        // Color 3
        color3Paint = Paint()
        color3Paint.color = color3
        color3Paint.style = Paint.Style.FILL
        color3Paint.isAntiAlias = true
        color3Paint.strokeWidth = strokeWidth
    }

    private fun initAttributes(attributes: TypedArray) {
        color1 = attributes.getColor(R.styleable.TricolorProgressBar_colorMaintain, defaultColor1)
        color2 = attributes.getColor(R.styleable.TricolorProgressBar_colorModerate, defaultColor2)
        color3 = attributes.getColor(R.styleable.TricolorProgressBar_colorMinimize, defaultColor3)
        // The default values 70, 20 and 10 add up to 100; the bar fills the width only when the
        // three values sum to 100.
        percentage1 = attributes.getInteger(R.styleable.TricolorProgressBar_percentageMaintain, 70)
        percentage2 = attributes.getInteger(R.styleable.TricolorProgressBar_percentageModerate, 20)
        percentage3 = attributes.getInteger(R.styleable.TricolorProgressBar_percentageMinimize, 10)
        strokeWidth = attributes.getDimension(R.styleable.TricolorProgressBar_progressbar_width, defaultStrokeWidth)
        roundedEdgeWidth = strokeWidth / 2
    }

    /**
     * Example: width 200, height 8, values 70/20/10 give widths 140, 40 and 20; the rectangles
     * span 4 to 140, 140 to 180 and 180 to 196, and the end caps cover 0 to 4 and 196 to 200.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        widthPercentage1 = calculatePercentageWidth(percentage1)
        widthPercentage2 = calculatePercentageWidth(percentage2)
        widthPercentage3 = calculatePercentageWidth(percentage3)

        // Each end cap is drawn in a stroke-sized square; drawing 180 degrees with useCenter and
        // FILL style gives a filled half-disc.
        startArcRectangle.set(0f, 0f, strokeWidth, strokeWidth) // Left Arc Edge
        endArcRectangle.set(canvas.width - (strokeWidth), 0f, canvas.width.toFloat(), strokeWidth) // Right Arc Edge

        //draw left round edge
        canvas.drawArc(startArcRectangle, 90f, 180f, true, getStartArcColor())
        //draw right round edge
        canvas.drawArc(endArcRectangle, 270f, 180f, true, getEndArcColor())

        //draw maintain rect
        canvas.drawRect(getMaintainLeft(), 0f, getMaintainRight(), strokeWidth, color1Paint)
        //draw moderate rect
        canvas.drawRect(getModerateLeft(), 0f, getModerateRight(), strokeWidth, color2Paint)
        //draw minimize rect
        canvas.drawRect(getMinimizeLeft(), 0f, getMinimizeRight(), strokeWidth, color3Paint)
    }

    /**
     * The left cap takes the color of the first non-zero segment.
     */
    private fun getStartArcColor() =
        if (percentage1 != 0) color1Paint
        else if (percentage2 != 0) color2Paint
        else color3Paint

    /**
     * The right cap takes the color of the last non-zero segment.
     */
    private fun getEndArcColor() =
        if (percentage3 != 0) color3Paint
        else if (percentage2 != 0) color2Paint
        else color1Paint

    private fun getMaintainLeft() =
        if (percentage1 == 0) 0f else strokeWidth / 2

    /**
     * If the first segment is the only non-zero one, it also reaches the right cap, so its end is
     * pulled in by the cap radius.
     */
    private fun getMaintainRight() =
        if (percentage2 == 0 && percentage3 == 0) widthPercentage1 - roundedEdgeWidth else widthPercentage1

    /**
     * When the first segment is zero and the second is not, the second starts after the left cap.
     */
    private fun getModerateLeft() =
        if (percentage2 == 0) widthPercentage1 else if (percentage1 == 0) roundedEdgeWidth else widthPercentage1

    private fun getModerateRight() =
        if (percentage2 != 0 && percentage3 == 0) widthPercentage1 + widthPercentage2 - roundedEdgeWidth else widthPercentage1 + widthPercentage2

    /**
     * Starts after whichever earlier segments are non-zero, or after the left cap when both are
     * zero.
     */
    private fun getMinimizeLeft() =
        if (percentage1 != 0 && percentage2 != 0) widthPercentage1 + widthPercentage2 else if (percentage1 != 0) widthPercentage1 else if (percentage2 != 0) widthPercentage2 else roundedEdgeWidth

    /**
     * A non-zero last segment always ends at the right cap, so it is shortened by the cap radius.
     */
    private fun getMinimizeRight() =
        if (percentage3 != 0) widthPercentage1 + widthPercentage2 + widthPercentage3 - roundedEdgeWidth else widthPercentage1 + widthPercentage2 + widthPercentage3

    /**
     * Replaces all three values at once and requests a redraw; the colors and thickness stay as
     * read from XML.
     */
    fun setAttributes(percentage1: Int, percentage2: Int, percentage3: Int) {
        this.percentage1 = percentage1
        this.percentage2 = percentage2
        this.percentage3 = percentage3
        invalidate()
    }

    /**
     * Uses the laid-out view width, so the result is 0 before layout; for example, width 200 and
     * value 20 gives 40 pixels.
     */
    private fun calculatePercentageWidth(value: Int) =
        (width / 100f) * value
}
