package com.taltelin.design.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.taltelin.design.R
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.invisible
import com.taltelin.design.extensions.visible
import android.widget.TextView
import androidx.constraintlayout.widget.Group

private val View.price_group get() = findViewById<Group>(R.id.price_group)
private val View.promotional_price_background get() = findViewById<View>(R.id.promotional_price_background)
private val View.tv_price get() = findViewById<TextView>(R.id.tv_price)
private val View.tv_price_about get() = findViewById<TextView>(R.id.tv_price_about)
private val View.tv_price_decimal get() = findViewById<TextView>(R.id.tv_price_decimal)
private val View.tv_price_each get() = findViewById<TextView>(R.id.tv_price_each)
private val View.tv_price_int get() = findViewById<TextView>(R.id.tv_price_int)
private val View.tv_price_sign get() = findViewById<TextView>(R.id.tv_price_sign)
private val View.tv_price_sign_cent get() = findViewById<TextView>(R.id.tv_price_sign_cent)
private val View.tv_price_sign_ref get() = findViewById<TextView>(R.id.tv_price_sign_ref)
private val View.tv_promotional_price get() = findViewById<TextView>(R.id.tv_promotional_price)

class KdsPriceSingleLine : ConstraintLayout {

    companion object {
        const val SANS_SERIF_MED = "sans-serif-medium"
        const val EMPTY_PRICE = ""
    }

    // When true, a price whose whole-number part is "0" is shown as cents.
    var centsMode = false

    /**
     * to show the super script-styled price. For example, $<super>99</super>
     *
     * If value == true, it will be displayed in the super-script styled price UI
     * and vice-versa.
     */
    var isSuperScriptStyle: Boolean = false
        set(value) {
            if (value != field) {
                configureStyle(value)
            }
            field = value
        }

    var standardPrice: String? = null
        set(value) {
            field = value
            tv_price.text = value
        }
    var promotionalPrice: String? = null
        set(value) {
            field = value
            tv_promotional_price.text = value
        }
    private var standardPriceModel: KdsPriceModel? = null
    private var promotionalPriceModel: KdsPriceModel? = null

    /**
     * If true, the standard price will be hidden while a promotional price
     * exists and [promotionalPriceVisibility] is true.
     *
     * If [promotionalPriceVisibility] is false, the standard price shows
     * unless the super script style is used.
     */
    var promotionalPriceOnly = false
        set(value) {
            field = value

            // Standard-price visibility depends on whether a promotion is showing: with one, it
            // hides only when a promotional price exists; without one, it hides in superscript
            // style.
            if (promotionalPriceVisibility) {
                tv_price.visibility =
                    if (!shouldHideStandardPrice()) View.VISIBLE else View.GONE
            } else {
                tv_price.visibility =
                    if (!isSuperScriptStyle) View.VISIBLE else View.GONE
            }

            requestLayout()
            invalidate()
        }

    var promotionalPriceVisibility = false
        set(value) {
            field = value

            if (value) {
                // The promotional model's int and decimal parts replace the standard ones in the
                // shared price views.
                displayPromotionalPrice()
                tv_price.visibility = if (!shouldHideStandardPrice()) View.VISIBLE else View.GONE
                // The standard price is struck through while a promotional price is shown, and
                // drawn in the plain default typeface.
                tv_price.paintFlags = tv_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tv_price.typeface = Typeface.DEFAULT
                // In superscript style the promotional price is shown through price_group instead,
                // so the separate promotional text stays hidden.
                tv_promotional_price.visibility = if (!isSuperScriptStyle) View.VISIBLE else View.GONE
            } else {
                tv_promotional_price.gone()
                tv_price.visibility = if (!isSuperScriptStyle) View.VISIBLE else View.GONE
                displayStandardPrice()
                // Only the strike-through added above is cleared; the other paint flags stay.
                tv_price.paintFlags = tv_price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // Without a promotion the standard price goes back to the medium sans-serif face.
                tv_price.typeface = Typeface.create(SANS_SERIF_MED, Typeface.NORMAL)
            }
        }

    /**
     * to show the visibility of "About" and "Each" in the price UI
     *
     * If value == true, it will be shown/visible in the price UI
     * and vice-versa.
     */
    var aboutEachVisibility = false
        set(value) {
            // This sets both labels at once; aboutVisibility and eachVisibility set each label
            // alone, and whichever is assigned last decides.
            field = value
            if (value) {
                tv_price_about.visible()
                tv_price_each.visible()
            } else {
                tv_price_about.gone()
                tv_price_each.gone()
            }
        }

