/*
 * Restricts a store search's starting component to a closed set of singleton cases, each wrapping
 * one ComponentName, which StoreSearchScenario unwraps through value into its component field.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * Components from which a store search can be started, each mapped to its [ComponentName].
 */
sealed class StoreSearchComponentName(val value: ComponentName) : Parcelable {
    @Parcelize
    object Stores : StoreSearchComponentName(ComponentName.Stores)

    @Parcelize
    object Fuel : StoreSearchComponentName(ComponentName.Fuel)

    @Parcelize
    object MyStore : StoreSearchComponentName(ComponentName.MyStore)

    @Parcelize
    object ClicklistStoreLocator : StoreSearchComponentName(ComponentName.ClicklistStoreLocator)

    @Parcelize
    object CreateAccount : StoreSearchComponentName(ComponentName.CreateAccount)

    @Parcelize
    object CheckoutStep1 : StoreSearchComponentName(ComponentName.CheckoutStep1)

    @Parcelize
    object PharmacyLocator : StoreSearchComponentName(ComponentName.PharmacyLocator)
}
