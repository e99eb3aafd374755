/*
 * Stateless cart helpers. They total prices and quantities, build share text and read basket IDs
 * from preferences. Map-based overloads flatten the map into one list and reuse the list versions.
 * Every price total comes from getRunningPrice, and only the String and Double variants truncate
 * it to cents.
 */
package com.taltelin.mobile.cart.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.taltelin.mobile.banner.BannerizeHelper.bannerize
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.R
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.ui.util.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * List of cart utilities functions.
 */
object CartUtils {
    const val LOG_TAG = "CartUtils"

    // Appends the learn-more text to the legal text and colors the learn-more part
    @JvmStatic
    fun formatSubtotalLegal(
        legalText: String,
        color: Int,
        learnMore: String
    ): SpannableStringBuilder {
        // The colored span starts at legalText.length, so the offset matches only when legalText
        // renders to as many characters as it contains.
        return TextUtils.colorText(
            TextUtils.fromHtml(legalText + learnMore),
            legalText.length,
            learnMore.length,
            color
        )
    }

    /**
     * Multiply the cart quantity by the item price to get the actual price of each item
     * and return the running total of all items.
     */
    @JvmStatic
    fun getRunningPrice(cartItemList: List<CartItem>?): BigDecimal {
        // A null or empty list returns zero.
        var totalPrice = BigDecimal(0)
        if (cartItemList != null) {
            for (cartItem in cartItemList) {
                val itemPrice = getCartItemPrice(cartItem)
                // For example, a promo price of 1.50 with quantity 3 adds 4.50 to the total.
                totalPrice = totalPrice.add(
                    multiplyPriceByQuantity(
                        itemPrice,
                        cartItem.cartQuantity
                    )
                )
            }
        }
        return totalPrice
    }

    @JvmStatic
    private fun getCartItemPrice(cartItem: CartItem): BigDecimal {
        // The promo price wins whenever the flag is set. Otherwise the regular price is used.
        return if (cartItem.isPromoPriceAvailable) {
            cartItem.promoPriceValue
        } else {
            cartItem.regularPriceValue
        }
    }

    @JvmStatic
    private fun multiplyPriceByQuantity(
        itemPrice: BigDecimal,
        cartQuantity: Int
    ): BigDecimal {
        return itemPrice.multiply(BigDecimal(cartQuantity))
    }

    /**
     * Return a formatted estimated cart price
     *
     * @return $ + 0.00 format
     */
    @JvmStatic
    fun getCartEstimatedPrice(cartItemList: List<CartItem>?): String {
        // DOWN truncates toward zero rather than rounding. A total of 4.499 becomes 4.49 and is
        // returned as "$4.49". The first dollar sign is a literal because the template reference
        // follows it.
        val formattedEstimatedPrice =
            getRunningPrice(cartItemList).setScale(2, RoundingMode.DOWN)
        return "$$formattedEstimatedPrice"
    }

    @JvmStatic
    fun getCartEstimatedTotal(cartItemList: List<CartItem>?): Double {
        val formattedEstimatedPrice =
            getRunningPrice(cartItemList).setScale(2, RoundingMode.DOWN)
        // The value is truncated to cents before conversion, but a Double may still not hold it
        // exactly.
        return formattedEstimatedPrice.toDouble()
    }

    /**
     * Flattens the map and sums its items through the list overload.
     */
    @JvmStatic
    private fun getCartEstimatedPriceInBigDecimal(cartItemMap: Map<String, ArrayList<CartItem>>): BigDecimal {
        val cartItemList = flattenCartItemsMap(cartItemMap)
        return getCartEstimatedPriceInBigDecimal(cartItemList)
    }

    @JvmStatic
    fun getCartEstimatedPriceInBigDecimal(cartItemsList: List<CartItem>): BigDecimal {
        // Returns the full-precision sum, with no truncation to cents.
        return getRunningPrice(cartItemsList)
    }

    /**
     * Takes structured cart list (map) and spits out the list of cart items
     */
    @JvmStatic
    fun flattenCartItemsMap(cartItemsMap: Map<String, ArrayList<CartItem>>): List<CartItem> {
        // Builds a new list on each call. Items keep the order in which the map yields its values.
        val cartItemList = mutableListOf<CartItem>()

        cartItemsMap.values.forEach { cartItemList.addAll(it) }
        return cartItemList
    }

    @JvmStatic
    fun getSubjectLine(context: Context, banner: TaltelinBanner): String {
        val template = context.getString(R.string.share_cart_subject)
        // The banner fills the share subject template.
        return bannerize(template, banner)
    }

    @JvmStatic
    private fun getItemLine(item: CartItem): String {
        // The default locale controls how the quantity digits are rendered. Quantity 2 and title
        // "Milk" give a square, then "(2) Milk".
        return String.format(
            Locale.getDefault(), "\u25a1 (%d) %s",
            item.cartQuantity,
            item.titleWithSize
        )
    }

    @JvmStatic
    private fun getFooter(context: Context, banner: TaltelinBanner): String {
        val template = context.getString(R.string.shopping_list_email_footer)
        return bannerize(template, banner)
    }

    @JvmStatic
    fun getCartQuantity(cartItemsMap: Map<String, ArrayList<CartItem>>): Int {
        val cartItemsList = flattenCartItemsMap(cartItemsMap)
        return getCartQuantity(cartItemsList)
    }

    @JvmStatic
    fun getCartQuantity(cartItemList: List<CartItem>?): Int {
        // Counts units, not distinct items. Two of one item and three of another give 5. A null
        // list gives 0.
        var totalQuantity = 0
        if (cartItemList != null) {
            for (cartItem in cartItemList) {
                totalQuantity += cartItem.cartQuantity
            }
        }
        return totalQuantity
    }

    @JvmStatic
    fun buildHtmlForEmailShare(
        cartItemList: List<CartItem>,
        context: Context,
        banner: TaltelinBanner
    ): Spanned {
        // The markup is a bold subject paragraph, one list entry per item, then the banner footer.
        // The whole string is converted to Spanned at the end.
        val htmlBuilder = StringBuilder("<html><body>")

        // Add header
        htmlBuilder.append("<p><b>")
            .append(getSubjectLine(context, banner))
            .append("</b></p>")

        // Add each line item
        for (item in cartItemList) {
            htmlBuilder.append("<li>")
                .append(getItemLine(item))
                .append("<br/></li>")
        }

        // Add footer
        htmlBuilder.append(getFooter(context, banner)).append("</body></html>")

        // Convert the HTML to a Spanned
        return TextUtils.fromHtml(htmlBuilder.toString())
    }

    // Returns the appropriate basket ID in string format based on basket type
    @JvmStatic
    fun getBasketId(basketType: BasketType, preferenceManager: TaltelinPreferencesManager): String {

        // The when has no else branch. If the preference key was never stored, the given
        // empty-string default is returned.
        return when (basketType) {
            BasketType.FULFILLABLE -> preferenceManager.getString(
                FULFILLABLE_BASKET_ID,
                ""
            )
            BasketType.MODIFIABLE -> preferenceManager.getString(MODIFIABLE_BASKET_ID, "")
        }
    }

    /**
     * These keys are the preference names that getBasketId reads.
     */
    const val FULFILLABLE_BASKET_ID = "FULFILLABLE_BASKET_ID"
    const val MODIFIABLE_BASKET_ID = "MODIFIABLE_BASKET_ID"
}
