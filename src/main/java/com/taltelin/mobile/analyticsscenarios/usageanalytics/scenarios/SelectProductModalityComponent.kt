/*
 * Defines a closed set of parcelable singleton options, each fixed to one ComponentName, so a
 * choice can travel through Android parcels and be read back as its component name.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

sealed class SelectProductModalityComponent(
    val component: ComponentName
) : Parcelable {
    /**
     * Parcelize on an object writes no fields, so reading it back yields this same instance.
     */
    @Parcelize
    object Cart : SelectProductModalityComponent(component = ComponentName.Cart)

    @Parcelize
    object PickupCart : SelectProductModalityComponent(component = ComponentName.PickupCart)

    @Parcelize
    object DeliveryCart : SelectProductModalityComponent(component = ComponentName.DeliveryCart)

    @Parcelize
    object ShipCart : SelectProductModalityComponent(component = ComponentName.ShipCart)

    @Parcelize
    object Leftovers : SelectProductModalityComponent(component = ComponentName.Leftovers)
}
