package com.taltelin.mobile.modifyorder.datamodel

import com.taltelin.mobile.cart.domain.alayer.LineItem
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import java.time.ZonedDateTime

/**
 * Model class that represent an order that can be modified.
 * It serves to keep track of the original info from the order.
 *
 * @param orderID ID of the placed order user is modifying.
 * @param storeNumber number of the store the order was placed at.
 * @param items list of the [LineItem] associated with this order.
 * @param modifyCartExpiration time when we stop allowing user to modify the order.
 */
data class ModifiableOrder(
    val orderID: String,
    val storeNumber: String,
    val divisionNumber: String,
    val banner: String,
    val fulfillmentType: FulfillmentType,
    val items: List<LineItem>,
    val profileID: String,
    val modifyCartExpiration: ZonedDateTime?
)
