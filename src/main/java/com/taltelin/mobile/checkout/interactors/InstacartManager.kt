/*
 * Offers two suspending functions that run blocking CheckoutService calls on Dispatchers.IO, keyed
 * by the banner key. Fetching an existing account collapses every non-success outcome, including a
 * network IOException, to null. Creating an account sorts the outcome into an
 * InstacartTokenWrapper that carries either the token or an InstacartAccountErrorType. No state is
 * kept between calls, so the two functions can be called in any order.
 */
package com.taltelin.mobile.checkout.interactors

import com.taltelin.mobile.checkoutprovider.CheckoutService
import com.taltelin.mobile.checkoutprovider.domain.InstacartAccessTokenResponse
import com.taltelin.mobile.context.TaltelinBanner
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calls CheckoutService to get or create the Instacart account of the current banner.
 */
class InstacartManager @Inject constructor(
    private val checkoutService: CheckoutService,
    private val banner: TaltelinBanner
) {

    /**
     * Matched case-insensitively as a substring of the error detail on a 409 response to detect a
     * missing profile name.
     */
    companion object {
        private const val PROFILE_ERROR = "Name in Profile not Available"
    }

    /**
     * Verifies if given Taltelin account is connected with an existing Instacart account.
     */
    suspend fun getInstacartExistingAccount(): InstacartAccessTokenResponse? =
        withContext(Dispatchers.IO) {
            getExistingAccountServiceCall()
        }

    /**
     * Executes onboarding of Taltelin account with an Instacart account.
     */
    suspend fun createInstacartAccount(): InstacartTokenWrapper =
        withContext(Dispatchers.IO) {
            return@withContext createAccountServiceCall()
        }

    /**
     * An unsuccessful response makes takeIf yield null. HTTP errors and successful responses with
     * an empty body therefore both return null, the same as a network failure.
     */
    private fun getExistingAccountServiceCall(): InstacartAccessTokenResponse? =
        try {
            checkoutService.getInstacartExistingAccount(banner.bannerKey)
                .execute().takeIf { result ->
                    result.isSuccessful
                }?.let { result ->
                    result.body()
                }
        } catch (ex: IOException) {
            // Network failure - treated as no account
            null
        }

    /**
     * Outcomes map as follows: a 2xx with a non-blank token gives the token; a 2xx with a null or
     * blank token gives VERIFICATION_NEEDED; a 409 carrying the profile message gives
     * MISSING_PROFILE; any other status, or an IOException, gives UNKNOWN_ERROR.
     */
    private fun createAccountServiceCall(): InstacartTokenWrapper =
        try {
            with(
                checkoutService.createInstacartAccount(
                    banner.bannerKey
                ).execute()
            ) {
                when {
                    isSuccessful -> {
                        // The !! treats a successful response as always having a body. An empty
                        // body throws NullPointerException, which the IOException catch does not
                        // handle.
                        body()!!.let { result ->
                            when {
                                result.accessToken.isNullOrBlank().not() -> {
                                    InstacartTokenWrapper(token = result, errorType = null)
                                }

                                else -> {
                                    InstacartTokenWrapper(
                                        null,
                                        InstacartAccountErrorType.VERIFICATION_NEEDED
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        val errorResponse = error()
                        // Both conditions must hold. A 409 whose detail is null makes the
                        // safe-call chain null, and null == true is false, so it falls to
                        // UNKNOWN_ERROR. A 500 carrying the profile message is also UNKNOWN_ERROR.
                        when {
                            (code() == 409) && (errorResponse?.detail?.contains(
                                PROFILE_ERROR,
                                ignoreCase = true
                            ) == true) -> {
                                // Profile name is missing
                                InstacartTokenWrapper(
                                    token = null,
                                    errorType = InstacartAccountErrorType.MISSING_PROFILE
                                )
                            }

                            else -> {
                                // Unknown/unexpected error
                                InstacartTokenWrapper(
                                    token = null,
                                    errorType = InstacartAccountErrorType.UNKNOWN_ERROR
                                )
                            }
                        }
                    }
                }
            }
        } catch (ex: IOException) {
            InstacartTokenWrapper(token = null, errorType = InstacartAccountErrorType.UNKNOWN_ERROR)
        }

    /**
     * Every value built in this class has exactly one non-null field: token on success, errorType
     * otherwise.
     */
    data class InstacartTokenWrapper(
        val token: InstacartAccessTokenResponse?,
        val errorType: InstacartAccountErrorType?
    )

    enum class InstacartAccountErrorType {
        MISSING_PROFILE, UNKNOWN_ERROR, VERIFICATION_NEEDED
    }
}
