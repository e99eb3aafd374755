package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Scenario for startLifecycle.
 * @param pageName type: AnalyticsPageName
 * @param dayOfWeek Day of week.
 * @param daysSinceFirstUse How many days since first time launching app.
 * @param daysSinceLastUpgrade How many days since the last time app was upgraded.
 * @param daysSinceLastUse How many days since last time launching app.
 * @param hourOfDay Current hour of day in time.
 * @param installDate What day app was installed.
 * @param internalAction For analytics tracking. Denotes what triggered lifecycle. Defaults to Lifecycle.
 * @param launchesSinceUpgrade How many times the app has been launched since last being upgraded.
 * @param numberOfLaunches How many times the app has been launched.
 * @param prevSessionLength Duration of previous session.
 * @param lifeCycleEvents Lifecycle event; reported as the matching crash, install, launch or upgrade key.
 * @param campaignID Campaign ID, if any.
 */
data class StartLifecycleScenario(@JvmField val pageName: AnalyticsPageName, val dayOfWeek: Int, val daysSinceFirstUse: Int, val daysSinceLastUpgrade: Int,
                             val daysSinceLastUse: Int, val hourOfDay: Int, val installDate: String, val internalAction: StartLifeCycleInternalAction = StartLifeCycleInternalAction.Lifecycle,
                             val launchesSinceUpgrade: Int, val numberOfLaunches: Int, val prevSessionLength: Int, val lifeCycleEvents: StartLifecycleEvents, val campaignID: String? = null): Scenario {
        /**
         * Fixed schema version sent with every startLifecycle scenario, whatever the constructor
         * arguments.
         */
        @JvmField val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.2.0")
        @JvmField val event = EventName.StartLifeLifecycle
        /**
         * The action text comes from UsageContext.StartLifecycle, not from pageName or
         * internalAction.
         */
        @JvmField val action: AnalyticsKey.MyAction = AnalyticsKey.MyAction(UsageContext.StartLifecycle.value)
        /**
         * Built even when campaignID is null, so the key is always present and carries the
         * nullable value as given.
         */
        @JvmField val campaignIdField: AnalyticsKey.CampaignID = AnalyticsKey.CampaignID(campaignID)
        /**
         * The numeric inputs are wrapped as passed, with no range check here, so an hourOfDay of
         * 25 or a negative day count reaches the key unchanged.
         */
        @JvmField val dayOfWeekField: AnalyticsKey.DayOfWeek = AnalyticsKey.DayOfWeek(dayOfWeek)
        @JvmField val daysSinceFirstUseField: AnalyticsKey.DaysSinceFirstUse = AnalyticsKey.DaysSinceFirstUse(daysSinceFirstUse)
        @JvmField val daysSinceLastUpgradeField: AnalyticsKey.DaysSinceLastUpgrade = AnalyticsKey.DaysSinceLastUpgrade(daysSinceLastUpgrade)
        @JvmField val daysSinceLastUseField: AnalyticsKey.DaysSinceLastUse = AnalyticsKey.DaysSinceLastUse(daysSinceLastUse)
        @JvmField val hourOfDayField: AnalyticsKey.HourOfDay = AnalyticsKey.HourOfDay(hourOfDay)
        @JvmField val installDateField: AnalyticsKey.InstallDate = AnalyticsKey.InstallDate(installDate)
        /**
         * Reports the enum's value rather than the enum itself; with the default argument this is
         * Lifecycle's value.
         */
        @JvmField val internalActionField: AnalyticsKey.InternalAction = AnalyticsKey.InternalAction(internalAction.value)
        @JvmField val launchesSinceUpgradeField: AnalyticsKey.LaunchesSinceUpgrade = AnalyticsKey.LaunchesSinceUpgrade(launchesSinceUpgrade)
        @JvmField val numberOfLaunchesField: AnalyticsKey.NumberOfLaunches = AnalyticsKey.NumberOfLaunches(numberOfLaunches)
        @JvmField val prevSessionLengthField: AnalyticsKey.PrevSessionLength = AnalyticsKey.PrevSessionLength(prevSessionLength)
        /**
         * Only one of the crash, install, launch or upgrade keys is built per scenario, picked by
         * the subtype of lifeCycleEvents. The when is exhaustive over the sealed type, so adding a
         * new subtype fails to compile here until it is mapped.
         */
        @JvmField val lifeCycleEventField: AnalyticsKey = when(lifeCycleEvents){
            is StartLifecycleEvents.CrashEvent ->  AnalyticsKey.CrashEvent(lifeCycleEvents.value)
            is StartLifecycleEvents.InstallEvent -> AnalyticsKey.InstallEvent(lifeCycleEvents.value)
            is StartLifecycleEvents.LaunchEvent -> AnalyticsKey.LaunchEvent(lifeCycleEvents.value)
            is StartLifecycleEvents.UpgradeEvent -> AnalyticsKey.UpgradeEvent(lifeCycleEvents.value)
    }



}
