/*
 * Wraps the wallet card endpoints of WalletService in two styles. One is a suspending call that
 * returns a CardsResponseResult. The others are callback methods that report Loading at once on
 * the caller's thread, run the blocking request on the injected executor, and post Content or
 * Error back through mainThread. In the callback methods, unsuccessful responses go through
 * handleError, which turns the error body and the sanitized request path from taltelinBanner into
 * an ApplicationException subtype. The companion holds the fixed error messages and picks a
 * drawable for each card type.
 */
package com.taltelin.mobile.wallet.payment

import androidx.annotation.DrawableRes
import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.Lce
import com.taltelin.mobile.Loading
import com.taltelin.mobile.checkoutprovider.service.exceptions.NotAllowedException
import com.taltelin.mobile.checkoutprovider.service.exceptions.NotFoundException
import com.taltelin.mobile.checkoutprovider.service.exceptions.RetryException
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.service.PostExecutionThread
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.app.BaseDetailErrorResponse
import com.taltelin.mobile.util.app.DetailItem
import com.taltelin.mobile.wallet.R
import java.io.IOException
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Client for retrieving a single or list of saved credit cards, as well as deleting.
 */
class PaymentCards @Inject constructor(
    private val executor: Executor,
    private val mainThread: PostExecutionThread,
    private val walletService: WalletService,
    private val taltelinBanner: TaltelinBanner,
) {

    /** This function will first retrieve all the cards associated with a profile,
     * associated with a passed in cardId in a synchronous manner and returns a result */
    suspend fun getCardsForProfileSync(
        profileId: String,
        cardId: String = "",
    ): CardsResponseResult {
        // Dispatchers.IO keeps the blocking execute() off the caller's dispatcher, and the result
        // is returned rather than posted, so the caller resumes on its own context.
        return withContext(Dispatchers.IO) {
            try {
                // cardId defaults to an empty string, which fills the cardId path segment with
                // nothing.
                val response = walletService.getPaymentCards(profileId, cardId).execute()
                if (response.isSuccessful) {
                    CardsResponseResult.CardsResponseSuccess(response.body())
                } else {
                    // Only the detail's errorMessage is kept, so a missing error body or a missing
                    // detail gives a null message.
                    CardsResponseResult.CardsResponseError(response.error()?.detail?.errorMessage)
                }
            } catch (e: Exception) {
                // Any Exception, not only IOException, becomes the same fixed network message, and
                // the original cause is not kept.
                CardsResponseResult.CardsResponseError(NETWORK_ERROR_GET)
            }
        }
    }

    /**
     * Retrieve saved payment cards by the given profile id.
     */
    fun getCardsForProfile(
        profileId: String,
        cardId: String? = "",
        callback: (Lce<CardsResponse>) -> Unit
    ) {
        // Loading is delivered synchronously on the calling thread before the request is queued,
        // so the callback sees Loading before any Content or Error.
        callback.invoke(Loading)
        executor.execute {
            try {
                // A null cardId is sent as an empty path segment.
                val response = walletService.getPaymentCards(profileId, cardId ?: "").execute()
                if (response.isSuccessful) {
                    // Posting to mainThread keeps every callback after Loading on the
                    // post-execution thread instead of the executor's thread.
                    mainThread.post { callback.invoke(Content(response.body())) }
                } else {
                    mainThread.post {
                        // The status code and sanitized path go into the exception, so the error
                        // can be tied back to the request that produced it.
                        callback.invoke(
                            Error(
                                handleError(
                                    response.error(),
                                    response.getSanitizedResponsePath(taltelinBanner),
                                    response.code().toString()
                                )
                            )
                        )
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught here, and it becomes an ApplicationException carrying
                // the cause together with CARD_ERROR_GET.
                mainThread.post {
                    callback.invoke(
                        Error(
                            ApplicationException(
                                NETWORK_ERROR_GET,
                                e,
                                CARD_ERROR_GET
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Retrieve the payment card by the given profile id and card id
     */
    fun getCardForProfile(
        profileId: String,
        cardId: String? = "",
        callback: (Lce<CardResponse>) -> Unit
    ) {
        // This follows the same flow as getCardsForProfile but calls the single-card endpoint,
        // which returns CardResponse.
        callback.invoke(Loading)
        executor.execute {
            try {
                val response = walletService.getPaymentCard(profileId, cardId ?: "").execute()
                if (response.isSuccessful) {
                    mainThread.post { callback.invoke(Content(response.body())) }
                } else {
                    mainThread.post {
                        callback.invoke(
                            Error(
                                handleError(
                                    response.error(),
                                    response.getSanitizedResponsePath(taltelinBanner),
                                    response.code().toString()
                                )
                            )
                        )
                    }
                }
            } catch (e: IOException) {
                mainThread.post {
                    // The first message here is an inline literal rather than NETWORK_ERROR_GET,
                    // while the last argument is still CARD_ERROR_GET.
                    callback.invoke(
                        Error(
                            ApplicationException(
                                "Network exception making get card call",
                                e,
                                CARD_ERROR_GET
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Method to delete the passed in card based on the profile id and respective card id
     */
    fun deleteCard(
        profileId: String,
        cardId: String,
        callback: (Lce<Unit>) -> Unit
    ) {
        callback.invoke(Loading)
        executor.execute {
            try {
                // The delete endpoint declares a Unit body, so success is reported as
                // Content(Unit).
                val response = walletService.deletePaymentCard(profileId, cardId).execute()
                if (response.isSuccessful) {
                    mainThread.post { callback.invoke(Content(Unit)) }
                } else {
                    mainThread.post {
                        callback.invoke(
                            Error(
                                handleError(
                                    response.error(),
                                    response.getSanitizedResponsePath(taltelinBanner),
                                    response.code().toString()
                                )
                            )
                        )
                    }
                }
            } catch (e: IOException) {
                // Network failures on delete use the delete-specific constants instead of the get
                // ones.
                mainThread.post {
                    callback.invoke(
                        Error(
                            ApplicationException(
                                NETWORK_ERROR_DEL,
                                e,
                                CARD_ERROR_DEL
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * This is the result type for the suspending call, where an error carries only an optional
     * message rather than an exception.
     */
    sealed class CardsResponseResult {
        data class CardsResponseSuccess(val response: CardsResponse) : CardsResponseResult()
        data class CardsResponseError(val errorMessage: String?) : CardsResponseResult()
    }

    /**
     * Picks the exception from the httpStatus inside the error body, not from the transport code,
     * which is only passed through as the httpStatus text. For example, a body with httpStatus 409
     * and problemArea RETRY yields RetryException(detail, url, "409"), while a null body or an
     * unlisted status falls to the else branch with UNKNOWN.
     */
    private fun handleError(
        errorResponse: BaseDetailErrorResponse?,
        url: String,
        httpStatus: String
    ): ApplicationException {
        return when (errorResponse?.httpStatus) {
            409 -> {
                // A 409 with no detail body is reported as the unknown case.
                val problemDetail = errorResponse.detail
                    ?: return ApplicationException(UNKNOWN, url, httpStatus)
                // RETRY is the only problem area with its own exception type. Any other area keeps
                // the server's errorMessage and userFacingMessage in a plain ApplicationException.
                if (problemDetail.problemArea == DetailItem.ProblemArea.RETRY) {
                    RetryException(problemDetail, url, httpStatus)
                } else {
                    ApplicationException(
                        problemDetail.errorMessage,
                        problemDetail.userFacingMessage,
                        url,
                        httpStatus
                    )
                }
            }
            // Like 409, a 405 with no detail body is reported as the unknown case.
            405 -> errorResponse.detail?.let { NotAllowedException(it, url, httpStatus) }
                ?: ApplicationException(UNKNOWN, url, httpStatus)
            // A 404 ignores the body's detail and uses the fixed NOT_FOUND message.
            404 -> NotFoundException(NOT_FOUND, url, httpStatus)
            else ->
                ApplicationException(
                    UNKNOWN,
                    url,
                    httpStatus
                )
        }
    }

    /**
     * These are the messages shared by the network-failure paths and the error-mapping path.
     */
    companion object {
        const val NOT_FOUND = "Not Found"
        const val UNKNOWN = "Unknown problem with no details"
        const val NETWORK_ERROR_GET = "Network error during get cards call"
        const val NETWORK_ERROR_DEL = "Network error during delete card call"
        const val CARD_ERROR_GET = "Could not retrieve cards"
        const val CARD_ERROR_DEL = "Error while deleting card"

        /**
         * Gets the drawable to display for a given card types.
         */
        @DrawableRes
        fun imageResourceFor(cardType: PaymentCardType) =
            when (cardType) {
                PaymentCardType.MASTERCARD -> R.drawable.mastercard_credit_card
                PaymentCardType.DISCOVER -> R.drawable.discover_credit_card
                PaymentCardType.AMEX -> R.drawable.amex_credit_card
                // ACH and the fallback take their drawables from the base module's R, while the
                // named card brands use the wallet module's R.
                PaymentCardType.ACH -> com.taltelin.mobile.R.drawable.banner_debit_card
                PaymentCardType.VISA -> R.drawable.visa_credit_card
                else -> com.taltelin.mobile.R.drawable.banner_credit_card
            }
    }
}
