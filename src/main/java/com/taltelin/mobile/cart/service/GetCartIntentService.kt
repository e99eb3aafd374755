/*
 * Fetches the active cart on the worker thread of an IntentService, refreshes the local cart cache
 * with it and then asks for product data for that cart. onHandleIntent drives the sequence.
 * fetchCart makes a blocking call through AtlasCartsApi and hands back the first cart,
 * CartSyncHelper caches it, and its result goes to EnrichedProductFetcher. A boolean extra set by
 * buildGetCartIntent decides whether the automatic cart sync is scheduled at the end.
 */
package com.taltelin.mobile.cart.service

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.cart.domain.alayer.Cart
import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.util.log.Log
import com.taltelin.mobile.util.syncmanager.SyncTimerManager
import dagger.android.DaggerIntentService
import java.io.IOException
import javax.inject.Inject

/**
 * intent service that will fetch the active cart from alayer [AtlasCartsApi.fetchCarts],
 * update the local cart cache and fetch the products of the cart.
 */
class GetCartIntentService : DaggerIntentService("GetCartIntentService") {
    companion object {
        val LOG_TAG: String? = GetCartIntentService::class.simpleName
        private const val ARG_START_CART_SCHEDULER = "ARG_START_CART_SCHEDULER"

        /**
         * This method builds the intent to get the cart.
         *
         * @param context context used to build the intent
         * @param startCartScheduler whether the automatic cart sync is scheduled after the fetch
         * @return intent that starts this service
         */
        @JvmStatic
        fun buildGetCartIntent(context: Context, startCartScheduler: Boolean = false): Intent {
            // The extra key here must match the one read in onHandleIntent, where a missing extra
            // counts as false.
            return Intent(context, GetCartIntentService::class.java).apply {
                putExtra(ARG_START_CART_SCHEDULER, startCartScheduler)
            }
        }
    }

    /**
     * These fields are filled by the injection DaggerIntentService performs, so they are set
     * before onHandleIntent runs.
     */
    @Inject
    lateinit var atlasCartsApi: AtlasCartsApi

    @Inject
    lateinit var cartSyncHelper: CartSyncHelper

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var taltelinBanner: TaltelinBanner

    @Inject
    lateinit var syncTimerManager: SyncTimerManager

    /**
     * A null intent makes the whole call a no-op, so even the scheduler is not started.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            val cart = fetchCart()
            // The cache update is skipped when no cart came back, and null is then passed on to
            // the product fetcher.
            val cartWithAdditionalData = cart?.let { cartSyncHelper.updateALayerCartCache(cart) }

            EnrichedProductFetcher.getProducts(
                context,
                taltelinBanner.bannerKey,
                cartWithAdditionalData,
                null
            )
            // Scheduling does not depend on the fetch, so a failed fetch with the extra set to
            // true still schedules the sync.
            val startCartScheduler = intent.getBooleanExtra(ARG_START_CART_SCHEDULER, false)
            if (startCartScheduler) {
                syncTimerManager.scheduleCartAutomaticSync()
            }
        }
    }

    private fun fetchCart(): Cart? {
        try {
            // execute() blocks until the response arrives.
            val result = atlasCartsApi.fetchCarts(CartType.ACTIVE).execute()
            if (result.isSuccessful) {
                // Only the first cart is used, and an empty list yields null.
                return result.body()
                    .data
                    .carts
                    .firstOrNull()
            } else {
                result.error()?.let {
                    val statusCode = it.errors.statusCode
                    // A 401 gets its own log line, and any other or absent status gets the generic
                    // one. Without an error body nothing is logged.
                    if (statusCode != null && statusCode == 401) {
                        Log.e(LOG_TAG, "User not authorized while performing sync")
                    } else {
                        Log.e(LOG_TAG, "Error while performing sync")
                    }
                }
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
            Log.e(LOG_TAG, "Error while performing sync")
        }
        // Every failure path ends here with null.
        return null
    }
}
