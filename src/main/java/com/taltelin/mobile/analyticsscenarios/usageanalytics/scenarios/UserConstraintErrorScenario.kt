/*
 * Builds the analytics payload for user constraint errors. The version, event and usage context
 * are fixed, while the page and component come from the caller. The action key is derived from the
 * usage context's value, and each error's parameters are collected, in list order, into a single
 * Errors key.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * User Constraint Error Scenario
 */
data class UserConstraintErrorScenario(
    @JvmField val componentName: ComponentName,
    @JvmField val pageName: AnalyticsPageName,
    val errors: List<ErrorObject.UserConstraint>
) : Scenario {

    @JvmField val version = AnalyticsKey.SchemaVersion(value = "0.2.1")
    @JvmField val event = EventName.ErrorsUserConstraint
    @JvmField val usage = UsageContext.UserConstraintError
    /**
     * Built from usage.value, so the action key always matches the usage context.
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
    /**
     * An empty errors list still produces an Errors key, holding an empty list.
     */
    @JvmField val errorArray = AnalyticsKey.Errors(errors.map { it.parameters })
}
