/*
 * Starts modifying an existing order on the server and turns the returned cart into cart items
 * paired with product data. startModification sends the request on the IO dispatcher. A successful
 * response goes to updateProductCache, which tags each item, writes the response into the
 * modifiable cart cache and looks up products for the UPCs that the cache update returns.
 * getProducts picks one of two product sources based on a feature toggle. Error bodies go to
 * handleFailure, which maps them by their user-facing message, and any thrown exception becomes a
 * generic failure.
 */
package com.taltelin.mobile.modifyorder.network

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.CartSyncResponse
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.cart.service.CartSyncHelper
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.data.ProductRequest
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modifyorder.datamodel.ModifiableOrder
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyStartRequestDTO
import com.taltelin.mobile.util.app.BaseDetailErrorResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModifyStartInteractor @Inject constructor(
    private val modifyAPI: ModifyAPI,
    private val enrichedProductFetcher: EnrichedProductFetcher,
    private val productRepository: ProductRepository,
    private val configurationComponent: ConfigurationComponent,
    private val cartSyncHelper: CartSyncHelper,
    private val taltelinBanner: TaltelinBanner
) {
    companion object {
        /**
         * handleFailure compares these strings exactly against the server's user-facing message,
         * so any other wording falls through to GenericError.
         */
        private const val anotherOrderIsBeingModified = "Another Order is being modified"
        private const val cannotModifyOrder = "Cannot modify order"
    }

    sealed interface Result {
        data class Success(val products: List<CartItem>): Result
        data class Failure(val errorType: ModifyStartErrorType): Result
    }

    /**
     * forceModify is sent in the request body, and the blocking execute() call is the reason the
     * work runs on Dispatchers.IO.
     */
    suspend fun startModification(
        modifiableOrder: ModifiableOrder,
        forceModify: Boolean
    ): Result = withContext(Dispatchers.IO) {
        try {
            val response = modifyAPI.start(
                modifiableOrder.orderID,
                ModifyStartRequestDTO(forceModify)
            ).execute()
            if (response.isSuccessful) {
                updateProductCache(
                    response.body(),
                    modifiableOrder.storeNumber,
                    modifiableOrder.divisionNumber,
                    modifiableOrder.fulfillmentType
                )
            } else {
                handleFailure(response.error())
            }
        } catch (e: Exception) {
            // Exceptions from the call, the cache update or the product lookup all end up here as
            // GenericError instead of propagating to the caller.
            Result.Failure(ModifyStartErrorType.GenericError)
        }
    }

    @VisibleForTesting
    fun updateProductCache(
        response: CartSyncResponse?,
        storeNo: String,
        divisionNo: String,
        fulfillmentType: FulfillmentType
    ): Result {
        // A null body or a null item list is treated the same as a failed start.
        val cartItems = response?.cartItemList ?: return Result.Failure(ModifyStartErrorType.GenericError)
        // The items are tagged before the response is passed to updateCartCache further down.
        cartItems.onEach {
            it.itemFulfillment = fulfillmentType.toString()
        }
        cartItems.forEach {
            // If isAllowSubstitutes is true the policy becomes SHOPPER_CHOICE, and if it is false
            // the policy becomes NONE.
            it.substitutionPolicy =  if(it.isAllowSubstitutes) SubstitutionPolicy.SHOPPER_CHOICE else SubstitutionPolicy.NONE

        }
        // Products for the cached cart's UPCs, keyed by UPC
        val productList = getProducts(
            storeNo = storeNo,
            divisionNo =divisionNo,
            upcs = cartSyncHelper.updateCartCache(response, BasketType.MODIFIABLE)
        ).associateBy { it.upc }
        // The start fails only when no product is found at all. Otherwise, items with no matching
        // UPC are quietly dropped, so three items with products found for two of them give a
        // Success holding two items.
        if (productList.isEmpty()) {
            return Result.Failure(ModifyStartErrorType.GenericError)
        }
        return Result.Success(
            cartItems.mapNotNull { cartItem ->
                productList[cartItem.upc]?.let { CartItem(it, cartItem) }
            }
        )
    }

    @VisibleForTesting
    fun getProducts(storeNo: String, divisionNo: String, upcs: List<String>?): List<EnrichedProduct> {
        // If upcs is null, both sources are skipped and an empty list comes back, which
        // updateProductCache then reports as a failure.
        val products = upcs?.run {
            // With the toggle on, the repository is queried with division, store and banner key.
            // With it off, the fetcher is queried by banner key only, with an empty third
            // argument.
            if (configurationComponent.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)) {
                val productRequest = ProductRequest(upcs, divisionNo, storeNo, taltelinBanner.bannerKey)
                productRepository.getProducts(productRequest)
            } else enrichedProductFetcher.getProductsForUpcs(taltelinBanner.bannerKey, upcs, emptyList())
        }
        return products ?: emptyList()
    }

    @VisibleForTesting
    fun handleFailure(error: BaseDetailErrorResponse?): Result =
        when (error?.detail?.userFacingMessage) {
            cannotModifyOrder -> Result.Failure(ModifyStartErrorType.CannotModifyOrder)
            anotherOrderIsBeingModified ->  Result.Failure(ModifyStartErrorType.AnotherOrderIsBeingModified())
            else -> Result.Failure(ModifyStartErrorType.GenericError)
        }
}
