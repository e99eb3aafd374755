package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

/**
 * This class represents the Usage Analytics scenario published with a version of the schema 0.2.1.
 * A scenario is a set of keys with values that form the payload for an analytics request.
 *
 * @param pageName the name of the page sending this scenario
 * @param component The component that the event occurred on or in.
 * @param products: The product objects involved in this scenario
 * @param basketId the id of the basket
 * @param falloutCount the number of items that fell out
 * @param initialNumberOfItems the number of items before the update
 * @param finalNumberOfItems the number of items after the update
 */
data class UpdateItemAvailabilityScenario(
    @JvmField val pageName: AnalyticsPageName,

    val component: UpdateItemAvailabilityComponent,

    val products: List<ProductValueBuilder.UpdateItemAvailabilityProduct>,
    val basketId: String,
    val falloutCount: Int,
    val initialNumberOfItems: Int,
    val finalNumberOfItems: Int
) : Scenario {

    /**
     * Fixed at 0.2.1 for every instance; the keys below make up that schema's payload.
     */
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.2.1")

    /**
     * Unwraps the sealed wrapper, so only the three allowed component names can reach the payload.
     */
    @JvmField
    val componentName = component.component

    @JvmField
    val event = EventName.UpdateItemAvailability

    @JvmField
    val usage = UsageContext.UpdateItemAvailability

    @JvmField
    val myAction = AnalyticsKey.MyAction(usage.value)

    /**
     * Each product is built once here at construction; an empty list sends an empty array, and
     * later changes to a product are not reflected.
     */
    @JvmField
    val productArray = AnalyticsKey.ProductsArray(products.map { it.build().parameters })

    @JvmField
    val basket = AnalyticsKey.BasketId(basketId)

    /**
     * The counts are passed through as given; nothing checks that they are non-negative or that
     * the initial count minus the fallout equals the final count.
     */
    @JvmField
    val fallout = AnalyticsKey.FalloutCount(falloutCount)

    @JvmField
    val initalItems = AnalyticsKey.InitialNumberOfItems(initialNumberOfItems)

    @JvmField
    val finalItems = AnalyticsKey.FinalNumberOfItems(finalNumberOfItems)
}
