/*
 * Turns an EnrichedProduct's fulfillment data into analytics values: whether each modality is
 * eligible and at what price, the analytics product modality, a sale price with a fallback, and
 * whether a product view was monetized. The three eligibility checks and getSalePrice all go
 * through getEligibilityPrice, which reads the product's fulfillmentOptions strings and its
 * fulfillmentDetails list. A null price from it becomes IsNotEligible or DEFAULT_SALE_PRICE. The
 * object keeps no mutable state, so its methods can be called in any order.
 */
package com.taltelin.mobile.analytics.transform.util

import com.taltelin.mobile.analytics.MonetizationAnalyticsDetails
import com.taltelin.mobile.analytics.ProductViewScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.FulfillmentDetail
import com.taltelin.mobile.modality.ModalityType
import kotlin.jvm.JvmStatic

object ProductAnalyticUtil {

    @JvmField
    val MINIMUM_QUANTITY = 1

    /**
     * getSalePrice returns this when getEligibilityPrice finds no usable price, so a zero sale
     * price can mean "no price found".
     */
    @JvmField
    val DEFAULT_SALE_PRICE = 0.0

    /**
     * Analytics to track delivery is eligible or not
     */
    @JvmStatic
    fun isProductEligibleForDelivery(product: EnrichedProduct): DeliveryEligibility {
        val availableFulfillments = product.fulfillmentOptions
        val fulfillmentDetails = product.fulfillmentDetails
        // A null price (no matching option, no matching detail, or a price of zero or less)
        // becomes IsNotEligible; otherwise the price is carried inside IsEligible.
        return getEligibilityPrice(
            availableFulfillments,
            fulfillmentDetails,
            ModalityType.DELIVERY
        )
            ?.let { DeliveryEligibility.IsEligible(it) }
            ?: DeliveryEligibility.IsNotEligible
    }

    /**
     * Analytics to track pickup is eligible or not
     */
    @JvmStatic
    fun isProductEligibleForPickup(product: EnrichedProduct): PickupEligibility {
        val availableFulfillments = product.fulfillmentOptions
        val fulfillmentDetails = product.fulfillmentDetails
        return getEligibilityPrice(
            availableFulfillments,
            fulfillmentDetails,
            ModalityType.PICKUP
        )
            ?.let { PickupEligibility.IsEligible(it) }
            ?: PickupEligibility.IsNotEligible
    }

    /**
     * Analytics to track ship is eligible or not
     */
    @JvmStatic
    fun isProductEligibleForShip(product: EnrichedProduct): ShipEligibility {
        val availableFulfillments = product.fulfillmentOptions
        val fulfillmentDetails = product.fulfillmentDetails
        return getEligibilityPrice(
            availableFulfillments,
            fulfillmentDetails,
            ModalityType.SHIP
        )
            ?.let { ShipEligibility.IsEligible(it) }
            ?: ShipEligibility.IsNotEligible
    }

    /**
     * Methods use to get eligibility price by modality
     */
    @JvmStatic
    fun getEligibilityPrice(
        availableFulfillments: List<String>?,
        fulfillmentDetails: List<FulfillmentDetail>,
        modalityType: ModalityType
    ): Double? {
        // A null or empty option list returns null for every modality, IN_STORE included, because
        // this check runs before the in-store shortcut below.
        if (availableFulfillments.isNullOrEmpty()) {
            return null
        }
        val fulfillmentOptions = availableFulfillments.map { ModalityType.byValue(it) }

        // IN_STORE skips the option check but still needs a matching detail. For example, if the
        // options map only to PICKUP, a DELIVERY query returns null while an IN_STORE query still
        // searches the details.
        return if (fulfillmentOptions.contains(modalityType) || (modalityType == ModalityType.IN_STORE)) {
            // Only the first detail for which isOfModality is true is used; any later matching
            // details are ignored.
            fulfillmentDetails
                .firstOrNull { it.isOfModality(modalityType) }
                ?.let {
                    with(it.promoOrRegularPrice) {
                        // A price of zero or less counts as no price. For example, 0.0 becomes
                        // null, which gives IsNotEligible and a sale price of DEFAULT_SALE_PRICE.
                        if (this > 0.0) { this } else { null }
                    }
                }
        } else {
            null
        }
    }

    /**
     * Method used to check the product available for modality
     * @param product - CartItem Obj
     * @param currentModality Modality
     * @return Boolean
     */
    fun isAvailableForModality(product: EnrichedProduct, currentModality: ModalityType) =
        product.fulfillmentOptions?.isNotEmpty() == true &&
            product.fulfillmentOptions.contains(currentModality.value)

    /**
     * Method used to get the product modality
     * @param currentModality Modality
     * @return Analytics Modality
     */
    fun getCurrentModality(currentModality: ModalityType): AnalyticsObject.ProductModality =
        when (currentModality) {
            // Any ModalityType other than these four falls back to Pickup.
            ModalityType.PICKUP -> AnalyticsObject.ProductModality.Pickup
            ModalityType.DELIVERY -> AnalyticsObject.ProductModality.Delivery
            ModalityType.SHIP -> AnalyticsObject.ProductModality.Ship
            ModalityType.IN_STORE -> AnalyticsObject.ProductModality.InStore
            else -> AnalyticsObject.ProductModality.Pickup
        }

    /**
     * Method used to get the sale price of a product
     * @param cartItem Cart Item
     * @param currentModality Modality
     * @return sale price
     */
    fun getSalePrice(cartItem: EnrichedProduct, currentModality: ModalityType) =
        getEligibilityPrice(
            cartItem.fulfillmentOptions,
            cartItem.fulfillmentDetails,
            currentModality
        ) ?: DEFAULT_SALE_PRICE

    /**
     * Method used to get the MonetizedImpressionId from the product view
     * scenario
     * @param productScenario Product View Scenario
     * @return [ProductKPM] describing whether the product is monetized
     */
    fun isMonetizedFromProductViewScenario(productScenario: ProductViewScenario): ProductKPM {
        // When these details are null, both guarded branches fail and the result is
        // IsNotMonetized.
        val monetizationAnalyticsDetails: MonetizationAnalyticsDetails? =
            productScenario.monetizationAnalyticsDetails
        // impressionId takes precedence, and placementId is used only when impressionId is null.
        // For example, if isMonetized is true and both ids are set, the result is built from
        // impressionId together with the payload. If isMonetized is false, the result is
        // IsNotMonetized whatever the ids are.
        return when {
            (monetizationAnalyticsDetails?.impressionId != null) &&
                monetizationAnalyticsDetails.isMonetized -> {
                // impressionId is read a second time here; if that read gives null, the result
                // falls back to IsNotMonetized.
                monetizationAnalyticsDetails.impressionId?.let {
                    ProductKPM.IsMonetized(
                        it,
                        monetizationAnalyticsDetails.monetizationPayload
                    )
                } ?: ProductKPM.IsNotMonetized
            }
            (monetizationAnalyticsDetails?.placementId != null) &&
                monetizationAnalyticsDetails.isMonetized -> {
                // Unlike the impression branch, this result is built from the placement id alone,
                // with no monetization payload.
                monetizationAnalyticsDetails.placementId?.let {
                    ProductKPM.IsMonetized(it)
                } ?: ProductKPM.IsNotMonetized
            }
            else -> ProductKPM.IsNotMonetized
        }
    }
}
