/*
 * Sends account changes to the accounts API on the IO dispatcher and turns each HTTP outcome into
 * a sealed result type, so callers branch on the result instead of reading raw responses. A phone
 * update that the server accepts is then copied into the locally stored active profile through the
 * profile repository. A terms-of-service acceptance yields the returned acceptance or a failure
 * message, which is a localized generic text except for server messages on a 409.
 */
package com.taltelin.mobile.accounts.service

import android.content.Context
import com.taltelin.mobile.accounts.R
import com.taltelin.mobile.accounts.domain.request.AddTermsOfServiceRequest
import com.taltelin.mobile.accounts.domain.response.TosAcceptance
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.http.getSanitizedResponsePath
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Common methods for the accounts service.
 */
class AccountsServiceManager @Inject constructor(
    private val context: Context,
    private val taltelinBanner: TaltelinBanner,
    private val accountsApi: AccountsApi,
    private val customerProfileRepository: CustomerProfileRepository
) {
    /**
     * The explicit result class of all possible outcomes from updating an account.
     */
    sealed class UpdateAccountResult {
        object Success : UpdateAccountResult()
        /**
         * The endpoint and responseCode defaults stay in place only when no HTTP response was
         * received, as on the IOException path.
         */
        data class Failure(
            val message: String,
            val endpoint: String = "",
            val responseCode: Int =0
        ) : UpdateAccountResult()
    }

    sealed class ModifyTermsOfServiceResult {
        data class Success(val tosAcceptance: TosAcceptance) : ModifyTermsOfServiceResult()
        data class Failure(val errorMessage: String) : ModifyTermsOfServiceResult()
    }

    suspend fun updateVerifiedMobileAndHomePhone(
        verifiedMobilePhone: String
    ) : UpdateAccountResult {
        // execute() blocks the calling thread, so the call and its handling run on the IO
        // dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val response = accountsApi.updateVerifiedMobileAndHomePhone(
                    bannerCode = taltelinBanner.bannerKey,
                    verifiedMobilePhone = verifiedMobilePhone
                ).execute()

                if (response.isSuccessful) {
                    // The local profile changes only after the server reports success, so a
                    // rejected number never reaches local storage.
                    updateLocalProfileWithNewNumber(verifiedMobilePhone)
                    UpdateAccountResult.Success
                } else {
                    // response.code() follows the named endpoint argument in its own position, so
                    // it binds to responseCode; a missing error message becomes an empty string
                    // here.
                    UpdateAccountResult.Failure(
                        response.error()?.message ?: "",
                        endpoint = response.getSanitizedResponsePath(taltelinBanner),
                        response.code()
                    )
                }
            } catch (ioException: IOException) {
                // Only IOException is turned into a result; any other exception propagates to the
                // caller.
                UpdateAccountResult.Failure(accountsServiceGenericError)
            }
        }
    }

    suspend fun addTermsOfServiceAcceptance(
        type: String,
        version: String
    ): ModifyTermsOfServiceResult {
        return withContext(Dispatchers.IO) {
            try {
                val response = accountsApi.addTosAcceptance(
                    bannerCode = taltelinBanner.bannerKey,
                    addTermsOfServiceRequest = AddTermsOfServiceRequest(type, version)
                ).execute()

                if (response.isSuccessful) {
                    // A successful status without a body, data or acceptance still yields Failure.
                    val tosAcceptance = response.body()?.data?.tosAcceptances
                    if (tosAcceptance != null) {
                        ModifyTermsOfServiceResult.Success(tosAcceptance)
                    } else {
                        ModifyTermsOfServiceResult.Failure(accountsServiceGenericError)
                    }
                } else if (response.code() == 409) { // conflict
                    ModifyTermsOfServiceResult.Failure(
                        response.error()?.message ?: accountsServiceGenericError
                    )
                } else {
                    ModifyTermsOfServiceResult.Failure(accountsServiceGenericError)
                }
            } catch (t: Throwable) {
                ModifyTermsOfServiceResult.Failure(accountsServiceGenericError)
            }
        }
    }

    private suspend fun updateLocalProfileWithNewNumber(phoneNumber: String) {
        // Without an active profile nothing is stored; both updates are keyed by the profile's
        // email address.
        customerProfileRepository.getActiveProfile()?.let {
            val currentDate = Calendar.getInstance().time
            customerProfileRepository.updatePhoneNumbers(it.emailAddress, phoneNumber)
            customerProfileRepository.updateMobilePhoneVerifiedDate(it.emailAddress, currentDate)
        }
    }

    /**
     * Resolved through the context on each access rather than cached.
     */
    private val accountsServiceGenericError: String
        get() = context.getString(R.string.accounts_service_generic_error)
}
