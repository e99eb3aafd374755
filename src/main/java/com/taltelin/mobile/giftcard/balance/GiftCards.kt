/*
 * Runs the gift card balance request off the calling thread and reports each stage through an Lce
 * callback. The callback first receives Loading, then the executor makes the blocking call. Each
 * outcome is posted to the main thread as Content or Error, so callers only see results on that
 * thread.
 */
package com.taltelin.mobile.giftcard.balance

import com.taltelin.mobile.Content
import com.taltelin.mobile.Lce
import com.taltelin.mobile.Loading
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.service.PostExecutionThread
import com.taltelin.mobile.util.app.ApplicationException
import java.io.IOException
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * This class will encapsulate all of the gift card api methods used by the application.
 * Each gift card api should be its own separate function
 */
open class GiftCards @Inject constructor(
    private val executor: Executor,
    private val mainThread: PostExecutionThread,
    private val giftCardService: GiftCardService,
    private val banner: TaltelinBanner
) {

    fun getGiftCardBalance(balanceRequest: BalanceRequest, callback: (Lce<BalanceResponse>) -> Unit) {
        // Delivered on the caller's thread before the work is queued.
        callback(Loading)

        executor.execute {
            try {
                val call = giftCardService.getGiftCardBalance(balanceRequest)
                val response = call.execute()
                if (response.isSuccessful) {
                    mainThread.post {
                        callback(Content(response.body()))
                    }
                } else {
                    // For a non-success HTTP status, the error carries no message, the sanitized
                    // request path and the status code.
                    mainThread.post {
                        callback(com.taltelin.mobile.Error(
                            GiftCardsServiceException(
                                message = null,
                                endpoint = response.getSanitizedResponsePath(banner),
                                responseCode = response.code()
                            )
                        ))
                    }
                }
            } catch (ioException: IOException) {
                // A network or I/O failure from execute is wrapped with a fixed message and the
                // original exception.
                mainThread.post {
                    callback(com.taltelin.mobile.Error(
                        ApplicationException("Error while retrieving gift card balance", ioException)
                    ))
                }
            }
        }
    }
}
