package com.taltelin.mobile.wallet.payment

import android.content.Context
import androidx.annotation.StringRes
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor
import com.taltelin.mobile.analytics.firebase.scenario.TaltelinPayCreatedPinScenario
import com.taltelin.mobile.analytics.firebase.scenario.TaltelinPayOpenedScenario
import com.taltelin.mobile.analytics.firebase.scenario.TaltelinPaySetupButtonTappedScenario
import com.taltelin.mobile.analytics.firebase.scenario.TaltelinPaySignedInScenario
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CreatePinScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignedInScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.TakeSurveyScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.TakeSurveyScenarioComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.event.DisplayAlertEvent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wrapper class of analytic events for Taltelin Pay & Wallet
 */
@Suppress("TooManyFunctions")
class PaymentAnalyticsWrapper @Inject constructor(
    private val bannerAnalytics: BehavioralAnalytics,
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalyticsInterceptor,
    private val telemeter: Telemeter
) {

    /**
     * Public constants, so callers and this class send identical strings for these usage contexts
     * and error kinds.
     */
    companion object {
        const val EXPIRED_CARD = "expired_card"
        const val BILLING_ADDRESS_REQUIRED = "billing_address_required"
        const val TALTELIN_PAY_USAGE_CONTEXT = "taltelin pay"
        const val HOW_TO_PAY_USAGE_CONTEXT = "how to pay"
        const val VISIT_FAQS_USAGE_CONTEXT = "visit our faqs"
    }

    /**
     * Notify analytics framework when we navigate to add new card screen
     */
    fun sendAnalyticsForNavigateAddCard(
        componentName: ComponentName,
        pageName: AnalyticsPageName
    ) {
        sendAnalytics(componentName, pageName, UsageContext.AddCard)
    }

    /**
     * Notify analytics framework when we navigate to taltelin pay wallets screen
     */
    fun sendAnalyticsForNavigateWallet(
        componentName: ComponentName,
        pageName: AnalyticsPageName,
        usageContext: UsageContext
    ) {
        sendAnalytics(componentName, pageName, usageContext)
    }

    /**
     * Notify firebase when Taltelin Pay QR code is opened
     */
    fun sendAnalyticsWhenQRCodeIsShown() {
        // Firebase only; no banner analytics scenario is sent when the QR code is shown.
        firebaseAnalytics.logEvent(TaltelinPayOpenedScenario(), context)
    }

    /**
     * Notify analytics framework when we navigate to edit an existing card screen
     */
    fun sendAnalyticsForNavigateEditCard(
        componentName: ComponentName,
        pageName: AnalyticsPageName
    ) {
        sendAnalytics(componentName, pageName, UsageContext.EditCard)
    }

    /**
     * Notify analytics framework when we navigate to how to pay webpage
     */
    fun sendAnalyticsForNavigateHowToPay(
        componentName: ComponentName,
        pageName: AnalyticsPageName
    ) {
        // A custom usage context built from a shared constant, so every how-to-pay navigation
        // reports the same string.
        sendAnalytics(componentName, pageName, UsageContext.Custom(HOW_TO_PAY_USAGE_CONTEXT))
    }

    /**
     * Notify analytics framework when we navigate to Taltelin Pay Faqs webpage
     */
    fun sendAnalyticsForNavigateTaltelinPayFAQs(
        componentName: ComponentName,
        pageName: AnalyticsPageName
    ) {
        sendAnalytics(componentName, pageName, UsageContext.Custom(VISIT_FAQS_USAGE_CONTEXT))
    }

    /**
     * Notify analytics framework and firebase when overview button on taltelin pay entry screen is tapped
     */
    fun sendAnalyticsForOverviewButton() {
        // The banner scenario is sent before the Firebase event, and the two calls do not depend
        // on each other.
        sendAnalytics(
            ComponentName.TaltelinPay,
            AnalyticsPageName.TaltelinPay.Overview,
            UsageContext.SetUpTaltelinPay
        )
        firebaseAnalytics.logEvent(TaltelinPaySetupButtonTappedScenario(), context)
    }

    /**
     * Notify analytics framework and firebase when a user signs in for taltelin pay feature
     */
    suspend fun sendAnalyticForUserSignIn(
        authWithBiometric: Boolean,
        biometricEnabled: Boolean,
        componentName: ComponentName
    ) {
        // Both the banner scenario and the Firebase event are sent on the IO dispatcher, so
        // callers on the main thread do not block. The caller still suspends until both calls have
        // returned.
        withContext(Dispatchers.IO) {
            bannerAnalytics.sendScenario {
                SignedInScenario(
                    AnalyticsPageName.TaltelinPay.SignIn,
                    componentName,
                    if (authWithBiometric) {
                        AnalyticsObject.AuthenticationMethod.Biometric
                    } else {
                        AnalyticsObject.AuthenticationMethod.Password
                    },
                    false,
                    biometricEnabled
                )
            }
            firebaseAnalytics.logEvent(TaltelinPaySignedInScenario(), context)
        }
    }

    /**
     * Notify analytics framework and firebase when user creates a pin
     */
    fun sendAnalyticForSavePin(newUser: Boolean) {
        // newUser is forwarded unchanged to the scenario. The Firebase event below carries no
        // equivalent flag.
        bannerAnalytics.sendScenario {
            CreatePinScenario(
                AnalyticsPageName.TaltelinPay.Pin,
                newUser
            )
        }
        firebaseAnalytics.logEvent(TaltelinPayCreatedPinScenario(), context)
    }

    /**
     * Notifies analytics framework that the Taltelin Pay feedback was displayed
     */
    fun sendAnalyticForTaltelinPayFeedbackDisplayed() {
        // The local name shadows the injected context on purpose, so the string lookup uses the
        // application context rather than whatever context was injected.
        val context = context.applicationContext
        val message = context.resources.getString(com.taltelin.mobile.R.string.taltelin_pay_feedback_question)
        // The event records the displayed question text itself. Changing or translating the string
        // resource changes the recorded value.
        telemeter.record(DisplayAlertEvent.TaltelinPayFeedbackDisplayed(message = message))
    }

    /**
     * Notifies analytics framework that the Taltelin Pay feedback was given
     * @param gavePositiveFeedback If true the feedback is Positive, otherwise it's Negative.
     */
    fun sendAnalyticForTaltelinPayFeedbackSurvey(gavePositiveFeedback: Boolean) {
        // The Boolean maps directly onto the two feedback values; there is no neutral or skipped
        // case.
        val surveyFeedback = if (gavePositiveFeedback) {
            AnalyticsObject.SurveyFeedback.Positive
        } else {
            AnalyticsObject.SurveyFeedback.Negative
        }
        bannerAnalytics.sendScenario {
            TakeSurveyScenario(
                AnalyticsPageName.TaltelinPay.QR,
                TakeSurveyScenarioComponent.TaltelinPayComponent(
                    surveyFeedback = surveyFeedback,
                    surveyName = AnalyticsObject.SurveyName.TaltelinPaySurvey
                )
            )
        }
    }

    /**
     * Notifies analytics framework that the two factor modal was displayed
     */
    fun sendAnalyticForTwoFactorModalDisplay(pageName: AnalyticsPageName) {
        // Same application-context lookup as the feedback event. The recorded message follows the
        // device locale.
        val context = context.applicationContext
        val message = context.resources.getString(com.taltelin.mobile.R.string.analytic_two_factor_modal_alert_msg)
        telemeter.record(DisplayAlertEvent.TwoFactorModalDisplayed(message, pageName))
    }

    /**
     * Notifies analytics framework that a two factor modal navigation occurred
     */
    fun sendAnalyticForTwoFactorModalNavigation(
        pageName: AnalyticsPageName,
        usageContext: UsageContext
    ) {
        // The component is fixed to the verify phone modal. Only page and usage context vary with
        // the caller.
        sendAnalytics(ComponentName.VerifyPhoneModal, pageName, usageContext)
    }

    /**
     * Notifies analytics framework that app was initialized
     */
    fun sendAnalyticForInitApp(pageName: AnalyticsPageName) {
        bannerAnalytics.sendScenario { InitAppScenario(pageName) }
    }

    /**
     * Notify analytics framework when we navigate within Taltelin Pay using the given button text
     */
    fun sendAnalyticsForNavigateTaltelinPay(
        componentName: ComponentName,
        pageName: AnalyticsPageName,
        buttonText: String
    ) {
        // The button text is sent verbatim as the usage context. Editing a visible label therefore
        // changes the analytics value for this navigation.
        sendAnalytics(componentName, pageName, UsageContext.Custom(buttonText))
    }

    /**
     * Notify analytics framework when we navigate from taltelin pay shortcut
     */
    fun sendAnalyticsForTaltelinPayShortcut() {
        // Reported as a navigation from the home page by the shortcut launcher, not from a Taltelin
        // Pay page.
        sendAnalytics(
            ComponentName.ShortcutLauncher,
            AnalyticsPageName.HomePages.Home,
            UsageContext.Custom(TALTELIN_PAY_USAGE_CONTEXT)
        )
    }

    /**
     * Notifies analytics framework that a user encountered an error
     */
    fun sendAnalyticForUserError(
        componentName: ComponentName,
        pageName: AnalyticsPageName,
        message: String?,
        endpoint: String?,
        responseCode: String?
    ) {
        // The fallback text is resolved on every call, even when a message is supplied. It is used
        // only when message is null.
        val errorDefault = context.applicationContext
            .getString(R.string.checkout_login_generic_error)
        bannerAnalytics.sendScenario {
            UserConstraintErrorScenario(
                componentName = componentName,
                pageName = pageName,
                errors = listOf(
                    ErrorObject.UserConstraint(
                        category = AnalyticsObject.ErrorCategory.Account,
                        description = message ?: errorDefault,
                        endpoint = endpoint,
                        responseCode = responseCode
                    )
                )
            )
        }
    }

    /**
     * Sends customer facing errors to telemetry
     * @param componentName component name for the customer facing error
     * @param pageName page name for the customer facing error. Note: not following the
     * normal page name standards
     * @param message (optional) message for error
     * @param errorCategory the error category for the customer facing error
     * @param endpoint (optional) enpoint where error took place
     * @param responseCode (optional) the response code give on error
     */
    fun sendAnalyticsForCustomerFacingError(
        componentName: ComponentName,
        pageName: AppPageName,
        message: String? = null,
        errorCategory: ErrorCategory,
        endpoint: String? = null,
        responseCode: String? = null
    ) {
        telemeter.record(
            CustomerFacingServiceErrorEvent.ServiceError(
                componentName = componentName,
                appPageName = pageName,
                errorDescription = message ?: context.getString(com.taltelin.mobile.R.string.oauth_generic_error),
                errorCategory = errorCategory,
                serviceEndpoint = endpoint,
                responseCode = responseCode?.toIntOrNull()
            )
        )
    }

    /**
     * Sends customer facing errors to telemetry
     * @param componentName component name for the customer facing error
     * @param pageName page name for the customer facing error. Note: not following the
     * normal page name standards
     * @param messageRes the message resource id to show in error
     * @param errorCategory the error category for the customer facing error
     * @param endpoint (optional) enpoint where error took place
     * @param responseCode (optional) the response code give on error
     */
    fun sendAnalyticsForCustomerFacingError(
        componentName: ComponentName,
        pageName: AppPageName,
        @StringRes messageRes: Int,
        errorCategory: ErrorCategory,
        endpoint: String? = null,
        responseCode: String? = null
    ) {
        // The resource id is resolved to text here, so the delegated call always gets a non-null
        // message and its generic fallback never applies on this path.
        sendAnalyticsForCustomerFacingError(
            componentName = componentName,
            pageName = pageName,
            message = context.getString(messageRes),
            errorCategory = errorCategory,
            endpoint = endpoint,
            responseCode = responseCode
        )
    }

    /**
     * Notify analytics framework when we navigate to "forgot password" page from Taltelin Pay signin page
     */
    suspend fun sendAnalyticForForgetPasswordNavigation() =
        withContext(Dispatchers.IO) {
            sendAnalytics(
                ComponentName.TaltelinPay,
                AnalyticsPageName.TaltelinPay.SignIn,
                UsageContext.Custom("forgot password")
            )
        }

    /**
     * Sends a start navigate scenario to the analytics framework
     */
    private fun sendAnalytics(
        componentName: ComponentName,
        pageName: AnalyticsPageName,
        usageContext: UsageContext
    ) {
        // Every navigation sent through this helper is marked as not leaving the app, including
        // the how-to-pay and FAQ webpages.
        bannerAnalytics.sendScenario {
            StartNavigateScenario(
                pageName = pageName,
                componentName = componentName,
                usageContext = usageContext,
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }
}
