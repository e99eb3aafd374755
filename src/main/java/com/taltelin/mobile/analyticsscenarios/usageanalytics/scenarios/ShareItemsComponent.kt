package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * Component types for use with the ShareItemsScenario.
 */
sealed class ShareItemsComponent(val component: ComponentName) : Parcelable {
    /**
     * Scenario when a cart is shared from pickup screen.
     */
    @Parcelize
    object PickupCart : ShareItemsComponent(ComponentName.PickupCart)

    /**
     * Scenario when a cart is shared from delivery screen.
     */
    @Parcelize
    object DeliveryCart : ShareItemsComponent(ComponentName.DeliveryCart)

    /**
     * Scenario when a cart is shared from ship screen.
     */
    @Parcelize
    object ShipCart : ShareItemsComponent(ComponentName.ShipCart)
}
