package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.ModifyOrderProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * specialInstructionAdded is true whenever specialInstructions is non-null, even when it holds
 * false. Revenue uses the same modality and unit count as quantity and price.
 */
public fun EnrichedProduct.toModifyOrderProduct(
    modalityType: ModalityType,
    numberOfUnits: Int,
    allowSubstitutes: Boolean?,
    specialInstructions: Boolean?,
    substituteMethod: String?
): ModifyOrderProduct = ModifyOrderProduct(
    delivery = getAnalyticsDeliveryEligible(),
    ebt = isEbtItem,
    megaEventId = getAnalyticsMegaEvent(),
    productName = getAnalyticsName(),
    quantity = numberOfUnits.toLong(),
    revenue = analyticsOrderRevenue(
        modalityType = modalityType,
        numberOfUnits = numberOfUnits,
    ),
    pickup = getAnalyticsPickupEligible(),
    primaryModality = modalityType.toAnalyticsModifyOrderProductModalitySelected(),
    price = analyticsSalePrice(modalityType),
    ship = getAnalyticsShipEligible(),
    upc = upc,
    yellowTagSale = analyticsYellowTag(modalityType),
    isSubstitutesAllowed = allowSubstitutes,
    specialInstructionAdded = specialInstructions != null,
    substituteOption = substituteMethod,
)
