package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Tracks the start of navigation to external locations.
 *
 * @property version Specifies the version number of the JSON schema for this scenario.
 * @property event Specifies the name of the type of scenario being tracked.
 * @property action Specifies the name of the action being performed.
 * @property destination Represents a stringified and parameterized destination URL.
 * @property index Places a quantified number to represent the position of an object in a list.
 *
 * @param pageName {[AnalyticsPageName]} Specifies the page where the scenario occurred.
 * @param componentName {[ComponentName]} Specifies the component where the action took place.
 * @param usageContext Represents the [UsageContext] property of where navigation originated.
 * @param exitAppType {[StartNavigateExitApp]} Determines if an external app session was initiated.
 * @param itemIndex Places a quantified number to represent the position of the current page ***within a carousel***.
 * @param myAction Describes an alternate more specific action than the [ComponentName].
 */
data class StartNavigateScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val componentName: ComponentName,
    @JvmField val usageContext: UsageContext,
    val exitAppType: StartNavigateExitApp,
    val itemIndex: Int? = null,
    val myAction: UsageContext? = null
) : Scenario{
    /**
     * The schema version is fixed per scenario rather than passed in, so a change to the fields
     * sent for this event needs this literal updated with it.
     */
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.5.6")
    @JvmField
    val event = EventName.StartNavigate
    /**
     * A null itemIndex still yields an Index key, wrapping null, so the key exists even when the
     * navigation did not come from a list.
     */
    @JvmField
    val index = AnalyticsKey.Index(itemIndex)
    /**
     * Only the value of myAction is kept; when myAction is null the MyAction key wraps null
     * instead of falling back to usageContext.
     */
    @JvmField
    val action: AnalyticsKey.MyAction = AnalyticsKey.MyAction(myAction?.value)
    /**
     * A destination is recorded only for IsLeavingApp; every other exit type produces a
     * Destination wrapping null.
     */
    @JvmField
    val destination: AnalyticsKey.Destination = AnalyticsKey.Destination(
        (exitAppType as? StartNavigateExitApp.IsLeavingApp)?.destination)
}
