package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.viewmodel.ProductPriceModel
import com.taltelin.mobile.components.product_price.ProductPriceViewModel
import com.taltelin.mobile.modality.ModalityType

/**
 * Product details needed to display a shopping list item in the list of shopping list items
 *
 * @param enrichedProduct enriched Product Details
 * @param listQuantity quantity of the product on the list
 * @param modalityType modality type
 */
data class ProductDisplayDetails(
        val enrichedProduct: EnrichedProduct,
        val listQuantity: Int,
        val modalityType: ModalityType) {

    /**
     * Delegates to the enriched product, so the name always matches enrichedProduct and never goes
     * stale after a copy().
     */
    val productName: String
        get() = enrichedProduct.displayTitle

    /**
     * Read straight from the enriched product on each access; no fallback is applied here.
     */
    val productImageUrl: String
        get() = enrichedProduct.primaryImageUrl

    /**
     * Computed on every read, so each access builds a new ProductPriceViewModel from the current
     * product and modality rather than caching one; the two false flags are passed positionally to
     * ProductPriceModel.
     */
    val priceModel: ProductPriceViewModel
        get() = ProductPriceViewModel(ProductPriceModel(enrichedProduct, modalityType, false, false))
}
