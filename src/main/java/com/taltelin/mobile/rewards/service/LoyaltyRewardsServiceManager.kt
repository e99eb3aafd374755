/*
 * Runs the loyalty rewards requests synchronously and turns each outcome into an Either, with the
 * data on the right and an Exception on the left. A network IOException and a failed response both
 * become an ApplicationException that carries a localized generic message from the injected
 * Context. Only the summaries path maps specific failures to narrower exception types. The suspend
 * variant moves the summaries call onto Dispatchers.IO.
 */
package com.taltelin.mobile.rewards.service

import android.content.Context
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.rewards.R
import com.taltelin.mobile.rewards.domain.RewardsProgramSummary
import com.taltelin.mobile.rewards.domain.RewardsProgramTransaction
import com.taltelin.mobile.rewards.domain.response.RewardsProgramSummariesResponse
import com.taltelin.mobile.rewards.domain.response.RewardsProgramTransactionsResponse
import com.taltelin.mobile.util.Either
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.app.DetailsErrorResponse
import com.taltelin.mobile.util.app.ValidIdButNoShopperCardException
import com.taltelin.mobile.util.app.ValidIdButNotConfirmedException
import com.taltelin.mobile.util.ws.ExceptionHandlerUtil
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class is responsible for making HTTP requests to the loyalty rewards web service(s) and
 * returning the resulting data to callers.
 *
 */
class LoyaltyRewardsServiceManager @Inject constructor(
    private val context: Context,
    private val loyaltyRewardsApi: LoyaltyRewardsApi
) {

    /**
     * Retrieve the authenticated shopper's rewards program summaries.
     */
    fun getRewardsProgramSummaries(banner: String): Either<Exception, List<RewardsProgramSummary>> {

        // An IOException is folded into null so that a transport failure reaches the same
        // generic-error branch as a missing response. Any other exception type still propagates to
        // the caller.
        val response: Response<RewardsProgramSummariesResponse, DetailsErrorResponse>? = try {
            loyaltyRewardsApi.getRewardsProgramSummaries(banner).execute()
        } catch (ignored: IOException) {
            null
        }

        return if (response == null) {
            Either.ofLeft(ApplicationException(getGenericErrorMessage()))
        } else {
            if (response.isSuccessful) {
                Either.ofRight(response.body().summaries)
            } else {
                // The checks run in order, so an unconfirmed-account response wins even when its
                // status is 410. Any other error status, such as 500, falls through to the generic
                // ApplicationException.
                Either.ofLeft(
                    if (ExceptionHandlerUtil.responseIsUnconfirmedAccount(response)) {
                        ValidIdButNotConfirmedException()
                    } else if (response.code() == 410) {
                        // HTTP 410 Gone: the account has no shopper card
                        ValidIdButNoShopperCardException()
                    } else {
                        ApplicationException(getGenericErrorMessage())
                    }
                )
            }
        }
    }

    /**
     * Runs the synchronous summaries request on Dispatchers.IO and returns the same Either, so
     * coroutine callers need not switch threads themselves.
     */
    suspend fun getRewardsProgramSummariesSuspend(
        banner: String
    ) = withContext(Dispatchers.IO) {
        getRewardsProgramSummaries(banner)
    }

    /**
     * Retrieve the authenticated shopper's rewards program transactions.
     */
    fun getRewardsProgramTransactions(
        banner: String,
        programNumber: Int
    ): Either<Exception, List<RewardsProgramTransaction>> {

        val response: Response<RewardsProgramTransactionsResponse, DetailsErrorResponse>? = try {
            loyaltyRewardsApi.getRewardsProgramTransactions(banner, programNumber).execute()
        } catch (ignored: IOException) {
            null
        }

        // Unlike the summaries path, every error status here, including 410 or an unconfirmed
        // account, collapses into the generic ApplicationException.
        return if (response == null || !response.isSuccessful) {
            Either.ofLeft(ApplicationException(getGenericErrorMessage()))
        } else {
            // Only the transaction list is kept, so lastRedeemedDateTime and lastRedeemedLocation
            // from the response are discarded.
            Either.ofRight(response.body().transactionDetails)
        }
    }

    /**
     * The message is looked up from string resources on each failure rather than cached.
     */
    private fun getGenericErrorMessage(): String =
        context.getString(R.string.rewards_service_generic_error)
}
