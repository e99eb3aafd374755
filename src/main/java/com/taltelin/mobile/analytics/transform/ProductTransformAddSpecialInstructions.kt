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
 * Eligibility flags are true only for the IsEligible result of each check. Any other eligibility
 * state reports false.
 */
fun EnrichedProduct.toAnalyticsAddSpecialInstructionsProduct(
    quantity: Int,
    currentModality: ModalityType,
    areInstructionsEmpty: Boolean
): AddSpecialInstructionsProduct =
    AddSpecialInstructionsProduct(
        deliverySupported = deliveryEligibility() is DeliveryEligibility.IsEligible,
        productQuantity = quantity.toLong(),
        inStorePickupSupported = pickupEligibility() is PickupEligibility.IsEligible,
        productModality = currentModality.toAnalyticsAddSpecialInstructionsProductModalitySelected(),
        productPrice = ProductAnalyticUtil.getSalePrice(this, currentModality),
        shippingSupported = shipEligibility() is ShipEligibility.IsEligible,
        productCategoryIdList = categoryIds.map { categoryId -> categoryId.toString() },
        productCategoryNameList = categoryNames,
        productName = displayTitle,
        productUpc = upc,
        productSpecialInstructionsStatus = !areInstructionsEmpty,
        isInstructionsEmpty = areInstructionsEmpty
    )

/**
 * Only PICKUP, DELIVERY and SHIP map to a value. Any other modality throws, so callers must not
 * pass one.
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
 * The legacy event reports availability for each modality separately through ProductAnalyticUtil,
 * whatever currentModality is.
 */
fun EnrichedProduct.toLegacyAnalyticsAddSpecialInstructionsProduct(
    quantity: Int,
    currentModality: ModalityType,
    areInstructionsEmpty: Boolean
): ProductValueBuilder.AddSpecialInstructionsProduct =
    ProductValueBuilder.AddSpecialInstructionsProduct(
        categories = categoryIds.map { categoryId -> categoryId.toString() },
        categoryValue = categoryNames,
        deliveryAvailable = ProductAnalyticUtil.isAvailableForModality(this, ModalityType.DELIVERY),
        name = displayTitle,
        quantity = quantity,
        storePickupAvailable = ProductAnalyticUtil.isAvailableForModality(this, ModalityType.PICKUP),
        modality = ProductAnalyticUtil.getCurrentModality(currentModality),
        price = ProductAnalyticUtil.getSalePrice(this, currentModality),
        shipAvailable = ProductAnalyticUtil.isAvailableForModality(this, ModalityType.SHIP),
        upc = upc,
        specialInstructionsStatus = !areInstructionsEmpty,
        isInstructionsEmpty = areInstructionsEmpty
    )
