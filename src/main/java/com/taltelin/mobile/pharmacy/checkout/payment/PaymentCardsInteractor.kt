/*
 * Loads and deletes a profile's payment cards off the caller's thread and reports progress through
 * a callback as Lce states; it also maps card types to drawables. Each call sends Loading
 * synchronously, runs the blocking wallet service call on the injected executor, then posts a
 * Content or Error back through the main-thread poster. Unsuccessful HTTP responses, IOExceptions
 * and RuntimeExceptions each become an Error wrapping an ApplicationException.
 */
package com.taltelin.mobile.pharmacy.checkout.payment

import android.content.Context

import androidx.annotation.DrawableRes

import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.Lce
import com.taltelin.mobile.Loading
import com.taltelin.mobile.R
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.pharmacy.service.CardsResponse
import com.taltelin.mobile.pharmacy.service.DeleteCardResponse
import com.taltelin.mobile.pharmacy.service.PharmacyWalletService
import com.taltelin.mobile.service.PostExecutionThread
import com.taltelin.mobile.util.app.ApplicationException

import java.io.IOException
import java.util.concurrent.Executor

import javax.inject.Inject

open class PaymentCardsInteractor @Inject constructor (
    private val executor: Executor,
    private val mainThread: PostExecutionThread,
    private val pharmacyWalletService: PharmacyWalletService,
    private val taltelinBanner: TaltelinBanner,
    private val context: Context
) {
    companion object {
        @DrawableRes
        fun imageResourceFor(cardType: PaymentCardType): Int {
            // Because this when is used as an expression, it must cover every PaymentCardType
            // value, so a new type will not compile until it gets a drawable here.
            return when (cardType) {
                PaymentCardType.AMEX -> R.drawable.amex_credit_card
                PaymentCardType.DISCOVER -> R.drawable.discover_credit_card
                PaymentCardType.MASTERCARD -> R.drawable.mastercard_credit_card
                PaymentCardType.VISA -> R.drawable.visa_credit_card
                // These three types share the generic banner credit card image.
                PaymentCardType.KP_MASTERCARD,
                PaymentCardType.FMP_MASTERCARD,
                PaymentCardType.UNKNOWN -> R.drawable.banner_credit_card
                // ACH defaults back to a debit card.
                PaymentCardType.ACH -> R.drawable.banner_debit_card
            }
        }
    }

    fun getCardsForProfile(cardId: String?, callback: (Lce<CardsResponse>) -> Unit) {
        // A null card id is sent to the service as an empty string rather than rejected.
        val updatedId = cardId ?: ""
        // Loading is delivered on the caller's thread before the work is queued, so the callback
        // always sees it before any posted result.
        callback(Loading)
        executor.execute {
            @Suppress("TooGenericExceptionCaught")
            try {
                // The synchronous execute blocks the executor thread until a response arrives or
                // an exception is thrown, which is why the call is not made on the caller's
                // thread.
                val response = pharmacyWalletService.getPaymentCards(updatedId).execute()
                if (response.isSuccessful) {
                    mainThread.post {
                        callback(Content(response.body()) as Lce<Nothing>)

                    }
                } else {
                    mainThread.post {
                        // A failed status keeps the generic user-facing message, the sanitized
                        // response path and the status code as text; for example, a 500 response
                        // yields "500".
                        callback(Error(
                            ApplicationException("Unknown problem with no details",
                                    context.getString(R.string.checkout_login_generic_error),
                                    response.getSanitizedResponsePath(taltelinBanner),
                                    response.code().toString())
                        ))
                    }
                }
            } catch (io: IOException) {
                // IOException and runtime exceptions are both delivered as an Error after Loading.
                mainThread.post {
                    callback(Error(
                        ApplicationException("Network error during get cards call", io)
                    ))
                }
            } catch (e: RuntimeException) {
                // Unlike the IOException branch, this Error carries only the fixed message and no
                // cause.
                mainThread.post {
                    callback(Error(
                        ApplicationException("Unknown problem with no details")
                    ))
                }
            }
        }
    }

    /**
     * Follows the same Loading-then-posted-result flow as getCardsForProfile, but the card id is
     * required and an unsuccessful response yields only the fixed message, with no status code or
     * path.
     */
    fun deleteCard(cardId: String, callback: (Lce<DeleteCardResponse>) -> Unit) {
        callback(Loading)
        executor.execute {
            @Suppress("TooGenericExceptionCaught")
            try {
                val response = pharmacyWalletService.deletePaymentCard(cardId).execute()
                if (response.isSuccessful) {
                    mainThread.post {
                        callback(Content(response.body()) as Lce<Nothing>)

                    }
                } else {
                    mainThread.post {
                        callback(Error(
                            ApplicationException("Unknown problem with no details")
                        ))
                    }
                }
            } catch (io: IOException) {
                mainThread.post {
                    callback(Error(
                        ApplicationException("Network error during delete card call", io)
                    ))
                }
            } catch (e: RuntimeException) {
                mainThread.post {
                    callback(Error(
                        ApplicationException("Unknown problem with no details")
                    ))
                }
            }
        }
    }
}
