/*
 * Turns cart items into view-cart analytics product records and maps app enums to analytics enums.
 * There are two list builders: one makes the legacy ProductValueBuilder.ViewCartProduct and the
 * other makes ViewCartProduct. Each builder takes a single ModalityType for the whole cart. That
 * value fills every product's modality field and is passed to analyticsSalesPrice for each item.
 * Every when mapping lists its cases with no else branch, so adding a ModalityType or
 * ViewCartComponent value stops compilation until a mapping is added here.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.ViewCartProduct
import com.taltelin.analytics.scenarios.ViewCart
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCartComponent
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modality.ModalityType

/**
 * Creates a list of [com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder.ViewCartProduct]
 * from a list of [com.taltelin.mobile.cart.domain.CartItem]
 */
fun List<CartItem>.toLegacyViewCartProductList(modalityType: ModalityType):
    List<ProductValueBuilder.ViewCartProduct> {
        // map keeps the list's order and size, so three cart items give three products in the same
        // order, and an empty cart gives an empty list. The arguments are positional, so they must
        // stay in the constructor's parameter order. Swapping two of the Boolean eligibility flags
        // would still compile.
        return map { cartItem ->

            ProductValueBuilder.ViewCartProduct(
                cartItem.getAnalyticsCategoryCode(),
                cartItem.categoryNames,
                cartItem.isDeliveryAvailable(),
                cartItem.displayTitle,
                cartItem.cartQuantity,
                cartItem.isPickupAvailable(),
                modalityType.getAnalyticsObjectProductModality(),
                cartItem.analyticsSalesPrice(modalityType),
                cartItem.isShipAvailable(),
                cartItem.upc
            )
        }
    }

/**
 * Each ModalityType maps to the ProductModality of the same name. The legacy list builder uses
 * this mapping.
 */
fun ModalityType.getAnalyticsObjectProductModality(): AnalyticsObject.ProductModality {
    return when (this) {
        ModalityType.DELIVERY -> AnalyticsObject.ProductModality.Delivery
        ModalityType.PICKUP -> AnalyticsObject.ProductModality.Pickup
        ModalityType.SHIP -> AnalyticsObject.ProductModality.Ship
        ModalityType.IN_STORE -> AnalyticsObject.ProductModality.InStore
    }
}

/**
 * Creates a list of [com.taltelin.analytics.definitions.ViewCartProduct] from a list of [com.taltelin.mobile.cart.domain.CartItem]
 */
fun List<CartItem>.toViewCartProductList(modalityType: ModalityType): List<ViewCartProduct> {
    // Uses named arguments, so their order does not matter. Compared with the legacy builder, it
    // adds the marketplace flag and seller name and widens the quantity to Long.
    return map { cartItem ->
        ViewCartProduct(
            deliveryEligible = cartItem.isDeliveryAvailable(),
            marketplaceItem = cartItem.isMarketplaceItem(),
            numberOfUnits = cartItem.cartQuantity.toLong(),
            pickupEligible = cartItem.isPickupAvailable(),
            productModalitySelected = modalityType.getAnalyticsViewCartProductModalitySelected(),
            salePrice = cartItem.analyticsSalesPrice(modalityType),
            shipEligible = cartItem.isShipAvailable(),
            categoryCode = cartItem.getAnalyticsCategoryCode(),
            categoryDescription = cartItem.categoryNames,
            name = cartItem.displayTitle,
            upc = cartItem.upc,
            sellerName = cartItem.getAnalyticsSellerName()
        )
    }
}

/**
 * Mirrors the ProductModality mapping above but targets ViewCartProduct.ProductModalitySelected,
 * so a new modality has to be added to both mappings.
 */
fun ModalityType.getAnalyticsViewCartProductModalitySelected(): ViewCartProduct.ProductModalitySelected {
    return when (this) {
        ModalityType.DELIVERY -> ViewCartProduct.ProductModalitySelected.Delivery
        ModalityType.PICKUP -> ViewCartProduct.ProductModalitySelected.Pickup
        ModalityType.SHIP -> ViewCartProduct.ProductModalitySelected.Ship
        ModalityType.IN_STORE -> ViewCartProduct.ProductModalitySelected.InStore
    }
}

/**
 * Maps each of the eleven components one-to-one to the ViewCart.ComponentName of the same name.
 */
fun ViewCartComponent.toAnalyticsViewCartComponentName(): ViewCart.ComponentName {
    return when (this) {
        ViewCartComponent.MiniCart -> ViewCart.ComponentName.MiniCart
        ViewCartComponent.OrderAheadRecentOrders -> ViewCart.ComponentName.OrderAheadRecentOrders
        ViewCartComponent.OrderDetails -> ViewCart.ComponentName.OrderDetails
        ViewCartComponent.Leftovers -> ViewCart.ComponentName.Leftovers
        ViewCartComponent.OrderError -> ViewCart.ComponentName.OrderError
        ViewCartComponent.WeighItems -> ViewCart.ComponentName.WeighItems
        ViewCartComponent.OrderComplete -> ViewCart.ComponentName.OrderComplete
        ViewCartComponent.BottomNavigation -> ViewCart.ComponentName.BottomNavigation
        ViewCartComponent.Menubar -> ViewCart.ComponentName.Menubar
        ViewCartComponent.TopNavigation -> ViewCart.ComponentName.TopNavigation
        ViewCartComponent.UnavailableItems -> ViewCart.ComponentName.UnavailableItems
    }
}
