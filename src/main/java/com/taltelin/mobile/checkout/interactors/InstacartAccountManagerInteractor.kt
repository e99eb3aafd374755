/*
 * Runs one of four Instacart account requests against CheckoutService off the caller's thread and
 * reports the outcome through a callback on the post-execution thread. execute stores the chosen
 * ACTION, the listener and an optional code in fields, then hands this instance to the Executor as
 * a Runnable. run switches on the stored ACTION to a handler. Each handler makes a blocking call
 * keyed by the banner key and posts one of three callbacks: success, HTTP error or IOException
 * failure.
 */
package com.taltelin.mobile.checkout.interactors

import com.taltelin.mobile.checkoutprovider.CheckoutService
import com.taltelin.mobile.checkoutprovider.domain.InstacartAccessTokenResponse
import com.taltelin.mobile.checkoutprovider.domain.InstacartConfirmationCodeRequest
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.service.PostExecutionThread
import com.taltelin.mobile.util.app.ErrorResponse
import java.io.IOException
import java.util.concurrent.Executor
import javax.inject.Inject

class InstacartAccountManagerInteractor @Inject constructor(
    private val executor: Executor,
    private val mainThread: PostExecutionThread,
    private val checkoutService: CheckoutService,
    private val taltelinBanner: TaltelinBanner
) :
    Runnable {

    /**
     * Set only by execute; because the property is lateinit, reading it in run before any execute
     * call throws.
     */
    private lateinit var listener: InstacartAccountManagerCallBack
    private lateinit var action: ACTION
    /**
     * Only VERIFY reads this, so other actions can pass null.
     */
    private var codeToVerify: String? = null

    enum class ACTION {
        GET_ACCOUNT, SETUP_ACCOUNT, VERIFY, REQUEST_NEW_CODE
    }

    fun execute(
        action: ACTION,
        listener: InstacartAccountManagerCallBack,
        codeToVerify: String?
    ) {
        // The fields are assigned before the executor call so that run can see them. They live on
        // the shared instance, so run uses whatever the latest execute stored at the moment it
        // actually runs.
        this.action = action
        this.listener = listener
        this.codeToVerify = codeToVerify
        executor.execute(this)
    }

    override fun run() {
        // The when over the enum is exhaustive, so adding an ACTION value requires a new branch
        // here.
        when (action) {
            ACTION.GET_ACCOUNT -> getExistingAccount()
            ACTION.SETUP_ACCOUNT -> createNewAccount()
            ACTION.VERIFY -> verifyCode()
            ACTION.REQUEST_NEW_CODE -> requestNewCode()
        }
    }

    private fun getExistingAccount() {
        try {
            // execute() blocks this executor thread until the response arrives. Only IOException
            // is caught below, so other exceptions from the call do not become a callback.
            val response = checkoutService.getInstacartExistingAccount(taltelinBanner.bannerKey).execute()

            if (response.isSuccessful) {
                // Callbacks go through mainThread.post so the listener runs on the post-execution
                // thread rather than on the executor thread.
                mainThread.post {
                    listener.onInstacartAccountSuccessResponse(response.body(), ACTION.GET_ACCOUNT)
                }
            } else {
                mainThread.post {
                    // For a non-2xx response, the parsed error body, a sanitized request path and
                    // the status code as text go to the listener together; for example, 404
                    // becomes "404".
                    listener.onInstacartAccountErrorResponse(
                        response.error(), ACTION.GET_ACCOUNT, endpoint = response.getSanitizedResponsePath(taltelinBanner), httpStatus = response.code().toString())
                }
            }
        } catch (e: IOException) {
            mainThread.post { listener.onInstacartAccountFailure(ACTION.GET_ACCOUNT) }
        }
    }

    private fun createNewAccount() {
        try {
            val response = checkoutService.createInstacartAccount(taltelinBanner.bannerKey).execute()

            if (response.isSuccessful) {
                mainThread.post {
                    listener.onInstacartAccountSuccessResponse(response.body(), ACTION.SETUP_ACCOUNT)
                }
            } else {
                mainThread.post {
                    listener.onInstacartAccountErrorResponse(
                        response.error(), ACTION.SETUP_ACCOUNT, endpoint = response.getSanitizedResponsePath(taltelinBanner), httpStatus = response.code().toString()
                    )
                }
            }
        } catch (e: IOException) {
            mainThread.post { listener.onInstacartAccountFailure(ACTION.SETUP_ACCOUNT) }
        }
    }

    private fun verifyCode() {
        // This check runs before the try, so a null code for VERIFY throws
        // IllegalArgumentException and no callback is posted. Callers must pass a code with this
        // action.
        val code = requireNotNull(codeToVerify)
        try {
            val confirmationCodeRequest = InstacartConfirmationCodeRequest(code)
            val response = checkoutService.verifyInstacartCode(taltelinBanner.bannerKey, confirmationCodeRequest).execute()

            if (response.isSuccessful) {
                mainThread.post {
                    listener.onInstacartAccountSuccessResponse(response.body(), ACTION.VERIFY)
                }
            } else {
                mainThread.post {
                    listener.onInstacartAccountErrorResponse(
                        response.error(), ACTION.VERIFY, endpoint = response.getSanitizedResponsePath(taltelinBanner),
                        httpStatus = response.code().toString()
                    )
                }
            }
        } catch (e: IOException) {
            mainThread.post { listener.onInstacartAccountFailure(ACTION.VERIFY) }
        }
    }

    private fun requestNewCode() {
        try {
            val response = checkoutService.requestNewInstacartCode(taltelinBanner.bannerKey).execute()

            if (response.isSuccessful) {
                mainThread.post {
                    // The response body of this endpoint is not read, so success is reported with
                    // a null token.
                    listener.onInstacartAccountSuccessResponse(null, ACTION.REQUEST_NEW_CODE)
                }
            } else {
                mainThread.post {
                    listener.onInstacartAccountErrorResponse(
                        response.error(), ACTION.REQUEST_NEW_CODE, endpoint = response
                            .getSanitizedResponsePath(taltelinBanner), httpStatus = response.code().toString()
                    )
                }
            }
        } catch (e: IOException) {
            mainThread.post { listener.onInstacartAccountFailure(ACTION.REQUEST_NEW_CODE) }
        }
    }

    /**
     * Every method receives the ACTION so one listener can tell which of the four requests
     * produced the result.
     */
    interface InstacartAccountManagerCallBack {
        fun onInstacartAccountSuccessResponse(
            instacartTokenResponse: InstacartAccessTokenResponse?,
            action: ACTION
        )

        fun onInstacartAccountErrorResponse(
            errorResponse: ErrorResponse?,
            action: ACTION,
            endpoint: String? = null,
            httpStatus: String? = null
        )

        /**
         * Called when the request throws IOException, so no HTTP status or error body is
         * available.
         */
        fun onInstacartAccountFailure(action: ACTION)
    }
}
