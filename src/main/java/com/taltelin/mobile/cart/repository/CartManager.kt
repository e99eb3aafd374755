/*
 * Every public operation reads or writes through CartDBManager, and queryOf picks the query set by
 * modality; a null or any other modality selects the ALL set. Single-item changes find the row
 * with findRow, which also returns rows marked removed. A product that is removed and then added
 * again therefore updates its old row, with its item id, rather than inserting a second one. The
 * list operations write each row and then send one change notification for the basket, and several
 * of them signal BASKET_UPDATE_SUCCESS to an optional result receiver. Sync scheduling goes to
 * SyncTimerManager and product refreshes to EnrichedProductFetcher.
 */
package com.taltelin.mobile.cart.repository

import android.os.ResultReceiver
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.AddToCartAnalyticsResult
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.CartItemAddResult
import com.taltelin.mobile.cart.service.ResultCodes
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ItemAddableToCart
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.service.DetachableResultsReceiver
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.util.syncmanager.SyncTimerManager
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Keeps the local cart (the cart tables of the app's content provider) for a basket type, and
 * starts the syncs of that cart with the server. Every change marks the rows for the next sync
 * (insert 2, update 1, remove 3) through [CartDBManager]; reads hide removed rows.
 */
class CartManager @Inject constructor(
    private val cartDBManager: CartDBManager,
    private val productFetcher: EnrichedProductFetcher,
    private val configurationComponent: ConfigurationComponent,
    private val taltelinBanner: TaltelinBanner,
    private val syncTimerManager: SyncTimerManager,
    private val lafSelectors: LAFSelectors
) {

    /**
     * Sets the cart quantity of [product] in [modalityType] to the quantity the product carries
     * for it: a new row when the product isn't in the cart, an update, or a removal at 0.
     */
    fun <T> addOrUpdateCartItem(product: T, basketType: BasketType, modalityType: ModalityType):
            AddToCartAnalyticsResult<T> where T : EnrichedProduct, T : ProductQuantity {
        // The target quantity comes from the product itself, not from a delta.
        val newQuantity = product.getCartQuantity(modalityType)
        val existing = findRow(product.upc, basketType, modalityType)
        // A row marked removed counts as quantity 0. A removed row that held 2 and is set to 3
        // gives oldQuantity 0, a delta of 3 and a first-add flag.
        val oldQuantity = existing?.takeIf { it.syncAction != REMOVE }?.cartQuantity ?: 0
        // With no row and a quantity of 0, nothing is written and the result reports a delta of 0.
        if (existing == null) {
            if (newQuantity > 0) {
                val cartItem = CartItem(product, modalityType.value)
                cartItem.cartId = cartDBManager.getBasketId(basketType)
                cartItem.cartQuantity = newQuantity
                cartDBManager.insertCartItemToDB(cartItem, basketType)
            }
        } else if (newQuantity > 0) {
            // Built from the product and the stored row, and saved as an update even when that row
            // was marked removed.
            val cartItem = CartItem(product, existing)
            cartItem.cartQuantity = newQuantity
            cartDBManager.updateCartItemInDB(cartItem, basketType)
        } else if (oldQuantity > 0) {
            cartDBManager.removeCartItemInDB(existing, basketType)
        }
        // The flag is true only for a change from 0 to above 0; the delta is signed, so going from
        // 5 to 2 reports -3.
        return AddToCartAnalyticsResult(product, oldQuantity == 0 && newQuantity > 0, modalityType,
            newQuantity - oldQuantity)
    }

    fun <T> removeFromCart(product: T, modalityType: ModalityType, basketType: BasketType)
            where T : EnrichedProduct, T : ProductQuantity {
        // Only a live row is marked removed; an absent or already removed row means no write. The
        // product's own quantity is not read.
        findRow(product.upc, basketType, modalityType)?.takeIf { it.syncAction != REMOVE }
            ?.let { cartDBManager.removeCartItemInDB(it, basketType) }
    }

    fun forceRemoveAllCartItems(basketType: BasketType) = cartDBManager.forceRemoveAllCartItemsInDB(basketType)

    fun removeCartItem(cartItem: CartItem, basketType: BasketType) =
        cartDBManager.removeCartItemInDB(cartItem, basketType)

    /**
     * Each row is marked removed, then one change notification is sent for the whole list.
     */
    fun removeCartItemsList(cartItemList: List<CartItem>, basketType: BasketType) {
        cartItemList.forEach { cartDBManager.removeCartItemInDB(it, basketType, false) }
        cartDBManager.notifyCartChanges(basketType)
    }

    fun updateCartItem(cartItem: CartItem, basketType: BasketType) =
        cartDBManager.updateCartItemInDB(cartItem, basketType)

    fun updateSpecialInstructionsByUpc(
        upc: String,
        specialInstructions: String?,
        basketType: BasketType,
        modalityType: ModalityType?
    ) {
        // Applies to every non-removed row of the UPC in the modality, or in all modalities when
        // that is null.
        getNonDeletedItemByUpc(upc, basketType, modalityType).forEach {
            it.specialInstructions = specialInstructions
            cartDBManager.updateCartItemInDB(it, basketType)
        }
    }

    /**
     * Sets the substitution choice of every item of the cart in [modalityType].
     */
    fun updateSubstitutions(allowSubstitutions: Boolean, basketType: BasketType, modalityType: ModalityType?) {
        // Only rows that are not removed are touched.
        itemsOf(basketType, modalityType).forEach {
            it.isAllowSubstitutes = allowSubstitutions
            // The policy is set together with the flag so the two always agree: SHOPPER_CHOICE
            // when allowed, NONE otherwise.
            it.substitutionPolicy = if (allowSubstitutions) {
                com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy.SHOPPER_CHOICE
            } else {
                com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy.NONE
            }
            cartDBManager.updateCartItemWithoutNotify(it, basketType)
        }
        // One notification after all rows are saved.
        cartDBManager.notifyCartChanges(basketType)
    }

    /**
     * Saves the items as they are, keeping their sync marks.
     */
    fun updateCartItemsListWithoutUpdateFlag(
        cartItemList: List<CartItem>,
        resultReceiver: ResultReceiver?,
        basketType: BasketType,
        modalityType: ModalityType?
    ) {
        // A null modality keeps every item; otherwise items of another fulfillment are dropped
        // without notice.
        cartItemList.filter { modalityType == null || it.itemFulfillment == modalityType.value }
            .forEach { cartDBManager.updateCartItemWithoutNotify(it, basketType, false) }
        cartDBManager.notifyCartChanges(basketType)
        // Success is sent even when the filter left nothing to save.
        resultReceiver?.send(ResultCodes.BASKET_UPDATE_SUCCESS.ordinal, null)
    }

    /**
     * Adds each item (or sets its quantity when its row exists).
     */
    fun addOrUpdateCartItemsList(cartItemList: List<CartItem>, resultReceiver: ResultReceiver?, basketType: BasketType) {
        // Read once and used for every new row of the list.
        val basketId = cartDBManager.getBasketId(basketType)
        cartItemList.forEach { item ->
            val existing = findRow(item.upc, basketType, item.itemFulfillmentToModalityType())
            // A new row takes the basket's id. The caller's item objects are changed in place here
            // and in the else branch.
            if (existing == null) {
                item.cartId = basketId
                cartDBManager.insertCartItemToDB(item, basketType, false)
            } else {
                // Copying the stored row's cart id and item id makes the update target that row,
                // removed or not.
                item.cartId = existing.cartId
                item.itemId = existing.itemId
                cartDBManager.updateCartItemWithoutNotify(item, basketType)
            }
        }
        cartDBManager.notifyCartChanges(basketType)
        resultReceiver?.send(ResultCodes.BASKET_UPDATE_SUCCESS.ordinal, null)
    }

    /**
     * Like [addOrUpdateCartItemsList], for the items whose quantity or instructions differ from
     * the cart's.
     */
    fun addOrUpdateCartItemsListOnlyIfChanges(
        cartItemList: List<CartItem>,
        resultReceiver: ResultReceiver?,
        basketType: BasketType,
        modalityType: ModalityType?,
        storeId: StoreId
    ) {
        // The comparison is against the items read with product data for the store.
        val current = getCartItems(storeId.division, storeId.store, basketType, modalityType)
        // An item counts as changed when no current item has the same UPC and fulfillment, or when
        // its quantity or instructions differ. With A×2 in the cart and A×2, B×1 given, only B is
        // written.
        val changed = cartItemList.filter { item ->
            val old = current.firstOrNull { it.upc == item.upc && it.itemFulfillment == item.itemFulfillment }
            old == null || old.cartQuantity != item.cartQuantity || old.specialInstructions != item.specialInstructions
        }
        // When nothing changed, no write or notification happens, but success is still sent.
        if (changed.isNotEmpty()) {
            addOrUpdateCartItemsList(changed, resultReceiver, basketType)
        } else {
            resultReceiver?.send(ResultCodes.BASKET_UPDATE_SUCCESS.ordinal, null)
        }
    }

    /** The items of the cart in [modalityType] (all when null), with their product data for the store. */
    fun getCartItems(
        divisionNumber: String,
        storeNumber: String,
        basketType: BasketType,
        modalityType: ModalityType?
    ): List<CartItem> = cartDBManager.getCartItemsByQuery(divisionNumber, storeNumber, basketType,
        queryOf(modalityType).getNonDeletedItemsQuery())

    fun getFlashSaleUPCList(): List<String> = cartDBManager.getFlashSaleUPCList()

    fun getNonDeletedItem(product: EnrichedProduct, basketType: BasketType, modalityType: ModalityType?): List<CartItem> =
        getNonDeletedItemByUpc(product.upc, basketType, modalityType)

    /**
     * Returns every non-removed row of the UPC; the list holds more than one item when the UPC
     * sits in several modalities under a null modality.
     */
    fun getNonDeletedItemByUpc(upc: String, basketType: BasketType, modalityType: ModalityType?): List<CartItem> =
        cartDBManager.getCartItemsFromDB(basketType, queryOf(modalityType).buildUpcQueryFromDB(upc))

    fun getCartItemsByUpcList(
        upcList: List<String>,
        basketType: BasketType,
        storeId: StoreId,
        modalityType: ModalityType?,
        productInfoNeeded: Boolean
    ): List<CartItem> {
        // productInfoNeeded decides both how the query is built and whether the read joins product
        // data for the store.
        val query = queryOf(modalityType).buildUpcsListQuery(upcList, productInfoNeeded)
        return if (productInfoNeeded) {
            cartDBManager.getCartItemsByQuery(storeId.division, storeId.store, basketType, query)
        } else {
            cartDBManager.getCartItemsFromDB(basketType, query)
        }
    }

    /** Marks every item of the cart in [modalityType] (all when null) as removed. */
    fun removeAllCartItems(basketType: BasketType, modalityType: ModalityType?) =
        cartDBManager.removeCartItemsInDB(basketType, queryOf(modalityType).buildItemsQuery(), true)

    /** The items of the cart that aren't removed, by their UPC (one list per UPC, across modalities). */
    fun buildCartCache(basketType: BasketType): Map<String, List<CartItem>> =
        itemsOf(basketType, null).groupBy { it.upc.orEmpty() }

    /**
     * Sums quantities over rows, without joining product data.
     */
    fun getCartQuantities(basketType: BasketType, modalityType: ModalityType?): Int =
        cartDBManager.getCartQuantitiesFromDB(basketType, queryOf(modalityType).buildQuantityQuery())

    fun getCartItemsCount(basketType: BasketType, modalityType: ModalityType?): Int =
        cartDBManager.getCartItemsCountFromDB(basketType, queryOf(modalityType).buildItemCountQuery())

    /** The sum of each item's promo (or else regular) unit price times its quantity. */
    fun getCartTotals(storeId: StoreId, basketType: BasketType, modalityType: ModalityType?): BigDecimal =
        getCartItems(storeId.division, storeId.store, basketType, modalityType).fold(BigDecimal.ZERO) { total, item ->
            val price = item.getPromoUnitPriceOrRegularUnitPrice(item.itemFulfillmentToModalityType()) ?: BigDecimal.ZERO
            // An item with no promo or regular price adds nothing. A unit price of 2.50 with
            // quantity 3 adds 7.50.
            total + price.multiply(BigDecimal(item.cartQuantity))
        }

    /**
     * The removed filter is added to the alcohol query, and any count above 0 means true.
     */
    fun hasAlcoholItems(storeId: StoreId, basketType: BasketType, modalityType: ModalityType?): Boolean =
        cartDBManager.getItemsCountByQuery(storeId.division, storeId.store, basketType,
            "${queryOf(modalityType).buildAlcoholQuery()} AND $NOT_REMOVED", true) > 0

    /**
     * The same query as hasAlcoholItems, returning the items with their product data.
     */
    fun getAlcoholCartItems(storeId: StoreId, basketType: BasketType, modalityType: ModalityType?): List<CartItem> =
        cartDBManager.getCartItemsByQuery(storeId.division, storeId.store, basketType,
            "${queryOf(modalityType).buildAlcoholQuery()} AND $NOT_REMOVED")

    /**
     * Works like hasAlcoholItems, using the EBT query.
     */
    fun hasEBTItems(storeId: StoreId, basketType: BasketType, modalityType: ModalityType?): Boolean =
        cartDBManager.getItemsCountByQuery(storeId.division, storeId.store, basketType,
            "${queryOf(modalityType).buildEBTQuery()} AND $NOT_REMOVED", true) > 0

    /** The items whose product is known and whose quantity is above 0. */
    fun <T : ItemAddableToCart> filterItemAddableToCart(itemsAddableToCart: List<T>): List<T> =
        itemsAddableToCart.filter { it.containedProduct != null && it.quantity > 0 }

    /**
     * Adds the items to the cart in the active modality: a product already in the cart gets the
     * item's quantity on top of its own; an item without product data is skipped.
     */
    fun moveItemAddableToCart(itemsAddableToCart: List<ItemAddableToCart>, basketType: BasketType): CartItemAddResult {
        // Every item goes into the modality that is active now, not one carried by the item.
        val modalityType = lafSelectors.getActiveModalityType()
        val result = CartItemAddResult.init(modalityType)
        // The result's lists are filled in place through these casts.
        val cartItems = result.cartItems as MutableList<CartItem>
        val moved = result.movedProducts as MutableList<EnrichedProduct>
        val basketId = cartDBManager.getBasketId(basketType)
        itemsAddableToCart.forEach { item ->
            val product = item.containedProduct
            // An item without a product gets no row and no entry in the result's lists or maps.
            if (product == null) {
                return@forEach
            }
            // Only a live row counts as existing here; a removed row is handled in the else
            // branch.
            val existing = findRow(product.upc, basketType, modalityType)?.takeIf { it.syncAction != REMOVE }
            val cartItem = if (existing != null) CartItem(product, existing) else CartItem(product, modalityType.value)
            // The item's quantity is added to the cart's, so 2 in the cart plus 3 gives 5.
            val total = (existing?.cartQuantity ?: 0) + item.quantity
            cartItem.cartQuantity = total
            // The item's instructions take priority; when it has none, the existing ones are kept.
            cartItem.specialInstructions = item.specialInstructions ?: existing?.specialInstructions
            if (existing != null) {
                // Only UPCs that already had a live row are listed as existing.
                result.existingCartItemsUPCs.add(product.upc)
                cartDBManager.updateCartItemWithoutNotify(cartItem, basketType)
            } else {
                cartItem.cartId = basketId
                // A removed row of the UPC is revived by an update that reuses its item id; an
                // insert happens only when no row exists at all.
                findRow(product.upc, basketType, modalityType)?.let {
                    cartItem.itemId = it.itemId
                    cartDBManager.updateCartItemWithoutNotify(cartItem, basketType)
                } ?: cartDBManager.insertCartItemToDB(cartItem, basketType, false)
            }
            cartItems.add(cartItem)
            moved.add(product)
            // Per UPC, the maps keep the quantity added and the new total; a UPC repeated in the
            // input keeps its last item's values.
            result.addedQuantitiesMap[product.upc] = item.quantity
            result.totalCartQuantitiesMap[product.upc] = total
        }
        // One notification covers all items written above.
        cartDBManager.notifyCartChanges(basketType)
        return result
    }

    /**
     * Fetches again the products of the cart's items into the product cache, then tells
     * [resultReceiver].
     */
    fun updateProductsCache(basketType: BasketType, resultReceiver: DetachableResultsReceiver?) {
        // The distinct UPCs of the non-removed items across all modalities.
        val upcs = itemsOf(basketType, null).map { it.upc }.toSet()
        // The refresh is keyed by the current banner.
        productFetcher.refreshProductsCache(taltelinBanner.bannerKey, upcs)
        resultReceiver?.send(ResultCodes.BASKET_UPDATE_SUCCESS.ordinal, null)
    }

    /**
     * Moves the items to [newModalityType]: each old row is marked removed and a row for the new
     * modality takes its quantity (added to a row already there).
     */
    fun switchModalityTypeForCartItems(cartItemList: List<CartItem>, basketType: BasketType, newModalityType: ModalityType) {
        // Items already in the target modality are skipped.
        cartItemList.filter { it.itemFulfillment != newModalityType.value }.forEach { item ->
            cartDBManager.removeCartItemInDB(item, basketType, false)
            // Looked up after the old row is marked removed, and matched whether the target row is
            // removed or not.
            val target = findRow(item.upc, basketType, newModalityType)
            // The copy starts from the old item and then takes the target modality and the
            // target's item id, or null when no target row exists.
            val moved = CartItem(item, item)
            moved.itemFulfillment = newModalityType.value
            moved.itemId = target?.itemId
            // A removed target counts as 0. An item with 2 in pickup moved onto a live delivery
            // row with 1 leaves delivery at 3.
            moved.cartQuantity = item.cartQuantity +
                (target?.takeIf { it.syncAction != REMOVE }?.cartQuantity ?: 0)
            // Without a target row a new row is inserted; otherwise the target row is overwritten
            // with the summed quantity.
            if (target == null) {
                cartDBManager.insertCartItemToDB(moved, basketType, false)
            } else {
                cartDBManager.updateCartItemWithoutNotify(moved, basketType)
            }
        }
        // One notification after all moves.
        cartDBManager.notifyCartChanges(basketType)
    }

    /**
     * Both values are read with product data for the store, so items without data are counted in
     * neither.
     */
    fun getCartTotalsAndQuantities(storeId: StoreId, basketType: BasketType, modalityType: ModalityType?): Pair<Int, BigDecimal> =
        Pair(getCartQuantitiesWithData(storeId, basketType, modalityType), getCartTotals(storeId, basketType, modalityType))

    /**
     * Sync scheduling is handed to SyncTimerManager, as in the three calls that follow.
     */
    fun startCartSync() = syncTimerManager.startCartSyncImmediately()

    fun syncCartIfThereIsUpdates() = syncTimerManager.syncCartIfThereIsUpdates()

    fun cancelAllPendingCartSyncs() = syncTimerManager.stopCartScheduledSync()

    fun getCartBasket() = syncTimerManager.getCartBasket()

    /** The total quantity of the items that have product data for the store. */
    fun getCartQuantitiesWithData(storeId: StoreId, basketType: BasketType, modalityType: ModalityType?): Int =
        cartDBManager.getQuantitiesByQuery(storeId.division, storeId.store, basketType,
            queryOf(modalityType).buildQuantityQuery(), true)

    /**
     * The non-removed items of the modality whose UPC is not in the list.
     */
    fun getCartItemsExcludedFromUpcList(upcList: List<String>, basketType: BasketType, modalityType: ModalityType?): List<CartItem> =
        cartDBManager.getCartItemsFromDB(basketType, queryOf(modalityType).buildExcludedUpcListQueryFromDB(upcList))

    /** The items of the cart, read without their product data. */
    fun getCartItemsWithoutData(basketType: BasketType, modalityType: ModalityType?): List<CartItem> = itemsOf(basketType, modalityType)

    /**
     * Reads rows without product data and hides removed ones; several methods above share it.
     */
    private fun itemsOf(basketType: BasketType, modalityType: ModalityType?): List<CartItem> =
        cartDBManager.getCartItemsFromDB(basketType, queryOf(modalityType).getNonDeletedItemsQuery())

    /** The row of [upc] in [modalityType], removed or not. */
    private fun findRow(upc: String, basketType: BasketType, modalityType: ModalityType): CartItem? =
        cartDBManager.getCartItemsFromDB(basketType, queryOf(modalityType).buildUpcQueryFromDB(upc, true)).firstOrNull()

    /**
     * Only PICKUP, DELIVERY and SHIP have their own query sets; null and any other value query all
     * modalities.
     */
    private fun queryOf(modalityType: ModalityType?): CartQueryBuilderUtil = when (modalityType) {
        ModalityType.PICKUP -> CartQueryBuilderUtil.PICKUP
        ModalityType.DELIVERY -> CartQueryBuilderUtil.DELIVERY
        ModalityType.SHIP -> CartQueryBuilderUtil.SHIP
        else -> CartQueryBuilderUtil.ALL
    }

    private companion object {
        /**
         * Must stay equal to the status excluded by NOT_REMOVED, since both identify rows marked
         * removed.
         */
        const val REMOVE = 3
        /**
         * SQL condition that is appended with AND to the alcohol and EBT queries.
         */
        const val NOT_REMOVED = "itemSyncStatus <> 3"
    }
}
