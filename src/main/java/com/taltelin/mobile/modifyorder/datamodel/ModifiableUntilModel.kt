package com.taltelin.mobile.modifyorder.datamodel

import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType

/**
 * simple model that carries:
 * - cut off time when user can no longer modify order, formatted for readability
 * - the fulfillment type of the current order
 */
data class ModifiableUntilModel(val time: String, val fulfillment: FulfillmentType?)
