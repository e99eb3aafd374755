/*
 * Builds a labelled slider whose thumb snaps to evenly spaced integer values. When accessibility
 * is enabled, a spinner lists the same values as a second way to pick one. Each property setter
 * writes straight into the inflated child views, so the layout must be inflated before any setter
 * runs. snapCount builds the shared snapValues list from rangeMin and rangeMax as they are at that
 * moment, which is why the constructor applies the range before the count. Releasing the thumb and
 * picking a spinner item both update currentValue, keep the other control in step and notify the
 * one registered Listener; assignments made in code do not notify it.
 */
package com.taltelin.design.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.design.R
import com.taltelin.design.components.input.KdsSpinner
import com.taltelin.design.extensions.isAccessibilityEnabled
import com.taltelin.design.extensions.setContentDescription
import com.taltelin.design.extensions.visible
import com.taltelin.design.util.ResourceUtils
import com.taltelin.design.util.indicators.IndicatorSeekBar
import com.taltelin.design.util.indicators.OnSeekChangeListener
import com.taltelin.design.util.indicators.SeekParams

/**
 * Accessibility focus is handled by the spinner.  The spinner items reflect the "snap values."
 *
 */

class KdsSeekBarSnap : ConstraintLayout {

    /**
     * Resolved from R.dimen.kds_opacity_disabled in the constructor and read as a float in
     * setEnabled, so it must be filled before isEnabled is first assigned.
     */
    private var disabledOpacity: TypedValue = TypedValue()
    /**
     * Alpha given back to every child when enabled; 1 means fully opaque.
     */
    private var enabledOpacity: Float = 1f
    /**
     * Upper bound the snapCount setter clamps to; nothing in this class changes it.
     */
    private var seekBarSnapCountMax: Int = SEEKBAR_SNAP_COUNT_MAX
    /**
     * Decimal strings of the snap positions, ascending from rangeMin. The same list is handed to
     * the spinner, so a spinner position is also an index here, and the seek bar listener parses
     * each entry back to Int.
     */
    private var snapValues: MutableList<CharSequence> = mutableListOf()

