/*
 * A text field with a done button for entering dollar amounts. It reformats each edit as US
 * currency and, when done is tapped, checks the value against a maximum. Typed text is stripped of
 * '$', ',' and '.', so its digits are read as cents: typing 1, 2, 5 shows $0.01, $0.12, then
 * $1.25. afterTextChanged rewrites the field itself, and the shouldProcess flag keeps that rewrite
 * from being processed again. On done, a non-empty value within the maximum goes to the
 * DoneButtonInterface; otherwise the error text is shown.
 */
package com.taltelin.mobile.checkout.tipping

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.MoneyEntryViewBinding
import com.taltelin.mobile.ui.util.GUIUtil
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * For entering monetary values, Intended to be used in [TippingAdapter].
 */
class MoneyEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TextWatcher {
    private val binding = MoneyEntryViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var doneButtonInterface: DoneButtonInterface? = null

    private var shouldProcess = false
    private var hasError = false
    private var maxAmount: Double? = null

    var errorText: String? = null

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.MoneyEntryView, 0, 0)

        // Index 0 of the styleable is the done button label and index 1 the title hint; blank or
        // missing values leave the layout's text in place.
        ta.getString(0)?.let {
            if (it.isNotBlank()) {
                doneButtonText = it
            }
        }
        ta.getString(1)?.let {
            if (it.isNotBlank()) {
                title = it
            }
        }
        // The TypedArray must be recycled once read, and it cannot be used after this.
        ta.recycle()

        binding.moneyEntryEdittext.addTextChangedListener(this)

        binding.moneyEntryDoneButton.setOnClickListener {

            GUIUtil.hideSoftKeyboard(this)

            binding.moneyEntryEdittext.text?.let {
                // The same parse as typing, so "$12.50" becomes "1250" and then 12.50; empty text
                // parses to 0.00.
                val amount = parseCurrency(it.replace(Regex("[$,.]"), ""))
                val amountCents = amount.multiply(BigDecimal(100))

                // maxAmount is held in cents, so 12.50 becomes 1250.00 before the check. An unset
                // maximum compares as 0, so any positive amount exceeds it.
                val exceedsMax = amountCents > BigDecimal(maxAmount ?: 0.0)
                // Empty text never shows the error and never reaches the listener.
                showError(exceedsMax && it.isNotEmpty())

                if (!exceedsMax && it.isNotEmpty()) {
                    doneButtonInterface?.onDoneClicked(amount)
                }
            }
        }

        // Processing is switched on only after setup; until then afterTextChanged returns after
        // clearing the error.
        shouldProcess = true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Called before the text is updated. We have no use for this currently.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Called when the text is updated. We have no use for this currently.
    }

    override fun afterTextChanged(editableField: Editable?) {
        showError(false)
        if (!shouldProcess) {
            return
        }

        showError(false)

        editableField?.toString()?.let {
            if (it.isNotEmpty()) {
                // Turned off before setText below, because setText calls afterTextChanged again;
                // that nested call then returns early instead of reparsing.
                shouldProcess = false
                // Always clear out formatting so it is regular Double string
                val amount: BigDecimal = parseCurrency(it.replace(Regex("[$,.]"), ""))
                // A zero result empties the field, e.g. backspacing "$0.01" to "$0.0" parses "00"
                // as 0.00.
                if (amount > BigDecimal(0)) {
                    // Format money for display
                    val text = NumberFormat.getCurrencyInstance(Locale.US).format(amount)

                    val amountCents = amount.multiply(BigDecimal(100))
                    hasError = amountCents > BigDecimal(maxAmount ?: 0.0)
                    binding.moneyEntryEdittext.setText(text)
                    // Put cursor to end of text in case it is not already
                    binding.moneyEntryEdittext.setSelection(text.length)
                } else {
                    binding.moneyEntryEdittext.setText("")
                }

                shouldProcess = true
            }
        }
    }

    /**
     * Set only from the styleable label at construction.
     */
    private var doneButtonText: CharSequence
        get() = binding.moneyEntryDoneButton.text
        set(value) {
            binding.moneyEntryDoneButton.text = value
        }
    var title: CharSequence?
        get() = binding.moneyEntryTextInput.hint
        set(value) {
            binding.moneyEntryTextInput.hint = value.toString()
        }

    /**
     * Hook into visibility changes so we can hide!
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The visibility passed in belongs to changedView, which may be an ancestor; it is copied
        // onto the three children.
        binding.moneyEntryTextInput.visibility = visibility
        binding.moneyEntryEdittext.visibility = visibility
        binding.moneyEntryDoneButton.visibility = visibility
    }

    /**
     * Use to populate view with a default value, for example, 3.00 or 7.53
     */
    fun setValue(amount: Double) {
        // The text set here goes through afterTextChanged, so 3.0 becomes "3.00" and is shown as
        // "$3.00".
        binding.moneyEntryEdittext.setText(String.format("%.2f", amount))
    }

    fun showError(showMessage: Boolean = true) {
        // Hiding the error also blanks its text, so a stale message is not kept.
        binding.moneyEntryTextInput.isErrorEnabled = showMessage
        if (showMessage) {
            binding.moneyEntryTextInput.error = errorText
        } else {
            binding.moneyEntryTextInput.error = ""
        }
    }

    fun setMaxAmount(maxAmount: Double) {
        this.maxAmount = maxAmount
    }

    fun setDoneButtonListener(doneButtonInterface: DoneButtonInterface) {
        this.doneButtonInterface = doneButtonInterface
    }

    /**
     * Reads the digits as cents. setScale(2) keeps the value, and dividing by 100 at that scale
     * moves the point, so "1250" gives 12.50. Any dot that reaches here stays in the number, but
     * both callers strip dots first.
     */
    private fun parseCurrency(strAmount: String): BigDecimal {
        // strip everything but digits and dots
        val strAmt = strAmount.replace(Regex("[^\\d.]"), "")

        // If the amount string is empty, set it 0.00
        val gCurrencyAmt = if (strAmt.isEmpty()) "0.00" else strAmt

        return BigDecimal(gCurrencyAmt)
            .setScale(2, BigDecimal.ROUND_FLOOR)
            .divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
    }

    /**
     * Receives the amount in dollars with two decimals.
     */
    interface DoneButtonInterface {
        fun onDoneClicked(amount: BigDecimal)
    }
}
