/*
 * Reports wallet user actions and errors to analytics. Card add selection and both kinds of error
 * go to BehavioralAnalytics as scenarios built inside a sendScenario lambda. Edit card selection
 * is instead recorded as a telemetry event through Telemeter. Within this class, the injected
 * Context serves only to turn a StringResult message into text for error payloads.
 */
package com.taltelin.mobile.wallet.util

import android.content.Context

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.wallet.event.StartNavigateEvent
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

class WalletAnalytics @Inject constructor(
    private val bannerAnalytics: BehavioralAnalytics,
    internal val context: Context,
    private val telemeter: Telemeter
) {

    /**
     * Fire UA analytics for "Add Card Selected" interaction.
     */
    fun fireAddCardSelectedAnalytic() {
        // Logged as a start-navigate scenario on the ConfirmPurchase page, SelectPayment
        // component, with ADD_CARD as the custom usage context and the user staying in the app.
        bannerAnalytics.sendScenario {
            StartNavigateScenario(
                AnalyticsPageName.TaltelinPay.ConfirmPurchase,
                ComponentName.SelectPayment,
                UsageContext.Custom(ADD_CARD),
                StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    /**
     * Fire telemetry analytics for "Edit Card Selected" interaction.
     */
    fun fireEditCardSelectedAnalytic() {
        // Unlike the other methods, this goes to Telemeter rather than BehavioralAnalytics, using
        // a predefined StartNavigateEvent.
        telemeter.record(StartNavigateEvent.EditCardSelected)
    }

    /**
     * Send usage analytics for customer facing error.
     */
    fun sendAnalyticsForCustomerFacingError(
        componentName: ComponentName,
        pageName: AnalyticsPageName,
        message: StringResult,
        errorCategory: AnalyticsObject.ErrorCategory,
        endpoint: String? = null,
        responseCode: String? = null
    ) {
        // The message is resolved with context inside the lambda, so the string lookup happens
        // whenever sendScenario runs the builder. The single error is wrapped in a one-element
        // list, and endpoint and responseCode default to null here.
        bannerAnalytics.sendScenario {
            CustomerFacingServiceErrorScenario(
                componentName,
                pageName,
                listOf(
                    ErrorObject.CustomerFacingError(
                        errorCategory,
                        message.asString(context),
                        endpoint,
                        responseCode
                    )
                )
            )
        }
    }

    /**
     * Fires UA analytics for user error.
     */
    fun sendAnalyticForUserError(
        componentName: ComponentName,
        pageName: AnalyticsPageName,
        message: StringResult,
        errorCategory: AnalyticsObject.ErrorCategory,
        endpoint: String?,
        responseCode: String?
    ) {
        // Same shape as the customer-facing report, but builds a UserConstraintErrorScenario with
        // an ErrorObject.UserConstraint. Here endpoint and responseCode have no defaults and must
        // be passed explicitly, though null is allowed.
        bannerAnalytics.sendScenario {
            UserConstraintErrorScenario(
                componentName,
                pageName,
                listOf(
                    ErrorObject.UserConstraint(
                        errorCategory,
                        message.asString(context),
                        endpoint,
                        responseCode
                    )
                )
            )
        }
    }

    companion object {
        /**
         * The usage context text sent by fireAddCardSelectedAnalytic.
         */
        const val ADD_CARD = "add card"
    }
}
