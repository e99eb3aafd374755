/*
 * Labels analytics item kinds with a fixed string in value; only CartItem and EmptyProduct carry
 * data, the rest are singletons.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder

sealed class ItemType(val value: String) {
    data class CartItem(val products: List<ProductValueBuilder.RemoveItProduct>) : ItemType("cart item")
    object Leftovers : ItemType("leftovers")
    object HistoricalSearchTerm : ItemType("historical search term")
    object AllHistoricalSearchTerms : ItemType("all historical search terms")
    /**
     * Equality compares the upcs list, so two instances with equal lists are equal.
     */
    data class EmptyProduct(val upcs: List<String>) : ItemType("empty product")
    object GiftCard : ItemType("gift card")
}
