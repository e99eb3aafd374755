/*
 * Reports each step of the forgot-password flow to analytics through stateless companion
 * functions. Each function takes an AnalyticsManager and sends exactly one scenario through
 * sendScenarioAnalytics. No state is kept between calls, so callers decide when and in what order
 * the events fire. The start event is tagged with the SignIn page, while every other event is
 * tagged with the ForgotPassword page. The four continue-flow events share itemIndex 0 and differ
 * only by PasswordResetMethod, which is what tells the email entry, email send, text send and code
 * submission steps apart.
 */
package com.taltelin.mobile.user.util

import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.PasswordResetMethod
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SendEmailComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SendEmailScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario

class ForgotPasswordAnalyticsUtil {
    companion object {
        /**
         * Sends the flow-start event, tagged with the SignIn page and SignIn component rather than
         * ForgotPassword, and with guestFlow set to false.
         */
        fun startFlowForgotForgotPassword(analyticsManager: AnalyticsManager) {
            analyticsManager.sendScenarioAnalytics(
                StartFlowScenario(
                    pageName = AnalyticsPageName.SignIn.SignIn,
                    componentName = StartFlowComponent.SignIn,
                    guestFlow = false
                )
            )
        }

        /**
         * The four continue-flow functions build the same ContinueFlowScenario shape, and only
         * passwordResetMethod changes (EnterEmail here), so a new step needs just a copy with a
         * new method value.
         */
        fun continueFlowEmailEntered(analyticsManager: AnalyticsManager) {
            analyticsManager.sendScenarioAnalytics(
                ContinueFlowScenario(
                    pageName = AnalyticsPageName.SignIn.ForgotPassword,
                    componentName = ContinueFlowComponentName.ForgotPassword(
                        itemIndex = 0,
                        passwordResetMethod = PasswordResetMethod.EnterEmail
                    ),
                    guestFlow = false
                )
            )
        }

        fun continueFlowEmailSent(analyticsManager: AnalyticsManager) {
            analyticsManager.sendScenarioAnalytics(
                ContinueFlowScenario(
                    pageName = AnalyticsPageName.SignIn.ForgotPassword,
                    componentName = ContinueFlowComponentName.ForgotPassword(
                        itemIndex = 0,
                        passwordResetMethod = PasswordResetMethod.SendCodeToEmail
                    ),
                    guestFlow = false
                )
            )
        }

        fun continueFlowSmsSent(analyticsManager: AnalyticsManager) {
            analyticsManager.sendScenarioAnalytics(
                ContinueFlowScenario(
                    pageName = AnalyticsPageName.SignIn.ForgotPassword,
                    componentName = ContinueFlowComponentName.ForgotPassword(
                        itemIndex = 0,
                        passwordResetMethod = PasswordResetMethod.SendCodeToText
                    ),
                    guestFlow = false
                )
            )
        }

        /**
         * Reports the SubmitCode step on the same page and index as the earlier steps, leaving the
         * method value as the only distinguishing field.
         */
        fun continueFlowCodeValidated(analyticsManager: AnalyticsManager) {
            analyticsManager.sendScenarioAnalytics(
                ContinueFlowScenario(
                    pageName = AnalyticsPageName.SignIn.ForgotPassword,
                    componentName = ContinueFlowComponentName.ForgotPassword(
                        itemIndex = 0,
                        passwordResetMethod = PasswordResetMethod.SubmitCode
                    ),
                    guestFlow = false
                )
            )
        }

        /**
         * Completion uses CompleteFlowScenario, which is built without a guestFlow argument,
         * together with the ForgotPassword completion component.
         */
        fun completeFlowResetPassword(analyticsManager: AnalyticsManager) {
            analyticsManager.sendScenarioAnalytics(
                CompleteFlowScenario(
                    pageName = AnalyticsPageName.SignIn.ForgotPassword,
                    componentName = CompleteFlowComponent.ForgotPassword
                )
            )
        }

        /**
         * This function and openMailApp send identical StartNavigateScenario values except for the
         * custom usage-context label, so that string is the only thing separating the two events,
         * and both pass IsNotLeavingApp.
         */
        fun resendSmsStartNavigate(analyticsManager: AnalyticsManager) {
            analyticsManager.sendScenarioAnalytics(
                StartNavigateScenario(
                    pageName = AnalyticsPageName.SignIn.ForgotPassword,
                    componentName = ComponentName.ForgotPassword,
                    usageContext = UsageContext.Custom("Request a new code"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            )
        }

        /**
         * Going back to sign-in is reported as a SignInStartScenario from the ForgotPassword page
         * rather than as a navigation event.
         */
        fun returnToSignIn(analyticsManager: AnalyticsManager) {
            analyticsManager.sendScenarioAnalytics(
                SignInStartScenario(
                    pageName = AnalyticsPageName.SignIn.ForgotPassword,
                    componentName = SignInStartComponent.ForgotPassword
                )
            )
        }

        fun openMailApp(analyticsManager: AnalyticsManager) {
            analyticsManager.sendScenarioAnalytics(
                StartNavigateScenario(
                    pageName = AnalyticsPageName.SignIn.ForgotPassword,
                    componentName = ComponentName.ForgotPassword,
                    usageContext = UsageContext.Custom("open mail app"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            )
        }

        /**
         * A resend is reported as a SendEmailScenario, kept separate from continueFlowEmailSent,
         * which reports the SendCodeToEmail continue step.
         */
        fun resendEmail(analyticsManager: AnalyticsManager) {
            analyticsManager.sendScenarioAnalytics(
                SendEmailScenario(
                    pageName = AnalyticsPageName.SignIn.ForgotPassword,
                    componentName = SendEmailComponent.ForgotPassword
                )
            )
        }
    }
}
