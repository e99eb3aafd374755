/*
 * Lists, as a closed set of Parcelable singletons, the screens from which a store can be selected,
 * each paired with the ComponentName it reports; SelectStoreScenario reads that name through
 * value.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Because the class is sealed, every instance is one of the objects below, so a when over it needs
 * no else branch.
 */
sealed class SelectStoreComponent(val value: ComponentName) :
    Parcelable {

    @Parcelize
    object CreateAccount : SelectStoreComponent(ComponentName.CreateAccount)

    @Parcelize
    object ClicklistStoreLocator : SelectStoreComponent(ComponentName.ClicklistStoreLocator)

    @Parcelize
    object StoreDetails : SelectStoreComponent(ComponentName.StoreDetails)

    @Parcelize
    object Stores : SelectStoreComponent(ComponentName.Stores)

    @Parcelize
    object StorelinksLastShopped : SelectStoreComponent(ComponentName.StorelinksLastShopped)

    @Parcelize
    object StorelinksPreviouslySelected :
        SelectStoreComponent(ComponentName.StorelinksPreviouslySelected)

    @Parcelize
    object CheckoutStep1 : SelectStoreComponent(ComponentName.CheckoutStep1)
}
