/*
 * Limits cart fulfillment to pickup, delivery and ship, each wrapping the matching
 * BasketFulfillmentMethod; the private constructor keeps InStore and Fresh out.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class CartBasketFulfillmentMethod private constructor(
    val fulfillment: BasketFulfillmentMethod
) : Parcelable {

    @Parcelize
    object Pickup: CartBasketFulfillmentMethod(BasketFulfillmentMethod.Pickup)

    @Parcelize
    object Delivery: CartBasketFulfillmentMethod(BasketFulfillmentMethod.Delivery)

    @Parcelize
    object Ship: CartBasketFulfillmentMethod(BasketFulfillmentMethod.Ship)
}
