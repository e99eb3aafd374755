package com.taltelin.mobile.productcatalog.productdetails.components

import com.taltelin.mobile.cart.domain.CartItemsForSingleProduct
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.service.PostExecutionThread
import java.io.IOException
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Facilitates modality-supported product actions.
 */
class ProductModalityInteractor @Inject constructor(
        private val executor: Executor,
        private val cartHelper: CartHelper,
        private val mainThread: PostExecutionThread) {

    /**
     * Listener for cart operations which arrive asynchronously.
     */
    interface ProductModalityListener {
        /**
         * Always invoked through the main thread, with the caller's fulfillment type and
         * instructions echoed back.
         */
        fun onCartResultSuccess(cartItemsForSingleProduct: CartItemsForSingleProduct, fulfillmentType: String, specialInstructionsFromView: String?)
        /**
         * Also posted to the main thread; no error detail is passed on.
         */
        fun onCartResultFailure()
    }

    /**
     * Gets the cart quantity for the current product/fulfillment type
     */
    fun getCartQuantityWithFulfillment(upc: String, fulfillmentType: String, specialInstructionsFromView: String?, productModalityListener: ProductModalityListener) {
        // The outer try covers handing the block to the executor and the inner try covers the load;
        // the listener is called later from another thread.
        try {
            executor.execute {
                try {
                // The load is synchronous, so it runs on the executor thread rather than the
                // caller's thread.
                val cartItems = cartHelper.loadNonDeletedItemByUpcSynchronous(upc, null)
                // Results are posted to the main thread so listeners can touch views. The
                // fulfillment type and special instructions are passed back unchanged so the
                // listener can match the result to the request.
                mainThread.post { productModalityListener.onCartResultSuccess(CartItemsForSingleProduct(cartItems), fulfillmentType, specialInstructionsFromView) }
                } catch (e: IOException) {
                    mainThread.post { productModalityListener.onCartResultFailure() }
                }
            }
        } catch (e: IOException) {
            mainThread.post { productModalityListener.onCartResultFailure() }
        }
    }
}
