/*
 * Maps each way an order can be paid for to one AnalyticsObject.PaymentMethod constant, as
 * parcelable singleton objects under one sealed type. ModifyOrderScenario takes one of these and
 * reads its value to build its payment key.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcel
import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

import kotlinx.android.parcel.Parcelize

sealed class ModifyOrderPaymentMethod(val value: AnalyticsObject.PaymentMethod) : Parcelable {

    @Parcelize
    object CreditCard : ModifyOrderPaymentMethod(AnalyticsObject.PaymentMethod.CreditCard)

    @Parcelize
    object GiftCard : ModifyOrderPaymentMethod(AnalyticsObject.PaymentMethod.GiftCard)

    @Parcelize
    object EBT : ModifyOrderPaymentMethod(AnalyticsObject.PaymentMethod.EBT)

    @Parcelize
    object GooglePay : ModifyOrderPaymentMethod(AnalyticsObject.PaymentMethod.GooglePay)

    @Parcelize
    object ApplePay : ModifyOrderPaymentMethod(AnalyticsObject.PaymentMethod.ApplePay)

    /**
     * None still yields a payment key with the None constant, whereas passing null to
     * ModifyOrderScenario leaves its payment key null.
     */
    @Parcelize
    object None : ModifyOrderPaymentMethod(AnalyticsObject.PaymentMethod.None)
}
