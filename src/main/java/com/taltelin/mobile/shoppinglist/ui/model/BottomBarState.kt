/*
 * Closed set of bottom bar states; only the two list states carry data, an estimated total held as
 * a String.
 */
package com.taltelin.mobile.shoppinglist.ui.model

sealed class BottomBarState {
    object None : BottomBarState()
    object StartShopping : BottomBarState()
    data class ShopList(val estimatedTotal: String) : BottomBarState()
    data class AddAllToCart(val estimatedTotal: String) : BottomBarState()
}
