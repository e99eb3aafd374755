/*
 * Defines analytics events for the checkout payment method step as a sealed hierarchy of telemetry
 * events. All events share one description string. The only event here records a gift card
 * removal: it builds two behavioural facets, a RemoveIt item and a RemoveItScenario. Both facets
 * name CheckoutStep3 and the gift card item type, and each uses its own mapping from checkout type
 * to a page name.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentv2

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.RemoveIt
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ItemType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveItComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveItScenario
import com.taltelin.mobile.checkout.domain.Checkout.CheckoutType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Class representing all payment method analytic events
 */
sealed class PaymentMethodAnalyticEvents : Event {
    /**
     * A getter on the sealed parent, so every subclass reports the same text.
     */
    override val description: String
        get() = "Payment Method Analytics"

    /**
     * Data class representing an [Event] for when a user removes a gift card.
     */
    data class RemoveGiftCardEvent(val checkoutType: CheckoutType) : PaymentMethodAnalyticEvents() {

        /**
         * The list is built once at construction from checkoutType, and the two facets differ only
         * in which page-name family they use.
         */
        override val facets: List<Facet> = listOf(BehavioralAnalyticsFacet {
            RemoveIt(
                RemoveIt.ComponentName.CheckoutStep3,
                RemoveIt.ItemType.GiftCard,
                getPageName(checkoutType),
                dataClassification = RemoveIt.DataClassification.HighlyPrivateLinkedPersonalInformation
            )
        }, BehavioralAnalyticsFacet.Scenario {
            RemoveItScenario(
                getV0PageName(checkoutType),
                RemoveItComponent.CheckoutStep3,
                ItemType.GiftCard
            )
        })

        /**
         * The when has no else branch, so it compiles only while it covers every CheckoutType.
         */
        private fun getPageName(checkoutType: CheckoutType): AppPageName = when (checkoutType) {
            CheckoutType.PICKUP -> AppPageName.CheckoutPickupReview
            CheckoutType.DELIVERY -> AppPageName.CheckoutDeliveryReview
            CheckoutType.SHIP -> AppPageName.CheckoutShipReview
        }

        /**
         * Example: DELIVERY maps to SubmitDeliveryOrder here, while getPageName maps it to
         * CheckoutDeliveryReview.
         */
        private fun getV0PageName(checkoutType: CheckoutType): AnalyticsPageName = when (checkoutType) {
            CheckoutType.PICKUP -> AnalyticsPageName.Checkout.SubmitPickupOrder
            CheckoutType.DELIVERY -> AnalyticsPageName.Checkout.SubmitDeliveryOrder
            CheckoutType.SHIP -> AnalyticsPageName.Checkout.SubmitShipOrder
        }
    }
}
