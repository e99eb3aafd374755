package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Analytics component names: nested parcelable singleton objects, each passing its
// fixed component name to the base class.
abstract class ComponentName protected constructor(
    private val name: String,
    private val extra: Any?
) : KeyValue, Parcelable {

    @Parcelize
    object Tutorial : ComponentName("tutorial", null)

    @Parcelize
    object WeeklyItems : ComponentName("weekly items", null)

    @Parcelize
    object WeeklyAdDetails : ComponentName("weekly ad details", null)

    @Parcelize
    object WeeklyAdSearch : ComponentName("weekly ad search", null)

    @Parcelize
    object WeeklyAd : ComponentName("weekly ad", null)

    @Parcelize
    object Wallet : ComponentName("wallet", null)

    /**
     * Each string is the value reported for this component, so renaming it changes the recorded
     * analytics value even if the object name stays the same.
     */
    @Parcelize
    object ThirdPartySellersModal :
        ComponentName("third-party sellers modal", null)

    @Parcelize
    object TopSellers : ComponentName("top sellers", null)

    @Parcelize
    object TipShopper : ComponentName("tip shopper", null)

    @Parcelize
    object TopNavigation : ComponentName("top navigation", null)

    @Parcelize
    object WalgreensSplash : ComponentName("walgreens splash", null)

    @Parcelize
    object VaccineScheduling : ComponentName("vaccine scheduling", null)

    @Parcelize
    object UndeliverableItems : ComponentName("undeliverable items", null)

    @Parcelize
    object UnavailableItems : ComponentName("unavailable items", null)

    @Parcelize
    object TransferSuccess : ComponentName("transfer success", null)

    @Parcelize
    object TransferPrescription :
        ComponentName("transfer prescription", null)

    @Parcelize
    object TransferCheckout : ComponentName("transfer checkout", null)

    /**
     * WeeklyItem and WeeklyItems send different strings, so picking the wrong one splits the data
     * without any error.
     */
    @Parcelize
    object WeeklyItem : ComponentName("weekly item", null)

}
