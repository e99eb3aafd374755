package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Page names reported to usage analytics, grouped by app area.
sealed class AnalyticsPageName(pageName: String) : KeyValue, Parcelable {
    /**
     * Each area subclass declares its own pageName property; the parent constructor parameter is
     * not stored, so code holding only an AnalyticsPageName cannot read the string here.
     */
    sealed class Rewards(val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object Rewards : AnalyticsPageName.Rewards("app:rewards")

        @Parcelize
        object RewardsSplash : AnalyticsPageName.Rewards("app:rewards:welcome")

        @Parcelize
        object RewardsTransactions : AnalyticsPageName.Rewards("app:rewards:transactions")

        @Parcelize
        object RewardsActivity : AnalyticsPageName.Rewards("app:rewards:activity")

        @Parcelize
        object RewardsDetail : AnalyticsPageName.Rewards("app:rewards:detail")

        @Parcelize
        object RewardsAboutRewards : AnalyticsPageName.Rewards("app:rewards:about")

        @Parcelize
        object CommunityRewards : AnalyticsPageName.Rewards("app:rewards:community-rewards")
    }

    sealed class BestCustomerConnect(val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object ScanCode : AnalyticsPageName.BestCustomerConnect("app:best-customer:scan")

        @Parcelize
        object HowItWorks : AnalyticsPageName.BestCustomerConnect("app:best-customer:how-it-works")

        @Parcelize
        object History : AnalyticsPageName.BestCustomerConnect("app:best-customer:history")
    }

    /**
     * Strings in this group use the prefix "app:deliver-feedback", not "delivery"; changing it
     * changes the values reported to analytics.
     */
    sealed class DeliveryFeedback(val pageName: String) : AnalyticsPageName(pageName) {
        /**
         * The object shares its enclosing class's name and must be written qualified to tell the
         * two apart.
         */
        @Parcelize
        object DeliveryFeedback : AnalyticsPageName.DeliveryFeedback("app:deliver-feedback")

        @Parcelize
        object ProblemsWithItems : AnalyticsPageName.DeliveryFeedback("app:deliver-feedback:problems-with-items")

        @Parcelize
        object LeaveComments : AnalyticsPageName.DeliveryFeedback("app:deliver-feedback:leave-comments")

        @Parcelize
        object ReportPoorService : AnalyticsPageName.DeliveryFeedback("app:deliver-feedback:report-poor-service")
    }
}
