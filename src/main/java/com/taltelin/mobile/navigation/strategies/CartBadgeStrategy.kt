/*
 * Supplies the cart badge text and its spoken description from the cart quantity for the current
 * store. getText and getContentDescription each call getCount on their own, so each does a
 * separate cart lookup, and the two can see different counts if the cart changes between calls.
 * Counts above 999 switch to fixed "more than" string resources.
 */
package com.taltelin.mobile.navigation.strategies

import android.content.Context
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.ui.navigation.strategies.BadgeStrategy
import javax.inject.Inject

/**
 * Badge strategy that delegates to the [CartHelper] for  cart item quantities.
 */
class CartBadgeStrategy @Inject constructor(
    private val cartHelper: CartHelper,
    private val context: Context,
    private val lafSelectors: LAFSelectors
) : BadgeStrategy {

    companion object {
        /**
         * Highest count shown as a number; 1000 and above use the more-than-999 strings.
         */
        private const val MAX_QUANTITY = 999
    }

    /**
     * With no store id the result is 0 and the cart helper is never called.
     */
    private suspend fun getCount(): Int {
        return lafSelectors.storeId()?.let { storeId ->
            cartHelper.getCartQuantitiesWithData(storeId, null)
        } ?: 0
    }

    /**
     * Example: 5 gives "5", 1200 gives the more-than-999 string, and 0 or any negative count gives
     * "0".
     */
    override suspend fun getText(): String = getCount().let { count ->
        when {
            count > MAX_QUANTITY -> {
                context.getString(R.string.cart_quantity_more_than_999)
            }
            count > 0 -> {
                "$count"
            }
            else -> {
                "0"
            }
        }
    }

    override suspend fun getContentDescription(): String = getCount().let { count ->
            when {
                count > MAX_QUANTITY -> {
                    context.getString(R.string.cart_quantity_description_more_than_999)
                }
                count > 0 -> {
                    context.resources.getQuantityString(R.plurals.cart_quantity_description, count, count)
                }
                else -> {
                    // Zero and any negative count both use the zero-quantity plural form.
                    context.resources.getQuantityString(R.plurals.cart_quantity_description, 0, 0)
                }
            }
        }

    /**
     * The badge is always shown, even when the count is zero.
     */
    override val isShown: Boolean get() {
        return true
    }
}
