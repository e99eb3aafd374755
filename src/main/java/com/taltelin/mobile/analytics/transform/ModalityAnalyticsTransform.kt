/*
 * Translates the app's ModalityType into the matching enum of each analytics event, one extension
 * function per target type, with no shared state, so they can be called in any order. Every
 * function maps PICKUP, DELIVERY and SHIP to their matching values; they differ only in how they
 * treat IN_STORE. Some have their own InStore value, the ModifyOrder fulfillment and the basket id
 * fold it into Pickup, the cart page names fall back to a leftovers page, and the rest throw. The
 * JvmName annotation sets the name of the class that holds these top-level functions for Java
 * callers.
 */
@file:JvmName("ModalityAnalyticsTransform")

package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.MetaData
import com.taltelin.analytics.definitions.ModifyOrderProduct
import com.taltelin.analytics.definitions.StartCheckoutProduct
import com.taltelin.analytics.definitions.UpdateItemAvailabilityProduct
import com.taltelin.analytics.scenarios.AddToCart
import com.taltelin.analytics.scenarios.ModifyOrder
import com.taltelin.analytics.scenarios.SelectProductModality
import com.taltelin.analytics.scenarios.SubmitOrder
import com.taltelin.analytics.scenarios.ViewCart
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CartBasketFulfillmentMethod
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.FulfillmentBasketIDType
import com.taltelin.mobile.modality.ModalityType

/**
 * This file holds modality analytics transformers
 */

/**
 * Converts from the App ModalityType values to the AppsAnalytics
 * ModalityType
 */
internal fun ModalityType.toAnalyticsMetaDataModalityType():
    MetaData.ModalityType =
    when (this) {
        // No else branch: the when covers all four constants, so adding a ModalityType constant
        // fails compilation here until it is mapped.
        ModalityType.PICKUP -> MetaData.ModalityType.Pickup
        ModalityType.DELIVERY -> MetaData.ModalityType.Delivery
        ModalityType.SHIP -> MetaData.ModalityType.Ship
        ModalityType.IN_STORE -> MetaData.ModalityType.InStore
    }

/**
 * Converts from the App ModalityType values to the AppsAnalytics
 * ProductModalitySelected
 */
internal fun ModalityType.toAnalyticsModifyOrderProductModalitySelected():
    ModifyOrderProduct.ProductModalitySelected =
    when (this) {
        // IN_STORE reaches the else branch, where error() throws IllegalStateException, so callers
        // must keep in-store items out of a modify-order product list.
        ModalityType.PICKUP -> ModifyOrderProduct.ProductModalitySelected.Pickup
        ModalityType.DELIVERY -> ModifyOrderProduct.ProductModalitySelected.Delivery
        ModalityType.SHIP -> ModifyOrderProduct.ProductModalitySelected.Ship
        else -> error("Can not have an item with modality of $value in cart")
    }

/**
 * Converts from the App ModalityType values to the AppsAnalytics
 * ProductModalitySelected
 */
internal fun ModalityType.toAnalyticsUpdateItemAvailabilityProductModalitySelected():
    UpdateItemAvailabilityProduct.ProductModalitySelected =
    when (this) {
        // Same rule as the modify-order mapping: only pickup, delivery and ship items are
        // accepted, and IN_STORE throws IllegalStateException.
        ModalityType.PICKUP -> UpdateItemAvailabilityProduct.ProductModalitySelected.Pickup
        ModalityType.DELIVERY -> UpdateItemAvailabilityProduct.ProductModalitySelected.Delivery
        ModalityType.SHIP -> UpdateItemAvailabilityProduct.ProductModalitySelected.Ship
        else -> error("Can not have an item with modality of $value in cart")
    }

/*
   Selecting a ModalityComponentName from the  new analytics library
 */

internal fun ModalityType.toAnalyticsSelectProductModalityComponentName(): SelectProductModality.ComponentName =

    when (this) {
        // Picks the cart component that the modality selection reports; IN_STORE throws
        // IllegalStateException with the modality in the message.
        ModalityType.PICKUP -> SelectProductModality.ComponentName.PickupCart
        ModalityType.DELIVERY -> SelectProductModality.ComponentName.DeliveryCart
        ModalityType.SHIP -> SelectProductModality.ComponentName.ShipCart
        else -> error("Not Supported Modality Type $this")
    }

/*
   Creates a checkout confirm fulfillment method using the new analytics library
 */

internal fun ModalityType.toAnalyticsSubmitOrderFulfillmentMethod(): SubmitOrder.FulfillmentMethod =
    when (this) {
        // Exhaustive: a submitted order keeps InStore as its own fulfillment method.
        ModalityType.PICKUP -> SubmitOrder.FulfillmentMethod.Pickup
        ModalityType.DELIVERY -> SubmitOrder.FulfillmentMethod.Delivery
        ModalityType.SHIP -> SubmitOrder.FulfillmentMethod.Ship
        ModalityType.IN_STORE -> SubmitOrder.FulfillmentMethod.InStore
    }

internal fun ModalityType.toAnalyticsModifyOrderFulfillmentMethod(): ModifyOrder.FulfillmentMethod {
    return when (this) {
        // IN_STORE shares Pickup with PICKUP here, unlike the submit-order mapping, so a modified
        // in-store order is reported as a pickup.
        ModalityType.IN_STORE, ModalityType.PICKUP -> ModifyOrder.FulfillmentMethod.Pickup
        ModalityType.DELIVERY -> ModifyOrder.FulfillmentMethod.Delivery
        ModalityType.SHIP -> ModifyOrder.FulfillmentMethod.Ship
    }
}

