/*
 * Builds the display-alert analytics product from an EnrichedProduct for a given quantity and
 * modality. Each eligibility result is reduced to a boolean, and the modality is mapped to the
 * definition's enum. Only pickup, delivery and ship modalities can be mapped; any other modality
 * throws.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.DisplayAlertProduct
import com.taltelin.mobile.analytics.transform.util.ProductAnalyticUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * Each eligibility flag is true only for that result's IsEligible case. Category ids are turned
 * into strings in list order. The sale price is taken from ProductAnalyticUtil for the same
 * modality that is reported as selected.
 */
public fun EnrichedProduct.toAnalyticsDisplayAlertProduct(
    quantity: Int,
    currentModality: ModalityType
): DisplayAlertProduct = DisplayAlertProduct(
    deliveryEligible = deliveryEligibility() is DeliveryEligibility.IsEligible,
    numberOfUnits = quantity.toLong(),
    pickupEligible = pickupEligibility() is PickupEligibility.IsEligible,
    productModalitySelected = currentModality.toAnalyticsDisplayAlertProductModalitySelected(),
    salePrice = ProductAnalyticUtil.getSalePrice(this, currentModality),
    shipEligible = shipEligibility() is ShipEligibility.IsEligible,
    categoryCode = categoryIds.map { it.toString() },
    categoryDescription = categoryNames,
    name = displayTitle,
    upc = upc
)

public fun ModalityType.toAnalyticsDisplayAlertProductModalitySelected(): DisplayAlertProduct.ProductModalitySelected {
    // Any modality other than these three throws IllegalStateException, so callers must pass
    // pickup, delivery or ship.
    return when (this) {
        ModalityType.PICKUP -> DisplayAlertProduct.ProductModalitySelected.Pickup
        ModalityType.DELIVERY -> DisplayAlertProduct.ProductModalitySelected.Delivery
        ModalityType.SHIP -> DisplayAlertProduct.ProductModalitySelected.Ship
        else -> throw IllegalStateException("Not Supported Modality Type $this")
    }
}
