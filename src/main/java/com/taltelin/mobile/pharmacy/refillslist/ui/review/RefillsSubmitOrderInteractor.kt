/*
 * Runs the refills submit request on an executor and reports its progress through an Lce callback.
 * Loading is delivered at once on the caller's thread, and then one Content or Error result is
 * posted through PostExecutionThread. A successful HTTP response becomes Content wrapping the
 * body. A 401 becomes an Error whose message is "401", while other HTTP failures and IOExceptions
 * become Errors with fixed messages.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.review

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.Lce
import com.taltelin.mobile.Loading
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderPrescriptionRequest
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderStatusSummaryResponse
import com.taltelin.mobile.pharmacy.service.ws.PharmacyApi
import com.taltelin.mobile.service.PostExecutionThread
import com.taltelin.mobile.util.app.ApplicationException
import java.io.IOException
import java.util.concurrent.Executor
import javax.inject.Inject

open class RefillsSubmitOrderInteractor @Inject constructor(
    private val executor: Executor,
    private val mainThread: PostExecutionThread,
    private val api: PharmacyApi
) {
    /**
     * Submits the refills order and reports loading, result or error through the callback.
     *
     * @param submitOrderRequest request object that contains information to submit order
     */
    fun submitRefillsOrder(
        submitOrderRequest: RefillsSubmitOrderPrescriptionRequest,
        callback: (Lce<RefillsSubmitOrderStatusSummaryResponse>) -> Unit
    ) {
        // This runs before the executor is involved, so the caller can show progress before any
        // network work starts.
        callback(Loading)
        executor.execute {
            try {
                // The call blocks, which is acceptable here only because it runs on the executor
                // thread rather than the caller's thread.
                val response = api.submitRefillsOrderAsync(submitOrderRequest).execute()
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    mainThread.post { callback(Content(responseBody) as Lce<Nothing>) }
                } else {
                    when (response.code()) {
                        401 -> mainThread.post {
                            // The code is turned into the string "401", and the presenter compares
                            // the message against exactly that string to decide on sign-out.
                            callback(Error(ApplicationException(response.code().toString())))
                        }
                        else -> mainThread.post {
                            val errorMsg = "Unknown problem with no details"
                            callback(Error(ApplicationException(errorMsg)))
                        }
                    }
                }
            } catch (exception: IOException) {
                mainThread.post {
                    val errorMsg = "Network error during get cards call"
                    // The IOException is kept as the cause of the ApplicationException, while the
                    // message itself is fixed text.
                    callback(Error(ApplicationException(errorMsg, exception)))
                }
            }
        }
    }
}
