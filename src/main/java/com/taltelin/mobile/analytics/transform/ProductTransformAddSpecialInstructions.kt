/*
 * Maps an EnrichedProduct into the two analytics payloads sent when special instructions are
 * added: the AddSpecialInstructionsProduct definition and the legacy ProductValueBuilder shape.
 * Both take quantity, the current modality and whether the instructions are empty, and copy title,
 * UPC and category ids and names. The definition derives eligibility from the product's own
 * eligibility results, while the legacy form asks ProductAnalyticUtil for each modality.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.AddSpecialInstructionsProduct
import com.taltelin.mobile.analytics.transform.util.ProductAnalyticUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * Each eligible flag is true only for the IsEligible result, category ids become strings, and
 * specialInstructions is the inverse of areInstructionsEmpty.
 */
fun EnrichedProduct.toAnalyticsAddSpecialInstructionsProduct(
    quantity: Int,
    currentModality: ModalityType,
    areInstructionsEmpty: Boolean
): AddSpecialInstructionsProduct =
    AddSpecialInstructionsProduct(
        deliveryEligible = deliveryEligibility() is DeliveryEligibility.IsEligible,
        numberOfUnits = quantity.toLong(),
        pickupEligible = pickupEligibility() is PickupEligibility.IsEligible,
        productModalitySelected = currentModality.toAnalyticsAddSpecialInstructionsProductModalitySelected(),
        salePrice = ProductAnalyticUtil.getSalePrice(this, currentModality),
        shipEligible = shipEligibility() is ShipEligibility.IsEligible,
        categoryCode = categoryIds.map { categoryId -> categoryId.toString() },
        categoryDescription = categoryNames,
        name = displayTitle,
        upc = upc,
        specialInstructions = !areInstructionsEmpty
    )

/**
 * Only PICKUP, DELIVERY and SHIP map to a value; any other modality throws IllegalStateException,
 * so callers must pass one of these three.
 */
fun ModalityType.toAnalyticsAddSpecialInstructionsProductModalitySelected():
        AddSpecialInstructionsProduct.ProductModalitySelected =
    when (this) {
        ModalityType.PICKUP -> AddSpecialInstructionsProduct.ProductModalitySelected.Pickup
        ModalityType.DELIVERY -> AddSpecialInstructionsProduct.ProductModalitySelected.Delivery
        ModalityType.SHIP -> AddSpecialInstructionsProduct.ProductModalitySelected.Ship
        else -> throw IllegalStateException("Not Supported Modality Type $this")
    }

/**
 * Legacy counterpart: the sale price from ProductAnalyticUtil goes into productRemainingAmount,
 * and areInstructionsEmpty is taken but not sent in this shape.
 */
fun EnrichedProduct.toLegacyAnalyticsAddSpecialInstructionsProduct(
    quantity: Int,
    currentModality: ModalityType,
    areInstructionsEmpty: Boolean
): ProductValueBuilder.AddSpecialInstructionsProduct =
    ProductValueBuilder.AddSpecialInstructionsProduct(
        productAttributeIds = categoryIds.map { categoryId -> categoryId.toString() },
        productAttributeNames = categoryNames,
        isDeliveryEligible = ProductAnalyticUtil.isAvailableForModality(this, ModalityType.DELIVERY),
        productName = displayTitle,
        productCartQuantity = quantity,
        isPickupEligible = ProductAnalyticUtil.isAvailableForModality(this, ModalityType.PICKUP),
        productModality = ProductAnalyticUtil.getCurrentModality(currentModality),
        productRemainingAmount = ProductAnalyticUtil.getSalePrice(this, currentModality),
        isShipEligible = ProductAnalyticUtil.isAvailableForModality(this, ModalityType.SHIP),
        productUpc = upc
    )
