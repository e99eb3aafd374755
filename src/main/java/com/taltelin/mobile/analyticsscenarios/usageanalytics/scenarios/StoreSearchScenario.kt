package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Tracks store search and location selection.
 *
 * @property version Specifies the version number of the JSON schema for this scenario.
 * @property event Specifies the name of the type of scenario being tracked.
 * @property component Specifies the component where the action took place.
 * @property usage Represents the property of where search originated.
 * @property myAction Specifies the user's action. We will send the same value as the `/usage` value.
 * @property myLocation Declares whether the user's current location was taken into account for the search.
 *
 * @param pageName {[AnalyticsPageName]} Specifies the page where the scenario occurred.
 * @param componentName {[StoreSearchComponentName]} Specifies the component where the action took place.
 * @param storeSearchTerm {[AnalyticsObject.StoreSearchTerm]} Specifies the search term used to search for stores.
 * @param useMyLocation Declares whether the user's current location was taken into account for the search.
 */
data class StoreSearchScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: StoreSearchComponentName,
    @JvmField val storeSearchTerm: AnalyticsObject.StoreSearchTerm,
    val useMyLocation: Boolean
) : Scenario {
    /**
     * Like the other scenarios, this version is a literal tied to this field set and must change
     * together with it.
     */
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField
    val event = EventName.StoreSearch
    /**
     * Unwrapped here so the emitted component is the plain ComponentName, not the sealed
     * StoreSearchComponentName wrapper.
     */
    @JvmField
    val component = componentName.value
    /**
     * Usage is always StoreSearch whatever page or component started the search; the origin is
     * carried by pageName and component.
     */
    @JvmField
    val usage = UsageContext.StoreSearch
    /**
     * Derived from usage so both keys always send the same value; changing usage changes the
     * action too.
     */
    @JvmField
    val myAction = AnalyticsKey.MyAction(usage.value)
    /**
     * The Boolean is wrapped as given, so false is sent explicitly rather than the key being
     * omitted.
     */
    @JvmField
    val myLocation = AnalyticsKey.UseMyLocation(useMyLocation)
}
