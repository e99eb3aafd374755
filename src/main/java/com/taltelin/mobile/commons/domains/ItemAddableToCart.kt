package com.taltelin.mobile.commons.domains

/**
 * Interface for a class that can be added as an item to a Cart
 */
interface ItemAddableToCart {
    /**
     * The item being added to the cart
     */
    val containedProduct: EnrichedProduct?

    /**
     * The number of this item to add to cart
     */
    var quantity: Int

    /**
     * The user-supplied custom instructions found in text field
     */
    var specialInstructions: String?
}
