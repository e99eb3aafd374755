/*
 * Defines the telemetry events for alerts. Each event exposes a `facets` list with two entries: a
 * `BehavioralAnalyticsFacet` built from `com.taltelin.analytics` scenario types, and a
 * `BehavioralAnalyticsFacet.Scenario` built from the `usageanalytics` scenario types. The two
 * extension functions translate an `AlertType` into the component-name type each of those paths
 * expects.
 */
package com.taltelin.mobile.alerts.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.alerts.data.AlertType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class AlertEvent : Event {

    /**
     * Gives the `ComponentName` used by the `Scenario` facets. Any `AlertType` other than `Info`,
     * `Warning` or `Error` falls to `BlueFlashBar`, the same as `Info`.
     */
    fun AlertType.toLegacyComponentName(): ComponentName = when (this) {
        AlertType.Info -> ComponentName.BlueFlashBar
        AlertType.Warning -> ComponentName.YellowFlashBar
        AlertType.Error -> ComponentName.RedFlashBar
        else -> ComponentName.BlueFlashBar
    }

    /**
     * Mirrors `toLegacyComponentName` for the `DisplayAlert.ComponentName` type. Both mappings
     * must change together, or the two facets of one event will report different colours.
     */
    fun AlertType.toComponentName(): DisplayAlert.ComponentName = when (this) {
        AlertType.Info -> DisplayAlert.ComponentName.BlueFlashBar
        AlertType.Warning -> DisplayAlert.ComponentName.YellowFlashBar
        AlertType.Error -> DisplayAlert.ComponentName.RedFlashBar
        else -> DisplayAlert.ComponentName.BlueFlashBar
    }

    /**
     * A singleton with no parameters, so every emission reports the `AlertDetails` page on both
     * paths.
     */
    object InitAppEvent : AlertEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet { InitApp(AppPageName.AlertDetails) },
            BehavioralAnalyticsFacet.Scenario {
                InitAppScenario(AnalyticsPageName.AppPageName.AlertDetails)
            }
        )
    }

    data class StartNavigateEvent(
        val pageName: AppPageName,
        val alertType: AlertType,
        val alertLinkText: String
    ) : AlertEvent() {
        /**
         * The list is built once per instance, so both facets capture the same page, type and link
         * text.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // This facet takes the component name's `value`, while `DisplayAlert` below takes
                // the enum itself.
                StartNavigate(
                    alertType.toComponentName().value,
                    pageName,
                    alertLinkText
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The link text is wrapped as a custom usage context, and the exit flag is fixed,
                // so this event never reports leaving the app.
                StartNavigateScenario(
                    pageName.analyticsPageName,
                    alertType.toLegacyComponentName(),
                    UsageContext.Custom(alertLinkText),
                    StartNavigateExitApp.IsNotLeavingApp
                )
            }
        )
    }

    data class DisplayAlertEvent(
        val pageName: AppPageName,
        val alertType: AlertType,
        val alertText: String
    ) : AlertEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // The alert kind is always `Announcement`; the `alertType` only chooses the
                // flash-bar colour.
                DisplayAlert(
                    alertText,
                    DisplayAlert.AlertType.Announcement,
                    alertType.toComponentName(),
                    pageName
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // Argument order differs from DisplayAlert: component first, then page, then
                // alertText.
                DisplayAlertScenario(
                    alertType.toLegacyComponentName(),
                    pageName.analyticsPageName,
                    DisplayAlertMessage.Message(alertText),
                    AnalyticsObject.AlertType.Announcement
                )
            }
        )
    }
}
