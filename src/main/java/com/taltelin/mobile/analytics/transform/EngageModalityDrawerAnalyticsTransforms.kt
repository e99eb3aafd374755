package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.EngageModalityDrawerProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.commons.domains.EnrichedProduct

/**
 * The legacy engage-modality-drawer product of this product, with the fulfillments it is eligible
 * for.
 *
 * @param selectedCategory the category the product was selected from, if any
 */
fun EnrichedProduct.toLegacyAnalyticsEngageModalityDrawerProduct(
    selectedCategory: String? = null
): ProductValueBuilder.EngageModalityDrawerProduct = ProductValueBuilder.EngageModalityDrawerProduct(
    categoryIds = toAnalyticsCategoryIds(),
    categoryNames = categoryNames,
    deliveryEligibility = deliveryEligibility(),
    pickupEligibility = pickupEligibility(),
    shipEligibility = shipEligibility(),
    name = displayTitle,
    upc = upc,
    selectedCategory = selectedCategory
)

/**
 * The engage-modality-drawer product of this product: its eligibilities with their prices, its
 * categories, name and UPC.
 */
fun EnrichedProduct.toEngageModalityDrawerProduct(): EngageModalityDrawerProduct = EngageModalityDrawerProduct(
    deliveryEligible = getAnalyticsDeliveryEligible(),
    pickupEligible = getAnalyticsPickupEligible(),
    shipEligible = getAnalyticsShipEligible(),
    categoryCode = getAnalyticsCategoryCode(),
    categoryDescription = getAnalyticsCategoryDescription(),
    name = getAnalyticsName(),
    upc = getAnalyticsUpc(),
    deliveryPrice = getAnalyticsDeliveryPrice(),
    pickupPrice = getAnalyticsPickupPrice(),
    shipPrice = getAnalyticsShipPrice()
)
