/*
 * Draws a ring split into three colored arcs whose lengths are proportional to three integer
 * values, with an optional tinted image and two text lines in the centre. Attributes from XML are
 * read once in the constructor; after that, the property setters and setPercentageN methods change
 * state and call invalidate. invalidate is overridden to rebuild every Paint from the current
 * fields before a redraw, so onDraw always uses fresh colors and stroke width. When all three
 * values are zero, onDraw draws a plain background circle and fixed placeholder labels instead of
 * the labels.
 */
package com.taltelin.mobile.optup.ui.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.taltelin.mobile.optup.R
import com.taltelin.mobile.ui.util.GUIUtil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

open class TricolorCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Each color setter triggers the overridden invalidate, which rebuilds the paints, so a new
     * color appears on the next draw.
     */
    @ColorInt
    var color1 = 0
        set(color) {
            field = color
            invalidate()
        }

    @ColorInt
    var color2 = 0
        set(color) {
            field = color
            invalidate()
        }

    @ColorInt
    var color3 = 0
        set(color) {
            field = color
            invalidate()
        }

    /**
     * This color is used only by backgroundPaint, which is drawn only in the all-zero empty state.
     */
    var innerBackgroundColor = 0
        set(color) {
            field = color
            invalidate()
        }

    /**
     * The percentages can only be changed from outside through setPercentage1..3, which ignore
     * null.
     */
    var percentage1 = 0
        private set

    var percentage2 = 0
        private set

    var percentage3 = 0
        private set

    /**
     * Measured in Canvas.drawArc degrees, clockwise from three o'clock; the XML default of 270
     * starts the first arc at the top.
     */
    var startingDegree = 0
        set(degree) {
            field = degree
            invalidate()
        }

    var strokeWidth = 0f
        set(width) {
            field = width
            invalidate()
        }

    /**
     * The drawable is resolved from this id only in initByAttributes, so setting a new id later
     * does not change the image that is drawn.
     */
    var imageSrc = 0
        set(image) {
            field = image
            invalidate()
        }
    private var image: Drawable? = null
    var imageHeight = 0f
        set(height) {
            field = height
            invalidate()
        }
    var imageWidth = 0f
        set(width) {
            field = width
            invalidate()
        }
    /**
     * A weight above zero overrides imageWidth and imageHeight and sizes the image as that
     * fraction of the canvas.
     */
    var imageWeight = 0f
        set(weight) {
            field = weight
            invalidate()
        }
    /**
     * Denominator used by getAngle to turn a value into a sweep angle; it is assigned only during
     * construction.
     */
    private var max = 0
    private val outerRectangle = RectF()
    private val imageRectangle = Rect()
    private val defaultColor1 = Color.rgb(204, 204, 204)
    private val defaultColor2 = Color.rgb(204, 204, 204)
    private val defaultColor3 = Color.rgb(204, 204, 204)
    /**
     * Used when the XML gives no stroke width: 12dp converted to pixels.
     */
    private val defaultStrokeWidth: Float = GUIUtil.dpToPx(context, 12).toFloat()
    private var color1Paint = Paint()
    private var color2Paint = Paint()
    private var color3Paint = Paint()
    private var textPaint = Paint()
    private var backgroundPaint = Paint()

    private var innerLabelText1 = ""

    private var innerLabelText2 = ""

    /**
     * The typed array must be fully read before recycle, and the paints are built last so they
     * pick up the attribute values.
     */
    init {
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TricolorCircleView,
            defStyleAttr,
            0
        )
        initByAttributes(attributeArray)
        attributeArray.recycle()
        initPainters()
    }

    /** Init the Paint instances.  */
    protected fun initPainters() {
        // Color 1
        color1Paint = Paint()
        color1Paint.color = color1
        color1Paint.style = Paint.Style.STROKE
        color1Paint.isAntiAlias = true
        color1Paint.strokeWidth = strokeWidth
        // Color 2
        color2Paint = Paint()
        color2Paint.color = color2
        color2Paint.style = Paint.Style.STROKE
        color2Paint.isAntiAlias = true
        color2Paint.strokeWidth = strokeWidth

        // Color 3
        color3Paint = Paint()
        color3Paint.color = color3
        color3Paint.style = Paint.Style.STROKE
        color3Paint.isAntiAlias = true
        color3Paint.strokeWidth = strokeWidth

        // Background
        backgroundPaint = Paint()
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = strokeWidth
        backgroundPaint.color = innerBackgroundColor
        backgroundPaint.isAntiAlias = true

        // Text
        textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = GUIUtil.dpToPx(context, 17).toFloat()
        textPaint.color = ContextCompat.getColor(context, R.color.text_color_tri_circle_graph)
        textPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * The color, degree, width and image setters used here each call invalidate, while the
     * percentages and labels are assigned without it.
     */
    private fun initByAttributes(attributes: TypedArray) {
        color1 = attributes.getColor(R.styleable.TricolorCircleView_color1, defaultColor1)
        color2 = attributes.getColor(R.styleable.TricolorCircleView_color2, defaultColor2)
        color3 = attributes.getColor(R.styleable.TricolorCircleView_color3, defaultColor3)
        innerBackgroundColor = attributes.getColor(R.styleable.TricolorCircleView_background_color, 0)
        percentage1 = attributes.getInteger(R.styleable.TricolorCircleView_percentage1, 0)
        percentage2 = attributes.getInteger(R.styleable.TricolorCircleView_percentage2, 0)
        percentage3 = attributes.getInteger(R.styleable.TricolorCircleView_percentage3, 0)
        startingDegree = attributes.getInteger(R.styleable.TricolorCircleView_starting_degree, 270)
        strokeWidth = attributes.getDimension(R.styleable.TricolorCircleView_stroke_width, defaultStrokeWidth)
        imageSrc = attributes.getResourceId(R.styleable.TricolorCircleView_image_src, 0)
        imageHeight = attributes.getDimension(R.styleable.TricolorCircleView_image_height, 0f)
        imageWidth = attributes.getDimension(R.styleable.TricolorCircleView_image_width, 0f)
        imageWeight = attributes.getFloat(R.styleable.TricolorCircleView_image_weight, 0f)
        innerLabelText1 = attributes.getString(R.styleable.TricolorCircleView_inner_label_text1)
            ?: ""
        innerLabelText2 = attributes.getString(R.styleable.TricolorCircleView_inner_label_text2)
            ?: ""
        if (imageSrc != 0) {
            image = ContextCompat.getDrawable(context, imageSrc)
        }
        // With 50, 30 and 20 the total is 100 and each value maps directly to its share; if all
        // three are 0 the total falls back to 100, which avoids dividing by zero in getAngle.
        val currMax = percentage1 + percentage2 + percentage3
        max =
            if (currMax > 0) currMax else 100
    }

    /**
     * Rebuilding the paints here keeps them in sync with fields changed by any setter before the
     * framework redraws.
     */
    override fun invalidate() {
        initPainters()
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval edge, so insetting by half its width keeps the whole
        // stroke inside the view; both right and bottom use the canvas width, giving a square
        // oval.
        val neededStrokeWidth = strokeWidth / 2f

        // half of the stroke width is needed to correctly position the colored stroke
        outerRectangle[neededStrokeWidth, neededStrokeWidth, canvas.width - neededStrokeWidth] =
            canvas.width - neededStrokeWidth
        // With values 50, 30, 20 and max 100 the angles are 180, 108 and 72. Each arc below starts
        // 2 degrees early and sweeps 2 degrees less, clamped at 0. With startingDegree 270 this
        // gives arcs starting at 268, 448 and 556 with sweeps of 178, 106 and 70.
        val color1Angle = getAngle(percentage1)
        val color2Angle = getAngle(percentage2)
        val color3Angle = getAngle(percentage3)

        // Draw the ring in parts, drawing each color from input
        canvas.drawArc(
            outerRectangle,
            max(
                startingDegree - 2f, 0f
            ),
            max(
                color1Angle - 2f, 0f
            ),
            false,
            color1Paint
        )
        // The second arc starts where the first one's full angle ends.
        canvas.drawArc(
            outerRectangle,
            max(
                startingDegree + color1Angle - 2f, 0f
            ),
            max(
                color2Angle - 2f, 0f
            ),
            false,
            color2Paint
        )
        // The third arc starts after the first two angles combined.
        canvas.drawArc(
            outerRectangle,
            max(
                color1Angle + color2Angle + startingDegree - 2f, 0f
            ),
            max(
                color3Angle - 2f, 0f
            ),
            false,
            color3Paint
        )
        // Without a weight, the explicit sizes are used; if those are 0 too, the offsets become
        // half the canvas size and the image has no area.
        var width = imageWidth
        var height = imageHeight
        if (imageWeight > 0) {
            width = canvas.width * imageWeight
            height = canvas.height * imageWeight
        }
        val horizontalOffset = canvas.width / 2f - width / 2f
        val verticalOffset = canvas.height / 2f - height / 2f
        // The image is centred horizontally and moved up by half its vertical offset. For example,
        // on a 200x200 canvas with weight 0.3 the image is 60x60, the offsets are 70, and the top
        // moves from 70 to 35, so the bounds are 70,35 to 130,95.
        image?.let {
            DrawableCompat
                .setTint(it, ContextCompat.getColor(context, R.color.text_color_tri_circle_graph))
            imageRectangle.set(
                horizontalOffset.roundToInt(),
                verticalOffset.roundToInt() - (verticalOffset / 2f).roundToInt(),
                (width + horizontalOffset).roundToInt(),
                (height + verticalOffset).roundToInt() - (verticalOffset / 2f).roundToInt()
            )
            it.bounds = imageRectangle
            it.draw(canvas)
        }

        // The labels are placed below the centre using verticalOffset; in the 200x200 example,
        // they land at y 209/2 level plus 9 and plus 35, i.e. 109 and 135.
        val isEmptyBreakdownChart = isEmptyBreakdownChart()

        if (!isEmptyBreakdownChart) {
            canvas.drawText(
                innerLabelText1,
                (canvas.width / 2f),
                (canvas.height / 2f) + (verticalOffset / 8f).roundToInt(),
                textPaint
            )
            canvas.drawText(
                innerLabelText2,
                (canvas.width / 2f),
                (canvas.height / 2f) + (verticalOffset / 2f).roundToInt(),
                textPaint
            )

        } else if (isEmptyBreakdownChart) {
            // The circle's centre and radius come from the width only, matching the square oval
            // used for the arcs.
            val radius = canvas.width / 2f - neededStrokeWidth
            val x = canvas.width / 2f
            val y = canvas.width / 2f

            canvas.drawCircle(x, y, radius, backgroundPaint)

            canvas.drawText(
                "No Orders",
                (canvas.width / 2f),
                (canvas.height / 2f) + (verticalOffset / 8f).roundToInt(),
                textPaint
            )

            canvas.drawText(
                "This Month",
                (canvas.width / 2f),
                (canvas.height / 2f) + (verticalOffset / 2f).roundToInt(),
                textPaint
            )
        }
    }

    private fun isEmptyBreakdownChart() = percentage1 == 0 && percentage2 == 0
        && (percentage3 == 0)

    /**
     * The height is reconciled against the measured width, so the view prefers to be square. For
     * example, width EXACTLY 300 and height AT_MOST 500 give 300x300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = reconcileSize(View.MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec)
        val height = reconcileSize(width, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * Reconcile an outer dimension measureSpec and a preferred content size measureSpec.
     * Calculate a measureSpec that is compatible with both.
     *
     * @param contentSize Preferred size of the content
     * @param measureSpec Outer MeasureSpec
     * @return A reconciled difference between the two
     */
    private fun reconcileSize(contentSize: Int, measureSpec: Int): Int {
        // EXACTLY takes the parent's size and AT_MOST caps the preferred size at it; UNSPECIFIED
        // keeps contentSize unchanged.
        var result = contentSize
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        when (mode) {
            View.MeasureSpec.EXACTLY -> result =
                size
            View.MeasureSpec.AT_MOST -> result =
                min(contentSize, size)
        }
        return result
    }

    /**
     * A null value leaves the current value and skips the redraw; angles are still computed
     * against max as set at construction.
     */
    fun setPercentage1(percentage1: Int?) {
        if (percentage1 != null) {
            this.percentage1 = percentage1
            invalidate()
        }
    }

    fun setPercentage2(percentage2: Int?) {
        if (percentage2 != null) {
            this.percentage2 = percentage2
            invalidate()
        }
    }

    fun setPercentage3(percentage3: Int?) {
        if (percentage3 != null) {
            this.percentage3 = percentage3
            invalidate()
        }
    }

    /**
     * Gets the angle for our sweep radius
     *
     * @param progress The value out of max
     * @return float
     */
    private fun getAngle(progress: Int) =
        progress.toFloat() / max * 360f

    /**
     * The label is drawn only when at least one percentage is non-zero; otherwise the fixed
     * placeholder text is shown.
     */
    fun setInnerLabelText1(labelText1: String) {
        innerLabelText1 = labelText1
        invalidate()
    }

    fun setInnerLabelText2(labelText2: String) {
        innerLabelText2 = labelText2
        invalidate()
    }
}
