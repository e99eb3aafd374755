/*
 * Shows an amount of cents as a row of digit views with a decimal point in front of the last two,
 * while a hidden EditText takes the actual keystrokes. Typing, the stepper buttons and the text
 * setter all end up in the private editable, whose setter calls render() at once after the first
 * attach, or sets a pending flag before it. onAttachedToWindow rebuilds the digit views, wires the
 * EditText, the watcher and the buttons, then runs any pending render. Each render redraws the
 * digits and reports the amount in currency units, such as "1234" as 12.34, to the data-changed
 * listener.
 */
package com.taltelin.mobile.savings.common.view.viewholder

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.R
import com.taltelin.mobile.ui.extensions.setTextColorAttr
import android.widget.ImageButton
import android.widget.LinearLayout

/**
 * EditText for cash out field numbers in the format $__.__
 */
class CashOutEditText : FrameLayout {

    /**
     * Type of [CashOutEditText] layout
     */
    enum class CashOutEditTextType {
        /**
         * Standard layout with the ( + / - ) stepper shown
         */
        STANDARD,

        /**
         * Compact layout without the ( + / - ) stepper
         */
        COMPRESSED
    }

    // Views of R.layout.cash_out_input, looked up by id.
    private val cash_out_currency_indicator: TextView get() = findViewById(R.id.cash_out_currency_indicator)
    /**
     * Each of these getters calls findViewById on every access, so they only resolve once the
     * layout has been inflated in init.
     */
    private val cash_out_decrement_button: ImageButton get() = findViewById(R.id.cash_out_decrement_button)
    private val cash_out_edit_text: EditText get() = findViewById(R.id.cash_out_edit_text)
    private val cash_out_edit_text_button_ll: LinearLayout get() = findViewById(R.id.cash_out_edit_text_button_ll)
    private val cash_out_increment_button: ImageButton get() = findViewById(R.id.cash_out_increment_button)
    private val digit_container: LinearLayout get() = findViewById(R.id.digit_container)

    /**
     * Placeholder for case format [char]
     */
    var placeholder: Char = DEFAULT_PLACEHOLDER
        get() = field
        set(value) {
            // Assigning editable to itself runs its setter, which re-renders the digits with the
            // new placeholder.
            field = value
            editable = editable
        }

    /**
     * Maximum number of valid inputs for case format [Int]
     */
    var maxLength: Int = DEFAULT_LENGTH
        set(value) {
            // The digit views depend on the length, so after the first attach the whole attach
            // setup runs again to rebuild them.
            field = value
            if (initFinished) {
                onAttachedToWindow()
            }
        }

    /**
     * Maximum allowable value for case format [Double]
     */
    var maxValue = DEFAULT_MAX_VALUE
        set(value) {
            field = value
            editable = editable
        }

    /**
     * Currency symbol to use for case format [String]
     */
    var currencySymbol: String = "$"
        set(value) {
            field = value
            editable = editable
        }

    /**
     * The single source of the entered digits: the text getter returns it, and its setter is what
     * triggers a render.
     */
    private var editable: Editable = "".toEditable()
        set(value) {
            field = value
            shouldRender()
        }

   /**
    * Text value for case format [CharSequence]
    */
    var text: CharSequence = ""
        get() = editable
        set(value) {
            // The backing field is set, but the getter above always returns editable, so reads see
            // the converted copy.
            field = value
            editable = value.toEditable()
            cash_out_edit_text.setText(field)
        }

    /**
     * Visibility of ( + / - ) stepper
     */
    var isStepperVisible: Boolean = true
        get() = cash_out_edit_text_button_ll.isVisible
        set(value) {
            // The getter reads the view's visibility, and onAttachedToWindow later sets that
            // visibility from type again.
            field = value
            cash_out_edit_text_button_ll.isVisible = value
        }

    /**
     * Type of [CashOutEditText]
     */
    private var type: CashOutEditTextType = CashOutEditTextType.STANDARD

    /**
     * Stays false until the first onAttachedToWindow, so changes made during inflation only mark a
     * render as pending.
     */
    private var initFinished = false

