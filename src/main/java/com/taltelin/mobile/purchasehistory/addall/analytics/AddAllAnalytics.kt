package com.taltelin.mobile.purchasehistory.addall.analytics

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.purchasehistory.addall.analytics.events.AddAllToCart1Event
import com.taltelin.mobile.purchasehistory.addall.analytics.events.AddAllToCartMixedEvent
import com.taltelin.mobile.purchasehistory.addall.analytics.events.NavigateToDetailsEvent
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * a class used to send analytics for the add all flow
 *
 * @property cartHelper used to retrieve the basket id
 * @property telemeter used to record telemetry events
 * @property lafSelectors used to get the current modality
 */
class AddAllAnalytics @Inject constructor(
    private val cartHelper: CartHelper,
    private val telemeter: Telemeter,
    private val lafSelectors: LAFSelectors
) {
    /**
     * Read on every access, so each event reports the modality active at send time, not at
     * construction.
     */
    private val modalityType: ModalityType
        get() = getActiveModalityType(lafSelectors)
    /**
     * Like modalityType, fetched per event so a basket change between calls is reflected.
     */
    private val basketID: String
        get() = cartHelper.getBasketId(BasketType.FULFILLABLE)

    /**
     * Send analytics for the add all flow going to the purchase details page
     *
     */
    fun sendReturnToPurchaseDetails() {
        telemeter.record(NavigateToDetailsEvent)
    }

    /**
     * send analytics for adding all of the items to the cart
     *
     * @param newProducts the new products added to the cart
     * @param existingProducts the products already in the cart
     * @param status the purchase order status
     * @param addedQuantity the quantities per item added to the cart
     * @param ineligibleItemCount the count of ineligible items in the order
     */
    fun sendAddAllToCart(
        newProducts: List<EnrichedProduct>,
        existingProducts: List<EnrichedProduct>,
        status: OrderStatus,
        addedQuantity: Map<String, Int>,
        ineligibleItemCount: Int
    ) {
        // The mixed event is sent only when the order both added new products and found some
        // already in the cart.
        if (newProducts.isNotEmpty() && existingProducts.isNotEmpty()) {
            telemeter.record(
                AddAllToCartMixedEvent(
                    orderStatus = status,
                    basketID = basketID,
                    modalityType = modalityType,
                    newProducts = newProducts,
                    existingProducts = existingProducts,
                    addedQuantity = addedQuantity,
                    ineligibleItemCount = ineligibleItemCount
                )
            )
        } else {
            // Here at most one list is non-empty, so this concatenation is just that list, or
            // empty when nothing matched.
            val allProducts = newProducts + existingProducts
            // anyItemsAdded tells the "all new" case from the "all already in cart" or empty case,
            // since both share this event.
            telemeter.record(
                AddAllToCart1Event(
                    orderStatus = status,
                    basketID = basketID,
                    modalityType = modalityType,
                    products = allProducts,
                    addedQuantity = addedQuantity,
                    ineligibleItemCount = ineligibleItemCount,
                    initialAdd = newProducts.isNotEmpty()
                )
            )
        }
    }
}
