/*
 * Horizontal seek bar drawn on a canvas, with styling and initial values taken from a Builder. The
 * float value is kept within min and max and read back as a rounded integer progress. Touch
 * positions are mapped onto the track between the thumb-inset edges and snapped to tick marks when
 * there are two or more, then reported to the listener. A TextView indicator floats in the root
 * view's overlay above the thumb to show the value. It is shown while dragging and removed on
 * release or after a delay posted on a caller-supplied handler.
 */
package com.taltelin.design.util.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * A seek bar between [min] and [max] with optional tick marks ([tickCount]) that snaps to them, and
 * an [indicator] that shows the value above the thumb while it moves.
 */
class IndicatorSeekBar private constructor(
    context: Context,
    attrs: AttributeSet?,
    private val builder: Builder,
) : View(context, attrs) {

    /**
     * The XML constructor uses a default Builder built from the context.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, Builder(context))

    constructor(builder: Builder) : this(builder.context, null, builder)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, builder.trackBackgroundColor)
        // Builder sizes are in dp and are converted to pixels here.
        strokeWidth = builder.trackBackgroundSize * resources.displayMetrics.density
        alpha = 96
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, builder.trackProgressColor)
        strokeWidth = builder.trackProgressSize * resources.displayMetrics.density
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, builder.thumbColor)
    }

    private var listener: OnSeekChangeListener? = null

    var min: Float = builder.min
        set(value) {
            field = value
            // Re-running the setter re-clamps the value to the new range. Because the getter
            // rounds, it also drops any fraction, e.g. a value of 80.4 with max set to 50 becomes
            // 50.
            progress = progress
            invalidate()
        }

    var max: Float = builder.max
        set(value) {
            field = value
            progress = progress
            invalidate()
        }

    /** Number of tick marks; with two or more, the progress snaps to them. */
    var tickCount: Int = builder.tickCount
        set(value) {
            field = value
            invalidate()
        }

    private var value: Float = builder.progress

    /** The current value, kept within [min] and [max]. */
    var progress: Int
        get() = value.roundToInt()
        set(progress) = setProgress(progress.toFloat())

    fun setProgress(progress: Float) {
        // maxOf keeps coerceIn from throwing when max < min; in that case the value is pinned to
        // min.
        value = progress.coerceIn(min, maxOf(min, max))
        indicator?.setText(this.progress.toString())
        invalidate()
    }

    /** The thumb's x position in this view, in pixels. */
    val thumbLocationX: Float
        get() {
            val range = max - min
            // An empty or inverted range puts the thumb at the track start. Otherwise, e.g. min 0,
            // max 100 and value 25 place it a quarter along.
            val fraction = if (range > 0f) (value - min) / range else 0f
            return trackStart + fraction * (trackEnd - trackStart)
        }

    /** Shows the current value above the thumb while the user moves it. */
    var indicator: Indicator? = Indicator(context, builder)
        private set

    /**
     * The track is inset by a full thumbSize on each side, beyond the padding.
     */
    private val trackStart get() = paddingLeft + builder.thumbSize.toFloat()
    private val trackEnd get() = width - paddingRight - builder.thumbSize.toFloat()

    fun setOnSeekChangeListener(listener: OnSeekChangeListener) {
        this.listener = listener
    }

    /** Shows the indicator at [x] and hides it again after a moment, using [handler]. */
    fun animateIndicator(x: Float, handler: Handler) {
        indicator?.show(this, x)
        // Clearing all callbacks and messages on the handler makes each call restart the 1500 ms
        // hide delay. Anything else queued on that handler is dropped too.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ indicator?.hide() }, INDICATOR_SHOW_MILLIS)
    }

    fun stopAnimateIndicator(handler: Handler) {
        // This only cancels the pending hide; it does not hide a visible indicator.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is twice the thumb size plus padding, and resolveSize lets the parent's spec
        // cap or override it.
        val height = builder.thumbSize * 2 + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        canvas.drawLine(trackStart, y, trackEnd, y, trackPaint)
        canvas.drawLine(trackStart, y, thumbLocationX, y, progressPaint)
        if (tickCount > 1) {
            for (i in 0 until tickCount) {
                // Ticks are evenly spaced with both ends included, e.g. 5 ticks on a 200 px track
                // fall every 50 px.
                val x = trackStart + i * (trackEnd - trackStart) / (tickCount - 1)
                canvas.drawCircle(x, y, trackPaint.strokeWidth * 2, progressPaint)
            }
        }
        canvas.drawCircle(thumbLocationX, y, builder.thumbSize / 2f, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false here leaves the touch to other views.
        if (!isEnabled || !builder.userSeekable) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // This stops the parent from intercepting the drag, e.g. to scroll.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                seekTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> seekTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                seekTo(event.x)
                indicator?.hide()
                listener?.onStopTrackingTouch(this)
            }
        }
        return true
    }

    private fun seekTo(x: Float) {
        val span = trackEnd - trackStart
        // The fraction is clamped, so dragging past either end gives min or max. A zero-width
        // track gives min.
        val fraction = if (span > 0f) ((x - trackStart) / span).coerceIn(0f, 1f) else 0f
        var newValue = min + fraction * (max - min)
        if (tickCount > 1) {
            val step = (max - min) / (tickCount - 1)
            // Snaps to the nearest tick, e.g. with min 0, max 100 and 5 ticks the step is 25, so
            // 60 gives 2.4 steps, which rounds to 2, which gives 50.
            newValue = min + ((newValue - min) / step).roundToInt() * step
        }
        setProgress(newValue)
        indicator?.show(this, thumbLocationX)
        // Listeners receive the rounded integer progress, marked as coming from the user.
        listener?.onSeeking(SeekParams(this, progress, true))
    }

    /** The value bubble: a text shown over the bar's parent, above the thumb. */
    class Indicator(context: Context, builder: Builder) {
        constructor(context: Context) : this(context, Builder(context))

        private val textView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, builder.indicatorTextColor))
            setBackgroundColor(ContextCompat.getColor(context, builder.indicatorColor))
            setPadding(12, 4, 12, 4)
        }

        fun setText(text: String) {
            textView.text = text
        }

        fun show(seekBar: IndicatorSeekBar, x: Float) {
            // The bubble is drawn in the root view's ViewGroupOverlay, so it appears above sibling
            // views without taking part in layout. Nothing is shown if the root is not a
            // ViewGroup.
            val overlay = seekBar.rootView as? android.view.ViewGroup ?: return
            // The TextView is added only once; hide removes it, so the next show adds it again.
            if (textView.parent == null) overlay.overlay.add(textView)
            textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val location = IntArray(2).also { seekBar.getLocationInWindow(it) }
            // Centres the bubble on x, measured from the bar's window position, and sets its
            // bottom edge at the bar's top.
            val left = (location[0] + x - textView.measuredWidth / 2f).toInt()
            val top = location[1] - textView.measuredHeight
            textView.layout(left, top, left + textView.measuredWidth, top + textView.measuredHeight)
            textView.visibility = VISIBLE
        }

        fun hide() {
            textView.visibility = GONE
            (textView.parent as? android.view.ViewGroup)?.overlay?.remove(textView)
        }
    }

    private companion object {
        const val INDICATOR_SHOW_MILLIS = 1500L
    }
}
