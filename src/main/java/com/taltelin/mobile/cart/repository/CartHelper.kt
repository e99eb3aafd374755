package com.taltelin.mobile.cart.repository

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Looper
import android.os.ResultReceiver
import androidx.annotation.WorkerThread
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.AddToCartAnalyticsResult
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.CartItemAddResult
import com.taltelin.mobile.cart.utils.CartUtils
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ItemAddableToCart
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.service.DetachableResultsReceiver
import com.taltelin.mobile.store.model.StoreId
import dagger.Reusable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Manages interactions with cart api and db
 */
@Reusable
open class CartHelper @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager,
    private val cartManager: CartManager,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * Every cart operation below reads this property at call time rather than taking a basket as a
     * parameter. Changing it, whether directly or through the preference listener, redirects all
     * later reads and writes to the other basket.
     */
    var basketType: BasketType = if (preferencesManager.getBoolean("ORDER_MODIFY_MODE", false))
        BasketType.MODIFIABLE
    else
        BasketType.FULFILLABLE

    /**
     * This keeps basketType in step with the "ORDER_MODIFY_MODE" preference. When the flag is
     * true, every later cart call targets the MODIFIABLE basket; otherwise it targets FULFILLABLE.
     * The listener runs only when that key changes; basketType reads the stored value at
     * construction, so a helper made while the flag is already true starts on MODIFIABLE.
     */
    private val prefsChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        if (key == "ORDER_MODIFY_MODE") {

            // getBoolean defaults to false, so a removed or missing key switches back to
            // FULFILLABLE.
            basketType = if (preferences.getBoolean(key, false))
                BasketType.MODIFIABLE
            else
                BasketType.FULFILLABLE
        }
    }

    init {
        // The listener is held in a property, not passed as a lambda literal. SharedPreferences
        // keeps its change listeners only weakly, so an inline lambda could be garbage-collected
        // and stop receiving changes. No unregister call exists, so the listener lives for as long
        // as this helper does.
        preferencesManager.registerOnChangeListener(prefsChangeListener)
    }

    /**
     * Add or update a single product in the cart
     */
    open suspend fun <T> addOrUpdateProductToCart(product: T, modalityType: ModalityType):
            AddToCartAnalyticsResult<T> where T : EnrichedProduct, T : ProductQuantity {
        // The suspend wrappers all follow the same pattern: they move to the IO dispatcher and
        // then call the synchronous variant. This means the thread check inside the synchronous
        // method passes whenever the dispatcher is a background pool.
        return withContext(dispatcher) {
            return@withContext addOrUpdateProductToCartSynchronous(product, modalityType)
        }
    }

    /**
     * Add or update a single product in the cart
     */
    @WorkerThread
    open fun <T> addOrUpdateProductToCartSynchronous(product: T, modalityType: ModalityType):
            AddToCartAnalyticsResult<T> where T : EnrichedProduct, T : ProductQuantity {
        // Every synchronous method starts with this guard. The suspend variants are safe from the
        // main thread only because they first switch to the injected IO dispatcher.
        checkForBackgroundThread()

        // The isNullOrBlank check already covers null, so the first test is redundant. Either way,
        // an empty or whitespace-only createdDate is replaced. An existing non-blank date is kept,
        // so updating an item that is already in the cart does not reset its creation time.
        if (product.createdDate == null || product.createdDate.isNullOrBlank()) {
            // This mutates the caller's product object in place. The caller will see the new
            // createdDate after the call returns.
            product.createdDate = genFormattedDate()
        }
        return cartManager.addOrUpdateCartItem(product, basketType, modalityType)
    }

    /**
     * Remove a particular item from the cart
     *
     * @param product The product to remove from cart
     * @param modalityType The modality to use for this cart operation
     */
    open suspend fun <T> removeProductFromCart(product: T, modalityType: ModalityType)
            where T : EnrichedProduct, T : ProductQuantity {
        withContext(dispatcher) {
            removeProductFromCartSynchronous(product, modalityType)
        }
    }

    /**
     * Remove a particular item from the cart
     *
     * @param product The product to remove from cart
     * @param modalityType The modality to use for this cart operation
     */
    @WorkerThread
    open fun <T> removeProductFromCartSynchronous(product: T, modalityType: ModalityType)
            where T : EnrichedProduct, T : ProductQuantity {
        checkForBackgroundThread()
        cartManager.removeFromCart(product, modalityType, basketType)
    }

    /**
     * Remove all items from the cart
     */
    suspend fun forceRemoveAllCartItems() {
        withContext(dispatcher) {
            forceRemoveAllCartItemsSynchronous()
        }
    }

    /**
     * Remove all items from the cart
     */
    fun forceRemoveAllCartItemsSynchronous() {
        checkForBackgroundThread()
        cartManager.forceRemoveAllCartItems(basketType)
    }

    /**
     * Remove a single CartItem
     */
    open suspend fun removeCartItemFromCart(cartItem: CartItem) {
        withContext(dispatcher) {
            removeCartItemFromCartSynchronous(cartItem)
        }
    }

    /**
     * Remove a single CartItem
     */
    @WorkerThread
    open fun removeCartItemFromCartSynchronous(cartItem: CartItem) {
        checkForBackgroundThread()
        cartManager.removeCartItem(cartItem, basketType)
    }

    /**
     * Remove cart items

     * @param cartItemList list of CartItems to remove from the cart
     */
    open suspend fun removeCartItemListFromCart(cartItemList: List<CartItem>) {
        withContext(dispatcher) {
            removeCartItemListFromCartSynchronous(cartItemList)
        }
    }

    /**
     * Remove a list of CartItems
     */
    @WorkerThread
    open fun removeCartItemListFromCartSynchronous(cartItemList: List<CartItem>) {
        checkForBackgroundThread()
        cartManager.removeCartItemsList(cartItemList, basketType)
    }

    /**
     * Update a single CartItem
     */
    open suspend fun newUpdateCartItem(updatedCartItem: CartItem) {
        // This wrapper delegates to updateCartItemSynchronous, so it goes through the same
        // background-thread check.
        withContext(dispatcher) {
            updateCartItemSynchronous(updatedCartItem)
        }
    }

    /**
     * Update an item's quantity
     */
    @WorkerThread
    open fun updateCartItemSynchronous(updatedCartItem: CartItem) {
        checkForBackgroundThread()
        cartManager.updateCartItem(updatedCartItem, basketType)
    }

    /**
     * Update an item's cart-level special instructions
     */
    open suspend fun updateSpecialInst(
        upc: String,
        specialInstructions: String?,
        modalityType: ModalityType?
    ) {
        withContext(dispatcher) {
            updateSpecialInstSynchronous(upc, specialInstructions, modalityType)
        }
    }

    /**
     * Update an item's cart-level special instructions
     */
    @WorkerThread
    open fun updateSpecialInstSynchronous(upc: String, specialInstructions: String?, modalityType: ModalityType?) {
        checkForBackgroundThread()
        cartManager.updateSpecialInstructionsByUpc(upc, specialInstructions, basketType, modalityType)
    }

    /**
     * Sets substitution preferences on all cart items
     *
     * @param allowSubstitutions true if substitutions are allowed, false if not
     * @param modalityType modality of the cart to retrieve
     */
    suspend fun updateSubstitutions(allowSubstitutions: Boolean, modalityType: ModalityType?) {
        withContext(dispatcher) {
            updateSubstitutionsSynchronous(allowSubstitutions, modalityType)
        }
    }

    /**
     * Synchronous version of updateSubstitutions
     *
     * @param allowSubstitutions true if substitutions are allowed, false if not
     * @param modalityType modality of the cart to look through
     */
    @WorkerThread
    fun updateSubstitutionsSynchronous(allowSubstitutions: Boolean, modalityType: ModalityType?) {
        // Unlike the other synchronous methods, this one does not call checkForBackgroundThread. A
        // main-thread call is therefore not rejected here.
        cartManager.updateSubstitutions(allowSubstitutions, basketType, modalityType)
    }

    /**
     * Updates a list of cart items without changing the updated flag
     */
    open suspend fun updateCartItemList(
        cartItemList: List<CartItem>,
        resultReceiver: ResultReceiver?,
        modalityType: ModalityType
    ) {
        withContext(dispatcher) {
            // The non-null modalityType accepted here is passed on to a synchronous method that
            // also accepts null.
            updateCartItemListSynchronous(cartItemList, resultReceiver, modalityType)
        }
    }

    /**
     * Updates a list of cart items without changing the updated flag
     */
    @WorkerThread
    open fun updateCartItemListSynchronous(
        cartItemList: List<CartItem>,
        resultReceiver: ResultReceiver?,
        modalityType: ModalityType?
    ) {
        checkForBackgroundThread()
        cartManager.updateCartItemsListWithoutUpdateFlag(cartItemList, resultReceiver, basketType, modalityType)
    }

    /**
     * Add and/ or update a list CartItems
     *
     * @param cartItemList The list of CartItems to add to the cart
     * @param resultReceiver Result receiver for receiving status code from network request
     */
    open suspend fun addOrUpdateCartItemList(cartItemList: List<CartItem>, resultReceiver: ResultReceiver?) {
        withContext(dispatcher) {
            addOrUpdateCartItemsSynchronous(cartItemList, resultReceiver)
        }
    }

    /**
     * Add and/ or update a list of CartItems. Data will coalesce with logic to make sure there are actually changes
     *
     * @param cartItemList The list of fulfillableItems to add to the cart
     * @param resultReceiver Result receiver for receiving status code from network request
     * @param storeId id of the store to look through
     * @param modalityType modality type of the cart
     */
    open suspend fun addOrUpdateCartItemListOnlyIfThereAreChanges(
        cartItemList: List<CartItem>,
        resultReceiver: ResultReceiver?,
        storeId: StoreId,
        modalityType: ModalityType?
    ) {
        withContext(dispatcher) {
            // The argument order differs between the two methods: storeId comes before
            // modalityType in the suspend signature and after it in the synchronous one.
            addOrUpdateCartItemListOnlyIfThereAreChangesSynchronous(
                cartItemList,
                resultReceiver,
                modalityType,
                storeId
            )
        }
    }

    /**
     * Synchronous version of addOrUpdateCartItemList
     */
    @WorkerThread
    open fun addOrUpdateCartItemsSynchronous(cartItemList: List<CartItem>, resultReceiver: ResultReceiver?) {
        checkForBackgroundThread()
        cartManager.addOrUpdateCartItemsList(cartItemList, resultReceiver, basketType)
    }

    /**
     * Synchronous version of addOrUpdateCartItemListOnlyIfThereAreChanges
     */
    @WorkerThread
    open fun addOrUpdateCartItemListOnlyIfThereAreChangesSynchronous(
        cartItemList: List<CartItem>,
        resultReceiver: ResultReceiver?,
        modalityType: ModalityType?,
        storeId: StoreId
    ) {
        checkForBackgroundThread()
        cartManager.addOrUpdateCartItemsListOnlyIfChanges(
            cartItemList,
            resultReceiver,
            basketType,
            modalityType,
            storeId
        )
    }

    /**
     * Retrieve a list of CartItems
     *
     * @param storeId StoreId
     * @param modalityType ModalityType
     * @return List of cart items in a cart with the given store id and modality
     */
    open suspend fun getCartItemList(storeId: StoreId, modalityType: ModalityType?): List<CartItem> {
        return withContext(dispatcher) {
            return@withContext getCartItemsSynchronous(storeId, modalityType)
        }
    }

    /**
     * Get CartItems
     *
     * @param storeId StoreId
     * @param modalityType ModalityType
     * @return List of cart items in a cart with the given store id and modality
     */
    @WorkerThread
    open fun getCartItemsSynchronous(storeId: StoreId, modalityType: ModalityType?): List<CartItem> {
        checkForBackgroundThread()
        // StoreId is split into its division and store parts for the lookup.
        return cartManager.getCartItems(storeId.division, storeId.store, basketType, modalityType)
    }

    /**
     * Return a List of UPCs for all items in the cart that are flash sale items
     * */
    suspend fun getFlashSaleUPCList(): List<String> {
        return withContext(dispatcher) {
            return@withContext getFlashSaleUPCListSynchronous()
        }
    }

    /**
     * Return a List of UPCs for all items in the cart that are flash sale items
     * */
    @WorkerThread
    fun getFlashSaleUPCListSynchronous(): List<String> {
        checkForBackgroundThread()
        return cartManager.getFlashSaleUPCList()
    }

    /**
     * Look up a single item in cart that matches the given product
     *
     * @param product The EnrichedProduct to filter for
     * @param modalityType modality of the cart to look through
     * @return The first non deleted matching item in the cart, or null if there is none.
     */
    open suspend fun loadNonDeletedItemFromProduct(product: EnrichedProduct, modalityType: ModalityType?): CartItem? {
        return withContext(dispatcher) {
            return@withContext loadNonDeletedItemSynchronous(product, modalityType)
        }
    }

    /**
     * Synchronous version of loadNonDeletedItemFromProduct
     */
    @WorkerThread
    open fun loadNonDeletedItemSynchronous(product: EnrichedProduct, modalityType: ModalityType?): CartItem? {
        checkForBackgroundThread()
        // Any further matches beyond the first are ignored. The result is null when there is no
        // non-deleted match.
        return cartManager.getNonDeletedItem(product, basketType, modalityType).firstOrNull()
    }

    /**
     * Look up a single item in cart based on upc
     *
     * @param upc The upc to match on
     * @param modalityType modality of the cart to look through
     * @return A list of non deleted items in the cart, which should contain just 0 or 1 elements.
     */
    open suspend fun loadNonDeletedItemByUpc(upc: String, modalityType: ModalityType?): List<CartItem> {
        return withContext(dispatcher) {
            return@withContext loadNonDeletedItemByUpcSynchronous(upc, modalityType)
        }
    }

    /**
     * Synchronous version of loadNonDeletedItemByUpc
     */
    @WorkerThread
    open fun loadNonDeletedItemByUpcSynchronous(upc: String, modalityType: ModalityType?): List<CartItem> {
        checkForBackgroundThread()
        return cartManager.getNonDeletedItemByUpc(upc, basketType, modalityType)
    }

    /**
     * Get cart items with a given list of upcs
     *
     * @param upcList The upc list to match on
     * @param storeId store ID
     * @param modalityType modality of the cart to look through
     */
    open suspend fun getCartItemsByUpc(upcList: List<String>, storeId: StoreId, modalityType: ModalityType?):
            List<CartItem> {
        return withContext(dispatcher) {
            return@withContext getCartItemsByUpcSynchronous(upcList, storeId, modalityType)
        }
    }

    /**
     * Synchronous version of getCartItemsByUpc
     */
    @WorkerThread
    open fun getCartItemsByUpcSynchronous(upcList: List<String>, storeId: StoreId, modalityType: ModalityType?):
            List<CartItem> {
        checkForBackgroundThread()
        // The trailing true is passed straight through to CartManager. Its meaning is defined
        // there.
        return cartManager.getCartItemsByUpcList(upcList, basketType, storeId, modalityType, true)
    }

    /**
     * Removes all items from the cart.
     * @param modalityType modality to remove cart items
     */
    open suspend fun removeAllCartItems(modalityType: ModalityType?) {
        withContext(dispatcher) {
            removeAllCartItemsSynchronous(modalityType)
        }
    }

    /**
     * Removes all items from the cart.
     * @param modalityType modality to remove cart items
     */
    @WorkerThread
    open fun removeAllCartItemsSynchronous(modalityType: ModalityType?) {
        checkForBackgroundThread()
        cartManager.removeAllCartItems(basketType, modalityType)
    }

    /**
     * Function to build a cache from the shopping cart across all modalities.
     *
     * @return hash map of all cart items from all modality groupings
     * */
    open suspend fun newBuildCartCache(): Map<String, List<CartItem>> {
        return withContext(dispatcher) {
            return@withContext buildCartCacheSynchronous()
        }
    }

    /**
     * Function to build a cache from the shopping cart across all modality
     *
     * @return hash map of all cart items from all modality groupings
     */
    @WorkerThread
    open fun buildCartCacheSynchronous(): Map<String, List<CartItem>> {
        checkForBackgroundThread()
        return cartManager.buildCartCache(basketType)
    }

    /**
     * A method for getting the total number of items in the user's shopping cart.
     *
     * @return the total number of cart items
     */
    open suspend fun getCartQuantities(modalityType: ModalityType?): Int {
        return withContext(dispatcher) {
            return@withContext getCartQuantitiesSynchronous(modalityType)
        }
    }

    /**
     * A method for getting the total number of items in the user's shopping cart.
     *
     * @return the total number of cart items
     */
    @WorkerThread
    open fun getCartQuantitiesSynchronous(modalityType: ModalityType?): Int {
        checkForBackgroundThread()
        return cartManager.getCartQuantities(basketType, modalityType)
    }

    /**
     * Get the database count of cart items
     */
    open suspend fun getCartCount(modalityType: ModalityType?): Int {
        return withContext(dispatcher) {
            return@withContext getCartCountSynchronous(modalityType)
        }
    }

    /**
     * Get the database count of cart items
     */
    @WorkerThread
    open fun getCartCountSynchronous(modalityType: ModalityType?): Int {
        checkForBackgroundThread()
        return cartManager.getCartItemsCount(basketType, modalityType)
    }

    /**
     * Get the total price of the cart.
     *
     * @return The total cart price
     */
    open suspend fun getCartTotals(storeId: StoreId, modalityType: ModalityType?): BigDecimal {
        return withContext(dispatcher) {
            return@withContext getCartTotalsSynchronous(storeId, modalityType)
        }
    }

    /**
     * Get the total price of the cart.
     *
     * @param storeId store id for enrichment
     * @param modalityType modality type of cart to use
     * @return The total cart price
     */
    @WorkerThread
    open fun getCartTotalsSynchronous(storeId: StoreId, modalityType: ModalityType?): BigDecimal {
        checkForBackgroundThread()
        return cartManager.getCartTotals(storeId, basketType, modalityType)
    }

    /**
     * Check if there are alcohol items that require ID validation in the cart.
     * @param storeId StoreId
     * @return true if there are any alcohol items, false otherwise
     */
    open suspend fun hasAlcoholItems(storeId: StoreId, modalityType: ModalityType?): Boolean {
        return withContext(dispatcher) {
            return@withContext hasAlcoholItemsSynchronous(storeId, modalityType)
        }
    }

    /**
     * Check if there are alcohol items that require ID validation in the cart.
     * @param storeId StoreId
     * @return true if there are any alcohol items, false otherwise
     */
    @WorkerThread
    open fun hasAlcoholItemsSynchronous(storeId: StoreId, modalityType: ModalityType?): Boolean {
        checkForBackgroundThread()
        return cartManager.hasAlcoholItems(storeId, basketType, modalityType)
    }

    /**
     * Check which are the alcohol items that require ID validation in the cart.
     * @param storeId StoreId
     * @return list of CartItems with isAlcohol true, empty list otherwise
     */
    open suspend fun getAlcoholItems(storeId: StoreId, modalityType: ModalityType?): List<CartItem> {
        return withContext(dispatcher) {
            return@withContext getAlcoholItemSynchronous(storeId, modalityType)
        }
    }

    /**
     * Check which are the alcohol items that require ID validation in the cart.
     * @param storeId StoreId
     * @return list of CartItems with isAlcohol true, empty list otherwise
     */
    @WorkerThread
    open fun getAlcoholItemSynchronous(storeId: StoreId, modalityType: ModalityType?): List<CartItem> {
        checkForBackgroundThread()
        return cartManager.getAlcoholCartItems(storeId, basketType, modalityType)
    }

    /**
     * Determine if there anything in the cart that satisfies the EBT eligibility
     *
     * @return true if there is at least one EBT eligible item
     */
    open suspend fun hasEbtItems(storeId: StoreId, modalityType: ModalityType?): Boolean {
        return withContext(dispatcher) {
            return@withContext hasEBTItemsSynchronous(storeId, modalityType)
        }
    }

    /**
     * Determine if there anything in the cart that satisfies the EBT eligibility
     *
     * @return true if there is at least one EBT eligible item
     */
    @WorkerThread
    open fun hasEBTItemsSynchronous(storeId: StoreId, modalityType: ModalityType?): Boolean {
        checkForBackgroundThread()
        return cartManager.hasEBTItems(storeId, basketType, modalityType)
    }

    /**
     * Grab the basket id from the prefs.
     * @param typeOfBasket enum that defines the basket type you'd like the basketId for.
     * @return the correct basketId for the given basket type.
     */
    @JvmOverloads
    open fun getBasketId(typeOfBasket: BasketType = basketType): String {
        // Calling this with no argument uses the basket type that is current at call time.
        // @JvmOverloads also generates a no-argument overload for Java callers.
        return CartUtils.getBasketId(typeOfBasket, preferencesManager)
    }

    /**
     * Filters the items based on the following criteria:
     *  - ItemStatus is AVAILABLE
     *  - ItemImitationType is ORIGINAL
     *  - Does not contain 0 quantity
     *
     * @param itemsAddableToCart The list of item addable to cart to filter from.
     * @return A list of items only those items that satisfy the criteria.
     */
    open suspend fun <T : ItemAddableToCart> getFilteredItemAddableToCart(itemsAddableToCart: List<T>): List<T> {
        return withContext(dispatcher) {
            return@withContext getFilteredItemAddableToCartSynchronous(itemsAddableToCart)
        }
    }

    /**
     * Filters the items based on the following criteria:
     *  - ItemStatus is AVAILABLE
     *  - ItemImitationType is ORIGINAL
     *  - Does not contain 0 quantity
     *
     * @param itemsAddableToCart The list of item addable to cart to filter from.
     * @return A list of items only those items that satisfy the criteria.
     */
    @WorkerThread
    open fun <T : ItemAddableToCart> getFilteredItemAddableToCartSynchronous(itemsAddableToCart: List<T>): List<T> {
        checkForBackgroundThread()
        return cartManager.filterItemAddableToCart(itemsAddableToCart)
    }

    /**
     * Filters available items, adds them to the cart, and returns the resulting counts of that operation.
     * @param itemsAddableToCart The list of item addable to cart to add to the cart.
     */
    open suspend fun moveAddableItemListToCart(itemsAddableToCart: List<ItemAddableToCart>): CartItemAddResult {
        return withContext(dispatcher) {
            return@withContext moveAddableItemListToCartSynchronous(itemsAddableToCart)
        }
    }

    /**
     * Filters available items, adds them to the cart, and returns the resulting counts of that operation.
     * @param itemsAddableToCart The list of item addable to cart to add to the cart.
     */
    @WorkerThread
    open fun moveAddableItemListToCartSynchronous(itemsAddableToCart: List<ItemAddableToCart>): CartItemAddResult {
        checkForBackgroundThread()
        return cartManager.moveItemAddableToCart(itemsAddableToCart, basketType)
    }

    /**
     * Update the cart item table and cache with the latest products.
     *
     * @param storeId store use for the refresh
     * @param resultReceiver status receiver to optionally send the result type of the request to
     */
    open suspend fun newRefreshCartProducts(storeId: StoreId, resultReceiver: DetachableResultsReceiver?) {
        withContext(dispatcher) {
            refreshCartProductsSynchronous(storeId, resultReceiver)
        }
    }

    /**
     * Update the cart item table and cache with the latest products.
     *
     * @param storeId store use for the refresh
     * @param resultReceiver status receiver to optionally send the result type of the request to
     */
    @WorkerThread
    open fun refreshCartProductsSynchronous(storeId: StoreId, resultReceiver: DetachableResultsReceiver?) {
        checkForBackgroundThread()
        cartManager.updateProductsCache(basketType, resultReceiver)
    }

    /**
     * Switches the list of cart items to a new modality type
     *
     * @param cartItemList The list of cart items to switch
     * @param newModalityType The new modality type
     */
    open suspend fun switchCartItemsToNewModality(cartItemList: List<CartItem>, newModalityType: ModalityType) {
        withContext(dispatcher) {
            switchCartItemsToNewModalitySynchronous(cartItemList, newModalityType)
        }
    }

    /**
     * Switches the list of cart items to a new modality type
     *
     * @param cartItemList The list of cart items to switch
     * @param newModalityType The new modality type
     */
    @WorkerThread
    open fun switchCartItemsToNewModalitySynchronous(cartItemList: List<CartItem>, newModalityType: ModalityType) {
        checkForBackgroundThread()
        cartManager.switchModalityTypeForCartItems(cartItemList, basketType, newModalityType)
    }

    /**
     * Gets the number of items in the cart as well as the dollar amount of cart total
     * cost
     *
     * @param storeId store ID used to filter cart items
     * @param modalityType The modality type to get from
     * @return pair of total cart items and total cart cost
     */
    open suspend fun getCartTotalsAndQuantities(storeId: StoreId, modalityType: ModalityType?): Pair<Int, BigDecimal> {
        return withContext(dispatcher) {
            return@withContext getCartTotalsAndQuantitiesSynchronous(storeId, modalityType)
        }
    }

    /**
     * Gets the number of items in the cart as well as the dollar amount of cart total
     * cost
     *
     * @param storeId store ID used to filter cart items
     * @param modalityType The modality type to get from
     * @param basketType The basket to read, by default the current one
     * @return pair of total cart items and total cart cost
     */
    @WorkerThread
    open fun getCartTotalsAndQuantitiesSynchronous(storeId: StoreId, modalityType: ModalityType?, basketType: BasketType = this.basketType): Pair<Int, BigDecimal> {
        checkForBackgroundThread()
        return cartManager.getCartTotalsAndQuantities(storeId, basketType, modalityType)
    }

    /**
     * Starts the async process to sync the users cart information with the remote server to ensure
     * they are in parity.
     */
    open fun startSync() {
        // Unlike the cart operations above, the sync methods have no thread guard and no
        // dispatcher switch. They just forward to CartManager.
        cartManager.startCartSync()
    }

    /**
     * Syncs the users cart if there is a change to sync. Validates to see if there are changes.
     */
    open fun syncCartIfThereIsUpdates() {
        cartManager.syncCartIfThereIsUpdates()
    }

    /**
     * Stops cart syncing work manager jobs from continuing to work.
     */
    fun stopSyncing() {
        cartManager.cancelAllPendingCartSyncs()
    }

    /**
     * DEBUGGING METHOD DO NOT USE
     */
    open fun getCartBasket() {
        cartManager.getCartBasket()
    }

    /**
     * Gets the total number of items in the cart with certain requirements. These requirements are:
     *  - The cart item STORE_ID_COLUMN matches the store ID passed through to the method.
     *  - Has data (i.e. product is attached to the product_cache_id attached to the item).
     *  - Does NOT contain items with quantity 0
     *
     * @param storeId store ID used to filter cart items
     * @param modalityType The modality type to get from
     * @return the total quantity amount of cart items that match the requirements
     */
    open suspend fun getCartQuantitiesWithData(storeId: StoreId, modalityType: ModalityType?): Int {
        return withContext(dispatcher) {
            return@withContext getCartQuantitiesWithDataSynchronous(storeId, modalityType)
        }
    }

    /**
     * Gets the total number of items in the cart with certain requirements. These requirements are:
     *  - The cart item STORE_ID_COLUMN matches the store ID passed through to the method.
     *  - Has data (i.e. product is attached to the product_cache_id attached to the item).
     *  - Does NOT contain items with quantity 0
     *
     * @param storeId store ID used to filter cart items
     * @param modalityType The modality type to get from
     * @return the total quantity amount of cart items that match the requirements
     */
    @WorkerThread
    open fun getCartQuantitiesWithDataSynchronous(storeId: StoreId, modalityType: ModalityType?): Int {
        checkForBackgroundThread()
        return cartManager.getCartQuantitiesWithData(storeId, basketType, modalityType)
    }

    /**
     * Get cart items whose UPC is not in the given list
     *
     * @param upcList cart items to exclude UPC list
     * @param modalityType The modality type to get from
     */
    open suspend fun getCartItemsExcludedFromUpcList(upcList: List<String>, modalityType: ModalityType?): List<CartItem> {
        return withContext(dispatcher) {
            return@withContext getCartItemsExcludedFromUpcListSynchronous(upcList, modalityType)
        }
    }

    /**
     * Get cart items whose UPC is not in the given list
     *
     * @param upcList cart items to exclude UPC list
     * @param modalityType The modality type to get from
     */
    @WorkerThread
    open fun getCartItemsExcludedFromUpcListSynchronous(upcList: List<String>, modalityType: ModalityType?): List<CartItem> {
        checkForBackgroundThread()
        return cartManager.getCartItemsExcludedFromUpcList(upcList, basketType, modalityType)
    }

    /**
     * Get cart items that have no product data attached
     *
     * @param modalityType The modality type to get from
     */
    open suspend fun getCartItemsWithoutData(modalityType: ModalityType?): List<CartItem> {
        return withContext(dispatcher) {
            return@withContext getCartItemsWithoutDataSynchronous(modalityType)
        }
    }

    /**
     * Get cart items that have no product data attached
     *
     * @param modalityType The modality type to get from
     */
    @WorkerThread
    open fun getCartItemsWithoutDataSynchronous(modalityType: ModalityType?): List<CartItem> {
        checkForBackgroundThread()
        return cartManager.getCartItemsWithoutData(basketType, modalityType)
    }

    /**
     * Ensures the function is not being called from the main thread
     */
    private fun checkForBackgroundThread() {
        // Comparing the current thread's Looper with the main Looper detects the UI thread. A
        // worker thread with no Looper returns null here, which does not match the main Looper, so
        // that call is allowed through.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Failing fast makes an accidental main-thread call crash straight away, instead of
            // blocking the UI on database or network work inside CartManager.
            throw IllegalStateException("THIS METHOD SHOULDN'T RUN ON THE MAIN THREAD")
        }
    }

    /**
     * Generate the current UTC date time as a formatted string
     */
    @SuppressLint("SimpleDateFormat")
    private fun genFormattedDate(): String {
        // Pattern "HH" is the 0-23 hour field, so midnight formats as hour 00. For
        // example, 00:30 UTC formats as "00:30:00.000+0000". "Z" writes the RFC 822 offset, which
        // is always "+0000" here because the zone is set to UTC. Locale.US keeps the digits and
        // separators ASCII whatever the device locale is. A new formatter is built on every call
        // because SimpleDateFormat is not thread-safe, and these methods run on pooled IO threads.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        // Without this line the formatter uses the device's default time zone, and the stamp would
        // no longer be UTC.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(System.currentTimeMillis())
    }

    companion object {
        /**
         * This constant is not used in this class. It is exposed as a shared upper bound on item
         * quantities.
         */
        const val MAX_CART_AND_LIST_ITEM_QUANTITY = 999
    }
}
