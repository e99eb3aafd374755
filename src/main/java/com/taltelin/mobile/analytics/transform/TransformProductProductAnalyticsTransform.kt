@file:JvmName("TransformProductProductAnalyticsTransform")

package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.Coupon
import com.taltelin.analytics.definitions.Monetization
import com.taltelin.analytics.definitions.ProductMonetization
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.MostRelevantCoupon
import com.taltelin.mobile.modality.ModalityType
import java.math.BigDecimal

/**
 * Register the product category codes
 *
 * @return product category codes
 */
fun EnrichedProduct.getAnalyticsCategoryCode() = categoryList?.map { it.categoryId.toString() }
    ?: emptyList()

/**
 * Register the product category code descriptions
 *
 * @return product category code descriptions
 */
fun EnrichedProduct.getAnalyticsCategoryDescription() = categoryList?.map { it.categoryName.toString() }
    ?: emptyList()

/**
 * Retrieve product name
 * @return product name
 */
fun EnrichedProduct.getAnalyticsName(): String = title

/**
 * Retrieves the product upc
 * @return the product upc
 */
fun EnrichedProduct.getAnalyticsUpc(): String = upc

/**
 * Returns a Boolean indicating whether the associated product has a promo price available
 * for the given modality.
 */
fun EnrichedProduct.analyticsYellowTag(modality: ModalityType) = isPromoPriceAvailable(modality)

/**
 * Returns a Boolean identifying whether the product is EBT Eligible
 */
fun EnrichedProduct.getAnalyticsEbtEligible() = isEbtItem

/**
 * Determines whether the current product is considered a marketplace item.
 *
 * This function checks the [sellerInfo] property to determine if the product
 * originates from a marketplace seller. A non-null value in [sellerInfo] indicates
 * the product is a marketplace item.
 *
 */
fun EnrichedProduct.isMarketplaceItem() = sellerInfo != null

/**
 * Returns the revenue for the given quantity of this product, using the promo unit price
 * or the regular unit price for the modality.
 */
fun EnrichedProduct.analyticsOrderRevenue(modality: ModalityType, quantity: Int) =
    getPromoUnitPriceOrRegularUnitPrice(modality).multiply(BigDecimal.valueOf(quantity.toLong())).toDouble()

/**
 * Returns a Boolean identifying whether CurbSide pickup is available for this product
 *
 * @return whether this product is eligible for curbside pickup
 */
fun EnrichedProduct.getAnalyticsPickupEligible(): Boolean = fulfillmentOptions?.contains(FulfillmentType.CURBSIDE.toString()) ?: false

/**
 * Returns a Double identifying the CurbSide value for this product
 *
 * @return the curbSide pick up price for the product
 */
fun EnrichedProduct.getAnalyticsPickupPrice(): Double? {
    // Only the first detail of the PICKUP type is used; no detail of that type gives null rather
    // than 0.0.
    val fulfillmentDetailForType = fulfillmentDetails?.firstOrNull { it.type == ModalityType.PICKUP } ?: return null
    return fulfillmentDetailForType.analyticsSalePriceValue()
}

/**
 * Returns a Boolean identifying whether home delivery is offered for this product
 *
 * @return whether this product is eligible for home delivery
 */
fun EnrichedProduct.getAnalyticsDeliveryEligible(): Boolean = fulfillmentOptions?.contains(FulfillmentType.HOME_DELIVERY.toString()) ?: false

/**
 * Returns a Double identifying the home delivery value for this product
 *
 * @return the home delivery price for the product
 */
fun EnrichedProduct.getAnalyticsDeliveryPrice(): Double? {
    // Only the first DELIVERY detail counts; null when none exists.
    val fulfillmentDetailForType = fulfillmentDetails?.firstOrNull { it.type == ModalityType.DELIVERY } ?: return null
    return fulfillmentDetailForType.analyticsSalePriceValue()
}

/**
 * Returns a Boolean identifying whether home ship is offered for this product
 *
 * @return whether this product is eligible for home ship
 */
fun EnrichedProduct.getAnalyticsShipEligible(): Boolean = fulfillmentOptions?.contains(FulfillmentType.SHIP_TO_HOME.toString()) ?: false

/**
 * Returns a Double identifying the home ship value for this product
 *
 * @return the home ship price for the product
 */
fun EnrichedProduct.getAnalyticsShipPrice(): Double? {
    // Only the first SHIP detail counts; null when none exists.
    val fulfillmentDetailForType = fulfillmentDetails?.firstOrNull { it.type == ModalityType.SHIP } ?: return null
    return fulfillmentDetailForType.analyticsSalePriceValue()
}

/**
 * Null for products without sellerInfo, which are the non-marketplace items.
 */
fun EnrichedProduct.getAnalyticsSellerName(): String? = sellerInfo?.name

/**
 * Returns the current value of the product.
 */
