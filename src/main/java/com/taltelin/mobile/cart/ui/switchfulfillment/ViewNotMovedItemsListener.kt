package com.taltelin.mobile.cart.ui.switchfulfillment

import com.taltelin.mobile.cart.ui.tabs.CartTabType

/**
 * Told when the customer asks to see the items that could not be moved to another fulfillment
 * type; they stay in the cart of [cartTabType].
 */
interface ViewNotMovedItemsListener {
    fun viewNotMovedItems(cartTabType: CartTabType)
}
