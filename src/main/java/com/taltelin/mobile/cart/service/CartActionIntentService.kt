package com.taltelin.mobile.cart.service

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi
import com.taltelin.mobile.cart.utils.CartConstants
import com.taltelin.mobile.cart.utils.FlashSaleUtil
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinContextProvider
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productrecommendations.servicemanager.ProductRecommendationsApi
import com.taltelin.mobile.store.StoreManagerComponent
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.log.Log
import com.taltelin.telemetry.Telemeter
import dagger.android.DaggerIntentService
import java.io.IOException
import javax.inject.Inject

/**
 * Intent service that syncs the locally cached cart of a basket type with the Atlas carts API
 * ([AtlasCartsApi.syncCart]), or fetches the active cart when nothing local is to be sent, and
 * then refreshes the cached products of the cart.
 */
class CartActionIntentService : DaggerIntentService("CartActionIntentService") {

    @Inject lateinit var atlasCartsApi: AtlasCartsApi
    @Inject lateinit var productRecommendationsApi: ProductRecommendationsApi
    @Inject lateinit var productFetcher: EnrichedProductFetcher
    @Inject lateinit var cartSyncHelper: CartSyncHelper
    @Inject lateinit var banner: TaltelinBanner
    @Inject lateinit var storeManagerComponent: StoreManagerComponent
    @Inject lateinit var toggles: Toggles
    @Inject lateinit var lafSelectors: LAFSelectors
    @Inject lateinit var flashSaleUtil: FlashSaleUtil
    @Inject lateinit var telemeter: Telemeter

    override fun onHandleIntent(intent: Intent?) {
        val basketType = intent?.getStringExtra(ARG_BASKET_TYPE)?.let { BasketType.fromValue(it) }
            ?: BasketType.FULFILLABLE
        when (intent?.action) {
            ACTION_SYNC -> sync(basketType, intent.getBooleanExtra(ARG_FORCE_REFRESH, false))
            ACTION_SYNC_IF_UPDATES_EXIST -> if (hasLocalUpdates(basketType)) sync(basketType, false)
            else -> Log.e(LOG_TAG, CartConstants.CART_ACTION_INTENT_SERVICE_DOESNT_SUPPORT_THIS_OPERATION)
        }
    }

    /**
     * Sends the local line items when there are any (or fetches the active cart when there are
     * none, or when [forceRefresh] asks for the server's cart), caches the answer and asks for the
     * products of the cached items.
     */
    private fun sync(basketType: BasketType, forceRefresh: Boolean) {
        try {
            val request = cartSyncHelper.getALayerCartRequest(basketType)
            val upcs = if (forceRefresh || request.lineItems.isEmpty()) {
                val response = atlasCartsApi.fetchCarts(CartType.ACTIVE).execute()
                if (response.isSuccessful) {
                    response.body().data.carts.firstOrNull()
                        ?.let { cartSyncHelper.updateALayerCartCache(it, basketType) }
                } else {
                    logError(response.error()?.errors?.statusCode)
                    null
                }
            } else {
                val response = atlasCartsApi.syncCart(cartSyncHelper.getCartId(basketType), request).execute()
                if (response.isSuccessful) {
                    cartSyncHelper.updateALayerCartCache(response.body().data.carts, basketType)
                } else {
                    logError(response.error()?.errors?.statusCode)
                    null
                }
            }
            val flashSaleUpcs = try {
                if (basketType == BasketType.FULFILLABLE) fetchFlashSales() else null
            } catch (exception: IOException) {
                Log.e(LOG_TAG, CartConstants.ERROR_WHILE_PERFORMING_SYNC, exception)
                null
            }
            val productUpcs = upcs.orEmpty() + flashSaleUpcs.orEmpty()
            if (upcs != null || !flashSaleUpcs.isNullOrEmpty()) {
                EnrichedProductFetcher.getProducts(this, banner.bannerKey, productUpcs, null)
            }
        } catch (exception: IOException) {
            Log.e(LOG_TAG, CartConstants.ERROR_WHILE_PERFORMING_SYNC, exception)
        }
    }

    /**
     * When flash sales are offered, searches the bootstrap's flash sale query for delivery and
     * caches the found products as the flash sale items; returns their UPCs.
     */
    private fun fetchFlashSales(): List<String>? {
        if (!flashSaleUtil.isFlashSalesAvailable()) return null
        val query = (applicationContext as TaltelinContextProvider).taltelinContext
            .getComponent(ConfigurationComponent::class.java)
            .getBootstrapFeatureValue(BootstrapFeatureWrapper.BootstrapFeature.FLASH_SALE_QUERY) ?: return null
        val response = productRecommendationsApi.productsSearch(query, ModalityType.DELIVERY.name).execute()
        if (!response.isSuccessful) return null
        cartSyncHelper.updateFlashSalesCache(response.body())
        return cartSyncHelper.getFlashSalesUPC(response.body())
    }

    /** Whether any cached item of [basketType] waits to be sent (its sync mark isn't 0). */
    private fun hasLocalUpdates(basketType: BasketType): Boolean {
        val request = cartSyncHelper.getCartSyncRequest(LOG_TAG, basketType)
        return !request.adds.isNullOrEmpty() || !request.updates.isNullOrEmpty() || !request.deletes.isNullOrEmpty()
    }

    private fun logError(statusCode: Int?) {
        Log.e(LOG_TAG, if (statusCode == 401) {
            CartConstants.USER_NOT_AUTHORIZED_WHILE_PERFORMING_SYNC
        } else {
            CartConstants.ERROR_WHILE_PERFORMING_SYNC
        })
    }

    companion object {
        private const val LOG_TAG = "CartActionIntentService"
        private const val ACTION_SYNC = "com.taltelin.mobile.cart.action.SYNC"
        private const val ACTION_SYNC_IF_UPDATES_EXIST = "com.taltelin.mobile.cart.action.SYNC_IF_UPDATES_EXIST"
        private const val ARG_FORCE_REFRESH = "ARG_FORCE_REFRESH"
        private const val ARG_BASKET_TYPE = "ARG_BASKET_TYPE"

        /**
         * The intent that syncs the cart of [basketType]; [forceRefresh] takes the server's cart
         * instead of sending the local one.
         */
        @JvmStatic
        fun buildSyncIntent(context: Context, forceRefresh: Boolean, basketType: BasketType): Intent =
            Intent(context, CartActionIntentService::class.java)
                .setAction(ACTION_SYNC)
                .putExtra(ARG_FORCE_REFRESH, forceRefresh)
                .putExtra(ARG_BASKET_TYPE, basketType.value)

        /** The intent that syncs the cart of [basketType] only when a cached item waits to be sent. */
        @JvmStatic
        fun buildSyncIntentIfUpdatesExist(context: Context, basketType: BasketType): Intent =
            Intent(context, CartActionIntentService::class.java)
                .setAction(ACTION_SYNC_IF_UPDATES_EXIST)
                .putExtra(ARG_BASKET_TYPE, basketType.value)
    }
}
