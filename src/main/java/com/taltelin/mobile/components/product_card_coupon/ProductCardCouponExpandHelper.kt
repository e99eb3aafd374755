package com.taltelin.mobile.components.product_card_coupon

/**
 * a helper class for tracking expand or collapse of coupon offers in Product Cards.
 */
class ProductCardCouponExpandHelper {
    /**
     * Holds the UPCs of expanded cards; it lives only as long as this helper does.
     */
    private val expandedSet = HashSet<String>()

    /**
     * A null UPC is never stored, so it always reads as collapsed.
     */
    fun isExpanded(upc: String?): Boolean {
        return expandedSet.contains(upc)
    }

    fun handleExpandCollapse(upc: String?) {
        // A null UPC is ignored, so it can never be toggled.
        upc?.let {
            if (isExpanded(upc))
                expandedSet.remove(upc)
            else
                expandedSet.add(upc)
        }
    }
}