    /**
     * A blank title hides the title view. The currentValue setter also reads the title for the
     * content description, so set the title first for it to be included.
     */
    var title: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.snap_slider_title).apply {
                text = value
                visibility = if (value.isBlank()) View.GONE else View.VISIBLE
            }
        }
        get() = field

    /**
     * Assigning moves the thumb and refreshes the spoken description but does not notify the
     * listener; only user actions on the slider or spinner do. The value is stored as given,
     * without being snapped to a snap value.
     */
    var currentValue: Int = 0
        set(value) {
            field = value
            findViewById<IndicatorSeekBar>(R.id.kdsSeekBarSnap).apply {
                // Updates the seekbar thumb to the currently selected value indicated by the program
                setProgress(value.toFloat())
                setContentDescription(R.string.seekbar_default_content_desc, title ?: " ", value.toString())
            }
        }
        get() = field

    /**
     * Null, empty or whitespace hides the label view.
     */
    var snapLabel: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.snap_slider_type_label).apply {
                text = value
                visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
        get() = field

    var snapCount: Int = SNAP_COUNT_DEFAULT
        set(value) {
            // Values above SEEKBAR_SNAP_COUNT_MAX (12) are clamped to it; a count below 2 has no
            // step, so at most the rangeMin entry is listed.
            field = if (value > seekBarSnapCountMax) seekBarSnapCountMax else value
            findViewById<IndicatorSeekBar>(R.id.kdsSeekBarSnap).apply {
                // The tick count equals the number of snap values, so each tick lines up with one
                // spinner entry.
                tickCount = field
                // The step is fractional and each value is rounded: range 0..10 with 4 snaps gives
                // values 0, 3, 7, 10, matching the slider ticks.
                val snapIncrement = if (field > 1) (rangeMax - rangeMin).toFloat() / (field - 1) else 0f

                // The list is cleared first, so each assignment replaces the previous snap values.
                snapValues.clear()
                repeat(field) {
                    // Math.round on a Float yields an Int, which is added to rangeMin: range 5..20
                    // with 6 snaps gives an increment of 3 and the values 5, 8, 11, 14, 17, 20.
                    val nextValue = (rangeMin + Math.round(it * snapIncrement)).toString()
                    snapValues.add(nextValue)
                }
            }
        }
        get() = field

    /**
     * Only the seek bar maximum changes; snapValues keep the old range until snapCount is assigned
     * again.
     */
    var rangeMax: Int = RANGE_MAX
        set(value) {
            field = value
            findViewById<IndicatorSeekBar>(R.id.kdsSeekBarSnap).apply {
                max = value.toFloat()
            }
        }
        get() = field

    /**
     * Only the seek bar minimum changes; snapValues keep the old range until snapCount is assigned
     * again.
     */
    var rangeMin: Int = 0
        set(value) {
            field = value
            findViewById<IndicatorSeekBar>(R.id.kdsSeekBarSnap).apply {
                min = value.toFloat()
            }
        }
        get() = field

    /**
     * Single callback target; registerListener replaces any earlier one.
     */
    private var listener: Listener? = null

    /**
     * Resolves the string through ResourceUtils and then runs the title setter, with the same
     * visibility rule.
     */
    fun setTitle(@StringRes resId: Int) {
        title = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setSnapLabel(@StringRes resId: Int) {
        snapLabel = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    /**
     * The integer-resource setters go through the property setters, so the same side effects and
     * ordering rules apply: assign the range before the snap count.
     */
    fun setCurrentValueRes(@IntegerRes resId: Int) {
        currentValue = context.resources.getInteger(resId)
    }

    fun setSnapCountRes(@IntegerRes resId: Int) {
        snapCount = context.resources.getInteger(resId)
    }

    fun setRangeMinRes(@IntegerRes resId: Int) {
        rangeMin = context.resources.getInteger(resId)
    }

    fun setRangeMaxRes(@IntegerRes resId: Int) {
        rangeMax = context.resources.getInteger(resId)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attaches the inflated children to this view; the setters below look them up with
        // findViewById and rely on this having happened.
        LayoutInflater.from(context).inflate(R.layout.kds_seekbar_snap, this, true)
        resources.getValue(R.dimen.kds_opacity_disabled, disabledOpacity, true)

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.KdsSeekBarSnap, 0, 0)

        // A missing attribute becomes an empty string, which hides the title; snapLabel follows
        // the same rule.
        title = typedArray.getString(R.styleable.KdsSeekBarSnap_title) ?: ""

        snapLabel = typedArray.getString(R.styleable.KdsSeekBarSnap_snapLabel) ?: ""

        // The range is read before currentValue and snapCount, because currentValue defaults to
        // rangeMin and the snap values are computed from this range.
        rangeMax = typedArray.getInt(R.styleable.KdsSeekBarSnap_rangeMax, RANGE_MAX)

        rangeMin = typedArray.getInt(R.styleable.KdsSeekBarSnap_rangeMin, RANGE_MIN)

        currentValue = typedArray.getInt(R.styleable.KdsSeekBarSnap_currentValue, rangeMin)

        // Calls the overridden setEnabled, which needs the inflated children and the
        // disabledOpacity resolved above.
        isEnabled = typedArray.getBoolean(R.styleable.KdsSeekBarSnap_android_enabled, true)

        // Assigned after the range so the XML range is used; values above the cap are clamped to
        // 12.
        snapCount = typedArray.getInt(R.styleable.KdsSeekBarSnap_snapCount, SNAP_COUNT_DEFAULT)

        // The spinner is filled and shown only if accessibility is on at construction time; the
        // listeners below are attached either way.
        if (context.isAccessibilityEnabled) {
            setAccessibilitySpinnerField()
        }

        setSeekBarFieldListeners()

        typedArray.recycle()
    }

    /**
     * Hands snapValues to the spinner and preselects the entry equal to currentValue. When
     * currentValue is not a snap value, indexOfFirst returns -1 and the selection falls back to 0.
     * For example, with values 0, 3, 7, 10 and currentValue 4, the first entry is selected.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setAccessibilitySpinnerField() {
        findViewById<KdsSpinner>(R.id.kdsSeekBarSnapSpinner)
            .apply {
                itemsArray = snapValues
                // Starts on the current value, so the spinner's first selection changes nothing.
                setSelection(snapValues.indexOfFirst { it.toString() == currentValue.toString() }.coerceAtLeast(0))
                visible()
            }
    }

    /**
     * The framework state is updated first. The children then get matching alpha and enabled
     * state, so the title, label, slider and spinner look and act disabled together.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            findViewById<IndicatorSeekBar>(R.id.kdsSeekBarSnap).apply {
                alpha = disabledOpacity.float
            }
            findViewById<TextView>(R.id.snap_slider_title).apply {
                alpha = disabledOpacity.float
            }
            findViewById<TextView>(R.id.snap_slider_type_label).apply {
                alpha = disabledOpacity.float
            }
            findViewById<KdsSpinner>(R.id.kdsSeekBarSnapSpinner).apply {
                alpha = disabledOpacity.float
            }

            // This will ensure that the friendly names are also disabled
            findViewById<IndicatorSeekBar>(R.id.kdsSeekBarSnap).apply {
                isEnabled = false
            }
            findViewById<TextView>(R.id.snap_slider_title).apply {
                isEnabled = false
            }
            findViewById<TextView>(R.id.snap_slider_type_label).apply {
                isEnabled = false
            }
            findViewById<KdsSpinner>(R.id.kdsSeekBarSnapSpinner).apply {
                isEnabled = false
            }
        } else {
            findViewById<IndicatorSeekBar>(R.id.kdsSeekBarSnap).apply {
                alpha = enabledOpacity
            }
            findViewById<TextView>(R.id.snap_slider_title).apply {
                alpha = enabledOpacity
            }
            findViewById<TextView>(R.id.snap_slider_type_label).apply {
                alpha = enabledOpacity
            }
            findViewById<KdsSpinner>(R.id.kdsSeekBarSnapSpinner).apply {
                alpha = enabledOpacity
            }
            // This will ensure that the friendly names are also enabled
            findViewById<IndicatorSeekBar>(R.id.kdsSeekBarSnap).apply {
                isEnabled = true
            }
            findViewById<TextView>(R.id.snap_slider_title).apply {
                isEnabled = true
            }
            findViewById<TextView>(R.id.snap_slider_type_label).apply {
                isEnabled = true
            }
            findViewById<KdsSpinner>(R.id.kdsSeekBarSnapSpinner).apply {
                isEnabled = true
            }
        }
    }

    /**
     * Connects the two inputs so they stay in step: the slider updates the spinner and the spinner
     * moves the slider, each going through currentValue.
     */
    private fun setSeekBarFieldListeners() {
        findViewById<IndicatorSeekBar>(R.id.kdsSeekBarSnap).setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {}

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            // The value is committed only when the thumb is released; dragging itself reports
            // nothing.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                currentValue = seekBar.progress

                // For updating the talkback content description and focus
                if (snapValues.isNotEmpty()) {
                    snapValues.apply {
                        // Every entry was built from an Int, so parsing succeeds; when the
                        // released value matches no entry, the spinner keeps its selection. If the
                        // spinner reports the new selection back, onItemSelected finds
                        // currentValue unchanged and does not call the listener a second time.
                        repeat(this.size) { iterator ->
                            if (this[iterator].toString().toInt() == currentValue) {
                                findViewById<KdsSpinner>(R.id.kdsSeekBarSnapSpinner).setSelection(iterator)
                            }
                        }
                    }
                }

                // If a listener is registered, trigger callback with currentValue
                listener?.onSeekProgressChange(currentValue)
            }
        })

        val spinnerListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Moves the thumb, and updates currentValue and the listener when the value changes.
                val result = snapValues[position].toString().toFloat()
                // The thumb is moved even when the value is unchanged, as on the spinner's first
                // selection.
                findViewById<IndicatorSeekBar>(R.id.kdsSeekBarSnap).setProgress(result)
                if (result.toInt() != currentValue) {
                    currentValue = result.toInt()
                    listener?.onSeekProgressChange(currentValue)
                }
            }
            // Puts the thumb back at rangeMin without changing currentValue or calling the
            // listener.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                findViewById<IndicatorSeekBar>(R.id.kdsSeekBarSnap).setProgress(rangeMin.toFloat())
            }
        }

        findViewById<KdsSpinner>(R.id.kdsSeekBarSnapSpinner).setOnItemSelectedListener(spinnerListener)
    }

    interface Listener {
        /**
         * Receives the committed integer value after a thumb release or a spinner choice.
         */
        fun onSeekProgressChange(progress: Int)
    }

    fun registerListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        /**
         * Defaults are a 0..10 range with two snaps, which gives only the values 0 and 10.
         */
        private const val RANGE_MAX = 10
        private const val RANGE_MIN = 0
        /**
         * Cap on snapCount, applied by its setter.
         */
        private const val SEEKBAR_SNAP_COUNT_MAX = 12
        private const val SNAP_COUNT_DEFAULT = 2
    }
}
