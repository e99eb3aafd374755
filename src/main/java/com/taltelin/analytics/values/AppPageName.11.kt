package com.taltelin.analytics.values

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

// Nested parcelable page objects for the checkout screens, each passing its page name to the base class.
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName : Parcelable {

    @Parcelize
    object CheckoutClicklistSignin : AppPageName(pageName = "app:checkout:clicklist:signin")

    @Parcelize
    object CheckoutShipReview : AppPageName(pageName = "app:checkout:ship:review")

    @Parcelize
    object CheckoutPickupReview : AppPageName(pageName = "app:checkout:pickup:review")

    /**
     * Page names use colon-separated segments, fulfillment type before step, so ship, pickup and
     * delivery variants of a step share one layout.
     */
    @Parcelize
    object CheckoutDeliveryReview : AppPageName(pageName = "app:checkout:delivery:review")

    @Parcelize
    object CheckoutClicklistPayment : AppPageName(pageName = "app:checkout:clicklist:payment")

    /**
     * Segments with several words are hyphenated rather than split by colons, keeping the segment
     * count fixed for each level.
     */
    @Parcelize
    object CheckoutOrderAheadFreshComplete : AppPageName(pageName = "app:checkout:order-ahead-fresh:complete")

    @Parcelize
    object CheckoutShipComplete : AppPageName(pageName = "app:checkout:ship:complete")

    @Parcelize
    object CheckoutPickupComplete : AppPageName(pageName = "app:checkout:pickup:complete")

    @Parcelize
    object CheckoutDeliveryComplete : AppPageName(pageName = "app:checkout:delivery:complete")

    @Parcelize
    object CheckoutOrderNotSubmitted : AppPageName(pageName = "app:checkout:order-not-submitted")

    @Parcelize
    object CheckoutOrderSummary : AppPageName(pageName = "app:checkout:order-summary")

    /**
     * The completed clicklist page has sections that each report under a name that extends the
     * complete segment.
     */
    @Parcelize
    object CheckoutClicklistCompleteWhatsNext : AppPageName(pageName = "app:checkout:clicklist:complete:whats-next")

    @Parcelize
    object CheckoutClicklistCompleteWhenYouArrive : AppPageName(pageName = "app:checkout:clicklist:complete:when-you-arrive")

    @Parcelize
    object CheckoutClicklistCompleteQuestionsAboutOrder : AppPageName(pageName = "app:checkout:clicklist:complete:questions-about-order")

    @Parcelize
    object CheckoutClicklistCompletePayment : AppPageName(pageName = "app:checkout:clicklist:complete:payment")

    @Parcelize
    object CheckoutDeliveryTip : AppPageName(pageName = "app:checkout:delivery:tip")

}
