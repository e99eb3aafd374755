package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.Cart
import com.taltelin.mobile.cart.domain.alayer.CartDate
import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.domain.alayer.CreateCartRequest
import com.taltelin.mobile.cart.service.CartSyncHelper
import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.modifyorder.toModifiableOrder
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import javax.inject.Inject

/**
 * Starts the modification of a placed order: with the V2 modify layer on, a MODIFY_ORDER cart is
 * created from the order's items (after deleting the other order's cart when the start is forced);
 * otherwise the modify API's start is called through [ModifyStartInteractor].
 */
class ModifyStartProvider @Inject constructor(
    private val toggles: Toggles,
    private val startInteractor: ModifyStartInteractor,
    private val cartsApi: AtlasCartsApi,
    private val cartSyncHelper: CartSyncHelper,
    private val customerProfileRepository: CustomerProfileRepository,
) {

    sealed interface Result {
        data class Success(val store: StoreId, val products: List<CartItem>) : Result
        data class SuccessV2(val store: StoreId, val cart: Cart) : Result
        data class Failure(val errorType: ModifyStartErrorType) : Result
    }

    /** Runs in [scope], so the start is cancelled with the screen that asked for it. */
    suspend fun startModify(
        purchaseDetails: PurchaseDetails,
        force: Boolean,
        lastModifiedOrderId: String?,
        scope: CoroutineScope,
    ): Result = scope.async(Dispatchers.IO) {
        val order = purchaseDetails.toModifiableOrder(customerProfileRepository.getProfileId())
        val store = StoreId(order.divisionNumber, order.storeNumber)
        if (toggles[Toggle.CartV2ModifyALayer].isEnabled) {
            try {
                if (force && lastModifiedOrderId != null) {
                    cartsApi.deleteCart(lastModifiedOrderId).execute()
                }
                val response = cartsApi.createCart(
                    CreateCartRequest(
                        lineItems = order.items,
                        orderId = order.orderID,
                        type = CartType.MODIFY_ORDER,
                        profileId = order.profileID,
                        expiration = order.modifyCartExpiration?.let { CartDate(it) },
                    ),
                ).execute()
                val cart = response.body()?.data?.carts
                if (response.isSuccessful && cart != null) {
                    // the items' products at the order's store, for the basket's rows to show
                    startInteractor.getProducts(order.storeNumber, order.divisionNumber,
                        cartSyncHelper.updateALayerCartCache(cart, BasketType.MODIFIABLE))
                    Result.SuccessV2(store, cart)
                } else {
                    Result.Failure(otherModifyCart(order.orderID))
                }
            } catch (e: Exception) {
                Result.Failure(ModifyStartErrorType.GenericError)
            }
        } else {
            when (val result = startInteractor.startModification(order, force)) {
                is ModifyStartInteractor.Result.Success -> Result.Success(store, result.products)
                is ModifyStartInteractor.Result.Failure -> Result.Failure(result.errorType)
            }
        }
    }.await()

    /** A refused cart is another order's modification when a MODIFY_ORDER cart of another order exists. */
    private fun otherModifyCart(orderId: String): ModifyStartErrorType =
        cartsApi.fetchCarts(CartType.MODIFY_ORDER).execute().body()?.data?.carts
            ?.firstOrNull { it.orderId != orderId }
            ?.let { ModifyStartErrorType.AnotherOrderIsBeingModified(it.id) }
            ?: ModifyStartErrorType.GenericError
}
