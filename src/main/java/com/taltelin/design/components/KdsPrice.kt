/*
 * Shows a standard and a promotional price through a nested KdsPriceSingleLine, plus a separate
 * price-per-unit TextView, and keeps the view's accessibility content description in step with
 * them. Most properties store their value and push it straight to one of the two child views found
 * by id, so the layout must be inflated before any setter runs. String prices are shown without
 * superscript, while setPrice formats doubles through KdsPriceModel and turns superscript on.
 * Setters for prices, price per unit, price-per-unit visibility, about/each visibility and
 * promotional visibility rebuild the description through updateContentDesc.
 */
package com.taltelin.design.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.taltelin.design.R
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.setContentDescription

/**
 * Price component with toggleable visibility for promotional price and price per unit
 * as well as showing about/each next to price per unit.
 */
@Suppress("TooManyFunctions")
class KdsPrice : LinearLayout {

    /**
     * When no String was set here, the getter reads the promotional price back from the child
     * line. Setting null shows an empty price, switches superscript off and refreshes the content
     * description through promotionalPriceDesc.
     */
    var promotionalPrice: String? = null
        get() = field ?: findViewById<KdsPriceSingleLine>(R.id.price_single_line).promotionalPrice
        set(value) {
            field = value
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).setPromotionalPrice(KdsPriceModel.setPrice(value?: EMPTY_PRICE))
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).isSuperScriptStyle = false
            promotionalPriceDesc = value
        }

    /**
     * Follows the same flow as promotionalPrice, for the standard price. setPrice does not touch
     * this field, so after setPrice a getter with no String set falls back to the child's value.
     */
    var standardPrice: String? = null
        get() = field ?: findViewById<KdsPriceSingleLine>(R.id.price_single_line).standardPrice
        set(value) {
            field = value
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).setStandardPrice(KdsPriceModel.setPrice(value?: EMPTY_PRICE))
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).isSuperScriptStyle = false
            standardPriceDesc = value
        }

    /**
     * Text used only for the content description. Each assignment rebuilds the description.
     */
    private var promotionalPriceDesc: String? = null
        set(value) {
            field = value
            updateContentDesc()
        }

    private var standardPriceDesc: String? = null
        set(value) {
            field = value
            updateContentDesc()
        }

    /**
     * Provide `true` if `pricePerUnit` should be center aligned
     * else provide `false` .
     */
    var shouldPricePerUnitCentered: Boolean = false
        set(value) {
            field = value
            // Builds fresh LayoutParams that carry only the current width and height. It then sets
            // the gravity and requests a new layout so the change shows.
            findViewById<TextView>(R.id.tv_price_per_unit).layoutParams = LinearLayout.LayoutParams(
                findViewById<TextView>(R.id.tv_price_per_unit).layoutParams.width,
                findViewById<TextView>(R.id.tv_price_per_unit).layoutParams.height
            ).apply {
                gravity = if (value) Gravity.CENTER_HORIZONTAL else Gravity.START
            }
            this@KdsPrice.requestLayout()
            this@KdsPrice.invalidate()
        }

    var isSuperScriptStyle = false
        set(value) {
            field = value
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).isSuperScriptStyle = value
        }

    /**
     * The default is the theme's inkDefault color. The setter applies the color to both the price
     * line and the price-per-unit text.
     */
    var textColor: ColorStateList = ColorStateList.valueOf(context.resolveColorAttribute(R.attr.inkDefault))
        set(value) {
            field = value
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).setTextColor(textColor)
            findViewById<TextView>(R.id.tv_price_per_unit).setTextColor(textColor)
        }

    var aboutVisibility = false
        set(value) {
            field = value
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).aboutVisibility = value
        }

    var eachVisibility = false
        set(value) {
            field = value
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).eachVisibility = value
        }

    var aboutEachVisibility = false
        set(value) {
            field = value
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).aboutEachVisibility = value
            updateContentDesc()
        }

    var promotionalPriceVisibility = false
        set(value) {
            field = value
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).promotionalPriceVisibility =
                value
            updateContentDesc()
        }

    var promotionalPriceOnly = false
        set(value) {
            field = value
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).promotionalPriceOnly = value
            requestLayout()
            invalidate()
        }

    var pricePerUnitVisibility = false
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_price_per_unit).visibility = if (value) View.VISIBLE else View.GONE
            updateContentDesc()
        }

    var pricePerUnit: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_price_per_unit).text = value
            updateContentDesc()
        }

    /**
     * Sets the variant of the component.
     */
    var componentSize = ComponentSize.STANDARD
        set(value) {
            field = value
            // The child reloads its sizing for the chosen variant. The price-per-unit text gets
            // the extra-small body size whatever the variant.
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).reloadComponentSize(value)
            findViewById<TextView>(R.id.tv_price_per_unit).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.kds_font_size_text_body_extra_small)
            )
        }

    var unitPriceOnly = true
        set(value) {
            field = value
            // True hides the price line and forces the price-per-unit text visible. False shows
            // the line again but leaves pricePerUnitVisibility as it was.
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).visibility =
                if (unitPriceOnly) View.GONE else View.VISIBLE
            if (value) pricePerUnitVisibility = true
        }

    /**
     * Sets the centsMode of the promotional and standard prices.
     */
    var centsMode: Boolean = false
        set(value) {
            field = value
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).centsMode = value
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflation comes first because every setter below looks up child views by id. The yellow
        // tag flag is read from the companion object, so its value at construction time applies to
        // this instance.
        LayoutInflater.from(context).inflate(R.layout.kds_price, this, true)
        findViewById<KdsPriceSingleLine>(R.id.price_single_line).shouldShowYellowTagBackground =
            shouldShowYellowTagBackground

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.KdsPrice, 0, 0)

        // Any non-zero componentSize value selects COMPACT. A value of 0 or a missing attribute
        // keeps STANDARD without running the setter.
        if (a.getInt(R.styleable.KdsPrice_componentSize, 0) != 0) {
            componentSize = ComponentSize.COMPACT
        }

        // Blank or missing strings are skipped, so the child line keeps its own values and the
        // getters keep falling back to them.
        if (!a.getString(R.styleable.KdsPrice_standardPrice).isNullOrBlank()) standardPrice =
            a.getString(R.styleable.KdsPrice_standardPrice)

        if (!a.getString(R.styleable.KdsPrice_promotionalPrice)
                .isNullOrBlank()
        ) promotionalPrice = a.getString(R.styleable.KdsPrice_promotionalPrice)

        if (!a.getString(R.styleable.KdsPrice_pricePerUnit)
                .isNullOrBlank()
        ) pricePerUnit = a.getString(R.styleable.KdsPrice_pricePerUnit)

        // Each of these setters runs even for a default false value. Every flag therefore reaches
        // the children, and the content description is rebuilt several times during construction.
        promotionalPriceVisibility = a.getBoolean(R.styleable.KdsPrice_promotionalPriceVisibility, false)
        aboutEachVisibility = a.getBoolean(R.styleable.KdsPrice_aboutEachVisibility, false)
        pricePerUnitVisibility = a.getBoolean(R.styleable.KdsPrice_pricePerUnitVisibility, false)
        promotionalPriceOnly = a.getBoolean(R.styleable.KdsPrice_promotionalPriceOnly, false)
        shouldPricePerUnitCentered =
            a.getBoolean(R.styleable.KdsPrice_shouldPricePerUnitCentered, false)
        centsMode = a.getBoolean(R.styleable.KdsPrice_centsMode, false)
        textColor = a.getColorStateList(R.styleable.KdsPrice_android_textColor)
            ?: ColorStateList.valueOf(context.resolveColorAttribute(R.attr.inkDefault))
        // Assigned last, so a true value can override the pricePerUnitVisibility read above.
        unitPriceOnly = a.getBoolean(R.styleable.KdsPrice_unitPriceOnly, false)
        a.recycle()
    }

    // region Public Methods

    /**
     * Updates the content desc with new values.
     */
    private fun updateContentDesc() {
        // The per-unit price enters the description only while it is visible; otherwise an empty
        // string goes in. The two flags pick one of four templates. With promotion visible and
        // about/each hidden, promotion_price_ada gets the promotional, standard and unit prices,
        // while both regular templates take only the standard and unit prices.
        val unitPrice = if (pricePerUnitVisibility) pricePerUnit ?: EMPTY_PRICE else EMPTY_PRICE
        if (aboutEachVisibility && promotionalPriceVisibility) {
            setContentDescription(
                R.string.promotion_price_with_about_each_price_ada,
                promotionalPriceDesc ?: EMPTY_PRICE,
                standardPriceDesc ?: EMPTY_PRICE,
                unitPrice
            )
        } else if (!aboutEachVisibility && promotionalPriceVisibility) {
            setContentDescription(
                R.string.promotion_price_ada,
                promotionalPriceDesc ?: EMPTY_PRICE,
                standardPriceDesc ?: EMPTY_PRICE,
                unitPrice
            )
        } else if (aboutEachVisibility && !promotionalPriceVisibility) {
            setContentDescription(
                R.string.regular_price_with_about_each_price_ada,
                standardPriceDesc ?: EMPTY_PRICE,
                unitPrice
            )
        } else {
            setContentDescription(
                R.string.regular_price_ada,
                standardPriceDesc ?: EMPTY_PRICE,
                unitPrice
            )
        }
    }

    /**
     * Set the standard and promotional prices.
     *
     * @param regularPrice - Standard price to show.
     * @param promotionalPrice - Promotional price with no visibility. Use the [promotionalPriceVisibility]
     * to toggle the visibility.
     */
    fun setPrice(regularPrice: Double? = null, promotionalPrice: Double? = null) {
        // Each non-null argument is turned into a KdsPriceModel. Its displayPrice feeds the
        // content description, and the model goes to the child line. Calling with both arguments
        // null changes nothing.
        regularPrice?.run {
            val kdsPriceModel = KdsPriceModel.setPrice(price = regularPrice)
            standardPriceDesc = kdsPriceModel.displayPrice
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).setStandardPrice(kdsPriceModel)
        }
        promotionalPrice?.run {
            val kdsPriceModel = KdsPriceModel.setPrice(price = promotionalPrice)
            promotionalPriceDesc = kdsPriceModel.displayPrice
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).setPromotionalPrice(kdsPriceModel)
        }
        if (regularPrice != null || promotionalPrice != null) {
            // Double prices switch the line to superscript style. The current
            // promotionalPriceVisibility is then reapplied to the child after the new prices.
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).isSuperScriptStyle = true
            findViewById<KdsPriceSingleLine>(R.id.price_single_line).promotionalPriceVisibility = promotionalPriceVisibility
        }
    }

    fun shouldShowYellowTagBackground(shouldShow: Boolean) {
        // Affects only this instance's child. The companion flag, by contrast, is read only at
        // construction.
        findViewById<KdsPriceSingleLine>(R.id.price_single_line).shouldShowYellowTagBackground = shouldShow
    }
    // endregion

    // region Private Methods
    private fun convertDoubleToPrice(double: Double): String =
        this.context.getString(R.string.price_format, double)

    companion object {
        // Shared by every KdsPrice, so changing it affects instances created afterwards, not
        // existing ones.
        var shouldShowYellowTagBackground = true
        private const val EMPTY_PRICE = ""
        private const val SANS_SERIF_MED = "sans-serif-medium"
    }
    // endregion
}
