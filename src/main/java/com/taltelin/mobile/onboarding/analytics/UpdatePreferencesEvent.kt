/*
 * Turns a push notification preference change into a telemetry event. The constructor flag goes
 * into two behavioral analytics facets, an UpdatePreferences record and an
 * UpdatePreferencesScenario. Both name the push notification modal on the account push
 * notification preferences page.
 */
package com.taltelin.mobile.onboarding.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.UpdatePreferences
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdatePreferencesComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdatePreferencesScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

class UpdatePreferencesEvent(
    isPreferenceEnabled: Boolean
) : Event {

    /**
     * The flag reaches each facet in a different shape. UpdatePreferences takes it as the plain
     * pushPreferences Boolean, while the scenario wraps it in an AccountSection.PushPreferences
     * value, so the same true or false ends up in both records.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet {
            UpdatePreferences(
                componentName = UpdatePreferences.ComponentName.PushNotificationModal,
                pageName = AppPageName.AccountPushNotificationPreferences,
                accountSection = UpdatePreferences.AccountSection.PushPreferences,
                dataClassification = UpdatePreferences.DataClassification.HighlyPrivateLinkedPersonalInformation,
                pushPreferences = isPreferenceEnabled
            )
        },
        BehavioralAnalyticsFacet.Scenario {
            UpdatePreferencesScenario(
                pageName = AnalyticsPageName.Account.PushNotificationPreferences,
                componentName = UpdatePreferencesComponent.PushNotificationModal,
                accountSection = AnalyticsObject.AccountSection.PushPreferences(isPreferenceEnabled)
            )
        }
    )
}
