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
        categoryCode = analyticsCategoryCode,
        categoryDescription = analyticsCategoryDescription,
        productName = analyticsName,
        productUPC = analyticsUpc,
        yellowTag = analyticsYellowTag(this, modalityType),
        isDeliveryEligible = analyticsDeliveryEligible,
        isEbtEligible = analyticsEbtEligible,
        isMarketplaceItem = isMarketplaceItem,
        isFromMegaEvent = analyticsMegaEvent,
        numberOfItems = numberOfUnits,
        orderRevenue = analyticsOrderRevenue(this, modalityType, numberOfUnits),
        isPickupEligible = analyticsPickupEligible,
        modality = modalityType.toAnalyticsSubmitOrderProductModalitySelected(),
        salePrice = analyticsSalePrice(this, modalityType),
        isShipEligible = analyticsShipEligible,
        allowSubstitutes = allowSubstitutes,
        specialInstructions = specialInstructions,
        megaEventDetails = analyticsMegaEventDetails,
        sellerName = analyticsSellerName,
        shipMethod = shipMethod
    )

/**
 * This when is exhaustive with no else branch. It covers IN_STORE because submitted orders can be
 * in-store, unlike cart modality changes. Adding a ModalityType value breaks compilation here
 * until it is mapped.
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
 * The legacy submit order product carries substitution and special-instruction flags only inside
 * the Pickup and Delivery modality values. It always sends an empty seller name.
 */
fun EnrichedProduct.toLegacySubmitOrderProduct(
    modalityType: ModalityType,
    numberOfUnits: Int,
    allowSubstitutes: Boolean?,
    shipMethod: String?,
    specialInstructions: Boolean?
): ProductValueBuilder.SubmitOrderProduct =
    ProductValueBuilder.SubmitOrderProduct(
        isDeliveryEligible = analyticsDeliveryEligible,
        isEbtEligible = analyticsEbtEligible,
        productMegaEvent = if (analyticsMegaEvent) {
            // A mega-event product with no details is still reported as from a mega event, using
            // an empty details string.
            ProductMegaEvent.IsFromMegaEvent(analyticsMegaEventDetails ?: "")
        } else {
            // Details are dropped when the product is not from a mega event, even if
            // analyticsMegaEventDetails is set.
            ProductMegaEvent.IsNotFromMegaEvent
        },
        productName = analyticsName,
        numberOfItems = numberOfUnits,
        orderRevenue = analyticsOrderRevenue(this, modalityType, numberOfUnits),
        isPickupEligible = analyticsPickupEligible,
        modality = when (modalityType) {
            // Null substitution and instruction flags are reported as false in the legacy shape.
            // The newer shape passes them through as null.
            ModalityType.PICKUP -> SubmitOrderProductModality.Pickup(
                allowSubstitutes ?: false,
                specialInstructions ?: false
            )
            ModalityType.DELIVERY -> SubmitOrderProductModality.Delivery(
                allowSubstitutes ?: false,
                specialInstructions ?: false
            )
            // Ship and InStore carry no substitution or instruction flags, so those arguments are
            // ignored for these modalities.
            ModalityType.SHIP -> SubmitOrderProductModality.Ship
            ModalityType.IN_STORE -> SubmitOrderProductModality.InStore
        },
        salePrice = analyticsSalePrice(this, modalityType),
        isShipEligible = analyticsShipEligible,
        productUPC = analyticsUpc,
        yellowTag = analyticsYellowTag(this, modalityType),
        isMarketplaceItem = analyticsMarketPlaceItem,
        shipMethod = shipMethod,
        sellerName = "",
    )
