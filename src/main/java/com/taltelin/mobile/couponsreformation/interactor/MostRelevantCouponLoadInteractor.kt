package com.taltelin.mobile.couponsreformation.interactor

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.Lce
import com.taltelin.mobile.Loading
import com.taltelin.mobile.digitalcoupons.service.ws.CouponWebServiceAdapter
import com.taltelin.mobile.service.PostExecutionThread
import com.taltelin.mobile.util.app.ApplicationException
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Interactor to add the most relevant coupon to the card using the
 * CouponWebServiceAdapter
 */
@SuppressWarnings("UnusedPrivateMember")
class MostRelevantCouponLoadInteractor @Inject constructor(
    private val executor: Executor,
    private val postExecutionThread: PostExecutionThread,
    private val couponWebServiceAdapter: CouponWebServiceAdapter,
    private val mostRelevantCouponRefreshInteractor: MostRelevantCouponRefreshInteractor
) : Runnable {

    /**
     * Assigned on each execute call so the most recent caller receives the posted updates; reading
     * it before the first execute throws.
     */
    @VisibleForTesting
    lateinit var listener: MostRelevantCouponLoadInteractor.Listener
    private lateinit var couponId: String
    private lateinit var upc: String

    /**
     * Invoke this function instead of calling run directly
     * so that the operation will be completed on the executor
     * and the response will be posted on the post-execution thread.
     */
    fun execute(upc: String, couponId: String, listener: MostRelevantCouponLoadInteractor.Listener) {
        this.couponId = couponId
        this.listener = listener
        this.upc = upc
        // The fields are set before handing this instance to the executor, so a second execute
        // before run starts overwrites the coupon, upc and listener of the first.
        executor.execute(this)
    }

    override fun run() {
        try {
            // Loading is posted before the network call so the listener sees it ahead of Content
            // or Error.
            postExecutionThread.post { listener.update(Loading) }

            couponWebServiceAdapter.addCouponsToCard(
                couponId
            )

            // Runs only after the add succeeded, so the cache is marked as added only when the
            // card really holds the coupon.
            mostRelevantCouponRefreshInteractor.updateCoupon(upc, couponId, true)

            postExecutionThread.post {
                listener.update(Content(MostRelevantCouponAddSuccess))
            }
        } catch (exception: ApplicationException) {
            // Only ApplicationException is reported to the listener; any other exception escapes
            // run on the executor thread and no final state is posted.
            postExecutionThread.post {
                listener.update(
                    Error(
                        exception
                    )
                )
            }
        }
    }

    /**
     * Used to notify the presenter that
     * add coupon operation has completed successfully
     */
    object MostRelevantCouponAddSuccess

    interface Listener {

        fun update(
            lce: Lce<MostRelevantCouponAddSuccess>
        )
    }
}
