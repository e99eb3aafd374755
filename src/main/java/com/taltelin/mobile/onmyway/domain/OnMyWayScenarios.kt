/*
 * Turns each step of the pickup on-my-way check-in flow, and the screens that lead into it, into
 * analytics records. Every method builds fixed events from constants plus any arguments it gets,
 * and hands them to one of two injected sinks. The Telemeter receives a built scenario or error
 * object. BehavioralAnalytics receives a block that returns the event. The class keeps no state
 * beyond those two sinks, so the methods can be called in any order, and nothing here filters
 * repeated calls.
 */
package com.taltelin.mobile.onmyway.domain

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.scenarios.ChooseOption
import com.taltelin.analytics.scenarios.InitApp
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
import javax.inject.Inject

/** Analytics scenarios, errors and success metrics for the on my way flow */
class OnMyWayScenarios @Inject constructor(
    val telemeter: Telemeter,
    val bannerAnalytics: BehavioralAnalytics
) {

    fun onMyWaySubmit() {
        // Records the submit as an in-app navigation on the on-my-way check-in page through the
        // Telemeter. It shares page, component and exit type with navigateToCheckin, but differs
        // in usage context and in sink.
        telemeter.recordScenario(
            StartNavigateScenario(
                pageName = AnalyticsPageName.OrderHistory.CheckInPickupOnMyWay,
                componentName = ComponentName.PickupCheckIn,
                usageContext = UsageContext.Custom("on my way"),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }

    fun onViewCreated() {
        // Records the on-my-way page opening. onSuccessPageLoad records its page scenario under a
        // different page name.
        telemeter.recordScenario(
            InitAppScenario(
                pageName = AnalyticsPageName.OrderHistory.CheckInPickupOnMyWay
            )
        )
    }

    fun navigateToCheckin() {
        bannerAnalytics.sendScenario {
            StartNavigateScenario(
                pageName = AnalyticsPageName.OrderHistory.CheckInPickupOnMyWay,
                componentName = ComponentName.PickupCheckIn,
                usageContext = UsageContext.Custom("I'm Here"),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    fun navigateToMap(mapURI: String) {
        // This is the only method here whose exit type marks the user as leaving the app. mapURI
        // is passed into that exit type unchanged.
        bannerAnalytics.sendScenario {
            StartNavigateScenario(
                pageName = AnalyticsPageName.OrderHistory.CheckInPickupOnMyWay,
                componentName = ComponentName.PickupCheckIn,
                usageContext = UsageContext.Custom("map"),
                exitAppType = StartNavigateExitApp.IsLeavingApp(mapURI)
            )
        }
    }

    fun onSuccessPageLoad() {
        bannerAnalytics.send({ InitApp(AppPageName.MypurchasesCheckInHere) })

        bannerAnalytics.sendScenario {
            InitAppScenario(
                pageName = AnalyticsPageName.OrderHistory.CheckInPickupParkingSpotImHere
            )
        }
    }

    fun errorOnSubmit(message: String, endpoint: String, code: String) {
        // The response code is parsed with toIntOrNull. For example, "503" is recorded as 503,
        // while a non-numeric code such as "timeout" becomes a null response code instead of
        // throwing.
        telemeter.record(
            CustomerFacingServiceErrorEvent.ServiceError(
                componentName = ComponentName.PickupCheckIn,
                appPageName = AppPageName.MypurchasesCheckInOnMyWay,
                errorDescription = message,
                errorCategory = ErrorCategory.OrderHistory,
                serviceEndpoint = endpoint,
                responseCode = code.toIntOrNull()
            )
        )
    }

    fun submitEta(eta: Int) {
        // The eta is widened from Int to Long, so 15 is sent as 15L with no loss. No range check
        // is made, so zero or negative values pass through.
        bannerAnalytics.send({
            ChooseOption(
                componentName = ChooseOption.ComponentName.ReadyToGo,
                pageName = AppPageName.MypurchasesCheckInOnMyWay,
                onMyWayEta = eta.toLong()
            )
        })
    }

    /** Call when the user elects to navigate from an OrderDetails screen */
    fun navigateFromDetails() {
        // This records under the order-details page and component instead of the check-in page.
        telemeter.recordScenario(
            StartNavigateScenario(
                pageName = AnalyticsPageName.OrderHistory.OrderDetailsWithinPending,
                componentName = ComponentName.OrderDetails,
                usageContext = UsageContext.Custom("be there in 15!"),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }

    /** Call when the user elects to navigate from a pending orders list screen */
    fun navigateFromList(position: Int) {
        // itemIndex is one-based, so list position 0 is recorded as 1 and position 4 as 5. A
        // negative position is not rejected.
        telemeter.recordScenario(
            StartNavigateScenario(
                pageName = AnalyticsPageName.OrderHistory.SingleViewPurchaseHistory,
                componentName = ComponentName.MyPurchases,
                usageContext = UsageContext.Custom("be there in 15!"),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                itemIndex = (position + 1)
            )
        )
    }

    /** Call when the user elects to navigate from the home screen pending order widget */
    fun navigateFromHome() {
        // This uses the same "on my way" usage context as onMyWaySubmit, so the two records differ
        // only in page and component.
        telemeter.recordScenario(
            StartNavigateScenario(
                pageName = AnalyticsPageName.HomePages.Home,
                componentName = ComponentName.PendingOrderWidget,
                usageContext = UsageContext.Custom("on my way"),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }
}
