package com.taltelin.analytics.values

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialization goes through the companion object, which is not shown here; the format each page
 * is written as and read back from comes from that serializer, not from the class shape.
 */
@Serializable(with = AppPageName.Companion::class)
public sealed class AppPageName(public val value: String) : Parcelable {

    @Parcelize
    public object CheckoutInStoreReviewOrderAheadFresh : AppPageName("app:checkout:in-store:review:order-ahead-fresh")

    @Parcelize
    public object PaymentRewardsCards : AppPageName("app:payment-rewards-cards")

    @Parcelize
    public object Rewards : AppPageName("app:rewards")

    @Parcelize
    public object RewardsWelcome : AppPageName("app:rewards:welcome")

    @Parcelize
    public object RewardsTransactions : AppPageName("app:rewards:transactions")

    @Parcelize
    public object RewardsActivity : AppPageName("app:rewards:activity")

    @Parcelize
    public object RewardsDetail : AppPageName("app:rewards:detail")

    @Parcelize
    public object RewardsAbout : AppPageName("app:rewards:about")

    @Parcelize
    public object RewardsCommunityRewards : AppPageName("app:rewards:community-rewards")

    @Parcelize
    public object BestCustomerScan : AppPageName("app:best-customer:scan")

    @Parcelize
    public object BestCustomerHowItWorks : AppPageName("app:best-customer:how-it-works")

    @Parcelize
    public object BestCustomerHistory : AppPageName("app:best-customer:history")

    @Parcelize
    public object DeliveryFeedback : AppPageName("app:delivery-feedback")

    @Parcelize
    public object DeliveryFeedbackProblemsWithItems : AppPageName("app:delivery-feedback:problems-with-items")

    @Parcelize
    public object DeliveryFeedbackLeaveComments : AppPageName("app:delivery-feedback:leave-comments")

    @Parcelize
    public object DeliveryFeedbackReportPoorService : AppPageName("app:delivery-feedback:report-poor-service")

    @Parcelize
    public object ReservationDetails : AppPageName("app:reservation-details")
}
