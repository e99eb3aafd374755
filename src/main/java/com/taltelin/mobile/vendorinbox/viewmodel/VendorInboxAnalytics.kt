package com.taltelin.mobile.vendorinbox.viewmodel

import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import com.taltelin.telemetry.recordScenarioData

import javax.inject.Inject

/**
 * Records analytics for the seller messaging screen within refund review through the injected
 * telemeter.
 */
class VendorInboxAnalytics @Inject constructor(
    val telemeter: Telemeter
) {
    companion object {
        /**
         * These strings are the usage contexts for both event shapes; changing one changes what
         * both scenario data and scenario report for that button.
         */
        const val sendMessageUsageContext = "send message"
        const val downloadUsageContext = "download return label"
    }

    fun trackNetworkFailure(
        description: String,
        endpoint: String,
        code: String
    ) {
        telemeter.record(
            event = CustomerFacingServiceErrorEvent.ServiceError(
                component = ComponentName.SellerMessaging,
                page = AppPageName.RefundSellerMessaging,
                errorMessage = description,
                category = ErrorCategory.Exchange,
                endpoint = endpoint,
                webCode = code.toIntOrNull()
            )
        )
    }

    fun pageLoad() {
        // Each event is recorded twice, once through the AppPageName scenario data and once
        // through the AnalyticsPageName scenario, so both reporting paths see the same page load.
        telemeter.recordScenarioData(InitApp(page = AppPageName.RefundSellerMessaging))
        telemeter.recordScenario(
            scenario = InitAppScenario(
                page = AnalyticsPageName.Exchange.SellerMessagingWithinRefundReview
            )
        )
    }

    /**
     * Logs the send tap on the seller messaging page; the user stays in the app, so the exit flag
     * is IsNotLeavingApp.
     */
    fun sendButtonClicked() {
        telemeter.recordScenarioData(
            StartNavigate(
                component = ComponentName.SellerMessaging.value,
                page = AppPageName.RefundSellerMessaging,
                errorOrButtonClick = sendMessageUsageContext
            )
        )
        telemeter.recordScenario(
            scenario = StartNavigateScenario(
                page = AnalyticsPageName.Exchange.SellerMessagingWithinRefundReview,
                component = ComponentName.SellerMessaging,
                usageContext = UsageContext.Custom(sendMessageUsageContext),
                exitsApp = StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }

    /**
     * Mirrors sendButtonClicked with the download context; keep the two in step when either
     * changes.
     */
    fun downloadClicked() {
        telemeter.recordScenarioData(
            StartNavigate(
                component = ComponentName.SellerMessaging.value,
                page = AppPageName.RefundSellerMessaging,
                errorOrButtonClick = downloadUsageContext
            )
        )
        telemeter.recordScenario(
            scenario = StartNavigateScenario(
                page = AnalyticsPageName.Exchange.SellerMessagingWithinRefundReview,
                component = ComponentName.SellerMessaging,
                usageContext = UsageContext.Custom(downloadUsageContext),
                exitsApp = StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }
}
