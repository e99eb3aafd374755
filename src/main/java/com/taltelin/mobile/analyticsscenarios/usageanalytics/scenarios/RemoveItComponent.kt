/*
 * Lists the places where a removeIt interaction can be reported, each a singleton that carries one
 * fixed ComponentName in value. Because the class is sealed and Parcelable, a component can be
 * passed in a Parcel and matched exhaustively, and RemoveItScenario copies value into its
 * component field.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * Components where a removeIt interaction can occur
 *
 */
sealed class RemoveItComponent(
    val value: ComponentName
) : Parcelable {
    @Parcelize
    object Cart : RemoveItComponent(ComponentName.Cart)

    @Parcelize
    object PickupCart : RemoveItComponent(ComponentName.PickupCart)

    @Parcelize
    object DeliveryCart : RemoveItComponent(ComponentName.DeliveryCart)

    @Parcelize
    object ShipCart : RemoveItComponent(ComponentName.ShipCart)

    /**
     * Removed from Cart Price Change section
     */
    @Parcelize
    object PriceChange : RemoveItComponent(ComponentName.PriceChange)

    /**
     * Removed from Cart Leftover section
     */
    @Parcelize
    object Leftovers : RemoveItComponent(ComponentName.Leftovers)

    /**
     * Search entries map one to one onto a ComponentName of the same name, just as the cart
     * entries above do.
     */
    @Parcelize
    object PredictiveSearch : RemoveItComponent(ComponentName.PredictiveSearch)

    /**
     * Internal Search Results Page
     */
    @Parcelize
    object InternalSearch : RemoveItComponent(ComponentName.InternalSearch)

    @Parcelize
    object CheckoutStep3 : RemoveItComponent(ComponentName.CheckoutStep3)
}
