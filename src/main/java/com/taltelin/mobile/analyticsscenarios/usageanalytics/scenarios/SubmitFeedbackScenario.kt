/*
 * Describes one analytics event for submitted feedback. The caller gives the page, the products,
 * the feedback text and one of the allowed components. Products and feedback become payload keys
 * when the object is built, and the event, usage and schema version are fixed. Data class equality
 * compares only the four constructor values.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build
import kotlin.jvm.JvmField

data class SubmitFeedbackScenario(
    @JvmField
    val pageName: AnalyticsPageName,
    val product: List<ProductValueBuilder.SubmitFeedbackProduct>,
    val feedback: AnalyticsObject.Feedback,
    val componentName: SubmitFeedbackComponentName
) : Scenario {
    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.2")

    @JvmField
    val event: EventName.SubmitFeedback = EventName.SubmitFeedback

    @JvmField
    val component: ComponentName = componentName.value

    @JvmField
    val usage: UsageContext.SubmitFeedback = UsageContext.SubmitFeedback

    /**
     * Each product is built in turn and its parameters are kept, in list order. An empty product
     * list gives an empty array. Because this happens in the initializer, any failure in build
     * stops the scenario from being created.
     */
    @JvmField
    val productArray: AnalyticsKey.ProductsArray = AnalyticsKey.ProductsArray(product.map { it.build().parameters })

    /**
     * This copies out the raw string of the feedback object, so the payload holds text rather than
     * the wrapper.
     */
    @JvmField
    val feedbackValue: AnalyticsKey.ToolValueStringValue = AnalyticsKey.ToolValueStringValue(feedback.value)
}
