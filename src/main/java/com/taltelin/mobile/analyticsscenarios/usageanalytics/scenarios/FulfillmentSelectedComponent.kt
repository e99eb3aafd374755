/*
 * Names the screen where a fulfillment was chosen, as Parcelable singletons each bound to one
 * ComponentName.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

sealed class FulfillmentSelectedComponent(val value: ComponentName) : Parcelable {
    @Parcelize
    object ReservationsModal : FulfillmentSelectedComponent(ComponentName.ReservationsModal)

    @Parcelize
    object CheckoutStep1 : FulfillmentSelectedComponent(ComponentName.CheckoutStep1)
}
