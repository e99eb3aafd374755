package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Each subclass is a singleton whose constructor string is the value logged for this key, so
 * renaming an object leaves analytics output unchanged but editing the string changes reported
 * data. Being sealed, every allowed value is listed here, and a when over ComponentName needs no
 * else branch.
 */
sealed class ComponentName : KeyValue, Parcelable
{
    // Each singleton gets its parcel creator and writeToParcel from @Parcelize.
    @Parcelize
    object PastPurchases : ComponentName("past purchases")
    @Parcelize
    object PastOrders : ComponentName("past orders")
    @Parcelize
    object PayInScanBagGoLane : ComponentName("pay in scan bag go lane")
    @Parcelize
    object PayWithPhone : ComponentName("pay with phone")
    @Parcelize
    object PayOnline : ComponentName("pay online")
    @Parcelize
    object PasswordReset : ComponentName("password reset")
    @Parcelize
    object PayAtCheckout : ComponentName("pay at checkout")
    @Parcelize
    object Payment : ComponentName("payment")
    @Parcelize
    object PaymentAddedComplete : ComponentName("payment added complete")
    @Parcelize
    object PaymentRewardsCards : ComponentName("payment rewards cards")
    @Parcelize
    object PendingDelivery : ComponentName("pending delivery")
    // Differs from PendingDelivery only by the trailing "vo" in its logged string, so the two are
    // reported as separate values.
    @Parcelize
    object PendingDeliveryVo : ComponentName("pending delivery vo")
    @Parcelize
    object PendingImHere : ComponentName("pending im here")
    @Parcelize
    object PendingOutForDelivery : ComponentName("pending out for delivery")
    @Parcelize
    object PendingOnWay : ComponentName("pending on way")
    @Parcelize
    object PendingOrderWidget : ComponentName("pending order widget")
    @Parcelize
    object PendingPickup : ComponentName("pending pickup")
    @Parcelize
    object PendingPickupVo : ComponentName("pending pickup vo")
}