    /**
     * to show the visibility of "About" in the price UI
     *
     * If value == true, it will be shown/visible in the price UI
     * and vice-versa.
     */
    var aboutVisibility = false
        set(value) {
            field = value
            if (value) {
                tv_price_about.visible()
            } else {
                tv_price_about.gone()
            }
        }

    /**
     * to show the visibility of "Each" in the price UI
     *
     * If value == true, it will be shown/visible in the price UI
     * and vice-versa.
     */
    var eachVisibility = false
        set(value) {
            field = value
            if (value) {
                tv_price_each.visible()
            } else {
                tv_price_each.gone()
            }
        }

    private val textSizeExtraSmall =
        resources.getDimension(R.dimen.kds_font_size_text_body_extra_small)
    private val textSizeSmall =
        resources.getDimension(R.dimen.kds_font_size_text_body_small)
    private val textSizeLarge =
        resources.getDimension(R.dimen.kds_font_size_text_heading_large)
    private val textSizeExtraLarge =
        resources.getDimension(R.dimen.kds_font_size_text_heading_extra_large)
    private val textSizeBodyLarge =
        resources.getDimension(R.dimen.kds_font_size_text_body_large)
    private val textSizeBodyMedium =
        resources.getDimension(R.dimen.kds_font_size_text_body_medium)

    private val marginTop = context.resources.getDimensionPixelSize(R.dimen.kds_size_2)
    private val size4 = context.resources.getDimensionPixelSize(R.dimen.kds_size_4)
    private val size8 = context.resources.getDimensionPixelSize(R.dimen.kds_size_8)
    private val size1 = context.resources.getDimensionPixelSize(R.dimen.kds_size_1)

    private var priceSize = textSizeSmall
    private var priceIntSize = textSizeExtraLarge
    private var priceSuperScriptSize = textSizeLarge
    private var standardPriceSize = textSizeBodyLarge

    private val priceDollarSign = resources.getText(R.string.kds_price_sign)
    private val priceCentSign = resources.getText(R.string.kds_price_sign_cent)
    private var eachText = resources.getString(R.string.kds_each)
    private var eaText = resources.getString(R.string.kds_ea)

    private var componentSize: ComponentSize = ComponentSize.STANDARD

