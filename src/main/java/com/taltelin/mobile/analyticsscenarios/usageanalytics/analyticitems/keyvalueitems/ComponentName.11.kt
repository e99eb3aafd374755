package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Nested parcelable objects, each one a fixed component name passed to the base class.
sealed class ComponentName(override val value: String) : KeyValue, Parcelable {
    /**
     * ComponentName Options to be used with the analytics component name dimension
     */
    @Parcelize object PendingPurchases : ComponentName("pending purchases")
    @Parcelize object PendingShip : ComponentName("pending ship")
    @Parcelize object PharmacyDetails : ComponentName("pharmacy details")
    @Parcelize object PharmacyLocator : ComponentName("pharmacy locator")
    @Parcelize object PharmacyMenu : ComponentName("pharmacy menu")
    @Parcelize object PharmacyWidget : ComponentName("pharmacy widget")
    @Parcelize object PickupCart : ComponentName("pickup cart")
    @Parcelize object PickupCheckIn : ComponentName("pickup check in")
    @Parcelize object PickupLocation : ComponentName("pickup location")
    @Parcelize object PickupOnWay : ComponentName("pickup on way")
    @Parcelize object PickupOrderComplete : ComponentName("pickup order complete")
    @Parcelize object PlusCard : ComponentName("plus card")
    @Parcelize object PredictiveSearch : ComponentName("predictive search")
    @Parcelize object PrescriptionDetails : ComponentName("prescription details")
    @Parcelize object PrescriptionHistory : ComponentName("prescription history")
    @Parcelize object PrescriptionInformation : ComponentName("prescription information")
    @Parcelize object PriceChange : ComponentName("price change")
    /**
     * Being sealed, a when over ComponentName needs no else branch, and adding an object here
     * makes such exhaustive whens fail to compile until the new case is handled.
     */
    @Parcelize object PricingDialog : ComponentName("pricing dialog")
}
