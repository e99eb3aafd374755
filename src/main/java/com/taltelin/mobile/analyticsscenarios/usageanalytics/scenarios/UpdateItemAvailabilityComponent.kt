/*
 * Limits the components an item-availability update can report to three fixed objects, each
 * Parcelable so it can pass through a Bundle; UpdateItemAvailabilityScenario reads their
 * ComponentName.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * The private constructor keeps this set closed to the objects below.
 */
sealed class UpdateItemAvailabilityComponent private constructor(
    val component: ComponentName
) : Parcelable {
    @Parcelize
    object ItemFallout : UpdateItemAvailabilityComponent(ComponentName.ItemFallout)

    @Parcelize
    object PickupCart : UpdateItemAvailabilityComponent(ComponentName.PickupCart)

    @Parcelize
    object DeliveryCart : UpdateItemAvailabilityComponent(ComponentName.DeliveryCart)
}
