package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * The constructor parameter is not a property, so each subclass declares its own pageName; the
 * value is reported only through the subclass field.
 */
sealed class AnalyticsPageName(pageName: String) :
    KeyValue, Parcelable {

    //region Returns
    sealed class Exchange(
        val pageName: String
    ) : AnalyticsPageName(pageName) {
        /**
         * Each page is a Parcelize object so it can travel in a Bundle; unparcelling yields the
         * same singleton instance.
         */
        @Parcelize
        object AskForRefund : Exchange("app:refund:request-exchange")

        /**
         * Still referenced as a page until the deprecation is honored; keep its string stable so
         * reports stay comparable.
         */
        @Parcelize
        @Deprecated("Ceases to exist with DCPEXP-18570 & DCPEXP-19272")
        object RefundReason : Exchange("app:refund:choose-reasons")

        @Parcelize
        object SellerMessagingWithinRefundReview : Exchange("app:refund:seller-messaging")

        @Parcelize
        object ReviewRefund : Exchange("app:refund:review")

        @Parcelize
        object RefundDetails : Exchange("app:refund:details")

        @Parcelize
        object RefundSummary : Exchange("app:refund:summary")

        @Parcelize
        object PackageSafetyConcern : Exchange("app:refund:report-concern")
    }

    //endregion

    sealed class Disclosure(
        val pageName: String
    ) : AnalyticsPageName(pageName) {
        @Parcelize
        object PrivacyModal : Disclosure("app:disclosure:privacy-policy-update")

        @Parcelize
        object DisclosureDisplay : Disclosure("app:disclosure:privacy-disclosure")

        @Parcelize
        object DataCollection : Disclosure("app:disclosure:data-collection")

        @Parcelize
        object PrivacyPolicy : Disclosure("app:disclosure:privacy-policy")

        /**
         * The "menu" suffix, not a privacy-specific one, identifies this combined privacy and
         * terms page.
         */
        @Parcelize
        object PrivacyAndTerms : Disclosure("app:disclosure:menu")
    }
}
