@file:JvmName("TransformCheckoutCheckoutAnalyticsDefinitionTransform")

package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.ModifyOrderProduct
import com.taltelin.analytics.definitions.SubmitOrderProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper

/**
 * Transform method for [ModifyOrderProduct]
 */
fun CartItem.toModifyOrderProduct(): ModifyOrderProduct =
    toModifyOrderProduct(
        itemFulfillmentToModalityType(),
        this.cartQuantity,
        this.getAnalyticsAllowSubstitutes(),
        this.getAnalyticsSpecialInstructions(),
        this.substitutionPolicy.name
    )

/**
 * Transform method for [SubmitOrderProduct]
 */
fun CartItem.toSubmitOrderProduct(shippingOptions: List<ShipQuoteOptionWrapper>): SubmitOrderProduct =
    toSubmitOrderProduct(
        itemFulfillmentToModalityType(),
        this.cartQuantity,
        this.getAnalyticsAllowSubstitutes(),
        this.analyticsShipMethod(shippingOptions),
        this.getAnalyticsSpecialInstructions()
    )

/**
 * Maps a [CartItem] to a [ProductValueBuilder.SubmitOrderProduct]
 */
fun CartItem.toLegacySubmitOrderProduct(shippingOptions: List<ShipQuoteOptionWrapper>): ProductValueBuilder.SubmitOrderProduct =
    toLegacySubmitOrderProduct(
        itemFulfillmentToModalityType(),
        this.cartQuantity,
        this.getAnalyticsAllowSubstitutes(),
        this.analyticsShipMethod(shippingOptions),
        this.getAnalyticsSpecialInstructions()
    )
