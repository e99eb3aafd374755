/*
 * Describes one enroll analytics event as a data class whose properties derive analytics keys from
 * the constructor arguments when it is built. The schema version, event name and usage context are
 * constants, while the index and enrollment status come only from a CommunityRewards component.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

data class EnrollScenario(
    val componentName: EnrollComponent,
    @JvmField val pageName: AnalyticsPageName,
    val searchResults: Int? = null,
    val searchTerm: String? = null,
    val filterChoice: String? = null
) : Scenario {
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.1")
    @JvmField
    val event = EventName.Enroll
    @JvmField
    val component = componentName.value
    @JvmField
    val usage = UsageContext.Enroll
    /**
     * For AutoRefill this is null itself, not an Index that wraps null.
     */
    @JvmField
    val index = if (componentName is EnrollComponent.CommunityRewards) { AnalyticsKey.Index(componentName.itemIndex) } else null
    @JvmField
    val filter = AnalyticsKey.FilterChoice(filterChoice)
    /**
     * A missing count stays null inside the key rather than becoming text, so 3 becomes "3" and
     * null stays null.
     */
    @JvmField
    val results = AnalyticsKey.SearchResults(searchResults?.toString())
    @JvmField
    val term = AnalyticsKey.SearchTerm(searchTerm)
    @JvmField
    val enrollmentStatus = if(componentName is EnrollComponent.CommunityRewards) {componentName.enrollmentStatus} else null
}
