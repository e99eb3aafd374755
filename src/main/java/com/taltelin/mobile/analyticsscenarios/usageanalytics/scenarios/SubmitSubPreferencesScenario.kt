/*
 * Models one analytics event for submitting substitution preferences: constructor inputs are
 * turned into typed analytics key values when the object is created, and fixed values name the
 * event, component, usage context and schema version. Each product is built and its parameters
 * collected into one array, while the order id is passed through StringUtil.encodeIdString before
 * wrapping.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StringUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

data class SubmitSubPreferencesScenario(
    @JvmField val pageName: AnalyticsPageName,
    val products: List<ProductValueBuilder.SubmitSubPreferencesProduct>,
    val numberOfSubs: Int,
    val orderId: String,
) : Scenario {
    /**
     * Declared in the body, so this and the other derived fields are not part of data class
     * equality, hashing or copy.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField val event = EventName.SubmitSubPreferences
    @JvmField val component = ComponentName.Substitutions
    @JvmField val usage = UsageContext.SubmitSubPreferences
    /**
     * Computed once at construction; an empty products list gives an empty products array.
     */
    @JvmField val productArray = AnalyticsKey.ProductsArray(products.map { it.build().parameters })
    @JvmField val subs = AnalyticsKey.NumberOfSubs(numberOfSubs)
    /**
     * Wraps the encoded form of orderId, not the raw string.
     */
    @JvmField val order = AnalyticsKey.OrderId(StringUtil.encodeIdString(orderId))
}
