package com.taltelin.mobile.modifyorder.datamodel.dto

import com.taltelin.mobile.cart.domain.CartItem

/**
 * Object model for an order modification request.
 */
data class ModifyRequestDTO(
    val items: List<ModifyRequestItem>,
    val dateOfBirth: String? = null
) {
    companion object {

        /**
         * Builds [ModifyRequestDTO] from a list of [CartItem]s and the user dob.
         */
        fun build(items: List<CartItem>, dateOfBirth: String? = null): ModifyRequestDTO {
            // Item order is preserved; an empty cart list yields a request with no items.
            return ModifyRequestDTO(
                items.map { it.toRequestItem() }, dateOfBirth
            )
        }
    }
}

/**
 * Extension to convert a [CartItem] into a [ModifyRequestItem] inside [ModifyRequestDTO].
 */
fun CartItem.toRequestItem(): ModifyRequestItem {
    // The promo price is sent only when isPromoPriceAvailable is true, otherwise null, so a stale
    // promoPriceValue never reaches the request. Blank special instructions become null rather
    // than an empty string.
    return ModifyRequestItem(
        priceInfo = PriceInfo(if (isPromoPriceAvailable) promoPriceValue else null, regularPriceValue),
        quantity = cartQuantity,
        allowSubstitutes = isAllowSubstitutes,
        unitOfMeasure = unitSize,
        specialInstructions = specialInstructions?.takeIf { it.isNotBlank() },
        description = title,
        upc = upc,
        snapEligible = isEbtItem
    )
}
