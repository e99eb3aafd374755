/*
 * Defines the analytics scenario for auto-refill enrollment. The caller supplies only the page
 * name and the profile section string. The version, event, usage context and component are
 * constants, and @JvmField exposes each of them to Java as a plain field.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class AutoRefillEnrollScenario(
    @JvmField val pageName: AnalyticsPageName,
    val profileSection: String
) : Scenario {
    /**
     * Only the constructor properties take part in this data class's equals, hashCode, toString
     * and copy, so the body fields never affect equality.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val eventName = EventName.AutoRefillEnroll
    @JvmField val usageContext = UsageContext.AutoRefillEnroll
    @JvmField val componentName = ComponentName.PatientProfile

    /**
     * Wraps the section string in its analytics key once, at construction.
     */
    @JvmField val profileSectionValue = AnalyticsKey.ProfileSection(profileSection)
}
