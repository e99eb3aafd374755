package com.taltelin.mobile.purchasehistory.addall.analytics.events

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Event used for each analytics event that occurs when items are added to the cart from an
 * order history, and has both new and existing products.
 *
 * @property orderStatus the status of the order.
 * @property basketID Unique identifier of that cart's basket.
 * @property modalityType The active modality type.
 * @property newProducts The list of added products that were not already in the cart.
 * @property existingProducts The list of added products that were already in the cart.
 * @property addedQuantity Map between upcs and added quantities.
 * @property ineligibleItemCount Number of ineligible items.
 */
data class AddAllToCartMixedEvent(
    val orderStatus: OrderStatus,
    val basketID: String,
    val modalityType: ModalityType,
    val newProducts: List<EnrichedProduct>,
    val existingProducts: List<EnrichedProduct>,
    val addedQuantity: Map<String, Int>,
    val ineligibleItemCount: Int,
) : Event {

    /**
     * Both counts are fixed when the event is built, so later changes to the passed lists do not
     * show in the text.
     */
    override val description: String =
        "User added ${newProducts.size} new products and ${existingProducts.size} existing products to their cart"

    /**
     * Facets of both sub-events are joined, new products first and existing ones after. Only the
     * first is marked additional, and both get the full quantity map and ineligible count.
     */
    override val facets: List<Facet> =
        AddAllToCart1Event(
            orderStatus,
            basketID,
            modalityType,
            newProducts,
            addedQuantity,
            ineligibleItemCount,
            initialAdd = true,
        ).facets + AddAllToCart2Event(
            orderStatus,
            basketID,
            modalityType,
            existingProducts,
            addedQuantity,
            ineligibleItemCount,
        ).facets
}
