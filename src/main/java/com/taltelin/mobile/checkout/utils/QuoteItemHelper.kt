/*
 * Resolves a quote's included and excluded QuoteItem lists into CartItem objects fetched through
 * CartHelper and prices them. Every resolving path keys the quote items by UPC, fetches matching
 * cart items for the store and modality, and overwrites each fetched item's cartQuantity with the
 * quote's quantity. The totals then sum price times that quantity. The multi-quote methods loop
 * over several Items and call the single-Items methods, and the cart lookups run inside
 * Dispatchers.IO. moveIncludedItemToExcluded changes an Items object in place, so later resolving
 * calls on that object see the new split.
 */
package com.taltelin.mobile.checkout.utils

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkoutprovider.domain.Items
import com.taltelin.mobile.checkoutprovider.domain.QuoteItem
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The only state is the injected CartHelper, so calls share nothing between them except what that
 * helper returns.
 */
public class QuoteItemHelper @Inject constructor(
    public val cartHelper: CartHelper
) {

    /**
     * Gets the total of the included products.
     *
     * @param storeId the user's current store
     * @param quoteItemLists The Items
     */
    public suspend fun getIncludedResolvedMultiQuoteCartTotal(
        storeId: StoreId,
        quoteItemLists: List<Items>,
        modalityType: ModalityType
    ): BigDecimal {
        // Each Items gets its own lookup, and the results are joined in input order. A UPC that
        // appears in two quotes shows up as two entries and is counted twice in the total.
        val upcQuantityList = mutableListOf<CartItem>().apply {
            quoteItemLists.forEach {
                addAll(
                    getIncludedResolvedQuoteCartItems(
                        storeId = storeId,
                        items = it,
                        modalityType = modalityType
                    )
                )
            }
        }

        // Only items available for the modality's fulfillment type add to the sum, and an
        // unavailable item adds zero. For example, a promo price of 2.50 with quantity 3 adds
        // 7.50, and if no promo applies a regular price of 3.00 adds 9.00.
        return upcQuantityList.fold(BigDecimal(0.0)) { acc, cartItem ->
            acc.add(
                if (cartItem.isProductAvailableForFulfillment(modalityType.cartFulfillmentType.toString())) {
                    val priceDecimal = if (cartItem.isPromoPriceAvailable(modalityType)) {
                        cartItem.promoPriceValue
                    } else {
                        cartItem.regularPriceValue
                    }
                    // The quantity here is the quote quantity written in during resolving, not the
                    // cart's original quantity.
                    val quantity = BigDecimal.valueOf(cartItem.cartQuantity.toLong())
                    priceDecimal.multiply(quantity)
                } else {
                    BigDecimal.ZERO
                }
            )
        }
    }

    /**
     * Gets the total of the included products.
     *
     * @param storeId the user's current store
     * @param items The Items
     */
    public suspend fun getIncludedResolvedQuoteCartTotal(
        storeId: StoreId,
        items: Items,
        modalityType: ModalityType
    ): BigDecimal = withContext(Dispatchers.IO) {
        // This repeats the included-item lookup and the pricing rule from the other methods in one
        // pass, and the single Items total is the result.
        val upcQuantityList = items.included

        // A null or empty included list returns zero without calling CartHelper.
        if (!upcQuantityList.isNullOrEmpty()) {
            // associateBy keeps the last QuoteItem for a repeated UPC, so each UPC is looked up
            // once and priced with the quantity of that last entry.
            val upcQuantityMap = upcQuantityList.associateBy {
                it.upc
            }

            cartHelper
                .getCartItemsByUpcSynchronous(
                    upcList = upcQuantityMap.keys.toList(),
                    storeId = storeId,
                    modalityType = modalityType
                ).onEach {
                    // A returned item whose UPC has no map entry keeps its existing cartQuantity.
                    upcQuantityMap[it.upc]?.let { quoteItem ->
                        it.cartQuantity = quoteItem.quantity
                    }
                    // todo what about previous quantity value?
                }
                .fold(BigDecimal(0.0)) { acc, cartItem ->
                    acc.add(
                        if (cartItem.isProductAvailableForFulfillment(modalityType.cartFulfillmentType.toString())) {
                            // The pricing rule is the same as in the multi-quote total: promo
                            // price when available for the modality, otherwise regular price.
                            val priceDecimal = if (cartItem.isPromoPriceAvailable(modalityType)) {
                                cartItem.promoPriceValue
                            } else {
                                cartItem.regularPriceValue
                            }
                            val quantity = BigDecimal.valueOf(cartItem.cartQuantity.toLong())
                            priceDecimal.multiply(quantity)
                        } else {
                            BigDecimal.ZERO
                        }
                    )
                }
        } else {
            BigDecimal(0.0)
        }
    }

    /**
     * Get the resolved included QuoteItem list for each of the given Items
     *
     * @param storeId the user's current store
     * @param quoteItemLists The Items
     */
    public suspend fun getIncludedResolvedMultiQuoteCartItems(
        storeId: StoreId,
        quoteItemLists: List<Items>,
        modalityType: ModalityType
    ): List<CartItem> {
        // This gathers the lists the same way the multi-quote total does, but returns the resolved
        // items without pricing them.
        val upcQuantityList = mutableListOf<CartItem>().apply {
            quoteItemLists.forEach {
                addAll(
                    getIncludedResolvedQuoteCartItems(
                        storeId = storeId,
                        items = it,
                        modalityType = modalityType
                    )
                )
            }
        }

        return upcQuantityList
    }

    /**
     * Get the resolved excluded QuoteItem list for each of the given Items
     *
     * @param storeId the user's current store
     * @param quoteItemLists The Items
     */
    public suspend fun getExcludedResolvedMultiQuoteCartItems(
        storeId: StoreId,
        quoteItemLists: List<Items>,
        modalityType: ModalityType
    ): List<CartItem> {
        // This is the excluded-side counterpart, one lookup per Items, joined in input order.
        val upcQuantityList = mutableListOf<CartItem>().apply {
            quoteItemLists.forEach {
                addAll(
                    getExcludedResolvedQuoteCartItems(
                        storeId = storeId,
                        items = it,
                        modalityType = modalityType
                    )
                )
            }
        }

        return upcQuantityList
    }

    /**
     * Get the resolved included and excluded QuoteItems for the given Items
     *
     * @param storeId the user's current store
     * @param items The Items
     */
    public suspend fun getResolvedQuoteCartItems(
        storeId: StoreId,
        items: Items,
        modalityType: ModalityType
    ): Pair<List<CartItem>, List<CartItem>> = withContext(Dispatchers.IO) {
        // The two lookups run one after the other, included first, each on the IO dispatcher
        // already in use.
        val inclQuoteItems = getIncludedResolvedQuoteCartItems(
            storeId = storeId,
            items = items,
            modalityType = modalityType
        )

        val exclQuoteItems = getExcludedResolvedQuoteCartItems(
            storeId = storeId,
            items = items,
            modalityType = modalityType
        )
        Pair(inclQuoteItems, exclQuoteItems)
    }

    /**
     * Get the resolved included QuoteItems for the given Items
     *
     * @param storeId the user's current store
     * @param items The Items
     */
    public suspend fun getIncludedResolvedQuoteCartItems(
        storeId: StoreId,
        items: Items,
        modalityType: ModalityType
    ): List<CartItem> = withContext(Dispatchers.IO) {
        // The result is the fetched items, and their cartQuantity is replaced by the quote
        // quantity for each matching UPC.
        val upcQuantityList = items.included

        if (!upcQuantityList.isNullOrEmpty()) {
            val upcQuantityMap = upcQuantityList.associateBy {
                it.upc
            }

            cartHelper
                .getCartItemsByUpcSynchronous(
                    upcList = upcQuantityMap.keys.toList(),
                    storeId = storeId,
                    modalityType = modalityType
                ).onEach {
                    upcQuantityMap[it.upc]?.let { quoteItem ->
                        it.cartQuantity = quoteItem.quantity
                    }
                    // todo what about previous quantity value?
                }
        } else {
            // With no included items the cart is not queried at all.
            emptyList()
        }
    }

    /**
     * Filters the cart down to the quote's included items, using the quote quantities,
     * and reports the cart size before and after.
     */
    public suspend fun getCartItemsAnalyticsWrapperForSelectedQuote(
        storeId: StoreId,
        items: Items,
        modalityType: ModalityType

    ): QuoteItemsAnalyticsWrapper = withContext(Dispatchers.IO) {
        // The full cart is read before the check so originalCartItemsTotal is reported even when
        // the quote includes nothing.
        val fullCartItems = cartHelper.getCartItemList(storeId, modalityType)
        val upcQuantityList = items.included

        if (!upcQuantityList.isNullOrEmpty()) {
            val upcQuantityMap = upcQuantityList.associateBy {
                it.upc
            }
            // This filters the existing cart instead of looking items up by UPC, so quote UPCs
            // that are not in the cart simply drop out. For example, with 5 cart items and a quote
            // including 3 UPCs, of which 2 are in the cart, the final total is 2 and the original
            // total is 5.
            val filteredCartList = fullCartItems.filter { cartItem ->
                upcQuantityMap.containsKey(cartItem.upc)
            }.onEach {
                upcQuantityMap[it.upc]?.let { quoteItem ->
                    it.cartQuantity = quoteItem.quantity
                }
            }

            QuoteItemsAnalyticsWrapper(
                cartItems = filteredCartList,
                finalCartItemsTotal = filteredCartList.size,
                originalCartItemsTotal = fullCartItems.size
            )
        } else {
            // An empty or null included list yields zero final items, while the original cart size
            // is still reported.
            QuoteItemsAnalyticsWrapper(
                cartItems = emptyList(),
                originalCartItemsTotal = fullCartItems.size,
                finalCartItemsTotal = 0
            )
        }
    }

    /**
     * Get the resolved excluded QuoteItems for the given Items
     *
     * @param storeId the user's current store
     * @param items The Items
     */
    public suspend fun getExcludedResolvedQuoteCartItems(
        storeId: StoreId,
        items: Items,
        modalityType: ModalityType
    ): List<CartItem> = withContext(Dispatchers.IO) {
        // A null excluded list returns an empty list. An empty but non-null list still calls
        // getCartItemsByUpcSynchronous with an empty UPC list, unlike the included path, which
        // skips the call.
        items.excluded?.run {
            val upcQuantityMap = associateBy {
                it.upc
            }
            cartHelper.getCartItemsByUpcSynchronous(
                upcList = upcQuantityMap.keys.toList(),
                storeId = storeId,
                modalityType = modalityType
            ).onEach {
                upcQuantityMap[it.upc]?.let { quoteItem ->
                    it.cartQuantity = quoteItem.quantity
                }
            }
        } ?: emptyList()
    }

    /**
     * This moves the first included QuoteItem with the given UPC to the end of the excluded list,
     * and does nothing when no included item matches. Both lists are rebuilt and reassigned rather
     * than edited in place.
     */
    public fun moveIncludedItemToExcluded(items: Items, upc: String) {
        val excludeItemToBeMoved = items.included.find { it.upc == upc }
        if (excludeItemToBeMoved != null) {
            val excludedItemsList: MutableList<QuoteItem> = mutableListOf()
            // A null excluded list starts the new list empty, so the moved item becomes its only
            // entry.
            items.excluded?.run {
                excludedItemsList.addAll(this)
            }
            excludedItemsList.add(excludeItemToBeMoved)

            val includedItemsList = mutableListOf<QuoteItem>()
            includedItemsList.addAll(items.included)
            // remove drops the first element equal to the found item, so only one occurrence
            // leaves the included list even if the UPC repeats.
            includedItemsList.remove(excludeItemToBeMoved)

            items.included = includedItemsList.toList()
            items.excluded = excludedItemsList
        }
    }

    /**
     * originalCartItemsTotal is the full cart size, and finalCartItemsTotal always equals
     * cartItems.size.
     */
    public data class QuoteItemsAnalyticsWrapper(
        val cartItems: List<CartItem>,
        val originalCartItemsTotal: Int,
        val finalCartItemsTotal: Int
    )
}
