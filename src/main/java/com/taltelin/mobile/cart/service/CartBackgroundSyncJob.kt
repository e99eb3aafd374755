/*
 * Runs a one-off background sync between the locally cached cart and the carts API. enqueueWork
 * schedules the job. onCreate injects the API and the helper. The framework then calls
 * onHandleWork on a worker thread, and that call runs syncCartInBackground. If the locally built
 * request has no line items, the job pulls the server's active cart into the cache; otherwise it
 * pushes the local items and caches the cart the server returns. Exceptions thrown inside the
 * request logic are logged and not rethrown, so a failed request before caching leaves the cache
 * as it was.
 */
package com.taltelin.mobile.cart.service

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService
import androidx.core.app.SaferJobIntentService

import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi
import com.taltelin.mobile.util.log.Log

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Job service that syncs the locally cached cart with the Atlas carts API in the background.
 */
open class CartBackgroundSyncJob : SaferJobIntentService() {

    @Inject lateinit var atlasCartsApi: AtlasCartsApi
    @Inject lateinit var cartSyncHelper: CartSyncHelper

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before any work is
        // dispatched; reading them earlier would throw.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onHandleWork(intent: Intent) {
        syncCartInBackground()
    }

    @Suppress("ComplexCondition", "TooGenericExceptionCaught") //allow for simple request checking
    private fun syncCartInBackground() {
        // The request is built outside the try, so a failure while reading the local database is
        // not caught here and propagates out of onHandleWork.
        val aLayerSyncRequest = cartSyncHelper.getALayerCartRequest()
        try {
            // With nothing local to push, the server's active cart becomes the source; only its
            // first cart is cached, and an unsuccessful response changes nothing.
            if (aLayerSyncRequest.lineItems.isNullOrEmpty()) {
                val response =
                        atlasCartsApi.fetchCarts(CartType.ACTIVE).execute()
                if (response.isSuccessful) {
                    val cart = response.body().data.carts.firstOrNull()
                    cart?.let {
                        cartSyncHelper.updateALayerCartCache(it)
                    }
                }
            } else {
                // getCartId may itself make a blocking network call when no cart id is cached
                // locally.
                val response =
                        atlasCartsApi.syncCart(cartSyncHelper.getCartId(), aLayerSyncRequest).
                                execute()
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    cartSyncHelper.updateALayerCartCache(responseBody.data.carts)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString(), e)
        }
    }

    companion object {
        private const val TAG = "CartBackgroundSyncJob"
        private const val JOB_ID = 91010

        @JvmStatic
        fun enqueueWork(context: Context) {
            // Every enqueue uses the same job id, and the intent carries no extras because the
            // sync reads all of its input from the local database.
            JobIntentService.enqueueWork(context, CartBackgroundSyncJob::class.java, JOB_ID,
                    Intent(context, CartBackgroundSyncJob::class.java))
        }
    }
}
