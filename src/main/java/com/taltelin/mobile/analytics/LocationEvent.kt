/*
 * Models a location-logging telemetry event that reports one location reading through two
 * behavioral-analytics facets. One facet builds a LogLocation record, and the other builds the
 * legacy LogLocationScenario. The extension functions translate the newer component and opt-in
 * values into their legacy equivalents for that second facet.
 */
package com.taltelin.mobile.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.LogLocation
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LogLocationScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class LocationEvent : Event {
    data class LogLocationEvent(
        val pageName: AppPageName,
        val componentName: LogLocation.ComponentName,
        val locationOptIn: LogLocation.LocationOptIn? = null,
        val latitude: Double,
        val longitude: Double
    ) : LocationEvent() {

        /**
         * The facet list is created when the event is constructed, and each facet receives a
         * lambda that builds its payload from this event's properties.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // Coordinates stay as Doubles here and are tagged
                // HighlyPrivateLinkedPersonalInformation.
                LogLocation(
                    componentName,
                    pageName,
                    locationOptIn,
                    latitude,
                    longitude,
                    LogLocation.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The legacy scenario takes coordinates as strings through Double.toString, so
                // 39.1 becomes "39.1". A null opt-in stays null and is never mapped.
                LogLocationScenario(
                    pageName = pageName.analyticsPageName,
                    componentName = componentName.toLegacyComponentName(),
                    locationOptIn = locationOptIn?.toLegacyLocationOptIn(),
                    latitude = latitude.toString(),
                    longitude = longitude.toString()
                )
            }
        )
    }

    /**
     * Maps a telemetry component name to its legacy analytics counterpart.
     */
    internal fun LogLocation.ComponentName.toLegacyComponentName(): ComponentName = when (this) {
        // The when has no else branch, so any new LogLocation component breaks compilation until a
        // mapping is added here.
        LogLocation.ComponentName.AppLaunch -> ComponentName.AppLaunch
        LogLocation.ComponentName.AppReopen -> ComponentName.AppReopen
        LogLocation.ComponentName.LocationServicesModal -> ComponentName.LocationServicesModal
        LogLocation.ComponentName.Stores -> ComponentName.Stores
        // The legacy constant is spelled ClicklistStoreLocator, with a capital L in Locator.
        LogLocation.ComponentName.ClicklistStorelocator -> ComponentName.ClicklistStoreLocator
        LogLocation.ComponentName.CreateAccount -> ComponentName.CreateAccount
    }

    /**
     * Maps a telemetry location opt-in state to its legacy analytics counterpart.
     */
    internal fun LogLocation.LocationOptIn.toLegacyLocationOptIn(): AnalyticsObject.LocationOptIn = when (this) {
        // The when is exhaustive, so both opt-in states must keep a legacy counterpart.
        LogLocation.LocationOptIn.Initial -> AnalyticsObject.LocationOptIn.Initial
        LogLocation.LocationOptIn.Final -> AnalyticsObject.LocationOptIn.Final
    }
}
