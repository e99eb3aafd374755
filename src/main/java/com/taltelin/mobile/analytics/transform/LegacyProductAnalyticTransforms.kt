package com.taltelin.mobile.analytics.transform

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.analytics.transform.util.ProductAnalyticUtil
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.FulfillmentDetail
import com.taltelin.mobile.modality.ModalityType

/**
 * Whether the product can be delivered (its fulfillment options list home delivery).
 */
fun EnrichedProduct.isDeliveryAvailable(): Boolean =
    isProductAvailableForFulfillment(FulfillmentType.HOME_DELIVERY.toString())

/**
 * Whether the product can be picked up (its fulfillment options list curbside).
 */
fun EnrichedProduct.isPickupAvailable(): Boolean =
    isProductAvailableForFulfillment(FulfillmentType.CURBSIDE.toString())

/**
 * Whether the product can be shipped (its fulfillment options list ship to home).
 */
fun EnrichedProduct.isShipAvailable(): Boolean =
    isProductAvailableForFulfillment(FulfillmentType.SHIP_TO_HOME.toString())

/**
 * The product's category ids as the analytics strings.
 */
fun EnrichedProduct.toAnalyticsCategoryIds(): List<String> = categoryIds?.map { it.toString() } ?: emptyList()

/**
 * The smallest quantity of the product that can be ordered in [modality].
 */
fun EnrichedProduct.minimumQuantity(modality: ModalityType): Int = getMinimumOrderQuantity(modality)

/**
 * The price the product sells for in this fulfillment: the promo price while there is one, else
 * the regular price.
 */
fun FulfillmentDetail.analyticsSalePriceValue(): Double = promoOrRegularPrice.toDouble()

/**
 * Delivery eligibility of the product, with its delivery price when it can be delivered.
 */
fun EnrichedProduct.deliveryEligibility(): DeliveryEligibility = ProductAnalyticUtil.isProductEligibleForDelivery(this)

/**
 * Pickup eligibility of the product, with its pickup price when it can be picked up.
 */
fun EnrichedProduct.pickupEligibility(): PickupEligibility = ProductAnalyticUtil.isProductEligibleForPickup(this)

/**
 * Ship eligibility of the product, with its ship price when it can be shipped.
 */
fun EnrichedProduct.shipEligibility(): ShipEligibility = ProductAnalyticUtil.isProductEligibleForShip(this)

/**
 * Whether the product was shown as a monetized (sponsored) product, with its impression id and
 * payload when it was.
 */
fun EnrichedProduct.analyticsMonetizationDetails(): ProductKPM =
    monetizationDetails?.impressionId?.let { ProductKPM.IsMonetized(it, monetizationDetails.monetizationPayload) }
        ?: ProductKPM.IsNotMonetized

/**
 * The legacy add-to-cart product of [quantity] units of the product added in [modalityType].
 *
 * @param initialAdd whether the product was not in the cart before
 */
fun EnrichedProduct.toLegacyAnalyticsAddToCartProduct(
    initialAdd: Boolean,
    quantity: Int,
    modalityType: ModalityType
): ProductValueBuilder.AddToCartProduct = ProductValueBuilder.AddToCartProduct(
    categoryIds = toAnalyticsCategoryIds(),
    categoryNames = categoryNames,
    deliveryEligibility = deliveryEligibility(),
    pickupEligibility = pickupEligibility(),
    shipEligibility = shipEligibility(),
    favoriteProduct = false,
    initialAdd = initialAdd,
    isMonetized = analyticsMonetizationDetails(),
    megaEvent = ProductMegaEvent.IsNotFromMegaEvent,
    minimumQuantity = minimumQuantity(modalityType),
    name = displayTitle,
    quantity = quantity,
    productModality = ProductAnalyticUtil.getCurrentModality(modalityType),
    salePrice = ProductAnalyticUtil.getSalePrice(this, modalityType),
    upc = upc,
    yellowTag = isPromoPriceAvailable(modalityType)
)
