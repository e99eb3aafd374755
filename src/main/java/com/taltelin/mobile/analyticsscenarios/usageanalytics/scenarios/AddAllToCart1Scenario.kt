/*
 * Turns the inputs of an add-all-to-cart action into a Scenario whose public fields are ready-made
 * analytics key values. Each field wraps or derives one constructor argument once, as the object
 * is built, working through the fields from top to bottom.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.BasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

/**
 * As a data class, equals, hashCode and copy use only these constructor parameters, and copy
 * recomputes every derived field.
 */
data class AddAllToCart1Scenario(
    val componentName: AddAllToCartComponentName,
    @JvmField val pageName: AnalyticsPageName,
    val basketIDType: BasketIDType,
    val listToCartEligible: Int,
    val listToCartIneligible: Int,
    val products: List<ProductValueBuilder.AddToCartProduct>,
    val coupons: List<CouponValueBuilder.AddToCartCoupon>,
    val orderId: String? = null
) : Scenario {

    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.3")
    @JvmField val component: ComponentName = componentName.value
    @JvmField val eventName = EventName.AddAllToCart1
    @JvmField val listToCartEligibleValue = AnalyticsKey.ListToCartEligible(listToCartEligible)
    @JvmField val listToCartIneligibleValue = AnalyticsKey.ListToCartIneligible(listToCartIneligible)
    /**
     * BasketIDType's own conversion decides which key the basket becomes.
     */
    @JvmField val basketId: KeyValue = basketIDType.toAnalyticsKeyValue()
    @JvmField val usageContext = UsageContext.AddAllToCart1
    /**
     * This must stay below usageContext, because fields initialise in declaration order and an
     * earlier read would see null.
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usageContext.value)
    @JvmField val kpmValue = AnalyticsKey.KPM(getKPM())
    /**
     * Each product is built and only its parameters are kept, so an empty list gives an empty
     * array.
     */
    @JvmField val productsArray = AnalyticsKey.ProductsArray(products.map { it.build().parameters })
    @JvmField val couponsArray = AnalyticsKey.CouponsArray(coupons.map { it.build().parameters })
    @JvmField val orderIdValue = AnalyticsKey.OrderId(orderId)

    // True when at least one product is monetized
    private fun getKPM(): Boolean {
        // An empty list gives false; for example, three products with one IsMonetized give true.
        return (products.isNotEmpty() && products.any { it.isMonetized is ProductKPM.IsMonetized })
    }
}
