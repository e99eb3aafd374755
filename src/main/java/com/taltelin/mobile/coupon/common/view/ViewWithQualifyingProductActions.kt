/*
 * Declares the shop-all-items control contract: visibility, loading and enabled flags, a
 * KdsButtonStyle, nullable text and a click listener.
 */
package com.taltelin.mobile.coupon.common.view

import com.taltelin.design.components.KdsButtonStyle

interface ViewWithQualifyingProductActions {
    var isShopAllItemsVisible: Boolean
    var isShopAllItemsLoading: Boolean
    var shopAllItemsStyle: KdsButtonStyle
    var shopAllItemsText: CharSequence?
    var isShopAllItemsEnabled: Boolean
    fun setShopAllItemsOnClickListener(listener: () -> Unit)
}
