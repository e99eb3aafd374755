/*
 * Draws a circular score gauge: a ring with an arc sweeping clockwise from the top in proportion
 * to the score, a shadow ring, a filled inner disc, tick marks around the outside, three scale
 * labels and centred text. The init block reads colours, the goal range, the end value and the
 * score from XML attributes, then calls setEndValue before setValue, because the arc end angle
 * depends on the degrees per unit. onSizeChanged derives all geometry in calculateVariables.
 * onDraw uses those fields and switches one shared Paint through setPaint before each shape.
 */
package com.taltelin.mobile.optup.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.taltelin.design.extensions.getColor
import com.taltelin.mobile.optup.R
import com.taltelin.mobile.ui.util.GUIUtil

class OptUPScoreView 
@JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null
)
: View(context, attrs) {

    // Radial gradient from black at the centre to transparent at radius, rebuilt on every size
    // change and used only for the shadow ring.
    private var shadowGradient: RadialGradient? = null
	// Canvas angle where the arc starts; -90 degrees is twelve o'clock, and Canvas angles grow
	// clockwise.
	private var startAngle = -90
	private var rect: RectF = RectF()
	// Canvas angle where the score arc ends, kept in step with scoreValue by setValue and
	// calculateVariables.
	private var point = 0
	// Degrees of arc per score unit, 360 / (endValue - startValue), so endValue must differ from
	// startValue.
	private var pointAngle = 0f
	// Subtracted from point in onDraw so that the sweep equals point minus the start angle.
	private var sweepAngle = -90
	// Shorter side of the view; every radius, stroke and font offset is scaled from it.
	private var size = 0
	private var mWidth = 0
	private var mHeight = 0

	// Values needed for drawing circular arc
	private var paint = Paint()
	private var cx = 0f
	private var cy = 0f
	private var radius = 0f
	private var strokeWidth = 0f
	private var scoreValue = 0
	private var startValue = 0
	private var endValue = 0
	private var isCurrentMonth = true

	private var cartIconResource : Bitmap? = null

	@ColorInt
	private var mOuterCircleColor = 0

	@ColorInt
	private var mInnerCircleColor = 0

	@ColorInt
	private var mOuterFillColor : Int = 0

	@ColorInt
	private var mOuterOvalColor : Int = 0

	// Inclusive score range whose ticks are drawn as bars instead of dots.
	private var goalStartValue : Int = 0
	private var goalEndValue : Int = 0

	// Text font sizes in pixels
	private var smallBodyFontSize: Float = 0F

	private var mediumBodyFontSize: Float = 0F

	private var largeBodyFontSize: Float = 0F

	// Recomputes the geometry here because every coordinate used by onDraw scales with the new
	// width and height.
	override fun onSizeChanged(w : Int,  h : Int,  oldw : Int, oldh: Int) {

		super.onSizeChanged(w, h, oldw, oldh)
		mWidth = View.MeasureSpec.getSize(w)
		mHeight = View.MeasureSpec.getSize(h)
		calculateVariables()
		setMeasuredDimension(size, size)
	}

	private fun calculateVariables() {
		rect = RectF()
		// For example, a 1200 by 1000 view gives size 1000, strokeWidth 48, margin 220, diameter
		// 560 and radius 280.
		size = if (mWidth > mHeight) mHeight else mWidth
		strokeWidth = 0.048f * size

		pointAngle = 360f / (endValue - startValue)

    	point = (startAngle + (scoreValue - startValue) * pointAngle).toInt()
		paint = Paint()
		val margin = size * 0.22f
		val diameter = size.toFloat() - margin * 2
		radius = diameter / 2
		// This reduces to mWidth / 2 - radius, so the circle is centred horizontally; vertically
		// it spans margin / 2 to margin / 2 + diameter, which gives cy = 390 for size 1000.
		val left = (mWidth - margin * 2) / 2 - radius + margin
		val top = margin / 2
		val right = (mWidth - margin * 2) / 2 - radius + margin + diameter
		val bottom = margin / 2 + diameter
		cx = (left + right) / 2
		cy = (top + bottom) / 2
		// Kotlin indexed assignment calls RectF.set(left, top, right, bottom), giving the arc the
		// same bounds as the circle.
		rect[left, top, right] = bottom
        shadowGradient = RadialGradient(cx, cy, radius, getColor(android.R.color.black), getColor(android.R.color.transparent), Shader.TileMode.CLAMP)
	}

	override fun onDraw(canvas: Canvas) {

		super.onDraw(canvas)
        // Order matters because later shapes paint over earlier ones: the ring, then the arc on
        // top of it, then the shadow, then the inner disc at 91% of the radius.
        setPaint(PaintState.OUTER_CIRCLE)
		canvas.drawCircle(cx, cy, radius, paint)
		setPaint(PaintState.SCORE_ARC)
		// The sweep is (score - startValue) * pointAngle; score 750 with end 1000 gives point -90
		// + 270 = 180, so the sweep is 270 degrees clockwise from the top.
		canvas.drawArc(rect, startAngle.toFloat(), point.toFloat() - sweepAngle, false, paint)

        setPaint(PaintState.CIRCLE_SHADOW)
        canvas.drawCircle(cx, cy, radius + size * 0.02f, paint)

        setPaint(PaintState.INNER_CIRCLE)

        canvas.drawCircle(cx, cy, radius * 0.91f, paint)

		// Ticks sit at 1.25 times the radius, and each step advances the tick value by endValue /
		// 20 using integer division, 50 for 1000.
		val dividerRadius = radius + radius / 4
		val increment = endValue / 20
		// Score value represented by the current divider
		var dividerValue = 0

		// The loop variable is an angle in degrees and hides the point field. It runs 21 times,
		// clockwise from 90 (top) to -270 (top again), 18 degrees apart, so the values run 0 to
		// 1000 and 250 lands at the right.
		for (point in 90 downTo -270 step 18) {
			val y = cy - Math.sin(point * Math.PI / 180).toFloat() * dividerRadius
			val x = cx + Math.cos(point * Math.PI / 180).toFloat() * dividerRadius

			if (dividerValue in goalStartValue..goalEndValue) {
				canvas.save()
				// The bar's long side lies along +x before rotation; rotating clockwise by the
				// absolute angle turns it to point outward for the negative angles.
				canvas.rotate(Math.abs(point.toFloat()), x, y)

				// Goal ticks above the score use the translucent paint; ticks the score has
				// reached are opaque.
				if(dividerValue > scoreValue) {

					setPaint(PaintState.GOAL_INDICATOR)
				} else {

                    setPaint(PaintState.GOAL_ACHIEVE_INDICATOR)
				}

				canvas.drawRoundRect(x + size * 0.04f, y + size * 0.01f, x - size * 0.01f, y - size * 0.01f, size * 0.015f, size * 0.015f,
						paint)
				canvas.restore()
			} else {

                    setPaint(PaintState.SMALL_CIRCLE_INDICATOR)
				canvas.drawCircle(x, y, size * 12f / 1000, paint)
			}
			dividerValue += increment
		}

        setPaint(PaintState.SMALL_BODY_TYPEFACE)

		// Labels sit at 1.6 times the radius, outside the ticks.
		val optUpDivider = radius + radius * 0.6f

		// Angles 0, -90 and -180 (right, bottom and left) map through point / -90 to indices 0, 1
		// and 2, so they show a quarter, a half and three quarters of endValue.
		for (point in 0 downTo -181 step 90) {

			val yText = cy - Math.sin(point * Math.PI / 180).toFloat() * optUpDivider
			val xText = cx + Math.cos(point * Math.PI / 180).toFloat() * optUpDivider

			// Side labels move down by 0.015 * size and the bottom label moves up by 0.01 * size.
			canvas.drawText("" + (listOf(endValue / 4, endValue / 2, endValue * 3 / 4))
					.get(point / -90), xText, yText + if (point == 0 || point == -180) size * 0.015f else -size * 0.01f, paint)
		}

		// A score of zero replaces the number with a message; isCurrentMonth chooses which one.
		if (scoreValue != 0) {

			setPaint(PaintState.MEDIUM_BODY_TYPEFACE)

			canvas.drawText(resources.getString(R.string.score_meter_my_optup_score), cx,
					cy + size * 0.09f, paint)

            setPaint(PaintState.OPTUP_SCORE)

			canvas.drawText("" + scoreValue, cx, cy + size * 0.03f, paint)

		} else if (isCurrentMonth) {

			setPaint(PaintState.MEDIUM_BODY_TYPEFACE)

			canvas.drawText(resources.getString(R.string.label_no_orders_yet), cx,
					cy - size * 0.03f, paint)

			setPaint(PaintState.SMALL_BODY_TYPEFACE)

			var yIndex = cy + size * 0.04f
			canvas.drawText(resources.getString(R.string.label_see_your_optup_score), cx,
					yIndex, paint)

			yIndex += size * 0.05f
			canvas.drawText(resources.getString(R.string.label_after_your_next_order), cx,
					yIndex, paint)

		} else {

			setPaint(PaintState.MEDIUM_BODY_TYPEFACE)

			canvas.drawText(resources.getString(R.string.label_no_orders), cx, cy, paint)

			val yIndex = cy + size * 0.06f
			canvas.drawText(resources.getString(R.string.label_this_month), cx, yIndex, paint)
		}
	}

	// Uses the current pointAngle, so setEndValue must have run first.
	fun setValue(value: Int) {

		scoreValue = value
    	point = (startAngle + (scoreValue - startValue) * pointAngle).toInt()
		invalidate()
	}

	fun getValue(): Int {

		return scoreValue
	}

	// Does not update point; the next setValue or size change recomputes it.
	private fun setEndValue(value: Int) {

		endValue = value
		pointAngle = (360.0f / (endValue - startValue))
		invalidate()
	}

	fun setCurrentMonthFlag(value: Boolean) {

		isCurrentMonth = value
		invalidate()
	}

	private fun setPaint(paintState: PaintState) {
        // reset clears the shader, colour filter, alpha and typeface left by the previous state,
        // so each state starts from anti-aliased, round-capped, centred stroke defaults and sets
        // only what differs.
        paint.reset()
		paint.isAntiAlias = true
		paint.style = Paint.Style.STROKE
		paint.strokeCap = Paint.Cap.ROUND
		paint.textAlign = Paint.Align.CENTER

		when (paintState) {

			PaintState.OUTER_CIRCLE -> {

                paint.color = mOuterCircleColor
                paint.strokeWidth = strokeWidth
			}

			PaintState.OPTUP_SCORE -> {
                paint.color = mOuterFillColor
				paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
				paint.style = Paint.Style.FILL
                paint.textSize = largeBodyFontSize
			}

			PaintState.MEDIUM_BODY_TYPEFACE -> {

                paint.color = mOuterFillColor
				paint.style = Paint.Style.FILL
                paint.textSize = mediumBodyFontSize
			}

			PaintState.SMALL_BODY_TYPEFACE -> {

                paint.color = mOuterFillColor
				paint.style = Paint.Style.FILL
                paint.textSize = smallBodyFontSize
			}

			PaintState.INNER_CIRCLE -> {

                paint.color = mInnerCircleColor
				paint.style = Paint.Style.FILL
			}

			PaintState.CART_ICON -> {
				// Tints whatever is drawn with this paint solid white while keeping its alpha
				// shape.
				val cartIconFilter = PorterDuffColorFilter(ContextCompat.getColor(context, android.R.color.white), PorterDuff.Mode.SRC_IN)
				paint.colorFilter = cartIconFilter
			}

			PaintState.SCORE_ARC -> {

                paint.color = mOuterFillColor
                paint.strokeWidth = strokeWidth * 7 / 10
			}

			PaintState.CIRCLE_SHADOW -> {

                paint.shader = shadowGradient
                paint.strokeWidth = strokeWidth * 2
				paint.style = Paint.Style.STROKE
			}

			PaintState.SMALL_CIRCLE_INDICATOR -> {

                paint.color = mOuterCircleColor
				paint.style = Paint.Style.FILL
			}

			PaintState.GOAL_INDICATOR -> {

                paint.color = mOuterOvalColor
				paint.style = Paint.Style.FILL
				// Set after the colour, because setting the colour also overwrites alpha.
				paint.alpha = 150
			}

			PaintState.GOAL_ACHIEVE_INDICATOR -> {

                paint.color = mOuterOvalColor
				paint.style = Paint.Style.FILL
			}
		}
	}

	private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
		val drawable = ContextCompat.getDrawable(context, drawableId)

		// Renders the drawable at 2.5 times its intrinsic size using integer maths, so 24 px
		// becomes 60 px; it throws if the drawable cannot be loaded.
		val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth * 25 / 10, drawable.intrinsicHeight * 25 / 10, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)
		drawable.setBounds(0, 0, canvas.width, canvas.height)
		drawable.draw(canvas)

		return bitmap
	}

	private enum class PaintState {

		OUTER_CIRCLE, OPTUP_SCORE, MEDIUM_BODY_TYPEFACE, SMALL_BODY_TYPEFACE, INNER_CIRCLE, CART_ICON, SCORE_ARC, CIRCLE_SHADOW, SMALL_CIRCLE_INDICATOR, GOAL_INDICATOR, GOAL_ACHIEVE_INDICATOR
	}

	init {
		cartIconResource = getBitmapFromVectorDrawable(context, R.drawable.kds_icons_cart)

		// Each attribute falls back to a resource colour or to a default: goal 600 to 800, end
		// 1000, score 750.
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OptUPScoreView, 0, 0)
		mOuterCircleColor = typedArray.getColor(R.styleable.OptUPScoreView_outerCircleColor, ContextCompat.getColor(context, R.color.color_fill_outer_circle_score_meter))

		mInnerCircleColor = typedArray.getColor(R.styleable.OptUPScoreView_innerCircleColor, ContextCompat.getColor(context, R.color.color_background_optup_score))

		mOuterFillColor = typedArray.getColor(R.styleable.OptUPScoreView_outerFillColor, ContextCompat.getColor(context, android.R.color.white))

		mOuterOvalColor = typedArray.getColor(R.styleable.OptUPScoreView_outerOvalColor, ContextCompat.getColor(context, R.color.color_outer_oval_score_meter))

		goalStartValue = typedArray.getInt(R.styleable.OptUPScoreView_goalStartValue, 600)

		goalEndValue = typedArray.getInt(R.styleable.OptUPScoreView_goalEndValue, 800)

        smallBodyFontSize = GUIUtil.dpToPx(context,13).toFloat()

		mediumBodyFontSize = GUIUtil.dpToPx(context, 17).toFloat()

		largeBodyFontSize = GUIUtil.dpToPx(context, 52).toFloat()

		endValue = typedArray.getInt(R.styleable.OptUPScoreView_endValue, 1000)
		// Routed through setEndValue so that pointAngle exists before setValue computes point.
		setEndValue(endValue)

		scoreValue = typedArray.getInt(R.styleable.OptUPScoreView_value, 750)
		setValue(scoreValue)

		// Recycled only after every attribute has been read.
		typedArray.recycle()
	}
}
