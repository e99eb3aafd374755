package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Page names are colon-separated paths; each nested group keeps its own prefix so reports can
 * group pages by it. Being sealed, every page name is one of the objects declared here.
 */
sealed class AnalyticsPageName(
    override val pageName: String
) : KeyValue,
    Parcelable {
    /* Message Center Pages
     *
     * Use prefix: app:messagecenter
     * */

    sealed class MessageCenter private constructor(final override val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object LandingPage : MessageCenter("app:messagecenter")
    }

    /* Taltelin Pay Pages
     *
     * Use prefix: app:krogerpay:
     * */
    sealed class TaltelinPay private constructor(final override val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object SignIn : TaltelinPay("app:krogerpay:signin")

        @Parcelize
        object Overview : TaltelinPay("app:krogerpay:overview")

        /**
         * The reported name differs from the object name, so dashboards see "payment-info" for the
         * no-cards screen.
         */
        @Parcelize
        object NoCards : TaltelinPay("app:krogerpay:payment-info")

        @Parcelize
        object Pin : TaltelinPay("app:krogerpay:pin")

        @Parcelize
        object QR : TaltelinPay("app:krogerpay:qr-code")

        @Parcelize
        object Help : TaltelinPay("app:krogerpay:how-to-pay")

        @Parcelize
        object ChooseHowToPay : TaltelinPay("app:krogerpay:choose-how")

        @Parcelize
        object Settings : TaltelinPay("app:krogerpay:settings")

        /**
         * Fuel pages add a "fuel:" level under the Taltelin Pay prefix.
         */
        @Parcelize
        object FuelSelectPump : TaltelinPay("app:krogerpay:fuel:select-pump")

        @Parcelize
        object ConfirmPurchase : TaltelinPay("app:krogerpay:fuel:confirm-purchase")

        @Parcelize
        object BeginFueling : TaltelinPay("app:krogerpay:fuel:begin-fueling")

        @Parcelize
        object TaltelinFuelEducationPayAtThePump : TaltelinPay("app:krogerpay:fuel:education:pay-at-the-pump")

        @Parcelize
        object TaltelinFuelEducationSummary : TaltelinPay("app:krogerpay:fuel:education:summary-screen")
    }
}
