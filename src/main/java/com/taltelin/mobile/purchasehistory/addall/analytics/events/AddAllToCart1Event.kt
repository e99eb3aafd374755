/*
 * Describes an "add all to cart" action from order details as a telemetry Event, which carries one
 * record in a legacy scenario shape and one in a newer schema shape. Both records come from the
 * same constructor fields: page names from orderStatus, per-product entries from products with
 * quantities looked up in addedQuantity, and coupons gathered from every product. Because this is
 * a data class, equality and copy cover only the seven constructor fields, not description or
 * facets.
 */
package com.taltelin.mobile.purchasehistory.addall.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AddAllToCart1
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyAddToCartCoupon
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyPageName
import com.taltelin.mobile.analytics.transform.getAnalyticsMostRelevantCoupon
import com.taltelin.mobile.analytics.transform.getAnalyticsPageName
import com.taltelin.mobile.analytics.transform.toAnalyticsAddToCartProduct
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.BasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddAllToCart1Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddAllToCartComponentName
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.purchasehistory.addall.analytics.AddAllAnalyticsConstants
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Add All to Cart 1 event.
 */
internal data class AddAllToCart1Event(

    /**
     * The order status.
     */
    val orderStatus: OrderStatus,

    /**
     * The basket id.
     */
    val basketID: String,

    /**
     * The modality type.
     */
    val modalityType: ModalityType,

    /**
     * The list of products which were added to the cart.
     */
    val products: List<EnrichedProduct>,

    /**
     * The quantity to add for each product.
     */
    val addedQuantity: Map<String, Int>,

    /**
     * The number of items ineligible to add to cart.
     */
    val ineligibleItemCount: Int,

    /**
     * Initial add status of the item in the cart.
     */
    val initialAdd: Boolean

) : Event {
    /**
     * The count is the size of products as passed in, so ineligible items do not appear here. For
     * example, three products with two ineligible items reads "User added 3 products to their
     * cart".
     */
    override val description = "User added ${products.size} products to their cart"
    /**
     * The list holds two facets, a legacy scenario and a newer behavioral record, and each builds
     * its payload inside its own lambda. A change to what is reported usually has to be made in
     * both blocks so they stay in step.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            // Every product in the list counts as eligible, and ineligibleItemCount is reported
            // beside it. Quantity is looked up by the product's upc and falls back to 1 when
            // absent: with addedQuantity {"A" to 3}, a product with upc "B" reports 1. Coupons are
            // flattened across products without removing duplicates, and an empty result is passed
            // as an empty list.
            AddAllToCart1Scenario(
                componentName = AddAllToCartComponentName.OrderDetails,
                pageName = orderStatus.getAnalyticsLegacyPageName(),
                basketIDType = BasketIDType.Cart(basketID),
                listToCartEligible = products.size,
                listToCartIneligible = ineligibleItemCount,
                products = products.map { product ->
                    product.toLegacyAnalyticsAddToCartProduct(
                        initialAdd = initialAdd,
                        quantity = addedQuantity[product.upc] ?: 1,
                        modalityType = modalityType
                    )
                },
                coupons = products.flatMap { product ->
                    product.getAnalyticsLegacyAddToCartCoupon().orEmpty()
                }
            )
        },
        BehavioralAnalyticsFacet {
            // The newer schema takes counts as Long and its component name from
            // AddAllAnalyticsConstants rather than the OrderDetails enum. Its coupon list becomes
            // null instead of empty when no product yields a coupon. The record is classed as
            // highly private linked personal information.
            AddAllToCart1(
                componentName = AddAllAnalyticsConstants.componentName,
                listToCartEligible = products.size.toLong(),
                listToCartIneligible = ineligibleItemCount.toLong(),
                pageName = orderStatus.getAnalyticsPageName(),
                products = products.map { product ->
                    product.toAnalyticsAddToCartProduct(
                        initialAdd = initialAdd,
                        quantity = addedQuantity[product.upc] ?: 1,
                        modalityType = modalityType
                    )
                },
                basketID = basketID,
                coupons = products.flatMap { product ->
                    product.getAnalyticsMostRelevantCoupon().orEmpty()
                }.ifEmpty { null },
                dataClassification = AddAllToCart1.DataClassification.HighlyPrivateLinkedPersonalInformation
            )
        }
    )
}
