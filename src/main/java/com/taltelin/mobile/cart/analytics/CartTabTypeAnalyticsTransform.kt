/*
 * Translates a cart tab into each analytics identifier the cart reports under: page names,
 * component names for availability, add, remove, move and share events, a product modality, and a
 * plain-text component label. Every function is a pure when over the receiver with no shared
 * state, so callers pick the converter that matches the event they log. The converters that name
 * all four tabs cover UNRESOLVED as leftovers. The add-to-cart, modality, move and share
 * converters throw IllegalStateException for it, so they must only be called from pickup, delivery
 * or ship tabs.
 */
package com.taltelin.mobile.cart.analytics

import com.taltelin.analytics.scenarios.ShareItem
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveItComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectProductModalityComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ShareItemsComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdateItemAvailabilityComponent
import com.taltelin.mobile.cart.ui.tabs.CartTabType

/**
 * Exhaustive over the four tabs with no else, so a new CartTabType value fails compilation here
 * until it is mapped; UNRESOLVED reports as the Leftovers page.
 */
internal fun CartTabType.toAnalyticsCartAndListPageName(): AnalyticsPageName.CartAndList =
    when (this) {
        CartTabType.PICKUP -> AnalyticsPageName.CartAndList.PickupCart
        CartTabType.DELIVERY -> AnalyticsPageName.CartAndList.DeliveryCart
        CartTabType.SHIP -> AnalyticsPageName.CartAndList.ShipCart
        CartTabType.UNRESOLVED -> AnalyticsPageName.CartAndList.Leftovers
    }

/**
 * Its else branch returns instead of throwing, so any tab yields a component, and ship and
 * leftovers events log the identical ItemFallout value.
 */
internal fun CartTabType.toAnalyticsUpdateItemAvailabilityComponent(): UpdateItemAvailabilityComponent =
    when (this) {
        CartTabType.PICKUP -> UpdateItemAvailabilityComponent.PickupCart
        CartTabType.DELIVERY -> UpdateItemAvailabilityComponent.DeliveryCart

        // Shipping and leftovers default to item fallout.
        else -> UpdateItemAvailabilityComponent.ItemFallout
    }

/**
 * Targets the key-value ComponentName type rather than a scenario-specific enum and maps every
 * tab, leftovers included.
 */
internal fun CartTabType.toAnalyticsCartComponentName(): ComponentName =
    when (this) {
        CartTabType.PICKUP -> ComponentName.PickupCart
        CartTabType.DELIVERY -> ComponentName.DeliveryCart
        CartTabType.SHIP -> ComponentName.ShipCart
        CartTabType.UNRESOLVED -> ComponentName.Leftovers
    }

/**
 * Throws for UNRESOLVED, the only tab not listed, so an add-to-cart from the leftovers list must
 * be filtered out before this is called.
 */
internal fun CartTabType.toAnalyticsAddToCartComponentName(): AddToCartComponentName =
    when (this) {
        CartTabType.PICKUP -> AddToCartComponentName.PickupCart
        CartTabType.DELIVERY -> AddToCartComponentName.DeliveryCart
        CartTabType.SHIP -> AddToCartComponentName.ShipCart

        // Leftovers should not be present
        else -> throw IllegalStateException("Can not make item updates on $this")
    }

/**
 * Unlike add, move and share, remove is mapped for UNRESOLVED, so this never throws.
 */
internal fun CartTabType.toAnalyticsRemoveItemComponent(): RemoveItComponent =
    when (this) {
        CartTabType.PICKUP -> RemoveItComponent.PickupCart
        CartTabType.DELIVERY -> RemoveItComponent.DeliveryCart
        CartTabType.SHIP -> RemoveItComponent.ShipCart
        CartTabType.UNRESOLVED -> RemoveItComponent.Leftovers
    }

internal fun CartTabType.toAnalyticsSelectProductModalityComponent(): SelectProductModalityComponent =
    when (this) {
        CartTabType.PICKUP -> SelectProductModalityComponent.PickupCart
        CartTabType.DELIVERY -> SelectProductModalityComponent.DeliveryCart
        CartTabType.SHIP -> SelectProductModalityComponent.ShipCart

        // Leftovers should not be present
        else -> throw IllegalStateException("Can not perform move for $this")
    }

internal fun CartTabType.toAnalyticsShareItemsComponent(): ShareItemsComponent =
    when (this) {
        CartTabType.PICKUP -> ShareItemsComponent.PickupCart
        CartTabType.DELIVERY -> ShareItemsComponent.DeliveryCart
        CartTabType.SHIP -> ShareItemsComponent.ShipCart

        // Leftovers should not be present
        else -> throw IllegalStateException("Can not perform share for $this")
    }

/**
 * For example, SHIP gives ProductModality.Ship, while UNRESOLVED falls to the else and throws.
 */
internal fun CartTabType.toAnalyticsObjectProductModality(): AnalyticsObject.ProductModality =
    when (this) {
        CartTabType.PICKUP -> AnalyticsObject.ProductModality.Pickup
        CartTabType.DELIVERY -> AnalyticsObject.ProductModality.Delivery
        CartTabType.SHIP -> AnalyticsObject.ProductModality.Ship

        // Leftovers should not be present
        else -> throw IllegalStateException("Can not have a itemFulfillment of $this in cart")
    }

/**
 * Returns the shared AppPageName rather than AnalyticsPageName.CartAndList; both cover all four
 * tabs with parallel names.
 */
internal fun CartTabType.toAnalyticsCartPageName(): AppPageName =
    when (this) {
        CartTabType.PICKUP -> AppPageName.ShoppingCartPickup
        CartTabType.DELIVERY -> AppPageName.ShoppingCartDelivery
        CartTabType.SHIP -> AppPageName.ShoppingCartShip
        CartTabType.UNRESOLVED -> AppPageName.ShoppingCartLeftovers
    }

/**
 * Same mapping as toAnalyticsShareItemsComponent, but into ShareItem.ComponentName, and it throws
 * on UNRESOLVED with the same message.
 */
internal fun CartTabType.toAnalyticsShareItemComponent(): ShareItem.ComponentName =
    when (this) {
        CartTabType.PICKUP -> ShareItem.ComponentName.PickupCart
        CartTabType.DELIVERY -> ShareItem.ComponentName.DeliveryCart
        CartTabType.SHIP -> ShareItem.ComponentName.ShipCart

        // Leftovers should not be present
        else -> throw IllegalStateException("Can not perform share for $this")
    }

/**
 * Returns free-text labels rather than typed values; UNRESOLVED gets the pickup label, so this
 * string alone cannot tell leftovers events from pickup ones.
 */
internal fun CartTabType.toAnalyticsProductComponent(): String =
    when (this) {
        CartTabType.PICKUP -> "pickup cart"
        CartTabType.DELIVERY -> "delivery cart"
        CartTabType.SHIP -> "ship cart"

        // Leftovers should not be present
        CartTabType.UNRESOLVED -> "pickup cart"
    }
