/*
 * Turns fuel-payment screen events into analytics calls. Most methods build an InitAppScenario
 * when a screen is shown, or a StartNavigateScenario when the user acts, and pass it to
 * BehavioralAnalytics.sendScenario inside a lambda. Survey answers and customer-facing service
 * errors go to Telemeter.record instead. Boolean flags become fixed usage-context strings from the
 * companion constants, and fireCompleteFlowEvent turns pump ids and cent amounts into the
 * completed-flow component. The class holds no state beyond the two injected sinks, so its methods
 * can be called in any order.
 */
package com.taltelin.mobile.krogerpay.fuelpay.util

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.mobile.krogerpay.fuelpay.event.TakeSurveyEvent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Fire Pay at the Pump related analytics
 */
class FuelPayAnalytics @Inject constructor(
    private val bannerAnalytics: BehavioralAnalytics,
    private val telemeter: Telemeter
) {
    /**
     * These strings are the exact usage-context text reported, so editing one changes the value
     * seen in analytics, not just a label in code.
     */
    companion object {
        private const val MANUAL_PUMP_SELECTION = "manual pump selection"
        private const val NFC_PUMP_SELECTION = "nfc pump selection"
        private const val PAY_AT_STORE = "pay at the register"
        private const val PAY_AT_PUMP = "pay at the pump"
        private const val FILL_UP = "fill up"
        private const val CLOSE = "close"
    }

    fun fireFuelPayEntryInit() {
        // The scenario is built inside the lambda handed to sendScenario rather than passed as a
        // finished object.
        bannerAnalytics.sendScenario {
            InitAppScenario(
                AnalyticsPageName.TaltelinPay.ChooseHowToPay
            )
        }
    }

    fun firePayAtEvent(payAtStore: Boolean) {
        // true reports "pay at the register", false reports "pay at the pump"; there is no third
        // outcome.
        val usageContext = if (payAtStore) PAY_AT_STORE else PAY_AT_PUMP
        bannerAnalytics.sendScenario {
            StartNavigateScenario(
                pageName = AnalyticsPageName.TaltelinPay.ChooseHowToPay,
                componentName = ComponentName.TaltelinPay,
                usageContext = UsageContext.Custom(usageContext),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    fun firePumpSelectionInit() {
        bannerAnalytics.sendScenario {
            InitAppScenario(
                AnalyticsPageName.TaltelinPay.FuelSelectPump
            )
        }
    }

    fun firePumpSelectionEvent(nfcSelection: Boolean) {
        // Chooses between two values: true (pump picked over NFC) reports "nfc pump selection",
        // anything else "manual pump selection".
        val usageContext = if (nfcSelection) NFC_PUMP_SELECTION else MANUAL_PUMP_SELECTION
        bannerAnalytics.sendScenario {
            StartNavigateScenario(
                componentName = ComponentName.TaltelinPayFuel,
                usageContext = UsageContext.Custom(usageContext),
                pageName = AnalyticsPageName.TaltelinPay.FuelSelectPump,
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    fun fireConfirmPurchaseInit() {
        bannerAnalytics.sendScenario {
            InitAppScenario(
                AnalyticsPageName.TaltelinPay.ConfirmPurchase
            )
        }
    }

    /**
     * The caller's usageContext string is wrapped unchanged, and itemIndex stays null unless a
     * caller passes a position.
     */
    fun fireConfirmPurchaseNavigateEvent(usageContext: String, itemIndex: Int? = null) {
        bannerAnalytics.sendScenario {
            StartNavigateScenario(
                componentName = ComponentName.TaltelinPayFuel,
                usageContext = UsageContext.Custom(usageContext),
                pageName = AnalyticsPageName.TaltelinPay.ConfirmPurchase,
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                itemIndex = itemIndex
            )
        }
    }

    fun fireCompleteFlowEvent(
        initPumpId: String,
        authPumpId: String,
        enteredViaNfc: Boolean,
        defaultFuelAmount: String?,
        authFuelAmount: String?,
        defaultDiscount: Int?,
        authDiscount: Int?,
        maxDiscount: Int?
    ) {
        // Pump ids must be integer text: "07" becomes 7, while "A3" throws NumberFormatException
        // here, before any scenario is sent. A null fuel amount is reported as "fill up", and each
        // discount is scaled from cents by convertToDollars.
        val component = CompleteFlowComponent.TaltelinPayFuel(
            initPumpNo = initPumpId.toInt(),
            authPumpNo = authPumpId.toInt(),
            dfltDiscPerGal = convertToDollars(defaultDiscount),
            minDiscPerGal = convertToDollars(defaultDiscount),
            maxDiscPerGal = convertToDollars(maxDiscount),
            authDiscPerGal = convertToDollars(authDiscount),
            dfltFuelAmt = defaultFuelAmount ?: FILL_UP,
            authFuelAmt = authFuelAmount ?: FILL_UP,
            pumpSelectMethod = if (enteredViaNfc) {
                // Chosen when enteredViaNfc is true; every other call is recorded as Manual.
                AnalyticsObject.PumpSelectMethod.Nfc
            } else {
                AnalyticsObject.PumpSelectMethod.Manual
            }
        )

        bannerAnalytics.sendScenario {
            // The completed flow is always attributed to the ConfirmPurchase page, whichever
            // screen calls this.
            CompleteFlowScenario(AnalyticsPageName.TaltelinPay.ConfirmPurchase, component)
        }
    }

    fun fireTakeSurvey(positive: Boolean) {
        // Survey answers bypass bannerAnalytics and are recorded through the telemeter as a
        // TakeSurveyEvent carrying only the positive flag.
        telemeter.record(
            TakeSurveyEvent.TaltelinPayFuelSurveyEvent(positive)
        )
    }

    fun fireSurveyCommentStartNavigation() {
        bannerAnalytics.sendScenario {
            // Logged against the BeginFueling page with the literal context "add a comment", kept
            // separate from the companion constants.
            StartNavigateScenario(
                pageName = AnalyticsPageName.TaltelinPay.BeginFueling,
                componentName = ComponentName.TaltelinPayFuel,
                usageContext = UsageContext.Custom("add a comment"),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    fun fireSummaryInit() {
        // Marks the BeginFueling page as shown; the comment and cancel navigation events below
        // report against the same page.
        bannerAnalytics.sendScenario {
            InitAppScenario(
                AnalyticsPageName.TaltelinPay.BeginFueling
            )
        }
    }

    fun fireCancelAuthorizationStartNavigation() {
        bannerAnalytics.sendScenario {
            // Same page and component as the survey-comment event; only the literal "cancel
            // authorization" tells the two apart.
            StartNavigateScenario(
                pageName = AnalyticsPageName.TaltelinPay.BeginFueling,
                componentName = ComponentName.TaltelinPayFuel,
                usageContext = UsageContext.Custom("cancel authorization"),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    /**
     * Every user error is filed under the Account category with TaltelinPayFuel as the component.
     * The endpoint and response code are passed through as they are and may be null.
     */
    fun fireUserError(
        pageName: AnalyticsPageName,
        message: String,
        endpoint: String?,
        responseCode: String?
    ) {
        // Each call reports exactly one error, wrapped in a single-element list.
        bannerAnalytics.sendScenario {
            UserConstraintErrorScenario(
                componentName = ComponentName.TaltelinPayFuel,
                pageName = pageName,
                errors = listOf(
                    ErrorObject.UserConstraint(
                        category = AnalyticsObject.ErrorCategory.Account,
                        description = message,
                        endpoint = endpoint,
                        responseCode = responseCode
                    )
                )
            )
        }
    }

    /**
     * With no responseCode argument the default "-1" is sent as the Int -1. An explicit null is
     * sent as null, and non-numeric text such as "abc" throws NumberFormatException before
     * anything is recorded.
     */
    fun fireCustomerFacingError(
        pageName: AppPageName,
        message: String,
        endpoint: String? = null,
        responseCode: String? = "-1"
    ) {
        telemeter.record(
            CustomerFacingServiceErrorEvent.ServiceError(
                componentName = ComponentName.TaltelinPayFuel,
                appPageName = pageName,
                errorDescription = message,
                errorCategory = ErrorCategory.Account,
                serviceEndpoint = endpoint,
                responseCode = responseCode?.toInt()
            )
        )
    }

    fun fireCloseFuelCenterClosedDialog() {
        bannerAnalytics.sendScenario {
            // Reported under the FuelCenterClosed component on the ChooseHowToPay page, with
            // "close" set as both usageContext and myAction.
            StartNavigateScenario(
                pageName = AnalyticsPageName.TaltelinPay.ChooseHowToPay,
                componentName = ComponentName.FuelCenterClosed,
                usageContext = UsageContext.Custom(CLOSE),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                myAction = UsageContext.Custom(CLOSE)
            )
        }
    }

    /**
     * The onboarding page comes from the caller, so one method serves every onboarding screen.
     */
    fun fireOnBoardingInit(analyticsPageName: AnalyticsPageName) {
        bannerAnalytics.sendScenario {
            InitAppScenario(analyticsPageName)
        }
    }

    fun fireOnBoardingStartNavigate(
        analyticsPageName: AnalyticsPageName,
        usageContext: String,
        itemIndex: Int
    ) {
        bannerAnalytics.sendScenario {
            // Unlike the confirm-purchase event, itemIndex is required here and is always sent,
            // under the TaltelinPayAtThePumpEducation component.
            StartNavigateScenario(
                pageName = analyticsPageName,
                componentName = ComponentName.TaltelinPayAtThePumpEducation,
                usageContext = UsageContext.Custom(usageContext),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                itemIndex = itemIndex
            )
        }
    }

    /**
     * Converts to Double before dividing so fractions survive: 25 gives 0.25 and 5 gives 0.05, not
     * 0. Null becomes 0.0, so a missing discount is reported as zero dollars.
     */
    private fun convertToDollars(cents: Int?) = (cents?.toDouble() ?: 0.0) / 100
}
