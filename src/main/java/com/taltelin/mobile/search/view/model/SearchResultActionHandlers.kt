package com.taltelin.mobile.search.view.model

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

/**
 * A collection of handlers for action events in search results.
 *
 * @property onCouponAnalyticsAction Coupon analytic action handler
 * @property onEspotTapped E-spot tapped handler
 * @property onEspotRendered E-spot rendered analytic handler
 * @property onEspotDetached E-spot detached analytics handler
 * @property onMaxQtyReached Max quantity reached handler
 * @property onActionButtonClicked Action button clicked request item event handler
 * @property onSubComLimitReached Sub com limit reached Event handler
 * @property onItemClicked Item clicked event handler
 * @property onClearFilters Clear filter event handler
 * @property onPartialResultClick on partial search result click
 */
internal class SearchResultActionHandlers(
    val onCouponAnalyticsAction: (
        upc: String,
        temporaryQuantity: Int,
        product: CartProduct,
        couponMaxUsageLimit: Int,
        productCouponAnalyticAction: ProductCouponAnalyticAction,
        modalityType: String
    ) -> Unit,
    val onEspotTapped: (Espot) -> Unit = {},
    val onEspotRendered: (Espot) -> Unit = {},
    val onEspotDetached: (Espot) -> Unit = {},
    val onMaxQtyReached: (Int) -> Unit = {},
    val onActionButtonClicked: (
        isSponsored: Boolean,
        color: String,
        position: Int,
        cartProduct: CartProduct,
        itemAction: ItemAction,
        gtin: String?,
        resultsSize: Int,
        modalityType: ModalityType
    ) -> Unit = { _, _, _, _, _, _, _, _ -> },
    val onSubComLimitReached: (
        count: Int,
        products: CartProduct,
        modalityType: ModalityType
    ) -> Unit = { _, _, _ -> },
    val onItemClicked: (
        upc: String,
        position: Int,
        enrichedProduct: EnrichedProduct,
        resultsSize: Int,
        modalityType: String,
        isSponsored: Boolean
    ) -> Unit = { _, _, _, _, _, _ -> },
    val onClearFilters: () -> Unit = {},
    val onPartialResultClick: (originalLength: Int) -> Unit
)
