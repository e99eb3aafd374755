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
 * Interactor to remove a coupon from the card using the CouponWebServiceAdapter
 */
class MostRelevantCouponRemoveInteractor @Inject constructor(
    private val executor: Executor,
    private val postExecutionThread: PostExecutionThread,
    private val couponWebServiceAdapter: CouponWebServiceAdapter,
    private val mostRelevantCouponRefreshInteractor: MostRelevantCouponRefreshInteractor
) : Runnable {

    /**
     * Private, unlike the load interactor, so tests pass a listener straight to removeCoupon
     * instead.
     */
    private lateinit var listener: MostRelevantCouponRemoveInteractor.Listener
    private lateinit var upc: String
    private lateinit var couponId: String

    /**
     * Invoke this function instead of calling run directly
     * so that the operation will be completed on the executor
     * and the response will be posted on the post-execution thread.
     */
    fun execute(upc: String, couponId: String, listener: MostRelevantCouponRemoveInteractor.Listener) {
        this.couponId = couponId
        this.listener = listener
        this.upc = upc
        // The fields are set before scheduling; calling execute again before run starts replaces
        // the pending request.
        executor.execute(this)
    }

    override fun run() {
        // Passes the stored fields through so removeCoupon can also be invoked directly in tests
        // without the executor.
        removeCoupon(couponId, listener)
    }

    @VisibleForTesting
    fun removeCoupon(
        couponId: String,
        listener: MostRelevantCouponRemoveInteractor.Listener
    ) {
        try {
            // Loading is always posted first, so the listener gets Loading followed by exactly one
            // Content or Error when the failure is an ApplicationException.
            postExecutionThread.post { listener.update(Loading) }

            couponWebServiceAdapter.removeCouponsFromCard(
                couponId
            )

            // Reads the upc field rather than a parameter, so a direct removeCoupon call needs
            // execute to have set upc first or it throws.
            mostRelevantCouponRefreshInteractor.updateCoupon(upc, couponId, false)

            postExecutionThread.post {
                listener.update(Content(
                    MostRelevantCouponRemoveSuccess
                ))
            }
        } catch (exception: ApplicationException) {
            // Failures from either the remove call or the cache refresh land here, so the cache
            // may already be inconsistent when Error arrives only if the refresh failed.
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
     * remove coupon operation has completed successfully
     */
    object MostRelevantCouponRemoveSuccess

    interface Listener {

        fun update(
            lce: Lce<MostRelevantCouponRemoveSuccess>
        )
    }
}
