/*
 * Records telemetry for the seller messaging screen inside refund review. It records a service
 * error event for failed network calls. It also writes paired records for page load and for taps
 * on send and download. Every method writes through the one injected Telemeter and holds no state
 * of its own, so calls may come in any order. Each load or tap is recorded twice: first as a raw
 * item keyed by AppPageName, then as a scenario keyed by AnalyticsPageName, both naming the seller
 * messaging component.
 */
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

class VendorInboxAnalytics @Inject constructor(
    val telemeter: Telemeter
) {
    companion object {
        /**
         * Usage contexts are passed as plain strings to the raw StartNavigate item and wrapped in
         * UsageContext.Custom for the scenario, so both records of one tap carry the same text.
         */
        const val sendMessageUsageContext = "send message"
        const val downloadUsageContext = "download return label"
    }

    fun trackNetworkFailure(
        description: String,
        endpoint: String,
        code: String
    ) {
        // The response code comes in as a String; toIntOrNull turns "503" into 503 but "timeout"
        // into null, so the error is still recorded, only without a code.
        telemeter.record(
            event = CustomerFacingServiceErrorEvent.ServiceError(
                componentName = ComponentName.SellerMessaging,
                appPageName = AppPageName.RefundSellerMessaging,
                errorDescription = description,
                errorCategory = ErrorCategory.Exchange,
                serviceEndpoint = endpoint,
                responseCode = code.toIntOrNull()
            )
        )
    }

    fun pageLoad() {
        // The page load first records InitApp data for the page, then the matching
        // InitAppScenario.
        telemeter.recordScenarioData(InitApp(pageName = AppPageName.RefundSellerMessaging))
        telemeter.recordScenario(
            scenario = InitAppScenario(
                pageName = AnalyticsPageName.Exchange.SellerMessagingWithinRefundReview
            )
        )
    }

    /**
     * The send tap is recorded as navigation that stays inside the app.
     */
    fun sendButtonClicked() {
        telemeter.recordScenarioData(
            StartNavigate(
                componentName = ComponentName.SellerMessaging.value,
                pageName = AppPageName.RefundSellerMessaging,
                usageContext = sendMessageUsageContext
            )
        )
        telemeter.recordScenario(
            scenario = StartNavigateScenario(
                pageName = AnalyticsPageName.Exchange.SellerMessagingWithinRefundReview,
                componentName = ComponentName.SellerMessaging,
                usageContext = UsageContext.Custom(sendMessageUsageContext),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }

    /**
     * Differs from the send tap only in its usage context; it is also marked as not leaving the
     * app.
     */
    fun downloadClicked() {
        telemeter.recordScenarioData(
            StartNavigate(
                componentName = ComponentName.SellerMessaging.value,
                pageName = AppPageName.RefundSellerMessaging,
                usageContext = downloadUsageContext
            )
        )
        telemeter.recordScenario(
            scenario = StartNavigateScenario(
                pageName = AnalyticsPageName.Exchange.SellerMessagingWithinRefundReview,
                componentName = ComponentName.SellerMessaging,
                usageContext = UsageContext.Custom(downloadUsageContext),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }
}
