/*
 * Defines a closed set of components that an accept-and-continue scenario can report. Each subtype
 * passes its own fixed ComponentName to the base, and two of them also carry extra data. Every
 * subtype is parcelized, so a chosen component can travel through a Bundle or Intent.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder

import kotlinx.android.parcel.Parcelize

sealed class AcceptAndContinueComponent(val value: ComponentName) : Parcelable {

    @Parcelize
    data class InstacartAccount(val linkedAccount: Boolean) : AcceptAndContinueComponent(ComponentName.InstacartAccount)

    @Parcelize
    data class PriceChange(val products: List<ProductValueBuilder.AcceptAndContinueProduct>) : AcceptAndContinueComponent(ComponentName.PriceChange)

    @Parcelize
    object AddressAlert : AcceptAndContinueComponent(ComponentName.AddressAlert)

    @Parcelize
    object CheckoutStep1 : AcceptAndContinueComponent(ComponentName.CheckoutStep1)
}
