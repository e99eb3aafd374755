/*
 * Parcelable value holding cart items, a set of existing UPC strings, two string-keyed quantity
 * maps, moved products, the current modality and optional unresolved items, so it can travel
 * through a Bundle.
 */
package com.taltelin.mobile.cart.domain

import android.os.Parcelable
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartItemAddResult(
    val cartItems: List<CartItem>,
    val existingCartItemsUPCs: HashSet<String>,
    val addedQuantitiesMap: HashMap<String, Int>,
    val totalCartQuantitiesMap: HashMap<String, Int>,
    val movedProducts: List<EnrichedProduct>,
    val currentModalityType: ModalityType,
    val unresolvedItems: List<UnresolvedCartItem>? = null
) : Parcelable {

    companion object {
        /**
         * Builds an empty starting value for a modality, giving unresolvedItems an empty list
         * instead of the null default.
         */
        fun init(currentModalityType: ModalityType) = CartItemAddResult(
            cartItems = mutableListOf(),
            existingCartItemsUPCs = hashSetOf(),
            addedQuantitiesMap = hashMapOf(),
            totalCartQuantitiesMap = hashMapOf(),
            movedProducts = mutableListOf(),
            currentModalityType = currentModalityType,
            unresolvedItems = mutableListOf()
        )
    }
}
