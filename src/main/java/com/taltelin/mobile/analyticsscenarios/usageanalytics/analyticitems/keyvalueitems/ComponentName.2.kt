package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Parcelable singleton component names, each passing a fixed name to the base class.
sealed class ComponentName constructor(name: String) : KeyValue, Parcelable {

    @Parcelize
    object ARCircular : ComponentName("ar circular")

    /**
     * The tracked name differs from the object name; renaming the object leaves the reported value
     * unchanged, and editing the string changes what is reported.
     */
    @Parcelize
    object ARCircularDashboard : ComponentName("dashboard - my rewards history")

    @Parcelize
    object ARCollection : ComponentName("ar collection")

    @Parcelize
    object ARTutorial : ComponentName("ar tutorial")

    @Parcelize
    object Automatic : ComponentName("automatic")

    @Parcelize
    object AutoRefill : ComponentName("auto refill")

    @Parcelize
    object AvailableCoupons : ComponentName("available coupons")

    @Parcelize
    object Billboard : ComponentName("billboard")

    @Parcelize
    object BlueBar : ComponentName("blue bar")

    @Parcelize
    object BlueFlashBar : ComponentName("blue flash bar")

    @Parcelize
    object BottomNavigation : ComponentName("bottom navigation")

    @Parcelize
    object BrowseCoupons : ComponentName("browse coupons")

    @Parcelize
    object BrowseProducts : ComponentName("browse products")

    @Parcelize
    object CampaignOver : ComponentName("campaign over")

    @Parcelize
    object CancelledPurchases : ComponentName("cancelled purchases")

    @Parcelize
    object CantFindItem : ComponentName("cant find item")

    @Parcelize
    object Cart : ComponentName("cart")

    @Parcelize
    object CartSummary : ComponentName("cart summary")

    @Parcelize
    object Cashback : ComponentName("cashback")

}
