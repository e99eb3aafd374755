/*
 * Syncs the modifiable basket with the server before an order change is confirmed, then checks
 * that the synced cart still has items. A toggle in prepareForConfirm chooses between two paths.
 * The V2 path uses the carts API and the V1 path uses the modify endpoint. On success, each path
 * updates the local cart cache before checkEmptyCart reads items back, so that order matters.
 * Exceptions thrown during either sync become a Failure with no response.
 */
package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.ModifyOrderSyncRequest
import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.service.CartSyncHelper
import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import java.io.IOException
import javax.inject.Inject

/** Handles service API calls to sync the basket with an order */
class ModifyCartSyncHelper @Inject constructor(
    private val toggles: Toggles,
    private val cartSyncHelper: CartSyncHelper,
    private val cartHelper: CartHelper,
    private val cartsApi: AtlasCartsApi,
    private val modifyApi: ModifyAPI,
    private val lafSelectors: LAFSelectors,
) {

    /**
     * Returns Proceed with the cart items only when the sync succeeds and the store's cart is
     * non-empty; every other outcome, including thrown exceptions, becomes Failure.
     */
    suspend fun prepareForConfirm(orderId: String): ModifySyncResult {
        return try {
            if (toggles.get(Toggle.CartV2ModifyALayer).isEnabled) {
                doV2CartSync()
            } else {
                doV1CartSync(orderId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ModifySyncResult.Failure(null)
        }
    }

    @Throws(IOException::class)
    private suspend fun doV1CartSync(orderId: String): ModifySyncResult {
        val cartSyncRequest = cartSyncHelper.getCartSyncRequest("ModifyOrderViewModel", BasketType.MODIFIABLE)
        val response = modifyApi.syncModifiedBasket(
            ModifyOrderSyncRequest(
                cartSyncRequest, orderId
            )
        ).execute()
        if (response.isSuccessful) {
            cartSyncHelper.updateCartCacheOnModifySync()
            return checkEmptyCart()
        } else {
            return ModifySyncResult.Failure(response)
        }
    }

    @Throws(IOException::class)
    private suspend fun doV2CartSync(): ModifySyncResult {
        val basketType = BasketType.MODIFIABLE
        val cartId = cartSyncHelper.getCartId(basketType, CartType.MODIFY_ORDER)
        val cartRequest = cartSyncHelper.getALayerCartRequest(basketType)
        val response = cartsApi.syncCart(cartId, cartRequest).execute()
        // A successful status can still arrive without a body, so both are checked before the
        // body's cart list is passed to the cache update for the modifiable basket.
        if (response.isSuccessful && response.body() != null) {
            cartSyncHelper.updateALayerCartCache(response.body()!!.data.carts, basketType)
            return checkEmptyCart()
        } else {
            return ModifySyncResult.Failure(response)
        }
    }

    private suspend fun checkEmptyCart(): ModifySyncResult {
        // With no store id the item lookup is skipped and items stays null, which is handled like
        // an empty list: both yield Failure(null).
        val items = lafSelectors.storeId()
            ?.let { cartHelper.getCartItemList(it, null) }
        return if (items?.isNotEmpty() == true) {
            ModifySyncResult.Proceed(items)
        } else {
            ModifySyncResult.Failure(null)
        }
    }
}
