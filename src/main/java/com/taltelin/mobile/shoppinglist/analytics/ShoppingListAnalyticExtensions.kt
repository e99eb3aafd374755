/*
 * Converts shopping list items, and an enriched product, into analytics payloads: the legacy
 * ProductValueBuilder types and the ViewListProduct, CheckItemProduct and AddToListProduct
 * definitions. Each converter reads the item's name, quantity, category, upc and optional
 * contained product. Eligibility flags come from the contained product's availability or
 * eligibility helpers, and the sale price comes from its first fulfillment detail only. Private
 * helpers pick the list-input variant from itemType, and toAddToListShoppingListItem hands product
 * items to toAddToListProduct. The functions keep no state of their own, so they can be called in
 * any order.
 */
package com.taltelin.mobile.shoppinglist.analytics

import com.taltelin.analytics.definitions.AddToListProduct
import com.taltelin.analytics.definitions.CheckItemProduct
import com.taltelin.analytics.definitions.CheckItemProduct.ProductModalitySelected
import com.taltelin.analytics.definitions.Monetization
import com.taltelin.analytics.definitions.Personalization
import com.taltelin.analytics.definitions.ViewListProduct
import com.taltelin.mobile.analytics.transform.analyticsSalePriceValue
import com.taltelin.mobile.analytics.transform.deliveryEligibility
import com.taltelin.mobile.analytics.transform.isDeliveryAvailable
import com.taltelin.mobile.analytics.transform.isPickupAvailable
import com.taltelin.mobile.analytics.transform.isShipAvailable
import com.taltelin.mobile.analytics.transform.pickupEligibility
import com.taltelin.mobile.analytics.transform.shipEligibility
import com.taltelin.mobile.analytics.transform.toAnalyticsModality
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analytics.transform.util.ProductAnalyticUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ViewListInput
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.upc

/**
 * Used for view list analytic calls
 *
 * @return Parameterized [ProductValueBuilder.ViewListProduct]
 */
fun ShoppingListItem.legacyViewListAnalyticProduct(): ProductValueBuilder.ViewListProduct {
    // The legacy input varies by item type: product items carry category, eligibility, price and
    // upc, while freeform items carry nothing.
    val input = getLegacyListInput(this)

    // The item's name is sent as the productId.
    return ProductValueBuilder.ViewListProduct(
            productId = this.name,
            quantity = this.quantity,
            input = input
    )
}

/**
 * Convert shopping list item into analytic [ViewListProduct]
 *
 * @return [ViewListProduct] representation of shopping list item
 */
fun ShoppingListItem.viewListAnalyticProduct(): ViewListProduct {
    // Unlike the check-item and legacy paths, the eligibility and sale price fields stay null when
    // there is no contained product rather than defaulting to false or 0.0. The category id and
    // name are each wrapped in a single-element list.
    return ViewListProduct(
            listInput = getListInput(this),
            name = name,
            numberOfUnits = quantity.toLong(),
            categoryCode = listOf(categoryId.toString()),
            categoryDescription = listOf(categoryName),
            deliveryEligible = containedProduct?.isDeliveryAvailable(),
            pickupEligible = containedProduct?.isPickupAvailable(),
            salePrice = containedProduct?.fulfillmentDetails?.firstOrNull()
                ?.analyticsSalePriceValue(),
            shipEligible = containedProduct?.isShipAvailable(),
            upc = upc
    )
}

/**
 * Used for [ProductValueBuilder.CheckItemsProduct] analytic calls.
 *
 * @param modalityType the current modality at the time of the call
 * @return [ProductValueBuilder.CheckItemsProduct]
 */
fun ShoppingListItem.checkItemAnalytics(
    modalityType: ModalityType
): ProductValueBuilder.CheckItemsProduct {
    // With no contained product, every eligibility flag is false and onSale is 0.0. A blank upc
    // such as "  " is sent as null rather than as an empty string.
    return ProductValueBuilder.CheckItemsProduct(
        categoryIds = listOf(categoryId.toInt()),
        categoryNames = listOf(categoryName),
        isDeliveryEligible = containedProduct?.isDeliveryAvailable() ?: false,
        productId = name,
        quantity = quantity,
        isPickupEligible = containedProduct?.isPickupAvailable() ?: false,
        modality = modalityType.toAnalyticsModality(),
        onSale = containedProduct?.fulfillmentDetails?.firstOrNull()
                ?.analyticsSalePriceValue() ?: 0.0,
        isShipEligible = containedProduct?.isShipAvailable() ?: false,
        productUpc = upc?.takeIf { !it.isBlank() }
    )
}