    private val textChangeListener =
            object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // no-op
                }

                /**
                 * Toggles the increment button against [maxValue] and stores the entered text
                 */
                override fun afterTextChanged(s: Editable) {
                    // Only the digits are parsed, and they are read as cents: with the default
                    // maxValue of 99.99, "9999" gives 99.99, which is not below the limit, so the
                    // increment button is disabled.
                    s.toString().replace("[^0-9]".toRegex(), "")
                            .toDoubleOrNull()
                            ?.let {
                                if (it * .01 < maxValue) {
                                    cash_out_increment_button.enable()
                                    editable = s
                                } else {
                                    cash_out_increment_button.disable()
                                    editable = s
                                }
                            }
                            ?: run {
                                // Empty or unparseable text is still stored, so clearing the field
                                // re-renders all placeholders.
                                editable = s
                            }
                }

                /**
                 * Do nothing
                 */
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // no-op
                }
            }

    /**
     * Receives the amount in currency units, or null when the entered text can't be parsed.
     */
    private var onDataChangedListener: ((Double?) -> Unit)? = null

    /**
     * Set a listener to be invoked when the numeric input is changed
     * @param onDataChangedListener
     */
    fun setOnDataChangedListener(onDataChangedListener: ((Double?) -> Unit)?) {
        this.onDataChangedListener = onDataChangedListener
    }

    /**
     * A pending-render flag, separate from the shouldRender() method of the same name.
     */
    private var shouldRender = false

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // Inflating first lets the property setters below reach the child views.
        View.inflate(context, R.layout.cash_out_input, this)

        val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CashOutEditText,
                0,
                0)

        try {
            // Only the first character of the attribute string is used.
            typedArray.getString(R.styleable.CashOutEditText_coet_placeholder)?.let {
                placeholder = it[0]
            }
            maxLength = typedArray.getInt(R.styleable.CashOutEditText_coet_length, DEFAULT_LENGTH)
            // The coet_type integer is taken as an ordinal: 0 is STANDARD and 1 is COMPRESSED.
            type = CashOutEditTextType.values()[
                    typedArray.getInt(R.styleable.CashOutEditText_coet_type, 0)
            ]
        } finally {
            typedArray.recycle()
            // Set even when attribute parsing throws, so the first attach always draws the
            // placeholders.
            shouldRender = true
        }
    }

    private fun shouldRender() {
        if (initFinished) {
            render()
        } else {
            shouldRender = true
        }
    }

    /**
     * Also called directly by the maxLength setter, so each step here has to be safe to repeat.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        initFinished = true

        // In layout preview only the pending render below runs, with no digit views built.
        if (!isInEditMode) {
            digit_container.removeAllViews()
            createDigitViews()
            setupEditableControls()
            cash_out_currency_indicator.text = currencySymbol
            cash_out_increment_button.setOnClickListener {
                increment()
                hideKeyboard(cash_out_edit_text)
            }
            cash_out_decrement_button.setOnClickListener {
                decrement()
                hideKeyboard(cash_out_edit_text)
            }
            // The stepper visibility comes from type on each attach, replacing any value set
            // earlier through isStepperVisible.
            cash_out_edit_text_button_ll.isVisible = (type == CashOutEditTextType.COMPRESSED).not()
        }

        if (shouldRender) {
            shouldRender = false
            render()
        }
    }

    private fun createDigitViews() {
        // The decimal point goes in front of the last two digits
        for (i in 0 until maxLength) {
            // With maxLength 4 the children are digit, digit, decimal, digit, digit, so the
            // decimal sits at index 2.
            if (i == maxLength - 2) {
                inflate(context, R.layout.cash_out_decimal, digit_container)
            }
            inflate(context, R.layout.cash_out_digit_edit_text, digit_container)
        }
    }

    private fun setupEditableControls() {
        if (editable.isNotEmpty()) {
            cash_out_edit_text.setText(editable)
        }

        @Suppress("MagicNumber")
        cash_out_edit_text.filters = arrayOf(
                InputFilter.LengthFilter(maxLength)
        )

        // Removing before adding keeps repeated attaches from registering the watcher more than
        // once.
        cash_out_edit_text.removeTextChangedListener(textChangeListener)
        cash_out_edit_text.addTextChangedListener(textChangeListener)

        // Tapping the digit row gives focus to the hidden EditText, which receives the input, and
        // puts the cursor at its end.
        digit_container.setOnClickListener {
            cash_out_edit_text.apply {
                showKeyboard(this)
                focusOnLastLetter()
            }
        }
    }

    private fun render() {

        // Fill views with placeholders
        (digit_container.childCount - 1 downTo 0).forEach {
            // The decimal view is always third from the right, after the two fraction digits.
            if (it == digit_container.childCount - 3) {
                digit_container.getChildAt(it).findViewById<TextView>(R.id.digit_tv).text = "."
            } else {
                digit_container.getChildAt(it).findViewById<TextView>(R.id.digit_tv).apply {
                    text = placeholder.toString()
                    setTextColorAttr(com.taltelin.mobile.savings.R.attr.inkSubduedInverse)
                }
            }
        }

        // Set text from view model
        for (viewModelIndex in 0..text.length - 1) {
            // Text longer than maxLength can only come from the text setter, since the EditText
            // has a length filter.
            if (viewModelIndex >= maxLength) {
                // Characters beyond maxLength have no digit view
                break
            }

            // Digits fill from the right, so "123" with maxLength 4 is drawn as a placeholder,
            // then 1.23.
            digit_container.getChildAt(getDigitPosition(viewModelIndex))
                    .findViewById<TextView>(R.id.digit_tv)
                    .apply {
                        text = editable[viewModelIndex].toString()
                        setTextColorAttr(R.attr.inkDefault)
                    }
        }

        notifyDataChanged()
    }

    /**
     * Get the appropriate digit position according to maxLength and value length
     *
     * @param viewModelIndex index in the entered text
     * @return the digit position of the view to use
     */
    private fun getDigitPosition(viewModelIndex: Int): Int {
        // Example with maxLength 4 and text "123": index 0 has offset 2 and claims 2, which is not
        // past the decimal, so it goes to child 1; indexes 1 and 2 claim 3 and 4 and keep them.
        val offsetFromRight = this.text.length - viewModelIndex - 1
        val digitPositionToClaim = maxLength - offsetFromRight

        // Offset necessary for allowing digit to render to the right of the decimal point
        if (digitPositionToClaim > (maxLength - 2)) {
            return digitPositionToClaim
        } else {
            return digitPositionToClaim - 1
        }
    }

    /**
     * Passes the current value to the data changed listener
     *
     * @return cash out value if the editText can be properly interpreted
     */
    private fun notifyDataChanged(): Double? {
        // The stored text is parsed as cents, so "1234" is reported as 12.34; text that isn't a
        // number reports null.
        return editable.toString().toDoubleOrNull()
                ?.let { (it * .01) }
                .also {
                    onDataChangedListener?.invoke(it)
                }
    }

    private fun increment() {
        // Steps the value in cents, so it goes up by 0.01 in currency.
        text.toString().toIntOrNull()
                ?.plus(1)
                ?.also {
                    // A result that would need more than maxLength digits, such as 9999 to 10000
                    // at length 4, leaves the text unchanged.
                    if (it.toString().length <= maxLength) {
                        text = it.toString()
                    }
                }
                // Empty or non-numeric text starts at 1
                ?: run { text = "1" }
    }

    private fun decrement() {
        // Empty text is left as it is, and a value of 1 steps down to empty rather than to "0".
        text.toString().toIntOrNull()?.minus(1)?.also {
            if (it > 0) {
                text = it.toString()
            } else {
                // Assume deletion of the currency
                text = ""
            }
        }
    }

    private fun showKeyboard(view: View) {
        view.requestFocus()
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
            if (it is InputMethodManager) {
                it.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    private fun hideKeyboard(view: View) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
            if (it is InputMethodManager) {
                it.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    private fun EditText.focusOnLastLetter() {
        // Intentionally place the cursor immediately after the last character
        setSelection(text.length)
    }

    /**
     * Wraps the characters in a new Editable through the platform factory.
     */
    private fun CharSequence.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

    companion object {
        // The default limit fits the largest four-digit amount, 99.99.
        private const val DEFAULT_MAX_VALUE = 99.99
        private const val DEFAULT_PLACEHOLDER = '0'
        private const val DEFAULT_LENGTH = 4
    }
}
