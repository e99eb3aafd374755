package com.taltelin.analytics.values

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialization is delegated to the companion object, so every subclass must round-trip through
 * it; a new page object that it cannot map will not serialize.
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(appId: String) : Parcelable {

    /**
     * Each page is a singleton object whose appId is the colon-separated page key, e.g.
     * "app:krogerpay:pin"; keys must stay unique across objects.
     */
    @Parcelize
    object KrogerpayPaymentInfo : AppPageName("app:krogerpay:payment-info")

    @Parcelize
    object KrogerpayPin : AppPageName("app:krogerpay:pin")

    @Parcelize
    object KrogerpayQrCode : AppPageName("app:krogerpay:qr-code")

    @Parcelize
    object KrogerpaySettings : AppPageName("app:krogerpay:settings")

    @Parcelize
    object KrogerpaySignin : AppPageName("app:krogerpay:signin")

    @Parcelize
    object KrogerpayHowToPay : AppPageName("app:krogerpay:how-to-pay")

    @Parcelize
    object KrogerpayChooseHow : AppPageName("app:krogerpay:choose-how")

    @Parcelize
    object KrogerpayFuelSelectPump : AppPageName("app:krogerpay:fuel:select-pump")

    @Parcelize
    object KrogerpayFuelConfirmPurchase : AppPageName("app:krogerpay:fuel:confirm-purchase")

    /**
     * Fuel education screens nest one level deeper under "app:krogerpay:fuel:education:".
     */
    @Parcelize
    object KrogerpayFuelEducationPayAtThePump : AppPageName("app:krogerpay:fuel:education:pay-at-the-pump")

    @Parcelize
    object KrogerpayFuelEducationSummaryScreen : AppPageName("app:krogerpay:fuel:education:summary-screen")

    @Parcelize
    object KrogerpayFuelEducationFuelChoices : AppPageName("app:krogerpay:fuel:education:fuel-choices")

    @Parcelize
    object KrogerpayFuelEducationReceipt : AppPageName("app:krogerpay:fuel:education:receipt")

    @Parcelize
    object KrogerpayFuelBeginFueling : AppPageName("app:krogerpay:fuel:begin-fueling")

    @Parcelize
    object SubsOverview : AppPageName("app:subs:overview")

    @Parcelize
    object SubsLinkExpired : AppPageName("app:subs:link-expired")
}
