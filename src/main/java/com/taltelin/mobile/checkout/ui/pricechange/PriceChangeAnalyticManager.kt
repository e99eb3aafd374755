/*
 * Reports analytics for the checkout price-change screen: the screen loading, one item being
 * removed, and the user accepting all listed changes. Each public method passes a lambda that
 * builds a scenario to analyticsManager.sendScenarioAnalyticsOrLogError, tagged with the
 * PriceChange page. Both private builders turn CheckoutPriceChangeItem values into product records
 * through the same modality and eligibility helpers, so removal and acceptance events describe a
 * cart item the same way. The class keeps no state beyond the injected manager, and nothing in it
 * depends on the order of calls.
 */
package com.taltelin.mobile.checkout.ui.pricechange

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.analytics.transform.isDeliveryAvailable
import com.taltelin.mobile.analytics.transform.isPickupAvailable
import com.taltelin.mobile.analytics.transform.isShipAvailable
import com.taltelin.mobile.analytics.transform.toAnalyticsCategoryIds
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AcceptAndContinueComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AcceptAndContinueScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ItemType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveItComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveItScenario
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkout.extensions.sendScenarioAnalyticsOrLogError
import com.taltelin.mobile.checkout.ui.pricechange.CheckoutPriceChangeViewModel.CheckoutPriceChangeItem
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject

