package com.taltelin.mobile.cart.domain

import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType

data class CartItemsForSingleProduct(
    val cartItems: List<CartItem>
) {
    /**
     * Returns 0 when no item matches the fulfillment type.
     */
    fun getCartQuantity(fulfillmentType: String): Int {
        // If there are more than one item for a particular fulfillmentType (ie C&P), just grab the first one.
        return cartItems.firstOrNull {
            it.itemFulfillment == fulfillmentType
        }?.cartQuantity ?: 0
    }

    /**
     * Returns the first non-blank instruction, or an empty string if none exists.
     */
    fun getSpecialInstructions(): String =
        cartItems.filterNot {  // Ignore SHIP_TO_HOME row.
            it.itemFulfillment == FulfillmentType.SHIP_TO_HOME.toString()
        }.mapNotNull {
            it.specialInstructions
        }.firstOrNull { !it.isNullOrBlank() } ?: ""
}
