package com.taltelin.mobile.commons.domains

import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.modality.ModalityType

/**
 * Represents the modality specific quantities in the cart for a specific item.
 */
class ModalityCartQuantities : ArrayList<ModalityCartQuantity>() {

    /**
     * Add or Update Modality Cart Quantity object in List.
     */
    fun addOrUpdateCartQuantity(quantity: Int, modalityType: ModalityType) {
        val modality: FulfillmentType = modalityType.cartFulfillmentType
        // Matches on the fulfillment type, so two modality types sharing one fulfillment type
        // update the same entry.
        val optionalModalityCartQuantity: ModalityCartQuantity? = firstOrNull { it.type == modality }
        // Negative quantities are stored as zero, so sum() never goes below zero.
        val safeCartQuantity = if (quantity < 0) 0 else quantity
        if (optionalModalityCartQuantity != null) {
            // Updates in place so each fulfillment type keeps at most one entry.
            optionalModalityCartQuantity.cartQuantity = safeCartQuantity
        } else {
            add(ModalityCartQuantity(safeCartQuantity, modality))
        }
    }

    /**
     * Check if this ModalityCartQuantities has a list element for the given modality type.
     */
    fun hasCartQuantityFor(modalityType: ModalityType): Boolean {
        return getModalityCartQuantityFor(modalityType) != null
    }

    /**
     * Get Modality Cart Quantity Value for specific modality.
     */
    fun getCartQuantity(modalityType: ModalityType): Int {
        // An absent modality reads as zero, the same as an explicit zero entry.
        return getModalityCartQuantityFor(modalityType)?.cartQuantity ?: 0
    }

    /**
     * Get the sum of all Modality Cart Quantities.
     */
    fun sum(): Int {
        return fold(0) { acc, modalityCartQuantity -> acc + modalityCartQuantity.cartQuantity }
    }

    /**
     * Returns ModalityCartQuantity for provided modality if it exists, else null
     */
    private fun getModalityCartQuantityFor(modalityType: ModalityType): ModalityCartQuantity? {
        return firstOrNull { it.type == modalityType.cartFulfillmentType }
    }

    /**
     * Clear this ModalityCartQuantities and add all elements in the provided list
     */
    fun clearAndAdd(quantityList: List<ModalityCartQuantity>) {
        // Entries are added as given, with no check for duplicate fulfillment types.
        clear()
        addAll(quantityList)
    }
}
