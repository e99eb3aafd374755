/*
 * Builds start-checkout analytics payloads from cart items in two shapes: the current
 * StartCheckoutProduct and the legacy ProductValueBuilder.StartCheckoutProduct. The list builders
 * map each item, in order, through the matching per-item builder. Each per-item builder reads item
 * fields and calls helper extensions for eligibility, prices and seller name. The modality passed
 * in by the caller is converted straight into the payload. The substitutes flag, the
 * special-instructions flag and the legacy modality instead come from the item's own fulfillment
 * through itemFulfillmentToModalityType. A separate helper picks a shipping vendor name from the
 * quote options.
 */
@file:JvmName("TransformCheckoutCheckoutAnalyticsTransform")

package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.StartCheckoutProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StartCheckoutProductModality
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * Vendor id of the shipping option used when no option matches the item's seller.
 */
private const val TALTELIN_VENDOR_ID = "KR001"

/**
 * Uses the shipping option whose vendor id matches the seller information, falling back
 * to the option of [TALTELIN_VENDOR_ID]
 */
fun EnrichedProduct.analyticsShipMethod(
    shippingOptions: List<ShipQuoteOptionWrapper>
): String? {
    // This is null when sellerInfo is null, when no option has the seller's id, or when the
    // matching option has no vendorName, and in each of these cases the fallback below runs.
    val vendorName = this.sellerInfo?.let { sellerInformation ->
        shippingOptions.find {
            it.vendorId == sellerInformation.id
        }?.vendorName?.getAnalyticsLowerCase()
    }

    // The fallback returns null when no option carries TALTELIN_VENDOR_ID. For example, a seller
    // id "S9" with only a KR001 option yields that option's vendorName after
    // getAnalyticsLowerCase.
    return vendorName ?: shippingOptions.firstOrNull {
        it.vendorId == TALTELIN_VENDOR_ID
    }?.vendorName?.getAnalyticsLowerCase()
}

/**
 * Only a CartItem fulfilled by pickup or delivery reports its isAllowSubstitutes value. Any other
 * product type or modality gives null rather than false.
 */
fun EnrichedProduct.getAnalyticsAllowSubstitutes(): Boolean? {
    return when (this) {
        is CartItem -> this.itemFulfillmentToModalityType().let { modalityType ->
            when (modalityType) {
                ModalityType.PICKUP, ModalityType.DELIVERY -> this.isAllowSubstitutes
                else -> null
            }
        }
        else -> null
    }
}

/**
 * For pickup or delivery, null or whitespace-only instructions give false and any visible text
 * gives true. Every other modality gives null.
 */
fun CartItem.getAnalyticsSpecialInstructions(): Boolean? {
    return this.itemFulfillmentToModalityType().let { modalityType ->
        when (modalityType) {
            ModalityType.PICKUP, ModalityType.DELIVERY -> this.specialInstructions.isNullOrBlank().not()
            else -> null
        }
    }
}

/**
 * The output has the same size and order as the input, and an empty cart gives an empty list.
 */
fun List<CartItem>.toStartCheckoutProductList(modalityType: ModalityType): List<StartCheckoutProduct> {
    val list = mutableListOf<StartCheckoutProduct>()
    forEach { cartItem ->
        list.add(cartItem.toStartCheckoutProduct(modalityType))
    }
    return list
}

/**
 * A seller with a null or empty name counts as not a marketplace item. The sale price uses the
 * promo unit price when there is one, else the regular unit price.
 */
fun CartItem.toStartCheckoutProduct(modalityType: ModalityType): StartCheckoutProduct =
    StartCheckoutProduct(
        deliveryEligible = this.getAnalyticsDeliveryEligible(),
        ebtEligible = this.isEbtItem,
        marketplaceItem = sellerInfo?.name.isNullOrEmpty().not(),
        numberOfUnits = cartQuantity.toLong(),
        pickupEligible = this.getAnalyticsPickupEligible(),
        productModalitySelected = modalityType.toAnalyticsStartCheckoutProductModalitySelected(),
        salePrice = promoUnitPriceOrRegularUnitPrice.toDouble(),
        shipEligible = this.getAnalyticsShipEligible(),
        categoryCode = categoryIds.map { it.toString() },
        categoryDescription = this.categoryNames,
        name = this.title,
        upc = this.upc,
        deliveryPrice = this.getAnalyticsDeliveryPrice(),
        pickupPrice = this.getAnalyticsPickupPrice(),
        sellerName = this.getAnalyticsSellerName(),
        shipPrice = this.getAnalyticsShipPrice(),
        fulfillmentMethod = modalityType.toAnalyticsStartCheckoutProductFulfillmentMethod()

    )

/**
 * This is the legacy counterpart of toStartCheckoutProductList, with the same order and size rule.
 */
fun List<CartItem>.toLegacyStartCheckoutProductList(modalityType: ModalityType): List<ProductValueBuilder.StartCheckoutProduct> {
    val list = mutableListOf<ProductValueBuilder.StartCheckoutProduct>()
    forEach { cartItem ->
        list.add(cartItem.toLegacyStartCheckoutProduct(modalityType))
    }
    return list
}

/**
 * The modality here comes from the item's own fulfillment, not from the passed modalityType, which
 * only reaches the exception message.
 */
fun CartItem.toLegacyStartCheckoutProduct(modalityType: ModalityType): ProductValueBuilder.StartCheckoutProduct =
    ProductValueBuilder.StartCheckoutProduct(
        productCategoryId = categoryIds.map { it.toString() },
        productCategoryName = this.categoryNames,
        productName = this.title,
        quantity = cartQuantity,
        modality = getLegacyProductModalityTypeForStartCheckout(modalityType),
        unitPrice = promoUnitPriceOrRegularUnitPrice.toDouble(),
        upcId = this.upc,
        marketplaceProduct = this.getAnalyticsMarketPlaceItem()
    )

/**
 * Maps the item's fulfillment modality to the legacy start checkout modality
 */
fun CartItem.getLegacyProductModalityTypeForStartCheckout(
    modalityType: ModalityType
): StartCheckoutProductModality = when (itemFulfillmentToModalityType()) {
    // Pickup and Delivery carry delivery, pickup and ship eligibility in that order, and Ship
    // carries none. Any other fulfillment throws IllegalStateException.
    ModalityType.PICKUP -> StartCheckoutProductModality.Pickup(
        deliveryEligibility(),
        pickupEligibility(),
        shipEligibility()
    )
    ModalityType.DELIVERY -> StartCheckoutProductModality.Delivery(
        deliveryEligibility(),
        pickupEligibility(),
        shipEligibility()
    )
    ModalityType.SHIP -> StartCheckoutProductModality.Ship
    else -> throw IllegalStateException("Not Supported Modality Type $modalityType")
}
