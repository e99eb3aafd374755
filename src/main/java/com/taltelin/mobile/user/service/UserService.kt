/*
 * Runs the account-creation, account-recovery and password-reset network calls against UserApi and
 * turns every outcome into a sealed result type instead of throwing. Each method builds a request
 * object, sends it with the current banner key, runs the blocking Retrofit call on Dispatchers.IO,
 * and maps the HTTP status to a result. Failure messages come from string resources through the
 * injected Context. Some failures also carry the status code and a sanitized path from
 * getSanitizedResponsePath, and some use text parsed from the error body. The only shared state
 * these methods change is the OAuth token store: createUser and resetPasswordWithTokenAndLogin
 * clear it and store the body of a successful response. At the outer level each suspend method
 * catches only IOException, so any other exception reaches the caller.
 */
package com.taltelin.mobile.user.service

import android.content.Context
import com.google.gson.JsonSyntaxException
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger
import com.taltelin.mobile.analytics.firebase.scenario.NewAccountCreatedScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.store.pilots.storekioskdeals.StoreKioskDealsManager
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.analytics.UserServiceEvent
import com.taltelin.mobile.user.domain.LoyaltyType
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.mobile.user.service.request.AccountRecoveryOptionsRequest
import com.taltelin.mobile.user.service.request.ForgotPasswordRequest
import com.taltelin.mobile.user.service.request.RegistrationRequest
import com.taltelin.mobile.user.service.request.ResetPasswordCodeRequest
import com.taltelin.mobile.user.service.request.ResetPasswordWithTokenRequest
import com.taltelin.mobile.user.service.request.SendEmailCodeRequest
import com.taltelin.mobile.user.service.request.SendSmsCodeRequest
import com.taltelin.mobile.user.service.request.ValidateEmailCodeRequest
import com.taltelin.mobile.user.service.request.ValidatePasswordResetTokenRequest
import com.taltelin.mobile.user.service.request.ValidateResetPasswordCodeRequest
import com.taltelin.mobile.user.service.request.ValidateSmsCodeRequest
import com.taltelin.mobile.user.service.response.AccountRecoveryOptionsResponse
import com.taltelin.mobile.util.app.DetailsErrorResponse
import com.taltelin.telemetry.Telemeter
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.taltelin.mobile.userprovider.R

/**
 * User Service controls the user authentication flow.
 */
