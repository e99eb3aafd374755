package com.taltelin.design.components

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.design.R
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.isAccessibilityEnabled
import com.taltelin.design.extensions.setContentDescription
import com.taltelin.design.extensions.visible
import com.taltelin.design.util.ResourceUtils
import com.taltelin.design.util.indicators.IndicatorSeekBar
import com.taltelin.design.util.indicators.OnSeekChangeListener
import com.taltelin.design.util.indicators.SeekParams

@Suppress("ImplicitNullableNothingType", "UndocumentedPublicProperty")
@SuppressLint("CustomViewStyleable")
class KdsSeekBarFreeForm : ConstraintLayout {

    // Construction

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflate first. Every property setter below calls findViewById on this layout, so nothing
        // can be assigned before these children exist.
        LayoutInflater.from(context).inflate(R.layout.kds_seekbar_free_form, this, true)

        // This fills disabledOpacity, which setEnabled reads when isEnabled is assigned a few
        // lines below. Property initializers run before this constructor body, so the TypedValue
        // already exists here.
        resources.getValue(R.dimen.kds_opacity_disabled, disabledOpacity, true)

        context.obtainStyledAttributes(attrs, R.styleable.KdsSeekBarFreeForm, 0, 0).apply {
            title = getString(R.styleable.KdsSeekBarFreeForm_title) ?: ""
            // The attribute defaults match the property defaults: 10 for the maximum and 0 for the
            // minimum.
            rangeMax = getInt(R.styleable.KdsSeekBarFreeForm_rangeMax, 10)
            rangeMin = getInt(R.styleable.KdsSeekBarFreeForm_rangeMin, 0)
            // When no currentValue attribute is given, the bar starts at the rangeMin that was
            // just read.
            currentValue = getInt(R.styleable.KdsSeekBarFreeForm_currentValue, rangeMin)
            // Assigning isEnabled goes through the overridden setEnabled, which sets alpha and
            // enabled state on the inflated children.
            isEnabled = getBoolean(R.styleable.KdsSeekBarFreeForm_android_enabled, true)

            // Each of these three setters acts only when its value is true, and each hides the
            // controls the others show. When several are true, the last one applied wins. The
            // accessibility branch below forces the precision field last, so it overrides both
            // icon and text modes.
            showIconPrefixAndSuffix = getBoolean(R.styleable.KdsSeekBarFreeForm_showIconPrefixAndSuffix, false)
            showPrecisionEntryField = getBoolean(R.styleable.KdsSeekBarFreeForm_showPrecisionEntryField, false)
            showTextPrefixAndSuffix = getBoolean(R.styleable.KdsSeekBarFreeForm_showTextPrefixAndSuffix, false)

            // The drawable is checked first so that only an explicitly supplied attribute replaces
            // the property's own default. The fallback passed to getResourceId is reached only
            // when the attribute holds a non-resource value.
            if (getDrawable(R.styleable.KdsSeekBarFreeForm_iconPrefixDrawable) != null) {
                iconPrefixDrawable = getResourceId(R.styleable.KdsSeekBarFreeForm_iconPrefixDrawable, R.drawable.kds_icons_minus)
            }

            if (getDrawable(R.styleable.KdsSeekBarFreeForm_iconSuffixDrawable) != null) {
                iconSuffixDrawable = getResourceId(R.styleable.KdsSeekBarFreeForm_iconSuffixDrawable, R.drawable.kds_icons_plus)
            }

            prefixText = getString(R.styleable.KdsSeekBarFreeForm_prefixText) ?: ""
            suffixText = getString(R.styleable.KdsSeekBarFreeForm_suffixText) ?: ""

            // This call comes before the listeners are attached, so setting the field's initial
            // text here fires no TextWatcher.
            if (context.isAccessibilityEnabled) {
                // Setting to true allows blind users to enter the actual number to use on the seekbar
                setAccessibilityPrecisionField()
            }

            // The listeners are attached only after every initial value is set. Constructor
            // assignments therefore never reach the TextWatcher or the registered Listener.
            setSeekBarFieldListeners()

            // Recycle the TypedArray so it is reused for future calls
            recycle()
        }
    }

    // Variables
    private var indicatorHandler: Handler? = null
    private val disabledOpacity = TypedValue()
    private val enabledOpacity = 1.0f
    private val iconPrefixContentDesc = context.getString(R.string.kds_decrease_value)
    private val iconSuffixContentDesc = context.getString(R.string.kds_increase_value)

    // Properties
    var title: String = ""
        set(value) {
            field = value

            findViewById<TextView>(R.id.seekbar_free_form_title).apply {
                text = value
                visibility = if (value.isBlank()) GONE else VISIBLE
            }
        }

    /**
     * The max value a user can scroll to
     */
    var rangeMax: Int = 10
        set(value) {
            field = value
            findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).max = value.toFloat()
        }

    /**
     * The minimum value a user can scroll to
     */
    var rangeMin: Int = 0
        set(value) {
            field = value
            findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).min = value.toFloat()
        }

    var prefixText: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.seekbar_text_prefix).text = value
        }

    var suffixText: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.seekbar_text_suffix).text = value
        }

    /**
     * The drawable for the image button displayed before the seekbar.
     */
    var iconPrefixDrawable: Int = R.drawable.kds_icons_minus
        set(value) {
            field = value

            findViewById<ImageButton>(R.id.seekbar_icon_prefix).apply {
                setImageResource(value)
            }
        }

    /**
     * The drawable for the image button displayed after the seekbar.
     */
    var iconSuffixDrawable: Int = R.drawable.kds_icons_plus
        set(value) {
            field = value

            findViewById<ImageButton>(R.id.seekbar_icon_suffix).apply {
                setImageResource(value)
            }
        }

    /**
     * The current value to move the seekbar to on initialization
     */
    var currentValue: Int = rangeMin
        set(value) {
            field = value

            findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).apply {
                progress = value
                // The content description is built from the title and the new value, so it is
                // refreshed on every value change, including the initial one.
                setContentDescription(R.string.seekbar_default_content_desc, title ?: " ", value.toString())
            }
        }

    fun setTitle(@StringRes resId: Int) {
        title = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setCurrentValueRes(@IntegerRes resId: Int) {
        currentValue = context.resources.getInteger(resId)
    }

    fun setRangeMaxRes(@IntegerRes resId: Int) {
        rangeMax = context.resources.getInteger(resId)
    }

    fun setRangeMinRes(@IntegerRes resId: Int) {
        rangeMin = context.resources.getInteger(resId)
    }

    fun setPrefixText(@StringRes resId: Int) {
        prefixText = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setSuffixText(@StringRes resId: Int) {
        suffixText = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    /**
     * Show or hide the prefix and suffix icons on the seekbar. By default, this property is false.
     */
    var showIconPrefixAndSuffix: Boolean = false
        set(value) {
            field = value

            if (value) {
                findViewById<EditText>(R.id.seekbar_free_form_precision_entry).apply {
                    gone()
                }

                findViewById<TextView>(R.id.seekbar_text_prefix).apply {
                    gone()
                }

                findViewById<TextView>(R.id.seekbar_text_suffix).apply {
                    gone()
                }

                findViewById<ImageButton>(R.id.seekbar_icon_prefix).apply {
                    visible()
                }

                findViewById<ImageButton>(R.id.seekbar_icon_suffix).apply {
                    visible()
                }
            }
        }

    /**
     * Set a field to modify the exact value on the seekbar. By default, this property is false.
     */
    var showPrecisionEntryField: Boolean = false
        set(value) {
            field = value
            if (value) {
                findViewById<EditText>(R.id.seekbar_free_form_precision_entry).apply {
                    // The initial value should be the current value
                    setText(currentValue.toString())
                    visible()
                    // Placing the cursor at the end on tap lets digits be appended or deleted
                    // without manual cursor moves.
                    setOnClickListener {
                        // set the selection to the end of the text always
                        setSelection(text.length)
                    }
                }

                findViewById<ImageButton>(R.id.seekbar_icon_prefix).apply {
                    gone()
                }

                findViewById<ImageButton>(R.id.seekbar_icon_suffix).apply {
                    gone()
                }

                findViewById<TextView>(R.id.seekbar_text_prefix).apply {
                    gone()
                }

                findViewById<TextView>(R.id.seekbar_text_suffix).apply {
                    gone()
                }
            }
        }

    /**
     * Set a field to display text prefix and suffix values. By default, this property is false.
     */
    var showTextPrefixAndSuffix: Boolean = false
        set(value) {
            field = value

            if (value) {
                findViewById<EditText>(R.id.seekbar_free_form_precision_entry).apply {
                    gone()
                }

                findViewById<ImageButton>(R.id.seekbar_icon_prefix).apply {
                    gone()
                }

                findViewById<ImageButton>(R.id.seekbar_icon_suffix).apply {
                    gone()
                }

                findViewById<TextView>(R.id.seekbar_text_prefix).apply {
                    visible()
                }

                findViewById<TextView>(R.id.seekbar_text_suffix).apply {
                    visible()
                }
            }
        }

    private var listener: KdsSeekBarFreeForm.Listener? = null

    interface Listener {
        fun onSeekProgressChange(progress: Int)
    }

    /**
     * Only one listener is held, and registering another replaces it.
     */
    fun registerListener(listener: KdsSeekBarFreeForm.Listener) {
        this.listener = listener
    }

    private fun setSeekBarFieldListeners() {
        // Listen for when the seekbar is adjusted
        findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).setOnSeekChangeListener(
            object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    // Deliberately blank
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    // Assigning currentValue also moves the bar and updates its content
                    // description. The setText below then goes through afterTextChanged, which
                    // applies and reports the same value again.
                    currentValue = seekBar.progress.toInt()
                    listener?.onSeekProgressChange(currentValue)

                    findViewById<EditText>(R.id.seekbar_free_form_precision_entry).apply {
                        setText(currentValue.toString())
                    }
                }
            }
        )

        // Listen for when the precision field text is changed
        findViewById<EditText>(R.id.seekbar_free_form_precision_entry).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (s.isBlank()) {
                        // Empty text maps to 0 whatever rangeMin is, and the allowed range is
                        // announced.
                        currentValue = 0
                        //
                        // When the precision entry text box contains no value (on a backspace)
                        // announce to the accessibility user what they can input.
                        //
                        findViewById<EditText>(R.id.seekbar_free_form_precision_entry).apply {
                            contentDescription = resources.getString(R.string.seekbar_enter_value, rangeMin, rangeMax)
                            this@KdsSeekBarFreeForm.announceForAccessibility(contentDescription)
                        }

                        findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).apply {
                            progress = currentValue
                        }
                        listener?.onSeekProgressChange(currentValue)
                    } else {
                        // Values above rangeMax are clamped. For example, with rangeMax 10, typing
                        // "15" gives 10. The setText inside that branch runs afterTextChanged
                        // again with "10", which no longer exceeds the maximum, so it stops there.
                        currentValue = s.toString().toInt()
                        if (currentValue > rangeMax) {
                            currentValue = rangeMax

                            //
                            // When the user enters a value greater than the rangeMax the current value will be
                            // reverted to rangeMax. Instead of handling this in the background we announce
                            // to the accessibility user what really happened.
                            //
                            findViewById<EditText>(R.id.seekbar_free_form_precision_entry).apply {
                                contentDescription = context.getString(R.string.kds_max_value_exceeded)
                                this@KdsSeekBarFreeForm.announceForAccessibility(contentDescription)
                                setText(currentValue.toString())
                                setSelection(text.length)
                            }
                        }

                        // Values below rangeMin are not clamped here. They are only announced
                        // along with the allowed range, and then passed on to the bar and the
                        // listener as they are.
                        if (currentValue < rangeMin) {
                            //
                            // When the user enters a value below the rangeMin
                            // announce to the accessibility user what they can input.
                            //
                            findViewById<EditText>(R.id.seekbar_free_form_precision_entry).apply {
                                contentDescription = resources.getString(R.string.seekbar_enter_value, rangeMin, rangeMax)
                                this@KdsSeekBarFreeForm.announceForAccessibility(contentDescription)
                            }
                        }

                        findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).apply {
                            progress = currentValue
                        }
                        listener?.onSeekProgressChange(currentValue)
                    }

                    //
                    // ensure that any precision changes announce the current change
                    //
                    findViewById<EditText>(R.id.seekbar_free_form_precision_entry).apply {
                        // Every edit ends by announcing the resulting value, after any clamp or
                        // range message.
                        contentDescription = resources.getString(R.string.seekbar_current_value, currentValue)
                        this@KdsSeekBarFreeForm.announceForAccessibility(contentDescription)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Deliberately blank
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Deliberately blank
                }
            }
        )

        findViewById<ImageButton>(R.id.seekbar_icon_prefix).setOnClickListener {
            //
            // When the left arrow is pressed:
            // - Check if the current value is the minimum value, and if so let the user know.
            // - If the current value is not the min value, animate the seek bar, and announce the
            //   new value to accessibility
            //
            val iconMinValue = findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).min.toInt()
            val curValue = findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).progress.toInt()
            // At the limit nothing moves and no listener call is made. Only the "minimum reached"
            // message is spoken.
            if (curValue == iconMinValue) {
                findViewById<ImageButton>(R.id.seekbar_icon_prefix).apply {
                    contentDescription = resources.getString(R.string.seekbar_min_value_reached, curValue)
                    this@KdsSeekBarFreeForm.announceForAccessibility(contentDescription)
                }
            } else {
                findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).apply {
                    this@KdsSeekBarFreeForm.currentValue = curValue - 1
                    // A new Handler is created on each press and kept in indicatorHandler, so
                    // onDetachedFromWindow can stop the most recent indicator animation.
                    indicatorHandler = Handler()
                    animateIndicator(thumbLocationX, indicatorHandler!!)
                }

                listener?.onSeekProgressChange(curValue - 1)

                findViewById<ImageButton>(R.id.seekbar_icon_prefix).apply {
                    // The new value is spoken by briefly using it as the button's content
                    // description.
                    contentDescription = (curValue - 1).toString()
                    this@KdsSeekBarFreeForm.announceForAccessibility(contentDescription)
                }
            }

            //
            // Announce the left arrow to let the user know they can decrease the progress of the
            // seekbar
            //
            findViewById<ImageButton>(R.id.seekbar_icon_prefix).apply {
                // Restoring the action label afterwards means the button is described by its
                // purpose, not by the last value, when focus returns to it.
                contentDescription = iconPrefixContentDesc
            }
        }

        findViewById<ImageButton>(R.id.seekbar_icon_suffix).setOnClickListener {
            //
            // When the right arrow is pressed:
            // - Check if the current value is the max value, and if so let the user know.
            // - If the current value is not the max value, animate the seek bar, and announce the
            //   new value to accessibility
            //
            val iconMaxValue = findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).max.toInt()
            val curValue = findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).progress.toInt()
            if (curValue == iconMaxValue) {
                findViewById<ImageButton>(R.id.seekbar_icon_suffix).apply {
                    // This mirrors the decrement button: at the maximum nothing moves, and only
                    // the limit is spoken.
                    contentDescription = resources.getString(R.string.seekbar_max_value_reached, curValue)
                    this@KdsSeekBarFreeForm.announceForAccessibility(contentDescription)
                }
            } else {
                findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).apply {
                    this@KdsSeekBarFreeForm.currentValue = curValue + 1
                    indicatorHandler = Handler()
                    animateIndicator(thumbLocationX, indicatorHandler!!)
                }

                listener?.onSeekProgressChange(curValue + 1)

                findViewById<ImageButton>(R.id.seekbar_icon_suffix).apply {
                    // The new value is spoken through the button's description, as on the
                    // decrement side.
                    contentDescription = (curValue + 1).toString()
                    this@KdsSeekBarFreeForm.announceForAccessibility(contentDescription)
                }
            }

            //
            // Announce the right arrow to let the user know they can increase the progress of the
            // seekbar
            //
            findViewById<ImageButton>(R.id.seekbar_icon_suffix).apply {
                // The increment label is restored so the button reads as an action again.
                contentDescription = iconSuffixContentDesc
            }
        }
    }

    /**
     * This runs for every accessibility event a child sends up, so it keeps keyboard focus in step
     * with accessibility focus.
     */
    override fun onRequestSendAccessibilityEvent(child: View?, event: AccessibilityEvent?): Boolean {
        //
        // When the field is selected for accessibility we need to select 'so the user can make
        // edits' and to make sure the user is able to edit the field
        //
        if (event?.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            // When accessibility focus lands on the precision field, it also gets input focus,
            // with the cursor at the end, so it can be edited at once.
            if (child == findViewById<EditText>(R.id.seekbar_free_form_precision_entry)) {
                findViewById<EditText>(R.id.seekbar_free_form_precision_entry).apply {
                    requestFocus()
                    setSelection(text.length)
                }
            } else {
                // Focus on any other child takes input focus away from the field and hides the
                // soft keyboard.
                findViewById<EditText>(R.id.seekbar_free_form_precision_entry).apply {
                    clearFocus()
                }

                if (child != null) {
                    hideKeyboardFrom(context, child)
                }
            }
        } else {
            // Events of any other type also hide the keyboard for a non-null child while the
            // precision field is not being edited.
            if (child != null && !findViewById<EditText>(R.id.seekbar_free_form_precision_entry).isFocused) {
                hideKeyboardFrom(context, child)
            }
        }

        // Returning the superclass result lets the event propagate upward as usual.
        return super.onRequestSendAccessibilityEvent(child, event)
    }

    /**
     * The keyboard is hidden through the window token of the given view, with no flags.
     */
    fun hideKeyboardFrom(context: Context, view: View) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setAccessibilityPrecisionField() {
        // Accessibility mode always switches to the precision field, since a typed number is
        // easier to set exactly than dragging the thumb.
        showPrecisionEntryField = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The alpha and enabled state are set together for every child. The disabled alpha comes
        // from the kds_opacity_disabled dimension, and the enabled alpha is fully opaque.
        if (!enabled) {
            // Disabled
            findViewById<TextView>(R.id.seekbar_free_form_title).alpha = disabledOpacity.float
            findViewById<EditText>(R.id.seekbar_free_form_precision_entry).alpha = disabledOpacity.float
            findViewById<ImageButton>(R.id.seekbar_icon_prefix).alpha = disabledOpacity.float
            findViewById<ImageButton>(R.id.seekbar_icon_suffix).alpha = disabledOpacity.float
            findViewById<TextView>(R.id.seekbar_text_prefix).alpha = disabledOpacity.float
            findViewById<TextView>(R.id.seekbar_text_suffix).alpha = disabledOpacity.float

            findViewById<TextView>(R.id.seekbar_free_form_title).isEnabled = false
            findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).isEnabled = false
            findViewById<EditText>(R.id.seekbar_free_form_precision_entry).isEnabled = false
            findViewById<ImageButton>(R.id.seekbar_icon_prefix).isEnabled = false
            findViewById<ImageButton>(R.id.seekbar_icon_suffix).isEnabled = false
            findViewById<TextView>(R.id.seekbar_text_prefix).isEnabled = false
            findViewById<TextView>(R.id.seekbar_text_suffix).isEnabled = false
        } else {
            // Enabled
            findViewById<TextView>(R.id.seekbar_free_form_title).alpha = enabledOpacity
            findViewById<EditText>(R.id.seekbar_free_form_precision_entry).alpha = enabledOpacity
            findViewById<ImageButton>(R.id.seekbar_icon_prefix).alpha = enabledOpacity
            findViewById<ImageButton>(R.id.seekbar_icon_suffix).alpha = enabledOpacity
            findViewById<TextView>(R.id.seekbar_text_prefix).alpha = enabledOpacity
            findViewById<TextView>(R.id.seekbar_text_suffix).alpha = enabledOpacity

            findViewById<TextView>(R.id.seekbar_free_form_title).isEnabled = true
            findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar).isEnabled = true
            findViewById<EditText>(R.id.seekbar_free_form_precision_entry).isEnabled = true
            findViewById<ImageButton>(R.id.seekbar_icon_prefix).isEnabled = true
            findViewById<ImageButton>(R.id.seekbar_icon_suffix).isEnabled = true
            findViewById<TextView>(R.id.seekbar_text_prefix).isEnabled = true
            findViewById<TextView>(R.id.seekbar_text_suffix).isEnabled = true
        }
    }

    @SuppressLint("CheckResult")
    override fun onDetachedFromWindow() {
        // Any running indicator animation is stopped and the indicator is hidden once the view
        // leaves the window. indicatorHandler stays null until one of the arrow buttons has been
        // pressed.
        super.onDetachedFromWindow()
        if (indicatorHandler != null) {
            findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar)
                .stopAnimateIndicator(indicatorHandler!!)
        }
        findViewById<IndicatorSeekBar>(R.id.seekbar_free_form_bar)
            .indicator?.hide()
    }
}