public class PriceChangeAnalyticManager @Inject constructor(
  private val analyticsManager: AnalyticsManager,
) {

  public fun firePriceChangeScreenLoads() {
    analyticsManager.sendScenarioAnalyticsOrLogError {
      InitAppScenario(pageName = AnalyticsPageName.Checkout.PriceChange)
    }
  }

  /**
   * A removal reports only the one item, wrapped as a one-element product list under the CartItem
   * item type.
   */
  public fun firePriceChangeItemRemoved(item: CheckoutPriceChangeItem) {
    analyticsManager.sendScenarioAnalyticsOrLogError {
      RemoveItScenario(
        pageName = AnalyticsPageName.Checkout.PriceChange,
        componentName = RemoveItComponent.PriceChange,
        itemType = ItemType.CartItem(products = buildPriceChangeRemoveProductList(item)),
      )
    }
  }

  /**
   * All items go into a single event, one product per item in list order; an empty list sends the
   * scenario with no products.
   */
  public fun fireAcceptAndContinue(items: List<CheckoutPriceChangeItem>) {
    analyticsManager.sendScenarioAnalyticsOrLogError {
      AcceptAndContinueScenario(
        componentName = AcceptAndContinueComponent.PriceChange(
          products = buildPriceChangeProductList(items),
        ),
        pageName = AnalyticsPageName.Checkout.PriceChange,
      )
    }
  }

  /**
   * Transform PriceChangeItem list to a list of products for the analytics.
   *
   * @return list of AcceptAndContinueProduct
   */
  private fun buildPriceChangeProductList(
    list: List<CheckoutPriceChangeItem>,
  ): List<ProductValueBuilder.AcceptAndContinueProduct> {
    // Category ids are turned into strings one by one with toString here, while the removal
    // builder uses toAnalyticsCategoryIds.
    val products = mutableListOf<ProductValueBuilder.AcceptAndContinueProduct>()
    list.forEach {
      val item = it.cartItem
      // priceChange is true only for a strictly positive priceDelta, so a delta of 2.5 gives true
      // while 0.0 or -1.5 gives false; productPrice is the promo-or-regular unit price converted
      // to Double.
      val itemAnalytics = ProductValueBuilder.AcceptAndContinueProduct(
        categoryIds = item.categoryIds.map { categoryId -> categoryId.toString() },
        categoryNames = item.categoryNames,
        deliveryEligibility = getDeliveryEligibility(it.cartItem),
        description = item.title,
        quantity = item.cartQuantity,
        pickupEligibility = getPickupEligibility(it.cartItem),
        priceChange = it.priceDelta > 0.0,
        productModality = getItemModality(it.cartItem),
        productPrice = item.promoUnitPriceOrRegularUnitPrice.toDouble(),
        shipEligibility = getShipEligibility(it.cartItem),
        upc = item.upc,
        isPromoPriceAvailable = item.isPromoPriceAvailable,
      )

      products.add(itemAnalytics)
    }
    return products
  }

  /**
   * Transform a PriceChangeItem to a list of products for the remove-it analytics.
   *
   * @return list of RemoveItProduct
   */
  private fun buildPriceChangeRemoveProductList(
    item: CheckoutPriceChangeItem,
  ): List<ProductValueBuilder.RemoveItProduct> {
    val products = mutableListOf<ProductValueBuilder.RemoveItProduct>()

    val itemRemoved = item.cartItem
    // Fills the same fields as the accept-and-continue product, and uses the same positive-delta
    // rule for priceChange.
    val itemAnalytics = ProductValueBuilder.RemoveItProduct(
      categoryIds = itemRemoved.toAnalyticsCategoryIds(),
      categoryNames = itemRemoved.categoryNames,
      deliveryEligibility = getDeliveryEligibility(item.cartItem),
      description = itemRemoved.title,
      quantity = itemRemoved.cartQuantity,
      pickupEligibility = getPickupEligibility(item.cartItem),
      productModality = getItemModality(item.cartItem),
      productPrice = itemRemoved.promoUnitPriceOrRegularUnitPrice.toDouble(),
      shipEligibility = getShipEligibility(item.cartItem),
      upc = itemRemoved.upc,
      isPromoPriceAvailable = itemRemoved.isPromoPriceAvailable,
      priceChange = item.priceDelta > 0.0,
    )

    products.add(itemAnalytics)
    return products
  }

  /**
   * Helper function to map the cart item fulfillment mode that it belongs to into the product
   * modality.
   *
   * @return ProductModality analytic value
   */
  private fun getItemModality(cartItem: CartItem): AnalyticsObject.ProductModality {
    // Only PICKUP, DELIVERY and SHIP map to a product modality. Any other value throws
    // IllegalStateException, and because the builders call this for every item, one such item
    // stops the whole product list from being built.
    return when (cartItem.itemFulfillmentToModalityType()) {
      ModalityType.PICKUP -> AnalyticsObject.ProductModality.Pickup
      ModalityType.DELIVERY -> AnalyticsObject.ProductModality.Delivery
      ModalityType.SHIP -> AnalyticsObject.ProductModality.Ship
      else -> {
        // The message calls itemFulfillmentToModalityType a second time, so it shows that call's
        // result again, not a stored copy of the value.
        throw IllegalStateException(
          "Not Supported Modality Type ${cartItem.itemFulfillmentToModalityType()}",
        )
      }
    }
  }

  /**
   * Helper function to populate the pickup analytic, handling the case of availability code check
   * as well.
   *
   * @return PickupEligibility value for analytic to consume
   */
  private fun getPickupEligibility(cartItem: CartItem): PickupEligibility {
    // The first fulfillment detail of the PICKUP modality supplies the price. The return inside
    // let exits the function directly, so the elvis fallback only applies when no PICKUP detail
    // exists.
    return cartItem.fulfillmentDetails
      .firstOrNull { it.isOfModality(ModalityType.PICKUP) }
      ?.let { details ->
        return if (cartItem.isPickupAvailable()) {
          PickupEligibility.IsEligible(pickupPrice = details.promoOrRegularUnitPrice)
        } else {
          PickupEligibility.IsNotEligible
        }
      } ?: PickupEligibility.IsNotEligible
  }

  /**
   * Helper function to populate the delivery analytic, handling the case of availability code check
   * as well.
   *
   * @return DeliveryEligibility value for analytic to consume
   */
  private fun getDeliveryEligibility(cartItem: CartItem): DeliveryEligibility {
    // Same lookup as pickup, using the first DELIVERY detail; the non-local return leaves the
    // elvis to cover only the case with no such detail.
    return cartItem.fulfillmentDetails
      .firstOrNull { it.isOfModality(ModalityType.DELIVERY) }
      ?.let { details ->
        return if (cartItem.isDeliveryAvailable()) {
          DeliveryEligibility.IsEligible(deliveryPrice = details.promoOrRegularUnitPrice)
        } else {
          DeliveryEligibility.IsNotEligible
        }
      } ?: DeliveryEligibility.IsNotEligible
  }

  /**
   * Helper function to populate the ship analytic, handling the case of availability code check
   * as well.
   *
   * @return ShipEligibility value for analytic to consume
   */
  private fun getShipEligibility(cartItem: CartItem): ShipEligibility {
    // Same lookup for the first SHIP detail; with no SHIP detail the result is IsNotEligible.
    return cartItem.fulfillmentDetails
      .firstOrNull { it.isOfModality(ModalityType.SHIP) }
      ?.let { details ->
        return if (cartItem.isShipAvailable()) {
          ShipEligibility.IsEligible(shipPrice = details.promoOrRegularUnitPrice)
        } else {
          ShipEligibility.IsNotEligible
        }
      } ?: ShipEligibility.IsNotEligible
  }
}
