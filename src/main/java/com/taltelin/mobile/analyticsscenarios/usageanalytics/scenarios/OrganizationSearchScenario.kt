/*
 * Describes a community rewards organization search as an analytics event. The page and enrollment
 * status come from the caller, while the component is fixed. The result count and the term are
 * wrapped into their keys when the object is built.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

/**
 * A search for community rewards organizations: how many were found for the term, and whether
 * the customer is enrolled with one.
 */
data class OrganizationSearchScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val enrollmentStatus: AnalyticsObject.EnrollmentStatus,
    val searchResults: Int,
    val searchTerm: String? = null
) : Scenario {
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField
    val event = EventName.OrganizationSearch
    @JvmField
    val component = ComponentName.CommunityRewardsOrganizations
    /**
     * The count is sent as text, so 12 results become "12", and zero becomes "0" rather than being
     * left out.
     */
    @JvmField
    val results = AnalyticsKey.SearchResults(searchResults.toString())
    /**
     * A missing search term is passed on as null rather than being replaced.
     */
    @JvmField
    val term = AnalyticsKey.SearchTerm(searchTerm)
}
