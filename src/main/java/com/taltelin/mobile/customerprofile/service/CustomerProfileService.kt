/*
 * Calls the mobile-profile API for the signed-in customer and turns each Retrofit response into a
 * sealed result. A result is either success, a specific refusal, or a generic error carrying the
 * status code and the sanitized path. Each public call runs execute() synchronously inside
 * withContext(Dispatchers.IO) and maps IOException to a network error. When the server gives no
 * usable message, the technical-difficulty string is used. A fetched profile and a changed email
 * go into customerProfileRepository, and refreshed tokens go to the user manager, so other code
 * reads them from there.
 */
package com.taltelin.mobile.customerprofile.service

import android.content.Context
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.R
import com.taltelin.mobile.customerprofile.analytics.CustomerServiceEvent
import com.taltelin.mobile.customerprofile.domain.request.NewEmailRequest
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.oauth.domain.OAuthTokenResponse
import com.taltelin.mobile.store.StoreManagerComponent
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.domain.UserEmailPreference
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.mobile.user.service.request.EmailSubscriptionUpdate
import com.taltelin.mobile.user.service.response.MobileProfileErrorResponse
import com.taltelin.mobile.util.ws.ExceptionHandlerUtil
import com.taltelin.telemetry.Telemeter
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The mobile-profile calls of the signed-in customer, each turned into a result type the screens
 * can branch on. A fetched profile is stored in [customerProfileRepository], so callers that only
 * refresh the profile read it back from there. Password, personal information and advertising
 * preference updates live beside this class as extensions.
 */
