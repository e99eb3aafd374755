/*
 * Holds one form-field abandonment report: the caller gives page, component, field and form names,
 * and every instance adds the same schema version, event and usage context, with componentName
 * taken from component and myAction built from usage. Only the four constructor parameters take
 * part in the generated equals, hashCode, toString and copy.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * A Scenario that represents Form Field Abandonment
 */
public data class FormFieldAbandonmentScenario(
    @JvmField public val pageName: AnalyticsPageName,
    public val component: FormFieldAbandonmentComponent,
    @JvmField public val formFieldName: AnalyticsObject.FormFieldName,
    @JvmField public val formName: AnalyticsObject.FormName
) : Scenario {

    /**
     * The schema [version] of the scenario.
     */
    @JvmField
    public val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField
    public val event: EventName.FormFieldAbandonment = EventName.FormFieldAbandonment
    /**
     * Recomputed on copy, so it always matches the current component.
     */
    @JvmField
    public val componentName: ComponentName = component.value
    @JvmField
    public val usage: UsageContext.FormFieldAbandonment = UsageContext.FormFieldAbandonment
    /**
     * Must stay below usage, because properties initialize in declaration order and moving it up
     * would read usage before it is set.
     */
    @JvmField
    public val myAction: AnalyticsKey.MyAction = AnalyticsKey.MyAction(usage.value)
}