/**
 * Only the three review pages exist, and IN_STORE throws IllegalArgumentException rather than the
 * IllegalStateException of error(), which matters to callers that catch by type.
 */
internal fun ModalityType.toAnalyticsCheckoutPageName(): AppPageName {
    return when (this) {
        ModalityType.PICKUP -> AppPageName.CheckoutPickupReview
        ModalityType.DELIVERY -> AppPageName.CheckoutDeliveryReview
        ModalityType.SHIP -> AppPageName.CheckoutShipReview
        else -> throw IllegalArgumentException("Unsupported Modality Type: $this")
    }
}

/**
 * IN_STORE throws IllegalStateException here, while the fulfillment method of the same
 * StartCheckoutProduct below accepts it, so one in-store product can pass one mapping and fail the
 * other.
 */
internal fun ModalityType.toAnalyticsStartCheckoutProductModalitySelected(): StartCheckoutProduct.ProductModalitySelected =
    when (this) {
        ModalityType.PICKUP -> StartCheckoutProduct.ProductModalitySelected.Pickup
        ModalityType.DELIVERY -> StartCheckoutProduct.ProductModalitySelected.Delivery
        ModalityType.SHIP -> StartCheckoutProduct.ProductModalitySelected.Ship
        else -> error("Not Supported Modality Type $this")
    }

internal fun ModalityType.toAnalyticsStartCheckoutProductFulfillmentMethod(): StartCheckoutProduct.FulfillmentMethod =
    when (this) {
        ModalityType.PICKUP -> StartCheckoutProduct.FulfillmentMethod.Pickup
        ModalityType.DELIVERY -> StartCheckoutProduct.FulfillmentMethod.Delivery
        ModalityType.SHIP -> StartCheckoutProduct.FulfillmentMethod.Ship
        ModalityType.IN_STORE -> StartCheckoutProduct.FulfillmentMethod.InStore
    }

/**
 * Never throws: IN_STORE falls back to the leftovers cart page, so an in-store cart yields
 * ShoppingCartLeftovers.
 */
internal fun ModalityType.toAnalyticsCartPageName(): AppPageName =
    when (this) {
        ModalityType.PICKUP -> AppPageName.ShoppingCartPickup
        ModalityType.DELIVERY -> AppPageName.ShoppingCartDelivery
        ModalityType.SHIP -> AppPageName.ShoppingCartShip
        else -> AppPageName.ShoppingCartLeftovers
    }

/**
 * Transfers the Modality Type to Fulfillment Method for Carts in Analytics
 */
internal fun ModalityType.toAddToCartFulfillmentMethod(): AddToCart.FulfillmentMethod =
    when (this) {
        // Exhaustive, like the view-cart mapping below, so add-to-cart and view-cart events report
        // the same four methods.
        ModalityType.PICKUP -> AddToCart.FulfillmentMethod.Pickup
        ModalityType.DELIVERY -> AddToCart.FulfillmentMethod.Delivery
        ModalityType.SHIP -> AddToCart.FulfillmentMethod.Ship
        ModalityType.IN_STORE -> AddToCart.FulfillmentMethod.InStore
    }

/**
 * Transfers the Modality Type to Fulfillment Method for Carts in Analytics
 */
internal fun ModalityType.toViewCartFulfillmentMethod(): ViewCart.FulfillmentMethod =
    when (this) {
        ModalityType.PICKUP -> ViewCart.FulfillmentMethod.Pickup
        ModalityType.DELIVERY -> ViewCart.FulfillmentMethod.Delivery
        ModalityType.SHIP -> ViewCart.FulfillmentMethod.Ship
        ModalityType.IN_STORE -> ViewCart.FulfillmentMethod.InStore
    }

/**
 * Transforms a ModalityType into a Mobile Usage Analytics Fulfillment Basket ID Type
 * of Cart
 */
internal fun ModalityType.toFulfillmentBasketIDType(basketId: String): FulfillmentBasketIDType {
    // Every branch builds a Cart basket with the given id unchanged and only the fulfillment
    // method differs, e.g. SHIP with "b1" gives Cart("b1", Ship).
    return when (this) {
        ModalityType.PICKUP ->
            FulfillmentBasketIDType.Cart(basketId, CartBasketFulfillmentMethod.Pickup)
        ModalityType.DELIVERY ->
            FulfillmentBasketIDType.Cart(basketId, CartBasketFulfillmentMethod.Delivery)
        ModalityType.SHIP ->
            FulfillmentBasketIDType.Cart(basketId, CartBasketFulfillmentMethod.Ship)
        ModalityType.IN_STORE ->
            FulfillmentBasketIDType.Cart(basketId, CartBasketFulfillmentMethod.Pickup) // in store is reported as pickup
    }
}

/**
 * Usage-analytics counterpart of the cart page name mapping; IN_STORE also falls back to the
 * Leftovers page instead of throwing.
 */
internal fun ModalityType.toAnalyticsCartAndListPageName(): AnalyticsPageName =
    when (this) {
        ModalityType.PICKUP -> AnalyticsPageName.CartAndList.PickupCart
        ModalityType.DELIVERY -> AnalyticsPageName.CartAndList.DeliveryCart
        ModalityType.SHIP -> AnalyticsPageName.CartAndList.ShipCart
        else -> AnalyticsPageName.CartAndList.Leftovers
    }
