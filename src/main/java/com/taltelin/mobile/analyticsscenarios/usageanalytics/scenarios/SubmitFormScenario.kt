/*
 * Describes one analytics event for a submitted form. It records the page, the component and the
 * reason for the comment, and adds a fixed event, usage context and schema version.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import kotlin.jvm.JvmField

/**
 * Unlike the DOB and feedback scenarios, this takes any ComponentName directly. No sealed subset
 * limits which components are accepted.
 */
data class SubmitFormScenario(
    @JvmField
    val pageName: AnalyticsPageName,
    @JvmField
    val componentName: ComponentName,
    @JvmField
    val reasonForComment: AnalyticsObject.ReasonForComment
) : Scenario {
    /**
     * This schema version differs from the one used by the DOB and feedback scenarios.
     */
    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.0")

    @JvmField
    val event: EventName.SubmitForm = EventName.SubmitForm

    @JvmField
    val usageContext: UsageContext.SubmitForm = UsageContext.SubmitForm
}