    // When true, both promotional views get the tag background; when false, both backgrounds are
    // cleared.
    var shouldShowYellowTagBackground: Boolean = true
        set(value) {
            field = value
            if (value) {
                // Each view gets its own mutated copy, so changing one background's state does not
                // affect the other or other users of the same drawable.
                tv_promotional_price.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.kds_promotional_price_background, context.theme)?.mutate()
                promotional_price_background.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.kds_promotional_price_background, context.theme)?.mutate()
            } else {
                tv_promotional_price.background = null
                promotional_price_background.background = null
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(
            getContext()
        ).inflate(R.layout.kds_price_single_line, this, true)
        // The standard sizes: the cents smaller than the dollars (reloadComponentSize applies only a change).
        configureSuperScriptPriceSize()
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsPriceSingleLine, 0, 0
        )
        // The setter only restyles when the value differs from its current field, which starts as
        // false, so an XML value of false would skip styling; the explicit call below applies the
        // style in every case.
        isSuperScriptStyle = typedArray.getBoolean(R.styleable.KdsPriceSingleLine_isSuperScriptStyle, true)
        // When the attribute is true, the style is applied twice, once by the setter and once
        // here; both passes set the same state.
        configureStyle(isSuperScriptStyle)
        centsMode = typedArray.getBoolean(R.styleable.KdsPriceSingleLine_centsMode, false)
        promotionalPriceVisibility =
            typedArray.getBoolean(R.styleable.KdsPriceSingleLine_promotionalPriceVisibility, false)
        aboutEachVisibility =
            typedArray.getBoolean(R.styleable.KdsPriceSingleLine_aboutEachVisibility, false)
        typedArray.recycle()
    }

    /**
     * Displays the standard price. If the standard price has a price int
     * of "0" and the view is configured for displaying cents
     * (see [centsMode]), display in cents format.
     */
    private fun displayStandardPrice() {
        promotional_price_background.invisible()
        // The check compares the whole-number part as the string "0", so "00" or an empty part
        // falls through to dollar format.
        if (standardPriceModel?.priceInt == "0" && centsMode) {
            displayCentMode(standardPriceModel)
        } else {
            tv_price_sign.text = priceDollarSign
            tv_price_int.text = standardPriceModel?.priceInt
            tv_price_decimal.text = standardPriceModel?.priceDecimal
            tv_price_sign_cent.text = EMPTY_PRICE
        }
    }

    /**
     * Displays the promotional price. If the promotional price has a
     * price int of "0" and the view is configured for displaying cents
     * (see [centsMode]), display in cents format.
     */
    private fun displayPromotionalPrice() {
        promotional_price_background.visible()
        if (promotionalPriceModel?.priceInt == "0" && centsMode) {
            displayCentMode(promotionalPriceModel)
        } else {
            tv_price_sign.text = priceDollarSign
            tv_price_int.text = promotionalPriceModel?.priceInt
            tv_price_decimal.text = promotionalPriceModel?.priceDecimal
            tv_price_sign_cent.text = EMPTY_PRICE
        }
    }

    /**
     * Displays the given price model in cent mode.
     */
    private fun displayCentMode(price: KdsPriceModel?) {
        // The cent sign follows the number, replacing the leading dollar sign.
        tv_price_sign_cent.text = priceCentSign
        // One leading zero is dropped from the decimal part, so priceInt "0" with priceDecimal
        // "05" shows "5" with the cent sign, and "99" shows "99". The dollar sign and decimal
        // views are cleared so only the cents figure remains.
        price?.priceDecimal?.let {
            tv_price_int.text =
                if (it[0] == '0')
                    it.substring(1)
                else
                    it
        }
        tv_price_decimal.text = EMPTY_PRICE
        tv_price_sign.text = EMPTY_PRICE
    }

    /**
     * Configure the view based on the provided [isSuperScriptStyle] parameter.
     * If [isSuperScriptStyle] is true, it will configure the component for super script style UI
     * and vice-versa.
     *
     */
    private fun configureStyle(isSuperScriptStyle: Boolean) {
        if (isSuperScriptStyle) {
            // Superscript style uses the short "ea" label in bold; the other style uses the full
            // "each" text in the default weight.
            tv_price_each.text = eaText
            tv_price_each.typeface = Typeface.DEFAULT_BOLD
            tv_price_about.typeface = Typeface.DEFAULT_BOLD
            // In superscript style the price is drawn by the views in price_group, and the
            // single-text promotional price is hidden.
            tv_promotional_price.gone()
            price_group.visible()
        } else {
            tv_price_each.text = eachText
            tv_price_each.typeface = Typeface.DEFAULT
            tv_price_about.typeface = Typeface.DEFAULT
            // Outside superscript style the promotional text follows promotionalPriceVisibility,
            // and the standard price follows shouldHideStandardPrice.
            tv_promotional_price.visibility =
                if (promotionalPriceVisibility) View.VISIBLE else View.GONE
            tv_price.visibility = if (!shouldHideStandardPrice()) View.VISIBLE else View.GONE
            price_group.gone()
        }
        // Text sizes depend on the style, so they are reapplied on every style change.
        configureSize(isSuperScriptStyle)
    }

    /**
     * Configure the size of various text on [isSuperScriptPriceStyle] value
     */
    private fun configureSize(isSuperScriptPriceStyle: Boolean) {
        if (isSuperScriptPriceStyle) {
            // In superscript style, tv_price, "about" and "each" share the extra-small body size.
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeExtraSmall)
            tv_price_each.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeExtraSmall)
            tv_price_about.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeExtraSmall)
        } else {
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, standardPriceSize)
            tv_price_each.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSize)
            tv_price_about.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSize)
        }
    }

    private fun setComponentSize(size: ComponentSize) {
        componentSize = size
        // Compact shrinks every tier: the whole-number part goes from extra large to large, the
        // superscript parts from large to small, and the horizontal paddings from size4 to size1.
        if (componentSize == ComponentSize.COMPACT) {
            tv_promotional_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBodyMedium)
            // These fields must be set before configureSuperScriptPriceSize, which reads them.
            priceIntSize = textSizeLarge
            priceSize = textSizeExtraSmall
            priceSuperScriptSize = textSizeSmall
            standardPriceSize = textSizeBodyMedium
            configureSuperScriptPriceSize()
            tv_price_sign.setPadding(
                size1, tv_price_sign.paddingTop, tv_price_sign.paddingEnd, tv_price_sign.paddingBottom
            )
            // The cent sign takes its start, top and bottom padding from tv_price_decimal, and
            // only its end padding is set here.
            tv_price_sign_cent.setPadding(
                tv_price_decimal.paddingStart, tv_price_decimal.paddingTop, size1, tv_price_decimal.paddingBottom
            )
            // Only the compact branch changes the top padding of tv_price_int; the standard branch
            // keeps whatever top padding is currently set.
            tv_price_int.setPadding(
                tv_price_int.paddingStart, marginTop, tv_price_int.paddingRight, tv_price_int.paddingBottom
            )
            tv_promotional_price.setPadding(
                size4,
                marginTop,
                size4,
                marginTop
            )
        } else {
            tv_promotional_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBodyLarge)
            priceIntSize = textSizeExtraLarge
            priceSuperScriptSize = textSizeLarge
            priceSize = textSizeSmall
            standardPriceSize = textSizeBodyLarge
            configureSuperScriptPriceSize()
            tv_price_sign.setPadding(
                size4, tv_price_sign.paddingTop, tv_price_sign.paddingEnd, tv_price_sign.paddingBottom
            )
            tv_price_sign_cent.setPadding(
                tv_price_decimal.paddingStart, tv_price_decimal.paddingTop, size4, tv_price_decimal.paddingBottom
            )
            tv_promotional_price.setPadding(
                size8,
                size4,
                size8,
                size4
            )
        }
    }

    /**
     * Sets the standard price model and, when one is provided, the
     * promotional price model.
     *
     * Ex1: $ 12 . 99
     * Ex2: $ 7 . 06
     *
     * @param standardPrice Model containing the price.
     * @param promoPrice Model containing the promotional price if one exists.
     */
    fun setPrice(standardPrice: KdsPriceModel, promoPrice: KdsPriceModel? = null) {
        // Only the models are stored here; the int/decimal views are filled the next time
        // promotionalPriceVisibility is assigned, and the tv_price and tv_promotional_price texts
        // are left unchanged.
        standardPriceModel = standardPrice
        promotionalPriceModel = promoPrice
    }

    /**
     * Configures the component to display a standard price.
     *
     * Ex1: $ 12 . 99
     * Ex2: $ 7 . 06
     *
     * @param price Model containing the price.
     */
    fun setStandardPrice(price: KdsPriceModel) {
        standardPriceModel = price
        standardPrice = price.displayPrice
    }

    /**
     * Configures the component to display a promotional price.
     *
     * Ex1: $ 12 . 99
     * Ex2: $ 7 . 06
     *
     * @param price Model containing the price.
     */
    fun setPromotionalPrice(price: KdsPriceModel) {
        promotionalPriceModel = price
        promotionalPrice = price.displayPrice
    }

    // This reads the promotionalPrice string, not the model, so it holds only after
    // setPromotionalPrice or a direct assignment of promotionalPrice.
    private fun shouldHideStandardPrice() =
        promotionalPriceOnly && promotionalPrice != null

    // One color list is applied to every text view, including the promotional price.
    fun setTextColor(colorStateList: ColorStateList) {
        tv_price_about.setTextColor(colorStateList)
        tv_promotional_price.setTextColor(colorStateList)
        tv_price_sign.setTextColor(colorStateList)
        tv_price_int.setTextColor(colorStateList)
        tv_price_decimal.setTextColor(colorStateList)
        tv_price_sign_cent.setTextColor(colorStateList)
        tv_price.setTextColor(colorStateList)
        tv_price_each.setTextColor(colorStateList)
    }

    /**
     * reloads the size of the component
     * @param size expects the new size of the component, either standard or compact
     */
    fun reloadComponentSize(size: ComponentSize) {
        // Sizes are applied only on a change; since componentSize starts as STANDARD, asking for
        // STANDARD first does nothing and the initial field values stay in effect.
        if (size != componentSize) {
            setComponentSize(size)
            // This must follow setComponentSize, because configureSize reads priceSize and
            // standardPriceSize, which setComponentSize has just updated.
            configureSize(isSuperScriptStyle)
        }
    }

    private fun configureSuperScriptPriceSize() {
        tv_price_int.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceIntSize)
        tv_price_decimal.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSuperScriptSize)
        tv_price_sign.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSuperScriptSize)
        tv_price_sign_ref.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSuperScriptSize)
        tv_price_sign_cent.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSuperScriptSize)
    }
}
