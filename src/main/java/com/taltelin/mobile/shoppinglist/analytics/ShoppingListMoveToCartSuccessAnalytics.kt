/*
 * Splits products being moved from a shopping list to the cart by whether their UPC is already in
 * the cart, then records one or two telemetry events. Unless both groups are non-empty, a single
 * AddAllToCart1Event covers the whole product list. If both are non-empty, each group gets its own
 * event, built by the private helper. The caller passes in the telemeter, so the class keeps no
 * state, and a null basket id is always sent as an empty string.
 */
package com.taltelin.mobile.shoppinglist.analytics

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.analytics.event.ShoppingListEvent
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import javax.inject.Inject

import kotlin.Pair

/**
 * Analytics to add success scenario for move to cart feature.
 */
class ShoppingListMoveToCartSuccessAnalytics @Inject constructor() {

    /**
     * Nothing is recorded when productsInfoList is null. Only the second value of
     * countMovableUnMovableItems is used, and it is sent as the item count in every event.
     */
    fun buildShoppingListMoveToCartSuccessAnalytics(
        telemeter: Telemeter,
        countMovableUnMovableItems: Pair<Int, Int>,
        productsInfoList: ArrayList<EnrichedProduct>?,
        existingCartItemsUPCs: HashSet<String>,
        basketId: String?,
        addedQuantity: HashMap<String, Int>,
        modalityType: ModalityType
    ) {
        val addAllFromList = ArrayList<EnrichedProduct>() // initial eligible items
        val addAllFromAddToCartList = ArrayList<EnrichedProduct>() // items added from Add to Cart ctas

        if (productsInfoList != null) {
            for (item in productsInfoList) {
                if (existingCartItemsUPCs.contains(item.upc)) {
                    addAllFromAddToCartList.add(item)
                } else {
                    addAllFromList.add(item)
                }
            }

            // Stacked means both groups have items. For example, three products with one UPC
            // already in the cart split 2 and 1, so two events are recorded.
            val isListStacked = !addAllFromList.isNullOrEmpty() && !addAllFromAddToCartList.isNullOrEmpty()
            // This is false when the list is empty or when every product's UPC is already in the
            // cart.
            val initialAdd = !addAllFromList.isNullOrEmpty()

            // The unstacked path reports the full productsInfoList rather than either group.
            if (!isListStacked)
                telemeter.record(
                    event = ShoppingListEvent.AddAllToCart1Event(
                        if (basketId == null) {
                            ""
                        } else {
                            basketId
                        },
                        productsInfoList,
                        countMovableUnMovableItems.second,
                        initialAdd,
                        modalityType,
                        addedQuantity
                    )
                )
            else {
                val addAllToCart1Event = buildAddAllEvent(
                    addAllFromList,
                    countMovableUnMovableItems.second,
                    addedQuantity,
                    modalityType,
                    basketId,
                    initialAdd
                )

                telemeter.record(addAllToCart1Event)

                // Passing false makes the helper build an AddAllToCart2Event for the products
                // already in the cart.
                val addAllToCart2Event =
                    buildAddAllEvent(
                        addAllFromAddToCartList,
                        countMovableUnMovableItems.second,
                        addedQuantity,
                        modalityType,
                        basketId,
                        false
                    )

                telemeter.record(addAllToCart2Event)
            }
        }
    }

    private fun buildAddAllEvent(
        addAllFromList: ArrayList<EnrichedProduct>,
        itemCount: Int,
        addedQuantity: java.util.HashMap<String, Int>,
        modalityType: ModalityType,
        basketId: String?,
        initialAdd: Boolean
    ): com.taltelin.telemetry.Event {
        // The event type depends only on initialAdd. In the stacked path the first call always
        // gets true, because addAllFromList is non-empty there.
        return if (initialAdd) ShoppingListEvent.AddAllToCart1Event(
            if (basketId == null) {
                ""
            } else {
                basketId
            },
            addAllFromList,
            itemCount,
            initialAdd,
            modalityType,
            addedQuantity
        )
        else ShoppingListEvent.AddAllToCart2Event(
            if (basketId == null) {
                ""
            } else {
                basketId
            },
            addAllFromList,
            itemCount,
            initialAdd,
            modalityType,
            addedQuantity
        )
    }
}
