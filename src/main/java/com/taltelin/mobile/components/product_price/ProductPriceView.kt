/*
 * Hosts one KdsPrice component and feeds it from a ProductPriceViewModel: init picks compact or
 * standard size from the XML attributes, and bindPrice passes prices as numbers when superscript
 * formatting is on, or as raw strings otherwise and on a parse failure. Every method finds the
 * component by id, so it relies on the layout inflated in init.
 */
package com.taltelin.mobile.components.product_price

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.taltelin.design.components.ComponentSize
import com.taltelin.design.components.KdsPrice
import com.taltelin.mobile.commons.util.toStringOrEmpty
import com.taltelin.mobile.enrichedproductcatalog.R

class ProductPriceView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {
    init {
        inflate(context, R.layout.product_price_view, this)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsPrice,
            0, 0
        )

        // An attribute value of 1 selects COMPACT; 0, an unset attribute or any other value gives
        // STANDARD.
        findViewById<KdsPrice>(R.id.productPrice).componentSize =
            if (typedArray.getInt(R.styleable.KdsPrice_componentSize, 0) == 1)
                ComponentSize.COMPACT
            else
                ComponentSize.STANDARD
        // Recycled only after the size has been read, since a recycled TypedArray must not be read
        // again.
        typedArray.recycle()
    }

    fun bindPrice(priceViewModel: ProductPriceViewModel) {
        findViewById<KdsPrice>(R.id.productPrice).apply {
            try {
                if (!priceViewModel.superScripDisabled) {
                    // Strip the currency symbol so the prices can be parsed as numbers
                    setPrice(
                        priceViewModel.standardPrice?.replace(OLD_VALUE, NEW_VALUE)?.toDouble(),
                        if (priceViewModel.isPromoAvailable()) priceViewModel.promoPrice?.replace(OLD_VALUE, NEW_VALUE)?.toDouble()
                        else null
                    )
                } else {
                    standardPrice = priceViewModel.standardPrice
                    promotionalPrice = priceViewModel.promoPrice
                }
            } catch (e: NumberFormatException) {
                standardPrice = priceViewModel.standardPrice
                promotionalPrice = priceViewModel.promoPrice
            }

            // Runs after every branch, so the visibility flags and per-unit text are set whether
            // or not parsing succeeded.
            promotionalPriceVisibility = priceViewModel.isPromoAvailable()
            aboutEachVisibility = priceViewModel.showAboutEach
            pricePerUnitVisibility = priceViewModel.showPricePerUnit
            pricePerUnit = priceViewModel.pricePerUnit
            promotionalPriceOnly = priceViewModel.displayPromoPriceOnly
        }
    }

    fun getAccessibilityDescription(): String =
        findViewById<KdsPrice>(R.id.productPrice).contentDescription.toStringOrEmpty()

    fun showAboutEach() {
        findViewById<KdsPrice>(R.id.productPrice).aboutEachVisibility = true
    }

    companion object {
        private const val OLD_VALUE = "$"
        private const val NEW_VALUE = ""
    }
}
