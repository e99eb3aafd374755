/*
 * Runs a multi-step password recovery flow: each action posts a progress message, calls
 * UserService inside viewModelScope, then posts the outcome to LiveData streams and clears
 * progress by posting null. emailAddress is stored by getAccountRecoveryOptions or
 * sendForgotPasswordEmail and later read by sendSms and validateSms, so one of the first two must
 * run before the SMS steps. token is filled by validateSms or setToken and read by
 * validatePasswordResetToken and resetPassword. A successful reset posts FinishActivityResults so
 * the host screen can close, and the companion builds the Intent that opens it.
 */
package com.taltelin.mobile.forgotpassword.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.user.service.UserService
import com.taltelin.mobile.user.service.response.AccountRecoveryOptionsResponse
import com.taltelin.mobile.user.util.ForgotPasswordAnalyticsUtil
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.mobile.wallet.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Provides interaction data to the ForgotPassword Screens
 */
@Deprecated("Native forgot password is now deprecated. This functionality is included in the new authorization code (webview) flow")
class ForgotPasswordViewModel @Inject constructor(
    private val context: Context,
    private val userService: UserService,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Payload for finishForgotPasswordActivityLiveData; resetPassword's success path posts it with
     * showResetSuccessMessage and loggedIn both true.
     */
    data class FinishActivityResults(
        var emailAddress: String? = null,
        var showResetSuccessMessage: Boolean = false,
        var loggedIn: Boolean = false
    )

    /**
     * Outcome of an email send; Failure carries the service message so the screen can show it.
     */
    sealed class EmailSentResult {
        object Success : EmailSentResult()
        data class Failure(val message: String) : EmailSentResult()
    }

    /**
     * Screens the flow can move to; OptionSelection carries the whole recovery options response so
     * the selection screen can list what the account supports.
     */
    sealed class Navigation {
        object EnterEmail : Navigation()
        data class OptionSelection(val accountRecoveryOptionsResponse: AccountRecoveryOptionsResponse) : Navigation()
        object SmsValidation : Navigation()
        object PasswordReset : Navigation()
        object EmailSent : Navigation()
    }

    /**
     * Overwritten by every sendForgotPasswordEmail and getAccountRecoveryOptions call, and sent to
     * the service by sendSms and validateSms, so it must be set before those run.
     */
    var emailAddress = ""
    /**
     * Filled by a SuccessWithToken result in validateSms or by setToken, then sent to
     * validatePasswordResetToken and resetPassword; a new value replaces the old one.
     */
    private var token = ""
    /**
     * Set only when the recovery options allow an SMS reset; callers can read it but only
     * getAccountRecoveryOptions writes it.
     */
    var formattedMobileNumber = ""
        private set

    /**
     * A non-null value is the text to show while a request runs; every request path posts null
     * once its result is handled.
     */
    private val showProgressDialog = MutableLiveData<String>()

    /**
     * The two streams keep a first send apart from a resend, so each screen can react only to its
     * own request.
     */
    private val forgotPasswordEmailSent = MutableLiveData<EmailSentResult>()
    private val forgotPasswordEmailResent = MutableLiveData<EmailSentResult>()
    private var fromDeepLink = false

    val finishForgotPasswordActivityLiveData = MutableLiveData<FinishActivityResults>()

    private val navigation = MutableLiveData<Navigation>()

    /** User facing API failure message*/
    private val snackBarResult = SingleLiveEvent<String>()

    /**
     * true after a successful resend, false after a first send that moves on to SmsValidation.
     */
    private val showCodeResendMessage = MutableLiveData<Boolean>()

    fun navigateToDefaultScreen() {
        navigation.postValue(Navigation.EnterEmail)
    }

    /**
     * isResending picks which stream gets the result and adds a resend analytics event; both
     * success paths also log continueFlowEmailSent, while a failure logs a SignIn-category
     * customer-facing error.
     */
    fun sendForgotPasswordEmail(emailAddress: String, isResending: Boolean) {
        this.emailAddress = emailAddress
        showProgressDialog.postValue(context.getString(R.string.forgot_password_sending))
        viewModelScope.launch {
            when (val response = userService.sendForgotPasswordEmail(emailAddress = emailAddress)) {
                is UserService.ForgotPasswordResult.Success -> {
                    if (isResending) {
                        ForgotPasswordAnalyticsUtil.resendEmail(analyticsManager)
                        forgotPasswordEmailResent.postValue(EmailSentResult.Success)
                    } else {
                        forgotPasswordEmailSent.postValue(EmailSentResult.Success)
                    }
                    showProgressDialog.postValue(null)
                    ForgotPasswordAnalyticsUtil.continueFlowEmailSent(analyticsManager)
                }
                is UserService.ForgotPasswordResult.Failure -> {
                    analyticsManager.sendScenarioAnalytics(
                        scenario = CustomerFacingServiceErrorScenario(
                            componentName = ComponentName.ForgotPassword,
                            pageName = AnalyticsPageName.SignIn.ForgotPassword,
                            errors = listOf(
                                ErrorObject.CustomerFacingError(
                                    category = AnalyticsObject.ErrorCategory.SignIn,
                                    description = response.message,
                                    endpoint = response.endpoint,
                                    responseCode = response.httpStatus
                                )
                            )
                        )
                    )
                    if (isResending) {
                        forgotPasswordEmailResent.postValue(EmailSentResult.Failure(response.message))
                    } else {
                        forgotPasswordEmailSent.postValue(EmailSentResult.Failure(response.message))
                    }
                    showProgressDialog.postValue(null)
                }
            }
        }
    }

    /**
     * Looks up how the account can be recovered: if SMS reset is available it stores the number
     * and shows OptionSelection, otherwise it falls back to sending the email with isResending
     * false, whose result arrives on the email-sent stream rather than as navigation.
     */
    fun getAccountRecoveryOptions(emailAddress: String) {
        this.emailAddress = emailAddress
        showProgressDialog.postValue(context.getString(R.string.forgot_password_getting_account))
        viewModelScope.launch {
            when (val response = userService.getAccountRecoveryOptions(emailAddress = emailAddress)) {
                is UserService.AccountRecoveryOptionsResult.Success -> {
                    if (response.accountRecoveryOptions.isSmsResetAvailable()) {
                        formattedMobileNumber = response.accountRecoveryOptions.formattedMobileNumber()
                        navigation.postValue(Navigation.OptionSelection(response.accountRecoveryOptions))
                        ForgotPasswordAnalyticsUtil.continueFlowEmailEntered(analyticsManager)
                    } else {
                        sendForgotPasswordEmail(emailAddress, false)
                    }
                    showProgressDialog.postValue(null)
                }
                else -> {
                    showProgressDialog.postValue(null)
                    navigation.postValue(Navigation.EmailSent)
                }
            }
        }
    }

    /**
     * Sends the code to the stored emailAddress. A resend stays on the current screen and only
     * flags the resend message, while a first send moves on to SmsValidation.
     */
    fun sendSms(isResending: Boolean) {
        val progressText = if (isResending) {
            context.getString(R.string.forgot_password_resending_sms)
        } else {
            context.getString(R.string.forgot_password_sending_sms)
        }
        showProgressDialog.postValue(progressText)
        viewModelScope.launch {
            when (val response = userService.sendResetPasswordSmsCode(emailAddress = emailAddress)) {
                is UserService.SendCodeResult.Success -> {
                    if (isResending) {
                        showCodeResendMessage.postValue(true)
                        ForgotPasswordAnalyticsUtil.resendSmsStartNavigate(analyticsManager)
                    } else {
                        showCodeResendMessage.postValue(false)
                        navigation.postValue(Navigation.SmsValidation)
                        ForgotPasswordAnalyticsUtil.continueFlowSmsSent(analyticsManager)
                    }
                    showProgressDialog.postValue(null)
                }
                is UserService.SendCodeResult.Failure -> {
                    // SMS failures are logged under the Account category, unlike the SignIn
                    // category used for email and reset failures, and the message goes to the
                    // snackbar.
                    analyticsManager.sendScenarioAnalytics(
                        scenario = CustomerFacingServiceErrorScenario(
                            componentName = ComponentName.ForgotPassword,
                            pageName = AnalyticsPageName.SignIn.ForgotPassword,
                            errors = listOf(
                                ErrorObject.CustomerFacingError(
                                    category = AnalyticsObject.ErrorCategory.Account,
                                    description = response.message,
                                    endpoint = response.endpoint,
                                    responseCode = response.httpStatus
                                )
                            )
                        )
                    )
                    snackBarResult.postValue(response.message)
                    showProgressDialog.postValue(null)
                }
            }
        }
    }

    /**
     * Three outcomes: SuccessWithToken stores the token that resetPassword needs and opens
     * PasswordReset, Failure shows the message, and a plain Success only clears progress without
     * moving on.
     */
    fun validateSms(code: String) {
        showProgressDialog.postValue(context.getString(R.string.forgot_password_validating_code))
        viewModelScope.launch {
            when (val response = userService.validateResetPasswordSmsCode(emailAddress = emailAddress, smsCode = code)) {
                is UserService.CodeValidationResult.SuccessWithToken -> {
                    token = response.token
                    navigation.postValue(Navigation.PasswordReset)
                    showProgressDialog.postValue(null)
                    ForgotPasswordAnalyticsUtil.continueFlowCodeValidated(analyticsManager)
                }
                is UserService.CodeValidationResult.Failure -> {
                    snackBarResult.postValue(response.message)
                    showProgressDialog.postValue(null)
                }
                UserService.CodeValidationResult.Success -> showProgressDialog.postValue(null)
            }
        }
    }

    /**
     * Checks a token given through setToken rather than one obtained from validateSms; on success
     * it opens PasswordReset and logs the same analytics event as code validation.
     */
    fun validatePasswordResetToken() {
        showProgressDialog.postValue(context.getString(R.string.forgot_password_validating_token))
        viewModelScope.launch {
            when (val response = userService.validateResetPasswordToken(token = token)) {
                is UserService.TokenValidationResult.Success -> {
                    navigation.postValue(Navigation.PasswordReset)
                    showProgressDialog.postValue(null)
                    ForgotPasswordAnalyticsUtil.continueFlowCodeValidated(analyticsManager)
                }
                is UserService.TokenValidationResult.Failure -> {
                    snackBarResult.postValue(response.message)
                    showProgressDialog.postValue(null)
                }
            }
        }
    }

    /**
     * Returns the launched Job, and unlike the other actions posts its progress text from inside
     * the coroutine. On success the user is reset and logged in, so the finish results carry the
     * stored emailAddress with loggedIn true.
     */
    fun resetPassword(newPassword: String) = viewModelScope.launch {
        showProgressDialog.postValue(context.getString(R.string.forgot_password_updating_password))
        when (val response = userService.resetPasswordWithTokenAndLogin(token = token, newPassword = newPassword)) {
            is UserService.ResetPasswordResult.Success -> {
                setFinishParentLiveData(
                    emailAddress = emailAddress,
                    showResetSuccessMessage = true,
                    loggedIn = true
                )
                showProgressDialog.postValue(null)
                ForgotPasswordAnalyticsUtil.completeFlowResetPassword(analyticsManager)
            }
            is UserService.ResetPasswordResult.Failure -> {
                analyticsManager.sendScenarioAnalytics(
                    scenario = CustomerFacingServiceErrorScenario(
                        componentName = ComponentName.ForgotPassword,
                        AnalyticsPageName.SignIn.ForgotPassword,
                        errors = listOf(
                            ErrorObject.CustomerFacingError(
                                category = AnalyticsObject.ErrorCategory.SignIn,
                                description = response.message,
                                endpoint = response.endpoint,
                                responseCode = response.httpStatus
                            )
                        )
                    )
                )
                snackBarResult.postValue(response.message)
                showProgressDialog.postValue(null)
            }
        }
    }

    /**
     * Moves straight to a screen without a service call.
     */
    fun navigateToEmailSentFragment() {
        navigation.postValue(Navigation.EmailSent)
    }

    /**
     * Opens PasswordReset without checking the token; callers must have set it first.
     */
    fun navigateToCreateNewPasswordFragment() {
        navigation.postValue(Navigation.PasswordReset)
    }

    fun returnToSignInAnalytics() {
        ForgotPasswordAnalyticsUtil.returnToSignIn(analyticsManager)
    }

    fun openMailAppAnalytics() {
        ForgotPasswordAnalyticsUtil.openMailApp(analyticsManager)
    }

    fun setFromDeepLink(fromDeepLink: Boolean) {
        this.fromDeepLink = fromDeepLink
    }

    /**
     * Lets a caller supply a token before validatePasswordResetToken or resetPassword, in place of
     * the one validateSms stores.
     */
    fun setToken(token: String) {
        this.token = token
    }

    /**
     * Keys and a request code for extras passed to and from the forgot password activity.
     */
    companion object {
        const val EXTRA_ACCOUNT_RECOVERY_OPTIONS = "AccountRecoveryOptions"
        const val EXTRA_AUTHENTICATED = "Authenticated"
        const val EXTRA_EMAIL_ADDRESS = "EmailAddress"
        const val EXTRA_FORGOT_PASSWORD_REQUEST_CODE = 1020
        const val EXTRA_RESET_SUCCESS_MESSAGE = "ShowResetSuccessMessage"
        @JvmStatic
        fun buildForgotPasswordActivityIntent(context: Context, emailAddress: String?): Intent {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            // The email extra is added only when an address is given, so a null address leaves the
            // Intent with no EXTRA_EMAIL_ADDRESS.
            emailAddress?.let { intent.putExtra(EXTRA_EMAIL_ADDRESS, it) }
            return intent
        }
    }

    /**
     * Read-only views of the private mutable streams, so only this class posts to them.
     */
    fun getShowProgressDialogsLiveData(): LiveData<String> {
        return showProgressDialog
    }

    val forgotPasswordEmailSentResultLiveData: LiveData<EmailSentResult>
        get() = forgotPasswordEmailSent

    val forgotPasswordEmailResentResultLiveData: LiveData<EmailSentResult>
        get() = forgotPasswordEmailResent

    val navigationLiveData: LiveData<Navigation>
        get() = navigation

    /**
     * Public so screens can also close the flow with their own values; emailAddress may be null
     * here, unlike the stored field.
     */
    fun setFinishParentLiveData(emailAddress: String?, showResetSuccessMessage: Boolean, loggedIn: Boolean) {
        finishForgotPasswordActivityLiveData.postValue(
            FinishActivityResults(
                emailAddress = emailAddress,
                showResetSuccessMessage = showResetSuccessMessage,
                loggedIn = loggedIn
            )
        )
    }

    /**
     * Backed by a SingleLiveEvent that holds the service failure message from sendSms,
     * validateSms, validatePasswordResetToken or resetPassword.
     */
    val snackBarResultLiveData: LiveData<String>
        get() = snackBarResult

    val showCodeResendMessageLiveData: LiveData<Boolean>
        get() = showCodeResendMessage

    /**
     * Logs the start-of-flow analytics event; it makes no service call and changes no state.
     */
    fun startFlowAnalytics() {
        ForgotPasswordAnalyticsUtil.startFlowForgotForgotPassword(analyticsManager)
    }
}
