package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * Possible analytics decisions that determine the VerifyAddressPage analytics component name.
 */
sealed class VerifyAddressComponent(val value: ComponentName) : Parcelable {

    /**
     * Marks the VerifyAddressPage component decision as being that of the checkout pickup and/or
     * delivery address component.
     */
    @Parcelize
    object DeliveryAddresses : VerifyAddressComponent(value = ComponentName.DeliveryAddress)

    /**
     * Marks the VerifyAddressPage component decision as being that of the checkout
     * pickup address entry component.
     */
    @Parcelize
    object CheckoutStep1 : VerifyAddressComponent(value = ComponentName.CheckoutStep1)
}