/**
 * Builds the legacy [ViewListInput] for the item's type.
 */
private fun getLegacyListInput(item: ShoppingListItem): ViewListInput {
    // The when is used as an expression without an else, so each ShoppingListItemType value needs
    // its own branch here.
    return when (item.itemType) {
        // Arguments are positional, in this order: category ids, category names, delivery, pickup,
        // sale price, ship, upc. A missing contained product gives false and 0.0, and a null upc
        // gives "".
        ShoppingListItemType.PRODUCT -> ViewListInput.Product(
            listOf(item.categoryId.toInt()),
            listOf(item.categoryName),
            item.containedProduct?.isDeliveryAvailable() ?: false,
            item.containedProduct?.isPickupAvailable() ?: false,
            item.containedProduct?.fulfillmentDetails?.firstOrNull()
                ?.analyticsSalePriceValue() ?: 0.0,
            item.containedProduct?.isShipAvailable() ?: false,
            item.upc ?: ""
        )
        // Freeform items have no category or product data to report.
        ShoppingListItemType.FREEFORM -> ViewListInput.Freeform
        // Weekly ad items report their category only, with no eligibility or price.
        ShoppingListItemType.WEEKLY_AD -> ViewListInput.WeeklyAd(
            listOf(item.categoryId.toInt()),
            listOf(item.categoryName)
        )
    }
}

/**
 * Maps the item's type to the proper [ViewListProduct.ListInput].
 */
private fun getListInput(item: ShoppingListItem): ViewListProduct.ListInput {
    // Gives the same per-type choice as getLegacyListInput but without any payload, because the
    // other fields sit on ViewListProduct itself.
    return when (item.itemType) {
        ShoppingListItemType.PRODUCT -> ViewListProduct.ListInput.Product
        ShoppingListItemType.FREEFORM -> ViewListProduct.ListInput.Freeform
        ShoppingListItemType.WEEKLY_AD -> ViewListProduct.ListInput.WeeklyAd
    }
}

/**
 * Represents the current shopping list item as an analytic data class
 *
 * @param modalityType the current modality at the time of the call
 * @return [CheckItemProduct] representation of this shopping list item
 */
fun ShoppingListItem.toCheckItemProduct(modalityType: ModalityType): CheckItemProduct {
    // Eligibility defaults to false and a null upc becomes "", but salePrice is left null when
    // there is no contained product or fulfillment detail.
    return CheckItemProduct(
        deliveryEligible = containedProduct?.isDeliveryAvailable() ?: false,
        numberOfUnits = quantity.toLong(),
        pickupEligible = containedProduct?.isPickupAvailable() ?: false,
        productModalitySelected = modalityType.toAnalyticsCheckItemModalitySelected(),
        shipEligible = containedProduct?.isShipAvailable() ?: false,
        categoryCode = listOf(categoryId.toString()),
        categoryDescription = listOf(categoryName),
        name = name,
        upc = upc ?: "",
        salePrice = containedProduct?.fulfillmentDetails?.firstOrNull()?.analyticsSalePriceValue()
    )
}

/**
 * Mapping [ModalityType] to [ProductModalitySelected] for analytics call.
 */
fun ModalityType.toAnalyticsCheckItemModalitySelected(): ProductModalitySelected {
    // Only PICKUP, DELIVERY and SHIP have their own values; every other modality is reported as
    // InStore.
    return when (this) {
        ModalityType.PICKUP -> ProductModalitySelected.Pickup
        ModalityType.DELIVERY -> ProductModalitySelected.Delivery
        ModalityType.SHIP -> ProductModalitySelected.Ship
        else -> ProductModalitySelected.InStore
    }
}

/**
 * Used for [ProductValueBuilder.AddToCartProduct] analytic calls from the shopping list,
 * leaving the remaining parameters of [toLegacyAnalyticsAddToCartProduct] at their defaults.
 *
 * @param initialAdd - passed through to [toLegacyAnalyticsAddToCartProduct]
 * @param modality - the current modality at the time of analytic call
 * @param quantity - the quantity associated with cart item
 */
