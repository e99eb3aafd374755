/*
 * Maps the checkout screens that can submit an order onto fixed analytics component names, as
 * parcelable singletons so the choice can travel in an Android bundle.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

sealed class SubmitOrderComponent(
    val value: ComponentName
) : Parcelable {

    @Parcelize
    object CheckoutStep3 : SubmitOrderComponent(ComponentName.CheckoutStep3)

    @Parcelize
    object ScanBagGoCheckout : SubmitOrderComponent(ComponentName.ScanBagGoCheckout)

    @Parcelize
    object CheckoutStep3OrderAheadFresh : SubmitOrderComponent(ComponentName.CheckoutStep3OrderAheadFresh)

    @Parcelize
    object OrderAheadRecentOrders : SubmitOrderComponent(ComponentName.OrderAheadRecentOrders)
}
