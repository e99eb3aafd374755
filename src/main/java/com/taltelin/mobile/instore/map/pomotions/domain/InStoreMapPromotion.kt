/*
 * Pairs a promotion's display name and image URLs with the in-store products it covers, and is
 * built from a parsed PromoContract.
 */
package com.taltelin.mobile.instore.map.pomotions.domain

import com.taltelin.mobile.instore.map.models.InStoreProduct

data class InStoreMapPromotion(
    val name: String,
    val billboardImageUrl: String,
    val pinImageUrl: String,
    val products: List<InStoreProduct>,
) {
    companion object {
        /**
         * Copies the name and image URLs from the contract, takes products as passed, and leaves
         * the contract's upcs unread.
         */
        fun fromContract(
            contract: PromoContract,
            inStoreProducts: List<InStoreProduct>
        ): InStoreMapPromotion {
            return InStoreMapPromotion(
                name = contract.name,
                billboardImageUrl = contract.billboardImageUrl,
                pinImageUrl = contract.pinImageUrl,
                products = inStoreProducts
            )
        }
    }
}
