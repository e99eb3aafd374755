package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.definitions.UpdateItemAvailabilityProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyAddToCartCoupon
import com.taltelin.mobile.analytics.transform.isDeliveryAvailable
import com.taltelin.mobile.analytics.transform.isMarketplaceItem
import com.taltelin.mobile.analytics.transform.isPickupAvailable
import com.taltelin.mobile.analytics.transform.isShipAvailable
import com.taltelin.mobile.analytics.transform.toAnalyticsModality
import com.taltelin.mobile.analytics.transform.toAnalyticsUpdateItemAvailabilityProductModalitySelected
import com.taltelin.mobile.analytics.transform.toFulfillmentBasketIDType
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modifyorder.datamodel.ModifyFalloutItemWrapper

/**
 * Build a [AppPageName] representing [ModalityType] for modify order fallout flow.
 */
fun ModalityType.toModifyFalloutPageName(): AppPageName {
    // Any modality other than pickup, delivery or ship falls back to the pickup fallout page, so
    // an unexpected type is reported as pickup.
    return when (this) {
        ModalityType.PICKUP -> AppPageName.ModifyorderPickupItemFallout
        ModalityType.DELIVERY -> AppPageName.ModifyorderDeliveryItemFallout
        ModalityType.SHIP -> AppPageName.ModifyorderShipItemFallout
        else -> AppPageName.ModifyorderPickupItemFallout
    }
}

/**
 * Build a [List[UpdateItemAvailabilityProduct]] analytics product from
 * [List[ModifyFalloutItemWrapper]]
 *
 * @param modalityType [ModalityType] if user selected modality
 * @receiver [List[ModifyFalloutItemWrapper]]: Fallout item wrapper
 * @return [List[UpdateItemAvailabilityProduct]] analytics product
 */
fun List<ModifyFalloutItemWrapper>.toItemAvailabilityProducts(
    modalityType: ModalityType
) =
    map {
        // Arguments are positional and must follow the analytics constructor's order; category ids
        // are sent as strings and the seller name is null when the item has no seller info.
        UpdateItemAvailabilityProduct(
            isDeliveryAvailable(it.cartItem),
            it.cartItem.isMarketplaceItem(),
            it.cartItem.cartQuantity.toLong(),
            isPickupAvailable(it.cartItem),
            modalityType.toAnalyticsUpdateItemAvailabilityProductModalitySelected(),
            it.cartItem.promoUnitPriceOrRegularUnitPrice.toDouble(),
            isShipAvailable(it.cartItem),
            it.cartItem.categoryIds.map(Int::toString),
            it.cartItem.categoryNames,
            it.cartItem.title,
            it.upc,
            it.cartItem.sellerInfo?.name
        )
    }

/**
 * Build a [List[ProductValueBuilder.UpdateItemAvailabilityProduct]] legacy analytics product
 * from [List[ModifyFalloutItemWrapper]]
 *
 * @param modalityType [ModalityType] if user selected modality
 * @receiver [List[ModifyFalloutItemWrapper]]: Fallout item wrapper
 * @return [List[ProductValueBuilder.UpdateItemAvailabilityProduct]] legacy analytics product
 */
fun List<ModifyFalloutItemWrapper>.toLegacyItemAvailabilityProducts(
    modalityType: ModalityType
) =
    map {
        // Legacy product keeps category ids as integers and quantity as Int, unlike the newer
        // product; argument order must match this constructor.
        ProductValueBuilder.UpdateItemAvailabilityProduct(
            it.cartItem.categoryIds,
            it.cartItem.categoryNames,
            isDeliveryAvailable(it.cartItem),
            it.cartItem.title,
            it.cartItem.cartQuantity,
            isPickupAvailable(it.cartItem),
            modalityType.toAnalyticsModality(),
            it.cartItem.promoUnitPriceOrRegularUnitPrice.toDouble(),
            isShipAvailable(it.cartItem),
            it.upc
        )
    }

/**
 * Defaults mean a call without extra arguments reports a non-initial add of one unit.
 */
private fun EnrichedProduct.toModifyAddToCartAnalyticsItem(
    modalityType: ModalityType,
    initialAdd: Boolean = false,
    quantityDelta: Int = 1
): ProductValueBuilder.AddToCartProduct {
    // Delegates to the shared legacy transform so modify-order adds are reported with the same
    // product shape as regular adds.
    return this.toLegacyAnalyticsAddToCartProduct(
        initialAdd = initialAdd,
        quantityDelta = quantityDelta,
        modalityType = modalityType
    )
}

/**
 * Build a multidimensional [AddToCartScenario] analytics event.
 * @param component [AddToCartComponentName] component from where user adds the item
 * @param page [AppPageName] page
 * @param product product added to the cart
 * @param index position of [product] in the page
 * @return [AddToCartScenario]
 */
fun buildAddToModifyCartScenario(
    component: AddToCartComponentName,
    page: AppPageName,
    product: EnrichedProduct,
    modalityType: ModalityType,
    basketId: String,
    orderId: String,
    index: Int,
    initialAdd: Boolean = false,
    quantityDelta: Int = 1
): AddToCartScenario {
    // Builds a single-item scenario: the event always carries exactly one product, and it is
    // always marked as not from search or filter and as coming from a post-order flow for the
    // given order.
    return AddToCartScenario(
        component = component,
        page = page.analyticsPageName,
        item = listOf(
            product.toModifyAddToCartAnalyticsItem(
                modalityType,
                initialAdd,
                quantityDelta
            )
        ),
        fulfillment = modalityType.toFulfillmentBasketIDType(basketId),
        search = AddToCartSearch.IsNotFromSearch,
        filter = AddToCartFilter.IsNotFromFilter,
        postOrder = AddToCartPostOrder.IsFromPostOrder(orderId),
        coupon = product.getAnalyticsLegacyAddToCartCoupon(),
        itemIndex = index + 1
    )
}
