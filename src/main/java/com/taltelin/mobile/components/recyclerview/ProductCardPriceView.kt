package com.taltelin.mobile.components.recyclerview

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.taltelin.mobile.R

/**
 * UI element for rendering price styled attributes of a product
 */
class ProductCardPriceView : TextView {

    /** entry point for styling and rendering the elements **/
    private val priceTagMap = mutableMapOf<String, PriceTag?>()

    companion object {
        const val REG_PRICE = "RegPrice"
        const val PROMO_PRICE = "PromoPrice"
        const val MIN_ADV_PRICE = "MinAdvPrice"
    }

    /**
     * Must be set before the show calls, since styles are chosen when a tag is created.
     */
    private var inStoreModeSearch = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun hidePrice() {
        this.visibility = View.GONE
    }

    /**
     * Displays the regular price of the product
     */
    fun showPriceText(regularPriceText: String, isAddedFromCircular: Boolean) {
        // Showing a regular price always clears the minimum advertised price message.
        priceTagMap.remove(MIN_ADV_PRICE)

        // Four styles from two flags: weekly-ad vs regular, crossed with in-store vs shopping
        // list.
        val style: Int = if (isAddedFromCircular && inStoreModeSearch) {
            R.style.InStore_ProductCard_Text_WeeklyAdRegPrice
        } else if (isAddedFromCircular && !inStoreModeSearch) {
            R.style.ShoppingList_Text_WeeklyAdRegPrice
        } else if (!isAddedFromCircular && inStoreModeSearch) {
            R.style.InStore_ProductCard_Text_RegPrice
        } else {
            R.style.ShoppingList_Text_RegPrice
        }
        priceTagMap[REG_PRICE] = PriceTag(regularPriceText, style, Typeface.BOLD)
        renderText()
    }

    /**
     * Displays the min adv string of the product
     */
    fun showMinAdvPrice() {
        val minAdvPrice = context.getString(R.string.cart_below_min_adv_price)
        priceTagMap[MIN_ADV_PRICE] =
            PriceTag(minAdvPrice, R.style.ShoppingList_Text_RegPrice, Typeface.BOLD)

        // The minimum advertised message replaces both prices rather than sitting beside them.
        priceTagMap.remove(PROMO_PRICE)
        priceTagMap.remove(REG_PRICE)
        renderText()
    }

    /**
     * Displays the Promo price if product has one
     * @params promoPriceText promo price text
     */
    fun showPromoPriceText(promoPriceText: String) {
        val promoStyle: Int = if (inStoreModeSearch) {
            R.style.InStore_ProductCard_Text_PromoPrice
        } else {
            R.style.ShoppingList_Text_PromoPrice
        }
        // Padding spaces sit inside the promo spans, so its background colour extends past the
        // digits.
        var promoText = " $promoPriceText "
        priceTagMap[PROMO_PRICE] = PriceTag(promoText, promoStyle, Typeface.BOLD)
        renderText()
    }

    /**
     * Hides the Promo price
     */
    fun hidePromoPriceText() {
        priceTagMap.remove(PROMO_PRICE)
        renderText()
    }

    /**
     * Displays the product price about each if one exists
     * @param promoPriceString promo about each string
     */
    fun showAboutEachPromo(promoPriceString: String) {
        // About-each promo shows alone, without a regular price.
        priceTagMap.remove(REG_PRICE)
        showPromoPriceText(promoPriceString)
    }

    /**
     * Displays the regular price about each if one exists
     * @param regularPriceString regular about each string
     */
    fun showAboutEachRegular(regularPriceString: String) {
        priceTagMap.remove(PROMO_PRICE)
        // Always styled as not from circular, whatever the earlier call used.
        showPriceText(regularPriceString, false)
    }

    /**
     * Strikes out the regular price.
     */
    fun showRegularPriceAsInActive() {
        // Does nothing to the tag when no regular price is set, but still re-renders.
        priceTagMap[REG_PRICE]?.apply {
            val style: Int = if (inStoreModeSearch) {
                R.style.InStore_ProductCard_Text_UnitPriceItem
            } else {
                R.style.ShoppingList_Text_UnitPriceItem
            }
            deActivate(style)
        }
        renderText()
    }

    /**
     * Shows the regular price as active again.
     */
    fun showRegularPriceAsActive() {
        // Keeps the unit-price style set by deActivate; only the strikethrough is removed.
        priceTagMap[REG_PRICE]?.apply {
            activate()
        }
        renderText()
    }

    /**
     * Set `true` if this view is used within the in-store search mode
     * @param inStoreModeSearch
     */
    fun setFromInStoreModeSearch(inStoreModeSearch: Boolean) {
        this.inStoreModeSearch = inStoreModeSearch
    }

    /**
     * Renders the aggregated text elements displaying pricing information
     */
    private fun renderText() {
        // Fixed display order no matter the order tags were added: promo, regular, then the
        // message.
        val priceTagOrder = listOf(PROMO_PRICE, REG_PRICE, MIN_ADV_PRICE)

        val tagsToRender = mutableListOf<PriceTag>()
        for (tagId in priceTagOrder) {
            priceTagMap[tagId]?.let {
                tagsToRender.add(it)
            }
        }

        var spannableStringBuilder = SpannableStringBuilder()
        tagsToRender.forEach {
            spannableStringBuilder.append(it.getSpannableString(context))
            // Each tag is followed by one plain space, so the text always ends with a trailing
            // space; with no tags it is empty.
            spannableStringBuilder = spannableStringBuilder.append(" ")
        }
        // Spannable buffer keeps the per-tag spans.
        this.setText(spannableStringBuilder, BufferType.SPANNABLE)
    }
}
