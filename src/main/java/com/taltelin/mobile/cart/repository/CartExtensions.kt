/*
 * Builds cart items from existing cart items or enriched products, and refreshes the cart
 * quantities on product lists from a cache of cart items grouped by UPC, with each item's
 * fulfillment mapped to a modality type.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.modality.ModalityType

/**
 * Copies this item with the given substitution setting; a cart quantity of 0 becomes 1.
 */
fun CartItem.toCartItem(allowSubstitute: Boolean): CartItem {
    // The constructor gets the modality derived from this item's fulfillment, and the apply block
    // then copies the remaining cart fields from the source item.
    return CartItem(this, itemFulfillmentToModalityType().value).apply {
        this.itemFulfillment = this@toCartItem.itemFulfillment
        this.isAllowSubstitutes = allowSubstitute
        this.substitutionPolicy = this@toCartItem.substitutionPolicy
        this.substitutionItems = this@toCartItem.substitutionItems
        this.cartQuantity = if (this@toCartItem.cartQuantity == 0) {
            1
        } else {
            this@toCartItem.cartQuantity
        }
        this.specialInstructions = this@toCartItem.specialInstructions
        this.createdDate = this@toCartItem.createdDate
        this.itemId = this@toCartItem.itemId
    }
}

fun EnrichedProduct.toCartItem(modalityType: ModalityType): CartItem {
    return CartItem(this, modalityType.value)
}

fun List<CartProduct>?.setCartQuantitiesForProducts(cache: Map<String, List<CartItem>>) {
    // A null list does nothing. Quantities are cleared first, so a product whose UPC is absent
    // from the cache keeps no stale quantity.
    this?.forEach {
        it.clearCartQuantities()
        setCartQuantity(cache[it.upc], it)
    }
}

private fun setCartQuantity(cartItems: List<CartItem>?, productQuantity: ProductQuantity) {
    cartItems?.forEach {
        // Each cached item passes its own quantity with the modality from its fulfillment, so
        // items sharing a UPC are reported under their own modalities.
        productQuantity.setCartQuantity(it.cartQuantity, it.itemFulfillmentToModalityType())
    }
}
