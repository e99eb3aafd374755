/*
 * Extension functions that turn checkout domain values into analytics values. A modality picks the
 * fallout or review page name. A click-list checkout's payment method becomes EBT or credit card.
 * An enriched product becomes an unavailable-item search keyed by its UPC.
 */
package com.taltelin.mobile.analytics.events.transforms

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.UnavailableInternalSearch
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.walletservice.domain.PaymentMethod

/**
 * Any modality other than pickup, delivery or ship falls back to the pickup fallout page.
 */
fun ModalityType.getFalloutPageName(): AnalyticsPageName {
    return when (this) {
        ModalityType.PICKUP -> AnalyticsPageName.Checkout.PickupFalloutItems
        ModalityType.DELIVERY -> AnalyticsPageName.Checkout.DeliveryFalloutItems
        ModalityType.SHIP -> AnalyticsPageName.Checkout.ShipFalloutItems
        else -> AnalyticsPageName.Checkout.PickupFalloutItems // Todo - Unified/ Other checkout pages
    }
}

/**
 * Same fallback as above: any unlisted modality reports the pickup review page.
 */
fun ModalityType.getReviewPageName(): AnalyticsPageName {
    return when (this) {
        ModalityType.PICKUP -> AnalyticsPageName.Checkout.ReviewPickupOrder
        ModalityType.DELIVERY -> AnalyticsPageName.Checkout.ReviewDeliveryOrder
        ModalityType.SHIP -> AnalyticsPageName.Checkout.ReviewShipOrder
        else -> AnalyticsPageName.Checkout.ReviewPickupOrder // Todo - Unified/ Other checkout pages
    }
}

/**
 * Only an EBT card maps to EBT. Every other payment method reports as credit card, as does null if
 * the property can hold it.
 */
fun ClickListCheckout.getAnalyticsPaymentMethod(): AnalyticsObject.PaymentMethod =
    if (paymentMethod is PaymentMethod.EbtCard) {
        AnalyticsObject.PaymentMethod.EBT
    } else {
        AnalyticsObject.PaymentMethod.CreditCard
    }

fun EnrichedProduct.convertToUnavailableInternalSearch(): UnavailableInternalSearch {

    return UnavailableInternalSearch.IsUnavailableItemSearch(upc)
}
