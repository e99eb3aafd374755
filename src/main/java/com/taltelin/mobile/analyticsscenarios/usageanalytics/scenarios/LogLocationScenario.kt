/*
 * Holds the fields of one location-logging analytics event. The caller supplies the page, the
 * component, an optional opt-in and the coordinates as strings. The other keys are fixed values
 * built when the object is constructed.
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

data class LogLocationScenario(
        @JvmField val pageName: AnalyticsPageName,
        @JvmField val componentName: ComponentName,
        @JvmField val locationOptIn: AnalyticsObject.LocationOptIn? = null,
        val latitude: String,
        val longitude: String): Scenario {
    /**
     * Same for every instance. Properties in the class body are left out of the data-class
     * `equals`, `hashCode` and `copy`, so only the constructor parameters decide equality.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.1")
    @JvmField val event = EventName.LogLocation
    @JvmField val usage = UsageContext.LogLocation
    @JvmField val location = AnalyticsKey.MyLocation("current location")
    /**
     * Wrapped once at construction, so `lat` and `long` keep the strings given then. They are
     * passed through without parsing or range checks.
     */
    @JvmField val lat = AnalyticsKey.Latitude(latitude)
    @JvmField val long = AnalyticsKey.Longitude(longitude)
}