fun EnrichedProduct.analyticsSalePrice(modality: ModalityType): Double {
    // BigDecimal to Double can lose precision, which is accepted for analytics values.
    return getPromoUnitPriceOrRegularUnitPrice(modality).toDouble()
}

/**
 * Returns whether or not the product is being monetized
 */
fun EnrichedProduct.analyticsIsMonetized(): Boolean {
    // Either monetization source on its own marks the product as monetized.
    return this.monetizationDetails != null || this.monetizationPlacementDetails != null
}

fun EnrichedProduct.analyticsViewCouponProductMonetization(): Monetization? {
    return if (analyticsIsMonetized()) {
        // Either source alone is enough to build the object, so any of its three fields may be
        // null, and the payload is passed through even when empty.
        Monetization(
            impressionID = monetizationDetails?.impressionId,
            monetizationPayload = monetizationDetails?.monetizationPayload,
            placementID = monetizationPlacementDetails?.placementId
        )
    } else null
}

/**
 * Returns true if the current product has any promotional price available
 */
fun EnrichedProduct.analyticsIsYellowTag(productModality: ModalityType): Boolean {
    // A CartItem checks promo availability without a modality, so productModality is ignored for
    // cart items.
    return when (this) {
        is CartItem -> isPromoPriceAvailable
        else -> isPromoPriceAvailable(productModality)
    }
}

/**
 * Returns the difference between the two modalities for the product. "Price Difference Between Modalities"
 */
fun EnrichedProduct.analyticsModalityPriceDifference(productModality: ModalityType, activeModality: ModalityType): Double {
    // Positive means the product modality costs more than the active one; for example pickup 3.49
    // and delivery 3.99 with pickup as the product modality gives about -0.50, subject to Double
    // rounding.
    return analyticsModalityPrice(productModality) - analyticsModalityPrice(activeModality)
}

/**
 * Returns the current value of the product. "Product Sales Price"
 */
fun EnrichedProduct.analyticsSalesPrice(productModality: ModalityType): Double {
    return analyticsModalityPrice(productModality)
}

/**
 * Gets the analytics modality price given a specific modality type
 *
 * @param modality the modality type to get the price
 * @return the analytics modality price
 */
private fun EnrichedProduct.analyticsModalityPrice(modality: ModalityType): Double {
    // Any modality with no matching fulfillment detail, or no sale price, counts as 0.0, so a
    // missing price is indistinguishable from a free one in the difference and sales price below.
    return when (modality) {
        ModalityType.PICKUP -> getAnalyticsPickupPrice()
        ModalityType.DELIVERY -> getAnalyticsDeliveryPrice()
        ModalityType.SHIP -> getAnalyticsShipPrice()
        // IN_STORE has no price of its own here, so it reports the pickup price; adding a
        // ModalityType value makes this exhaustive when fail to compile until it is mapped.
        ModalityType.IN_STORE -> getAnalyticsPickupPrice()
    } ?: 0.0
}

/**
 * Gets the impressionId, impressionPayload and placementId into an [Monetization]
 * object
 * @return populated Monetization object
 */
fun EnrichedProduct.getAnalyticsMonetization() =
    monetizationDetails?.let {
        // Direct monetization details take priority; placement details are used only when
        // monetizationDetails is null, so the two are never merged, unlike
        // analyticsViewCouponProductMonetization.
        Monetization(
            impressionID = it.impressionId,
            monetizationPayload = it.monetizationPayload.takeUnless { it.isNullOrEmpty() }
        )
    } ?: monetizationPlacementDetails?.let {
        // Only reached when monetizationDetails is null; the result is null when both sources are
        // null.
        Monetization(
            placementID = it.placementId
        )
    }

/**
 * Returns the most relevant coupon as a single-item list, or null if there is none
 */
fun EnrichedProduct.getAnalyticsMostRelevantCoupon() = couponDetails?.mostRelevantCoupon
    ?.let { listOf(it.toAnalyticsCoupon()) }

/**
 * Forwards this coupon's own addedToCard flag to the overload that takes it explicitly.
 */
fun MostRelevantCoupon.toAnalyticsCoupon(): Coupon = this.toAnalyticsCoupon(couponLoaded = addedToCard)

/**
 * Returns the product monetization details
 */
fun EnrichedProduct.getAnalyticsProductMonetization() =
    monetizationDetails?.let {
        // An empty or null payload is sent as null so analytics does not receive an empty string;
        // placement details are never consulted here.
        ProductMonetization(
            impressionID = it.impressionId,
            monetizationPayload = it.monetizationPayload.takeIf { payload -> !payload.isNullOrEmpty() }
        )
    }

/**
 * Mega event is not supported for products; always returns false.
 */
fun EnrichedProduct.getAnalyticsMegaEvent() = false

/**
 * Mega event is not supported for products; always returns null.
 */
fun EnrichedProduct.getAnalyticsMegaEventDetails(): String? = null
