/*
 * Turns a FulfillmentType into its user-facing label, read from string resources through the given
 * context, with no state. The when is exhaustive without an else, so a new FulfillmentType fails
 * compilation until it gets a label.
 */
package com.taltelin.mobile.cart.components

import android.content.Context
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.enrichedproductcatalog.R

/**
 * Mapper to get string display name of [FulfillmentType].
 */
object FulfillmentMapper {

    /**
     * Get default display name of a [fulfillmentType].
     */
    fun getDisplayName(context: Context, fulfillmentType: FulfillmentType): String {
        return when (fulfillmentType) {
            FulfillmentType.CURBSIDE -> context.getString(R.string.clicklist_item_fulfillment_curbside)
            FulfillmentType.HOME_DELIVERY -> context.getString(R.string.clicklist_item_fulfillment_home_delivery)
            FulfillmentType.SHIP_TO_HOME -> context.getString(R.string.clicklist_item_fulfillment_ship_to_home)
            // SHIP reuses the ship-to-home string, so both types display the same text.
            FulfillmentType.SHIP -> context.getString(R.string.clicklist_item_fulfillment_ship_to_home)
        }
    }
}
