package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Analytics messaging for when the user inits the app
 *
 * @param impressionDetails Impressions reported with the init event.
 * @param violetId Identifier reported with the init event.
 */
data class InitAppScenario(
    @JvmField val pageName: AnalyticsPageName,
    val impressionDetails: List<InitAppImpression>? = null,
    val violetId: String? = null
) : Scenario {

    /**
     * The schema version is fixed per class, not per instance; every InitAppScenario reports
     * "0.3.0".
     */
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.3.0")
    @JvmField
    val event = EventName.InitApp
    @JvmField
    val impressions: AnalyticsKey.Impressions
    @JvmField
    val violetIdValue: AnalyticsKey.VioletId

    init {
        // A null list stays null inside Impressions rather than becoming empty, so callers can
        // tell "none given" from an empty list.
        impressions = AnalyticsKey.Impressions(impressionDetails?.map { it.convertToObject() })
        // A null violetId is still wrapped, so violetIdValue itself is never null.
        violetIdValue = AnalyticsKey.VioletId(violetId)
    }
}