fun EnrichedProduct.addToCartAnalyticShoppingList(initialAdd: Boolean, modality: ModalityType, quantity: Int): ProductValueBuilder.AddToCartProduct {
    // The callee takes quantity before modality, so the arguments are reordered here rather than
    // passed in declaration order.
    return toLegacyAnalyticsAddToCartProduct(initialAdd, quantity, modality)
}

/**
 * Converts a shopping list item to [AddToListProduct]; non-product items carry only basic data.
 *
 * @param modalityType current modality [ModalityType]
 */
fun ShoppingListItem.toAddToListShoppingListItem(modalityType: ModalityType): AddToListProduct {
    // Only ProductShoppingListItem has product data to report; every other item type gets a
    // minimal payload.
    return when (this) {
        is ProductShoppingListItem -> toAddToListProduct(modalityType)
        else -> {
            // Any non-product item that is not a weekly ad item is reported as freeform.
            val listInput = when (this) {
                is WeeklyAdShoppingListItem -> AddToListProduct.ListInput.WeeklyAd
                else -> AddToListProduct.ListInput.Freeform
            }
            // initialAdd is true only when quantity is 1, while numberOfUnits is always 1. For
            // example, quantity 3 gives initialAdd false and numberOfUnits 1. The upc is always
            // empty and the category lists are empty.
            AddToListProduct(
                listInput = listInput,
                categoryCode = emptyList(),
                categoryDescription = emptyList(),
                name = name,
                upc = "",
                deliveryEligible = null,
                deliveryPrice = null,
                favoriteProduct = false,
                initialAdd = quantity == 1,
                itemReference = this.itemReferenceId,
                marketplaceItem = null,
                megaEvent = false,
                megaEventDetails = null,
                minimumQuantity = 1,
                monetization = null,
                numberOfUnits = 1
            )
        }
    }
}
/**
 * Converts [ProductShoppingListItem] to [AddToListProduct] based on modalities.
 * @receiver [ProductShoppingListItem]
 * @param modalityType current modality [ModalityType]
 * @return [AddToListProduct] data class
 */
fun ProductShoppingListItem.toAddToListProduct(modalityType: ModalityType): AddToListProduct {
    // Each eligibility flag is true for any result other than IsNotEligible, and the matching
    // price is filled only when the result is IsEligible. The same initialAdd rule applies as
    // above: true only when quantity is 1. The sale price and yellow tag depend on the modality
    // passed in. marketplaceItem is true whenever sellerInfo is present.
    return AddToListProduct(
        listInput = AddToListProduct.ListInput.Product,
        categoryDescription = product.categoryNames,
        categoryCode = product.categoryIds.map { it.toString() },
        name = name,
        deliveryEligible = product.deliveryEligibility() != DeliveryEligibility.IsNotEligible,
        deliveryPrice = (product.deliveryEligibility() as? DeliveryEligibility.IsEligible)?.deliveryPrice,
        favoriteProduct = false,
        initialAdd = quantity == 1,
        itemReference = this.itemReferenceId,
        upc = product.upc,
        pickupEligible = product.pickupEligibility() != PickupEligibility.IsNotEligible,
        pickupPrice = (product.pickupEligibility() as? PickupEligibility.IsEligible)?.pickupPrice,
        megaEvent = false,
        megaEventDetails = null,
        minimumQuantity = 1,
        numberOfUnits = 1,
        personalization = Personalization(pznTag = product.pznTag),
        salePrice = ProductAnalyticUtil.getSalePrice(product, modalityType),
        yellowTag = product.isPromoPriceAvailable(modalityType),
        shipEligible = product.shipEligibility() != ShipEligibility.IsNotEligible,
        shipPrice = (product.shipEligibility() as? ShipEligibility.IsEligible)?.shipPrice,
        sellerName = product.sellerInfo?.name,
        marketplaceItem = product.sellerInfo != null,
        monetization = if (product.monetizationDetails != null || product.monetizationPlacementDetails != null) {
            // Built when either source exists; a field whose source is null stays null. For
            // example, placement details alone give a null impressionID and payload with a set
            // placementID.
            Monetization(
                impressionID = product.monetizationDetails?.impressionId,
                monetizationPayload = product.monetizationDetails?.monetizationPayload,
                placementID = product.monetizationPlacementDetails?.placementId
            )
        } else {
            // Without either detail there is no monetization block at all.
            null
        }
    )
}
