/*
 * Describes a second "add all to cart" step as a telemetry Event with two records, a legacy
 * scenario and a newer schema record, both built from the same constructor fields. It mirrors the
 * first event, except that every product is always reported with initialAdd set to false and no
 * description is overridden here. Quantities come from addedQuantity by upc, and coupons are
 * gathered across all products.
 */
package com.taltelin.mobile.purchasehistory.addall.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AddAllToCart2
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyAddToCartCoupon
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyPageName
import com.taltelin.mobile.analytics.transform.getAnalyticsMostRelevantCoupon
import com.taltelin.mobile.analytics.transform.getAnalyticsPageName
import com.taltelin.mobile.analytics.transform.toAnalyticsAddToCartProduct
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.BasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddAllToCart2Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddAllToCartComponentName
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.purchasehistory.addall.analytics.AddAllAnalyticsConstants
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Only the constructor fields below take part in data class equality and copy. There is no
 * initialAdd field, because both payloads pass false themselves.
 */
internal data class AddAllToCart2Event(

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
    val ineligibleItemCount: Int

) : Event {
    /**
     * Both facets read the same fields, so any edit to mapping or quantity rules belongs in both
     * blocks.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            // All products passed in are counted as eligible. A product whose upc is missing from
            // addedQuantity reports a quantity of 1, and legacy coupons from every product are
            // concatenated into a possibly empty list that may contain repeats.
            AddAllToCart2Scenario(
                componentName = AddAllToCartComponentName.OrderDetails,
                pageName = orderStatus.getAnalyticsLegacyPageName(),
                basketIDType = BasketIDType.Cart(basketID),
                listToCartEligible = products.size,
                listToCartIneligible = ineligibleItemCount,
                products = products.map { product ->
                    product.toLegacyAnalyticsAddToCartProduct(
                        initialAdd = false,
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
            // Counts are widened to Long for this schema. The coupon list is sent as null rather
            // than empty when no product has a most relevant coupon, and the record is classed as
            // highly private linked personal information.
            AddAllToCart2(
                componentName = AddAllAnalyticsConstants.componentName,
                pageName = orderStatus.getAnalyticsPageName(),
                products = products.map { product ->
                    product.toAnalyticsAddToCartProduct(
                        initialAdd = false,
                        quantity = addedQuantity[product.upc] ?: 1,
                        modalityType = modalityType
                    )
                },
                basketID = basketID,
                coupons = products.flatMap { product ->
                    product.getAnalyticsMostRelevantCoupon().orEmpty()
                }.ifEmpty { null },
                listToCartEligible = products.size.toLong(),
                listToCartIneligible = ineligibleItemCount.toLong(),
                dataClassification = AddAllToCart2.DataClassification.HighlyPrivateLinkedPersonalInformation
            )
        }
    )
}
