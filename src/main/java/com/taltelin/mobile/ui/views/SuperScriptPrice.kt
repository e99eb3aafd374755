/*
 * Shows a price split into a dollar part and a cents part, taken from the price XML attribute at
 * construction or from the public setPrice. Amounts of one dollar or more, and exactly zero, show
 * the dollar sign, the whole dollars and two-digit cents. Amounts below one dollar, including
 * negatives, hide the dollar sign and show the value in cents followed by a cent-sign string. The
 * content description is set in both cases.
 */
package com.taltelin.mobile.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.ui.R
import com.taltelin.mobile.ui.databinding.SuperScriptPriceBinding

class SuperScriptPrice(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated and attached during construction, so the init block below can already fill in its
     * child views.
     */
    private val binding = SuperScriptPriceBinding.inflate(LayoutInflater.from(context), this, true)

    private var price: Float = 0.0f

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SuperScriptPrice,
            0,
            0
        )
        val priceValue = typedArray.getFloat(
            R.styleable.SuperScriptPrice_price,
            0.0f
        )
        typedArray.recycle()
        setPrice(priceValue)
    }

    private fun setPrice(priceValue: Float) {
        price = priceValue
        setPriceToDisplay(priceValue.toDouble())
    }

    fun setPrice(price: Double?) {
        // The Double is narrowed to Float and widened back for display, so the shown value is the
        // float approximation.
        setPrice(price.orElse(0.0).toFloat())
    }

    private fun setPriceToDisplay(priceValue: Double) {
        when {
            priceValue >= 1 || priceValue == 0.0 -> {
                // Example: 12.5 formats as $12.50. The dollars are the characters between the $
                // and the last three, giving 12, and the cents are the last two, giving 50.
                String.format("\$%.2f", priceValue)?.let { priceString ->
                    val dollars = priceString.substring(1, priceString.length - 3)
                    val cents = priceString.substring(priceString.length - 2)

                    binding.dollarSign.visibility = View.VISIBLE
                    binding.dollarAmount.visibility = View.VISIBLE
                    binding.centsAmount.visibility = View.VISIBLE

                    binding.dollarAmount.text = dollars
                    binding.centsAmount.text = cents
                    contentDescription = priceString
                }
            }
            priceValue < 1 -> {
                binding.dollarSign.visibility = View.GONE
                binding.dollarAmount.visibility = View.VISIBLE
                binding.centsAmount.visibility = View.VISIBLE

                // Example: 0.25 shows 25 followed by the cent sign. toInt truncates, so fractions
                // of a cent are dropped.
                binding.dollarAmount.text = (priceValue * 100).toInt().toString()
                binding.centsAmount.text = resources.getText(R.string.kds_price_sign_cent)
                // Unlike the first branch, this uses the unformatted value, so 0.25 reads as
                // $0.25.
                contentDescription = "\$$priceValue"
            }
        }
    }
}