class CustomerProfileService @Inject constructor(
    private val context: Context,
    internal val taltelinBanner: TaltelinBanner,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    internal val customerProfileApi: CustomerProfileApi,
    private val storeManagerComponent: StoreManagerComponent,
    internal val customerProfileRepository: CustomerProfileRepository,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val userPidComponent: UserPidComponent,
    private val telemeter: Telemeter
) {

    /**
     * Fetches the customer's profile and stores it as the active profile.
     */
    suspend fun getCustomerProfile(): GetCustomerProfileResult = withContext(Dispatchers.IO) {
        // Only IOException is caught here; any other exception reaches the caller.
        try {
            // execute() blocks the thread, which is why the body runs on Dispatchers.IO.
            val response = customerProfileApi.getCustomerProfile(taltelinBanner.bannerKey).execute()
            val profile = response.body()
            // A 2xx status with no body counts as a failure and takes the error branch.
            if (response.isSuccessful && profile != null) {
                // The profile is stored before Success is returned, so readers of the repository
                // see it once the caller resumes.
                customerProfileRepository.insert(profile)
                GetCustomerProfileResult.Success(profile)
            } else {
                // The error body is taken once, and both the message and the flags below are read
                // from it.
                val error = response.error()
                val message = getUserFacingError(error)
                // Order matters. The unconfirmed-account check looks at the whole response and
                // wins over the body flags, so a response that is both unconfirmed and locked
                // gives ValidIdButNotConfirmed.
                when {
                    ExceptionHandlerUtil.responseIsUnconfirmedAccount(response) ->
                        GetCustomerProfileResult.ValidIdButNotConfirmed(message)
                    error?.isAccountLockedError == true -> GetCustomerProfileResult.AccountLockedOut(message)
                    error?.isInvalidCredentialsError == true -> GetCustomerProfileResult.InvalidCredentials(message)
                    // No profile in this banner: the account exists but has no home store here yet.
                    error?.isNoProfileError == true -> GetCustomerProfileResult.BannerPreferredStoreMissing(message)
                    else -> GetCustomerProfileResult.Error(
                        message,
                        response.code(),
                        response.getSanitizedResponsePath(taltelinBanner)
                    )
                }
            }
        } catch (e: IOException) {
            // A network failure has no status or path, so both stay null.
            GetCustomerProfileResult.Error(getTechnicalDifficultyString())
        }
    }

    /**
     * Checks whether [emailAddress] may be used for an account. During account creation
     * ([createAccount]) a refused address is also recorded as a user constraint error.
     */
    suspend fun isEmailAvailable(emailAddress: String, createAccount: Boolean): EmailAvailableResult =
        withContext(Dispatchers.IO) {
            try {
                val response = customerProfileApi.isEmailAvailable(taltelinBanner.bannerKey, emailAddress).execute()
                // Any 2xx status means the address is available; the body is not read.
                if (response.isSuccessful) {
                    EmailAvailableResult.Available
                } else {
                    val message = response.error()?.getUserFacingMessage()
                    // A missing or blank server message becomes a technical error, not
                    // Unavailable, so only a refusal the server explains is shown as Unavailable.
                    if (message.isNullOrBlank()) {
                        EmailAvailableResult.Error(getTechnicalDifficultyString())
                    } else {
                        // The event is recorded only during account creation; a check made
                        // anywhere else returns the same Unavailable without telemetry.
                        if (createAccount) {
                            telemeter.record(
                                CustomerServiceEvent.UserConstraintErrorEvent(
                                    errorMessage = message,
                                    endpoint = response.getSanitizedResponsePath(taltelinBanner),
                                    responseCode = response.code()
                                )
                            )
                        }
                        EmailAvailableResult.Unavailable(message)
                    }
                }
            } catch (e: IOException) {
                EmailAvailableResult.Error(getTechnicalDifficultyString())
            }
        }

    /**
     * Changes the sign-in email address; on success the stored profile takes the new address.
     */
    suspend fun updateEmailAddress(newEmailAddress: String): UpdateEmailResult = withContext(Dispatchers.IO) {
        try {
            val response = customerProfileApi
                .updateEmailAddress(taltelinBanner.bannerKey, NewEmailRequest(newEmailAddress))
                .execute()
            // The local profile changes only after the server accepts. If no active profile is
            // stored, nothing changes locally, but Success is still returned.
            if (response.isSuccessful) {
                customerProfileRepository.getActiveProfile()?.customerProfile?.let {
                    // The stored entity is changed in place and then written back with update.
                    it.emailAddress = newEmailAddress
                    customerProfileRepository.update(it)
                }
                UpdateEmailResult.Success
            } else {
                // The status is passed as a string here, unlike the Int responseCode in the
                // profile and subscription results.
                UpdateEmailResult.Failure(
                    getUserFacingError(response.error()),
                    response.code().toString(),
                    response.getSanitizedResponsePath(taltelinBanner)
                )
            }
        } catch (e: IOException) {
            UpdateEmailResult.Failure(getTechnicalDifficultyString())
        }
    }

    /**
     * Reads the customer's email subscriptions.
     */
    suspend fun getEmailSubscriptions(): GetEmailSubscriptionsResult = withContext(Dispatchers.IO) {
        try {
            val response = customerProfileApi.getSubscriptions(taltelinBanner.bannerKey).execute()
            if (response.isSuccessful) {
                // A success with no body or no preferences gives an empty list rather than an
                // error.
                GetEmailSubscriptionsResult.Success(response.body()?.preferences.orEmpty())
            } else {
                GetEmailSubscriptionsResult.Error(
                    getUserFacingError(response.error()),
                    response.code(),
                    response.getSanitizedResponsePath(taltelinBanner)
                )
            }
        } catch (e: IOException) {
            GetEmailSubscriptionsResult.Error(getTechnicalDifficultyString())
        }
    }

    /**
     * Saves the opt-in state of [subscriptions] for [emailAddress] in [divisionNumber].
     */
    suspend fun setEmailSubscriptions(
        emailAddress: String,
        divisionNumber: String,
        subscriptions: List<UserEmailPreference>
    ): SetEmailSubscriptionsResult = withContext(Dispatchers.IO) {
        try {
            // The banner key travels both as the call argument and inside the request body.
            val update = EmailSubscriptionUpdate(taltelinBanner.bannerKey, divisionNumber, emailAddress, subscriptions)
            val response = customerProfileApi.updateSubscriptions(taltelinBanner.bannerKey, update).execute()
            if (response.isSuccessful) {
                SetEmailSubscriptionsResult.Success
            } else {
                SetEmailSubscriptionsResult.Error(
                    getUserFacingError(response.error()),
                    response.code(),
                    response.getSanitizedResponsePath(taltelinBanner)
                )
            }
        } catch (e: IOException) {
            SetEmailSubscriptionsResult.Error(getTechnicalDifficultyString())
        }
    }

    /**
     * This is the fallback message for network failures and for server errors with no usable text,
     * here and in the extensions.
     */
    internal fun getTechnicalDifficultyString(): String = context.getString(R.string.technical_difficulty_error)

    /**
     * Lets the password-update extension use the private message mapping.
     */
    internal fun getUpdatePasswordUserFacingError(error: MobileProfileErrorResponse?): String =
        getUserFacingError(error)

    /**
     * Keeps the tokens the password change returned, so the session goes on with them.
     */
    internal fun storeOauthTokens(response: OAuthTokenResponse) {
        // The timestamp is the storing time taken here, stored next to the server's expiresIn as
        // ttl.
        taltelinUserManagerComponent.putCredentials(
            OAuthCredentials(
                accessToken = response.accessToken,
                refreshToken = response.refreshToken,
                timestamp = System.currentTimeMillis(),
                ttl = response.expiresIn
            )
        )
    }

    internal suspend fun removePhoneNumberFromLocalProfile() {
        // With no active profile there is nothing to clear; otherwise the profile's email address
        // selects the row to update.
        val profile = customerProfileRepository.getActiveProfile() ?: return
        customerProfileRepository.updatePhoneNumbers(profile.emailAddress, null)
    }

    /**
     * A blank server message counts as missing; for example, "  " gives the technical-difficulty
     * string.
     */
    private fun getUserFacingError(error: MobileProfileErrorResponse?): String =
        error?.userFacingMessage?.takeIf { it.isNotBlank() } ?: getTechnicalDifficultyString()

    /**
     * Only Error carries the status code and the endpoint; the other failures carry just the
     * server's message for the screen.
     */
    sealed class GetCustomerProfileResult {
        data class Success(val customerProfile: CustomerProfileContract) : GetCustomerProfileResult()
        data class ValidIdButNotConfirmed(val errorMessage: String) : GetCustomerProfileResult()
        data class AccountLockedOut(val errorMessage: String) : GetCustomerProfileResult()
        data class InvalidCredentials(val errorMessage: String) : GetCustomerProfileResult()
        data class BannerPreferredStoreMissing(val errorMessage: String) : GetCustomerProfileResult()
        data class Error(
            val errorMessage: String,
            val responseCode: Int? = null,
            val endpoint: String? = null
        ) : GetCustomerProfileResult()
    }

    sealed class EmailAvailableResult {
        object Available : EmailAvailableResult()
        data class Unavailable(val message: String) : EmailAvailableResult()
        data class Error(val message: String?) : EmailAvailableResult()
    }

    sealed class UpdateEmailResult {
        object Success : UpdateEmailResult()
        data class Failure(
            val errorMessage: String,
            val httpStatus: String? = null,
            val endpoint: String? = null
        ) : UpdateEmailResult()
    }

    // The update extensions build these with their own argument names; the screens read the
    // properties.
    sealed class UpdatePasswordResult {
        class Success(storedJwtRefreshed: Boolean) : UpdatePasswordResult() {
            val oAuthTokenUpdated: Boolean = storedJwtRefreshed
        }

        class Failure(message: String, errorCode: String? = null, errorPath: String? = null) :
            UpdatePasswordResult() {
            val errorMessage: String = message
            val httpStatus: String? = errorCode
            val endpoint: String? = errorPath
        }
    }

    sealed class PersonalInformationResult {
        object Success : PersonalInformationResult()
        class Failure(message: String, errorPath: String? = null, errorCode: Int? = null) :
            PersonalInformationResult() {
            /**
             * A var, so a screen can replace the message after the result is built.
             */
            var errorMessage: String = message
            val endpoint: String? = errorPath
            val responseCode: Int? = errorCode
        }
    }

    sealed class UpdateAdvertisingPreferencesResult {
        object Success : UpdateAdvertisingPreferencesResult()
        data class Error(
            val errorMessage: String,
            val httpStatus: String? = null,
            val endpoint: String? = null
        ) : UpdateAdvertisingPreferencesResult()
    }

    /**
     * The defaults of Error leave the code and endpoint null for network failures.
     */
    sealed class GetEmailSubscriptionsResult {
        data class Success(val emailPreferences: List<UserEmailPreference>) : GetEmailSubscriptionsResult()
        data class Error(
            val message: String,
            val responseCode: Int? = null,
            val endpoint: String? = null
        ) : GetEmailSubscriptionsResult()
    }

    sealed class SetEmailSubscriptionsResult {
        object Success : SetEmailSubscriptionsResult()
        data class Error(
            val message: String,
            val responseCode: Int? = null,
            val endpoint: String? = null
        ) : SetEmailSubscriptionsResult()
    }
}
