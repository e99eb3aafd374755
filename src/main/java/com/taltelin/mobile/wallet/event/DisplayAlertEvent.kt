package com.taltelin.mobile.wallet.event

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Sealed so every alert-display analytics event is declared in this file and can be matched
 * exhaustively.
 */
public sealed class DisplayAlertEvent : Event {

    /**
     * Event showing a TaltelinPay feedback survey.
     */
    public data class TaltelinPayFeedbackDisplayed(
        private val message: String
    ): DisplayAlertEvent() {
        /**
         * Both facets carry the raw message text, so the scenario facet and the DisplayAlert
         * schema record the same alert string.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                DisplayAlertScenario(
                    componentName = ComponentName.TaltelinPaySurvey,
                    pageName = AnalyticsPageName.TaltelinPay.QR,
                    alertMessage = DisplayAlertMessage.Message(message),
                    alertType = AnalyticsObject.AlertType.TaltelinPay,
                )
            },
            BehavioralAnalyticsFacet{
                // The component name here is TaltelinPay while the scenario facet uses
                // TaltelinPaySurvey, because each facet draws on its own set of values.
                DisplayAlert(
                    alertMessage = message,
                    alertType = DisplayAlert.AlertType.TaltelinPay,
                    componentName = DisplayAlert.ComponentName.TaltelinPay,
                    pageName = AppPageName.KrogerpayQrCode
                )
            }
        )
    }

    /**
     * Event showing a modal to verify phone number via two factor authentication.
     */
    public data class TwoFactorModalDisplayed(
        private val message: String,
        private val pageName: AnalyticsPageName
    ): DisplayAlertEvent() {
        /**
         * The caller picks the page for the scenario facet, but the DisplayAlert facet can only
         * take the AppPageName values mapped below.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                DisplayAlertScenario(
                    componentName = ComponentName.VerifyPhoneModal,
                    pageName = pageName,
                    alertMessage = DisplayAlertMessage.Message(message),
                    alertType = AnalyticsObject.AlertType.Account,
                )
            },
            BehavioralAnalyticsFacet{
                // Only Home and the TaltelinPay QR page are mapped, and any other page name falls
                // back to Home, so a new calling page is reported as Home until it gets its own
                // branch.
                val pageNameValue =
                    if (pageName == AnalyticsPageName.HomePages.Home) AppPageName.Home
                    else if (pageName == AnalyticsPageName.TaltelinPay.QR) AppPageName.KrogerpayQrCode
                    else AppPageName.Home

                DisplayAlert(
                    alertMessage = message,
                    alertType = DisplayAlert.AlertType.Account,
                    componentName = DisplayAlert.ComponentName.VerifyPhoneModal,
                    pageName = pageNameValue
                )
            }
        )
    }
}
