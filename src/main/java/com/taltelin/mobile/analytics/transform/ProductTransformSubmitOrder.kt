/*
 * Builds the analytics payloads for one product in a submitted order from an enriched product plus
 * checkout context (modality, unit count, substitution, shipping and instruction flags). Two
 * shapes are produced, the SubmitOrderProduct definition and
 * ProductValueBuilder.SubmitOrderProduct, and both take category, name, UPC, eligibility and mega
 * event values from EnrichedProduct getters. Yellow tag, sale price and order revenue come from
 * modality-aware helpers, so changing the modality passed in changes those figures in both shapes.
 * The first shape keeps the nullable flags as given, while the second folds them into a modality
 * object.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.SubmitOrderProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.SubmitOrderProductModality
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * Submit Order Product object transformed from an enriched product model.
 *
 * @param modalityType Modaltiy type of cart.
 * @param numberOfUnits Number of units to submit.
 * @param allowSubstitutes If the customer allows substitutions for the order.
 * @param shipMethod Shipping method.
 * @param specialInstructions If Pick Up or In-Home Delivery, including items with special handling instructions.
 */
fun EnrichedProduct.toSubmitOrderProduct(
    modalityType: ModalityType,
    numberOfUnits: Int,
    allowSubstitutes: Boolean?,
    shipMethod: String?,
    specialInstructions: Boolean?
): SubmitOrderProduct =
    SubmitOrderProduct(
        categoryCode = getAnalyticsCategoryCode(),
        categoryDescription = getAnalyticsCategoryDescription(),
        name = getAnalyticsName(),
        upc = getAnalyticsUpc(),
        yellowTag = analyticsYellowTag(modalityType),
        deliveryEligible = getAnalyticsDeliveryEligible(),
        ebtEligible = getAnalyticsEbtEligible(),
        marketplaceItem = isMarketplaceItem(),
        megaEvent = getAnalyticsMegaEvent(),
        numberOfUnits = numberOfUnits.toLong(),
        orderRevenue = analyticsOrderRevenue(modalityType, numberOfUnits),
        pickupEligible = getAnalyticsPickupEligible(),
        productModalitySelected = modalityType.toAnalyticsSubmitOrderProductModalitySelected(),
        salePrice = analyticsSalePrice(modalityType),
        shipEligible = getAnalyticsShipEligible(),
        allowSubstitutes = allowSubstitutes,
        specialInstructions = specialInstructions,
        megaEventDetails = getAnalyticsMegaEventDetails(),
        sellerName = getAnalyticsSellerName(),
        shipMethod = shipMethod
    )

/**
 * Unlike the select-product modality mappers, which throw for unlisted types, this when has no
 * else branch and maps IN_STORE too. As an expression it must be exhaustive, so a new ModalityType
 * constant will not compile here until it is mapped.
 */
fun ModalityType.toAnalyticsSubmitOrderProductModalitySelected():
    SubmitOrderProduct.ProductModalitySelected =
    when (this) {
        ModalityType.PICKUP -> SubmitOrderProduct.ProductModalitySelected.Pickup
        ModalityType.DELIVERY -> SubmitOrderProduct.ProductModalitySelected.Delivery
        ModalityType.SHIP -> SubmitOrderProduct.ProductModalitySelected.Ship
        ModalityType.IN_STORE -> SubmitOrderProduct.ProductModalitySelected.InStore
    }

/**
 * Same inputs as toSubmitOrderProduct, but the substitution and instruction flags only survive
 * inside the Pickup and Delivery modality objects. Seller name is always sent as an empty string.
 */
fun EnrichedProduct.toLegacySubmitOrderProduct(
    modalityType: ModalityType,
    numberOfUnits: Int,
    allowSubstitutes: Boolean?,
    shipMethod: String?,
    specialInstructions: Boolean?
): ProductValueBuilder.SubmitOrderProduct =
    ProductValueBuilder.SubmitOrderProduct(
        isDeliveryEligible = getAnalyticsDeliveryEligible(),
        isEbtEligible = getAnalyticsEbtEligible(),
        productMegaEvent = if (getAnalyticsMegaEvent()) {
            // A product flagged as mega event but with null details still reports IsFromMegaEvent,
            // carrying an empty string.
            ProductMegaEvent.IsFromMegaEvent(getAnalyticsMegaEventDetails() ?: "")
        } else {
            ProductMegaEvent.IsNotFromMegaEvent
        },
        productName = getAnalyticsName(),
        numberOfItems = numberOfUnits,
        orderRevenue = analyticsOrderRevenue(modalityType, numberOfUnits),
        isPickupEligible = getAnalyticsPickupEligible(),
        modality = when (modalityType) {
            // A null allowSubstitutes or specialInstructions is reported as false. For example,
            // pickup with (null, true) becomes Pickup(false, true).
            ModalityType.PICKUP -> SubmitOrderProductModality.Pickup(
                allowSubstitutes ?: false,
                specialInstructions ?: false
            )
            ModalityType.DELIVERY -> SubmitOrderProductModality.Delivery(
                allowSubstitutes ?: false,
                specialInstructions ?: false
            )
            // Ship and in-store carry no flags, so both flags are ignored for these modalities.
            ModalityType.SHIP -> SubmitOrderProductModality.Ship
            ModalityType.IN_STORE -> SubmitOrderProductModality.InStore
        },
        salePrice = analyticsSalePrice(modalityType),
        isShipEligible = getAnalyticsShipEligible(),
        productUPC = getAnalyticsUpc(),
        yellowTag = analyticsYellowTag(modalityType),
        isMarketplaceItem = getAnalyticsMarketPlaceItem(),
        shipMethod = shipMethod,
        sellerName = "",
    )
