package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.ModifyOrderProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * specialInstructionAdded is true only when specialInstructions is true; false and null give
 * false. Revenue uses the same modality and unit count as quantity and price.
 */
public fun EnrichedProduct.toModifyOrderProduct(
    modalityType: ModalityType,
    numberOfUnits: Int,
    allowSubstitutes: Boolean?,
    specialInstructions: Boolean?,
    substituteMethod: String?
): ModifyOrderProduct = ModifyOrderProduct(
    deliveryEligible = getAnalyticsDeliveryEligible(),
    ebtEligible = isEbtItem,
    megaEvent = getAnalyticsMegaEvent(),
    name = getAnalyticsName(),
    numberOfUnits = numberOfUnits.toLong(),
    orderRevenue = analyticsOrderRevenue(
        modality = modalityType,
        quantity = numberOfUnits,
    ),
    pickupEligible = getAnalyticsPickupEligible(),
    productModalitySelected = modalityType.toAnalyticsModifyOrderProductModalitySelected(),
    salePrice = analyticsSalePrice(modalityType),
    shipEligible = getAnalyticsShipEligible(),
    upc = upc,
    yellowTag = analyticsYellowTag(modalityType),
    allowSubstitutes = allowSubstitutes,
    specialInstructions = specialInstructions == true,
    substituteMethod = substituteMethod,
)