@Suppress("TooManyFunctions")
class UserService @Inject constructor(
    private val context: Context,
    private val taltelinBanner: TaltelinBanner,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val userApi: UserApi,
    private val oAuthServiceManager: OAuthServiceManager,
    private val userPidComponent: UserPidComponent,
    private val storeKioskDealsManager: StoreKioskDealsManager,
    private val telemeter: Telemeter,
    private val firebaseAnalyticsLogger: FirebaseAnalyticsLogger
) {
    /**
     * Create the user based on [registrationRequest]
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    suspend fun createUser(registrationRequest: RegistrationRequest, loyaltyType: LoyaltyType?): CreateUserResult =
        withContext(Dispatchers.IO) {
            // withContext moves the blocking execute() onto the IO pool. The outer catch handles
            // only IOException, which covers network failures raised by execute().
            return@withContext try {
                // execute() runs the Retrofit call synchronously on the current IO thread. The
                // banner key is the first argument of every UserApi call in this class.
                val response = userApi.createNewUserWithAuthentication(
                    taltelinBanner.bannerKey,
                    registrationRequest
                ).execute()
                // The safe call treats a null response like an unsuccessful one, so only a
                // non-null 2xx response reaches the success branch.
                if (response?.isSuccessful == true) {
                    val responseBody = response.body()
                    // Clearing first removes tokens from any earlier session before the new body
                    // is stored, so afterwards the store holds only this response's tokens.
                    oAuthServiceManager.clearTokens()
                    oAuthServiceManager.putToken(responseBody)

                    // Analytics run only after the tokens are stored. A null loyaltyType is
                    // recorded as NEW_VIRTUAL.
                    sendAccountCreatedAnalytics(
                        registrationRequest.defaultEmailPreferenceOption(),
                        registrationRequest.defaultAdvertisingPreferenceOption(),
                        loyaltyType ?: LoyaltyType.NEW_VIRTUAL
                    )

                    // The same two preference flags sent to Telemeter are also reported to
                    // Firebase, with the account source fixed to the traditional value.
                    firebaseAnalyticsLogger.logEvent(
                        NewAccountCreatedScenario(
                            accountSource = AnalyticsObject.AccountSource.Traditional.value,
                            emailOptIn = registrationRequest.defaultEmailPreferenceOption(),
                            adOptIn = registrationRequest.defaultAdvertisingPreferenceOption()
                        )
                    )
                    // Runs last on the success path, after tokens and both analytics events.
                    storeKioskDealsManager.logNewAccountCreated(context)
                    CreateUserResult.Success
                } else {
                    // Parsing the error body can throw Gson's JsonSyntaxException when the body is
                    // not the expected JSON. That case is mapped to null so the fallback message
                    // below is used; the outer IOException catch would not handle it.
                    val errorResponse: DetailsErrorResponse? = try {
                        response?.error()
                    } catch (ex: JsonSyntaxException) {
                        null
                    }
                    // Uses the message of the first error detail. It falls back to
                    // http_response_error when the body was unparseable, details is null or empty,
                    // or that message is null. Example: details = [] makes firstOrNull() null, so
                    // the generic string is returned.
                    CreateUserResult.CreateUserError(errorResponse?.details?.firstOrNull()?.message
                        ?: context.getString(R.string.http_response_error))
                }
            } catch (e: IOException) {
                // The exception message can be null, which CreateUserError's nullable errorMessage
                // allows.
                CreateUserResult.CreateUserError(e.message)
            }
        }

    /**
     * Tracks the created account through [Telemeter].
     */
    fun sendAccountCreatedAnalytics(emailOpIn: Boolean, advertOptIn: Boolean, loyaltyType: LoyaltyType) {
        // Records only to Telemeter. The matching Firebase event is logged separately inside
        // createUser.
        telemeter.record(UserServiceEvent.AccountCreatedEvent(emailOpIn, advertOptIn, loyaltyType))
    }

    /**
     * Gets the account recovery options based on [emailAddress]
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun getAccountRecoveryOptions(emailAddress: String): AccountRecoveryOptionsResult =
        withContext(Dispatchers.IO) {
            // Same pattern as createUser: a blocking call on the IO pool, with only network
            // failures caught.
            return@withContext try {
                val response = userApi.getAccountRecoveryOptions(
                    taltelinBanner.bannerKey,
                    AccountRecoveryOptionsRequest(emailAddress)
                ).execute()
                // The body is read before the check so that a 2xx response with no body becomes a
                // Failure rather than a Success with nothing in it.
                val responseBody = response.body()
                return@withContext if (response.isSuccessful && responseBody != null) {
                    AccountRecoveryOptionsResult.Success(responseBody)
                } else {
                    // HTTP failures and network failures below give the same resource message, so
                    // callers cannot tell them apart.
                    AccountRecoveryOptionsResult.Failure(context.getString(R.string.forgot_password_error_account_options))
                }
            } catch (e: IOException) {
                AccountRecoveryOptionsResult.Failure(
                    context.getString(R.string.forgot_password_error_account_options)
                )
            }
        }

    /**
     * Send the forgot password email based on [emailAddress]
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun sendForgotPasswordEmail(emailAddress: String): ForgotPasswordResult = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = userApi.sendForgotPasswordEmail(
                taltelinBanner.bannerKey,
                ForgotPasswordRequest(emailAddress)
            ).execute()
            // Only the status range decides the result; the body of a successful response is never
            // read.
            if (response.isSuccessful) {
                ForgotPasswordResult.Success
            } else {
                // The positional arguments follow ForgotPasswordResult.Failure's order: message,
                // endpoint, then the status code as text, for example "500".
                ForgotPasswordResult.Failure(
                    context.getString(R.string.forgot_password_error_send_email),
                    response.getSanitizedResponsePath(taltelinBanner),
                    response.code().toString()
                )
            }
        } catch (e: IOException) {
            // Network failures carry only the message; endpoint and httpStatus keep their null
            // defaults.
            ForgotPasswordResult.Failure(context.getString(R.string.forgot_password_error_send_email))
        }
    }

    /**
     * Send the reset password Sms code based on [emailAddress]
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun sendResetPasswordSmsCode(emailAddress: String): SendCodeResult = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = userApi.sendResetPasswordSmsCode(
                taltelinBanner.bannerKey,
                ResetPasswordCodeRequest(emailAddress)
            ).execute()
            // SendCodeResult.Failure orders httpStatus before endpoint, so named arguments are
            // used to fill each one correctly.
            if (response.isSuccessful)
                SendCodeResult.Success
            else
                SendCodeResult.Failure(
                    message = context.getString(R.string.forgot_password_error_send_sms),
                    httpStatus = response.code().toString(),
                    endpoint = response.getSanitizedResponsePath(taltelinBanner)
                )
        } catch (e: IOException) {
            SendCodeResult.Failure(context.getString(R.string.forgot_password_error_send_sms))
        }
    }

    /**
     * Send the Sms code based on [mobilePhoneNumber]
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun sendSmsCode(mobilePhoneNumber: String): SendCodeResult = withContext(Dispatchers.IO) {
        return@withContext try {
            // Unlike the reset variant, this request is keyed by phone number rather than email.
            val response = userApi.sendSmsCode(taltelinBanner.bannerKey, SendSmsCodeRequest(mobilePhoneNumber)).execute()
            if (response.isSuccessful) SendCodeResult.Success
            else {
                // Status 400 selects sms_code_limit_exceed_error, and any other non-2xx status
                // gets the generic send-SMS message. Example: 400 gives the limit message, 503 the
                // generic one. No status or endpoint is attached to either failure.
                val errorMessage = if (response.code() == 400)
                    context.getString(R.string.sms_code_limit_exceed_error)
                else
                    context.getString(R.string.forgot_password_error_send_sms)
                SendCodeResult.Failure(errorMessage)
            }
        } catch (e: IOException) {
            SendCodeResult.Failure(context.getString(R.string.forgot_password_error_send_sms))
        }
    }

    /**
     * Send the reset password Email code based on [emailAddress]
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun sendResetPasswordEmailCode(emailAddress: String): SendCodeResult = withContext(Dispatchers.IO) {
        return@withContext try {
            // Uses the same ResetPasswordCodeRequest as sendResetPasswordSmsCode, sent to the
            // email-code endpoint.
            val response = userApi.sendResetPasswordEmailCode(
                taltelinBanner.bannerKey,
                ResetPasswordCodeRequest(emailAddress)
            ).execute()
            // On failure this reuses the send-SMS error resource and attaches no status or
            // endpoint.
            if (response.isSuccessful)
                SendCodeResult.Success
            else
                SendCodeResult.Failure(context.getString(R.string.forgot_password_error_send_sms))
        } catch (e: IOException) {
            SendCodeResult.Failure(context.getString(R.string.forgot_password_error_send_sms))
        }
    }

    /**
     * Send the Email code based on [emailAddress]
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun sendEmailCode(firstName: String?, emailAddress: String): SendCodeResult = withContext(Dispatchers.IO) {
        return@withContext try {
            // firstName may be null and is passed into the request as given.
            val response = userApi.sendEmailCode(
                taltelinBanner.bannerKey,
                SendEmailCodeRequest(firstName, emailAddress)
            ).execute()
            if (response.isSuccessful)
                SendCodeResult.Success
            else
                SendCodeResult.Failure(context.getString(R.string.forgot_password_error_send_sms))
        } catch (e: IOException) {
            SendCodeResult.Failure(context.getString(R.string.forgot_password_error_send_sms))
        }
    }

    /**
     * Validate the user input sms code based on [mobilePhoneNumber] and [smsCode]
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun validateSmsCode(mobilePhoneNumber: String, smsCode: String): CodeValidationResult =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = userApi.validateSmsCode(
                    taltelinBanner.bannerKey,
                    ValidateSmsCodeRequest(mobilePhoneNumber, smsCode)
                ).execute()
                // A 2xx yields plain Success without reading the body. No token is returned here,
                // unlike the reset-password code validations.
                if (response.isSuccessful)
                    CodeValidationResult.Success
                else
                    CodeValidationResult.Failure(context.getString(R.string.forgot_password_error_send_sms))
            } catch (e: IOException) {
                CodeValidationResult.Failure(context.getString(R.string.forgot_password_error_send_sms))
            }
        }

    /**
     * Validate the user input reset password sms code based on [emailAddress] and [smsCode]
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun validateResetPasswordSmsCode(
        emailAddress: String,
        smsCode: String
    ): CodeValidationResult =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Validates a reset code tied to an email address. A successful response must
                // carry a token for the later reset step.
                val response = userApi.validateResetPasswordSmsCode(
                    taltelinBanner.bannerKey,
                    ValidateResetPasswordCodeRequest(emailAddress, smsCode)
                ).execute()

                // The body is read up front because the token is taken from it on success.
                val responseBody = response.body()

                // Starts as the generic validation message; every failure branch below returns
                // this value.
                var responseStatusMessage =
                    context.getString(R.string.forgot_password_error_validate_sms_generic)

                // Success needs both a 2xx status and a body. A 2xx response with no body has a
                // code other than 400, so it falls through to the error-body branch.
                if (response.isSuccessful && responseBody != null) {
                    CodeValidationResult.SuccessWithToken(responseBody.token)
                } else if (response.code() == 400) {
                    // A 400 returns the generic message without reading the error body.
                    CodeValidationResult.Failure(responseStatusMessage)
                } else {
                    // Only failures other than 400 read the error body. Either way, the resulting
                    // message is the same generic validation string.
                    if (response.error()?.details?.userFacingMessage != null) {
                        responseStatusMessage =
                            context.getString(R.string.forgot_password_error_validate_sms_generic)
                    }
                    CodeValidationResult.Failure(responseStatusMessage)
                }
            } catch (e: IOException) {
                // Network failures map to the same generic validation message as HTTP failures.
                CodeValidationResult.Failure(
                    context.getString(R.string.forgot_password_error_validate_sms_generic)
                )
            }
        }

    /**
     * Validate the user input email code based on [emailAddress] and [smsCode]
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun validateEmailCode(emailAddress: String, smsCode: String): CodeValidationResult =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = userApi.validateEmailCode(
                    taltelinBanner.bannerKey,
                    ValidateEmailCodeRequest(emailAddress, smsCode)
                ).execute()
                // Mirrors validateSmsCode: a 2xx gives plain Success, and every failure reuses the
                // send-SMS error resource.
                if (response.isSuccessful)
                    CodeValidationResult.Success
                else
                    CodeValidationResult.Failure(context.getString(R.string.forgot_password_error_send_sms))
            } catch (e: IOException) {
                CodeValidationResult.Failure(context.getString(R.string.forgot_password_error_send_sms))
            }
        }

    /**
     * Validate the user input email code based on [emailAddress] and [smsCode]
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun validateResetPasswordEmailCode(emailAddress: String, smsCode: String): CodeValidationResult =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Uses the same request type and branching as validateResetPasswordSmsCode, sent
                // to the email-code endpoint.
                val response = userApi.validateResetPasswordEmailCode(
                    taltelinBanner.bannerKey,
                    ValidateResetPasswordCodeRequest(emailAddress, smsCode)
                ).execute()

                val responseBody = response.body()

                var responseStatusMessage =
                    context.getString(R.string.forgot_password_error_validate_sms_generic)

                // As in the SMS variant, a 2xx without a body is not a success and reaches the
                // final else branch.
                if (response.isSuccessful && responseBody != null)
                    CodeValidationResult.SuccessWithToken(responseBody.token)
                else if (response.code() == 400)
                    CodeValidationResult.Failure(responseStatusMessage)
                else {
                    // Non-400 failures read the error body here. As in the SMS variant, the
                    // message stays the generic validation string.
                    if (response.error()?.details?.userFacingMessage != null) {
                        responseStatusMessage =
                            context.getString(R.string.forgot_password_error_validate_sms_generic)
                    }
                    CodeValidationResult.Failure(responseStatusMessage)
                }
            } catch (e: IOException) {
                CodeValidationResult.Failure(
                    context.getString(R.string.forgot_password_error_validate_sms_generic)
                )
            }
        }

    /**
     * Validate the user input temporary token based on [token]
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun validateResetPasswordToken(token: String): TokenValidationResult = withContext(Dispatchers.IO) {
        return@withContext try {
            // Checks the temporary token on its own, without a new password.
            val response = userApi.validatePasswordResetToken(
                taltelinBanner.bannerKey,
                ValidatePasswordResetTokenRequest(token)
            ).execute()

            // Starts as the generic token error; only the non-400 branch below can replace it.
            var responseStatusMessage =
                context.getString(R.string.forgot_password_error_validate_token)

            // A 2xx is enough for Success; no body is read.
            if (response.isSuccessful)
                TokenValidationResult.Success
            else if (response.code() == 400) {
                TokenValidationResult.Failure(responseStatusMessage)
            } else {
                // A userFacingMessage in the error details replaces the generic text. Example: a
                // 404 whose details carry a userFacingMessage returns that text, while a 400 never
                // consults the body.
                response.error()?.details?.userFacingMessage?.let {
                    responseStatusMessage = it
                }
                TokenValidationResult.Failure(responseStatusMessage)
            }
        } catch (e: IOException) {
            TokenValidationResult.Failure(
                context.getString(R.string.forgot_password_error_validate_token)
            )
        }
    }

    /**
     * Updates the password based on User picks between [token] and [newPassword]
     * in order complete the forgot password flow.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun resetPasswordWithToken(token: String, newPassword: String): ResetPasswordResult =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // pid is null here, and no tokens are stored on success, so this variant only
                // changes the password.
                val response = userApi.resetPasswordWithToken(
                    taltelinBanner.bannerKey,
                    ResetPasswordWithTokenRequest(token, newPassword, null, channel = MOBILE_CHANNEL)
                ).execute()
                // Failure arguments are positional in ResetPasswordResult.Failure's order:
                // message, status text, then sanitized endpoint.
                if (response.isSuccessful)
                    ResetPasswordResult.Success
                else
                    ResetPasswordResult.Failure(
                        getUpdatePasswordErrorMessage(),
                        response.code().toString(),
                        response.getSanitizedResponsePath(taltelinBanner)
                    )
            } catch (e: IOException) {
                // A network failure carries only the update-password message; status and endpoint
                // stay null.
                ResetPasswordResult.Failure(getUpdatePasswordErrorMessage())
            }
        }

    /**
     * Updates the password to [newPassword] based on [token] and completes the login flow.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun resetPasswordWithTokenAndLogin(token: String, newPassword: String): ResetPasswordResult =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Unlike resetPasswordWithToken, this uses the authenticated endpoint and sends
                // userPidComponent.pid in the request.
                val response = userApi.resetPasswordWithTokenWithAuthentication(
                    taltelinBanner.bannerKey,
                    ResetPasswordWithTokenRequest(token, newPassword, userPidComponent.pid, channel = MOBILE_CHANNEL)
                ).execute()

                when {
                    // A null response maps to the update-password failure message, with no status
                    // or endpoint attached.
                    response == null -> {
                        ResetPasswordResult.Failure(getUpdatePasswordErrorMessage())
                    }
                    response.isSuccessful -> {
                        val responseBody = response.body()
                        // As in createUser, old tokens are cleared before the response body is
                        // stored, so the session afterwards uses only the tokens from this
                        // response.
                        oAuthServiceManager.clearTokens()
                        oAuthServiceManager.putToken(responseBody)
                        ResetPasswordResult.Success
                    }
                    else -> {
                        // The message comes from the first error detail, falling back to
                        // http_response_error. The status and sanitized path are attached, and the
                        // trailing positional argument fills endpoint.
                        ResetPasswordResult.Failure(
                            message = response.error()?.details?.firstOrNull()?.message
                                ?: context.getString(R.string.http_response_error),
                            httpStatus = response.code().toString(),
                            response.getSanitizedResponsePath(taltelinBanner)
                        )
                    }
                }
            } catch (e: IOException) {
                // Network failures use the same update-password message as the null-response case.
                ResetPasswordResult.Failure(getUpdatePasswordErrorMessage())
            }
        }

    /**
     * Returns the stored access token, or null if it is unavailable.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun getStoredAccessToken(): String? = try {
        // Returns accessToken only when both credentials and its accessToken are non-null;
        // otherwise the result is null.
        taltelinUserManagerComponent.credentials?.let { creds ->
            creds.accessToken?.let {
                creds.accessToken
            }
        }
    } catch (e: Exception) {
        // Any exception thrown while reading the credentials becomes null instead of propagating.
        null
    }

    /**
     * Used by both reset-password methods for their generic failures: network errors, a null
     * response, and HTTP failures in resetPasswordWithToken.
     */
    private fun getUpdatePasswordErrorMessage(): String =
        context.getString(R.string.forgot_password_error_update_password)

    /**
     * Class to specify the results of create user attempt.
     */
    sealed class CreateUserResult {
        /**
         * Specify CreateUserResult based on successful [Success] user creation.
         */
        object Success : CreateUserResult()
        /**
         * Specify CreateUserResult based on failed [CreateUserError] user creation.
         */
        data class CreateUserError(val errorMessage: String?) : CreateUserResult()
    }
    /**
     * Class to specify the results of getting an account recovery options.
     */
    sealed class AccountRecoveryOptionsResult {
        /**
         * Specify AccountRecoveryOptionsResult based on successful [Success] account recovery options retrieval.
         */
        data class Success(val accountRecoveryOptions: AccountRecoveryOptionsResponse) : AccountRecoveryOptionsResult()
        /**
         * Specify AccountRecoveryOptionsResult based on failed account recovery options retrieval [Failure].
         */
        data class Failure(val message: String) : AccountRecoveryOptionsResult()
    }

    /**
     * Class to specify the results of sending an email with a temporary token to reset password.
     */
    sealed class ForgotPasswordResult {
        /**
         * Specify ForgotPasswordResult based on [Success] of sending a forgot password email
         */
        object Success : ForgotPasswordResult()

        /**
         * Specify ForgotPasswordResult based on an [Failure] occurred.
         */
        data class Failure(val message: String, val endpoint: String? = null, val httpStatus: String? = null)
            : ForgotPasswordResult()
    }

    /**
     * Class to specify the results of sending an sms/email code to reset password.
     */
    sealed class SendCodeResult {
        /**
         * Specify SendCodeResult based on [Success] of sending a forgot password sms/email
         */
        object Success : SendCodeResult()
        /**
         * Specify SendCodeResult based on an [Failure] occurred.
         */
        data class Failure(
            val message: String,
            val httpStatus: String? = null,
            val endpoint: String? = null
        ) : SendCodeResult()
    }

    /**
     * Class to specify the results of validation the reset password input code.
     */
    sealed class CodeValidationResult {

        /**
         * Specify CodeValidationResult based on [Success] of validating the input sms/email code
         */
        object Success : CodeValidationResult()

        /**
         * Specify CodeValidationResult based on [SuccessWithToken] of validating the input sms/email code
         */
        data class SuccessWithToken(val token: String) : CodeValidationResult()

        /**
         * Specify CodeValidationResult based on [Failure] of validating the input sms/email code
         */
        data class Failure(val message: String) : CodeValidationResult()
    }

    /**
     * Class to specify the results of validation the reset password input temporary token.
     */
    sealed class TokenValidationResult {
        /**
         * Specify TokenValidationResult based on [Success] of validating the input temporary token.
         */
        object Success : TokenValidationResult()

        /**
         * Specify TokenValidationResult based on [Failure] of validating the input temporary token.
         */
        data class Failure(val message: String) : TokenValidationResult()
    }

    /**
     * Class to specify the results of updating the password after reset attempt.
     */
    sealed class ResetPasswordResult {
        /**
         * Specify ResetPasswordResult based on successful [Success] password update.
         */
        object Success : ResetPasswordResult()
        /**
         * Specify ResetPasswordResult based on failed [Failure] password update.
         */
        data class Failure(val message: String, val httpStatus: String? = null, val endpoint: String? = null)
            : ResetPasswordResult()
    }

    /**
     * Companion to account for any static variable
     */
    companion object {
        /**
         * Static for channel
         */
        private const val MOBILE_CHANNEL = "mobile"
    }
}
