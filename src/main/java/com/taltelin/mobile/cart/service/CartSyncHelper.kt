/*
 * Keeps the cart's local content-provider tables in step with server responses, and builds sync
 * requests from those tables. getCartSyncRequest builds a CartSyncRequest from the basket item
 * rows by their sync action, and updateCartCache stores a CartSyncResponse. getALayerCartRequest
 * builds a SyncCartV2Request, and updateALayerCartCache stores a Cart. Both cache updates delete
 * the basket type's item rows, insert a basket row, save the basket id in preferences under a key
 * chosen per basket type, and then bulk-insert the new items. getCartId and getVersionKey read
 * that basket row back; getCartId falls back to a blocking API fetch. The flash sale methods
 * replace the flash sale table and pull UPCs from a search response.
 */
package com.taltelin.mobile.cart.service

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.CartSyncRequest
import com.taltelin.mobile.cart.domain.CartSyncResponse
import com.taltelin.mobile.cart.domain.ErrorClasses
import com.taltelin.mobile.cart.domain.ProductSearchResponse
import com.taltelin.mobile.cart.domain.ProductsSearchResponse
import com.taltelin.mobile.cart.domain.SyncItem
import com.taltelin.mobile.cart.domain.alayer.Cart
import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.domain.alayer.LineItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.cart.domain.alayer.SyncCartV2Request
import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi
import com.taltelin.mobile.cart.sql.CartItemSQLSchema
import com.taltelin.mobile.cart.sql.CartSQLSchema
import com.taltelin.mobile.cart.sql.FlashSaleItemSQLSchema
import com.taltelin.mobile.cart.sql.LineItemCursorReader
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.util.isNull
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.provider.util.getStringFrom
import com.taltelin.mobile.util.StringUtil
import com.taltelin.mobile.util.log.Log
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordString

import javax.inject.Inject

/**
 * Helper that keeps the locally cached cart and flash sale items in sync with cart responses.
 */
class CartSyncHelper @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager,
    private val contentResolver: ContentResolver,
    private val telemeter: Telemeter,
    private val atlasCartsApi: AtlasCartsApi
) {
    @Suppress("ComplexCondition") // allow null list of products search items
    fun updateFlashSalesCache(productsSearchResponse: ProductsSearchResponse?) {
        // The table is cleared first, even when the response is null, so a null response leaves no
        // flash sale rows at all.
        ErrorClasses.recordContentResolver(
            contentResolver.delete(
                FlashSaleItemSQLSchema.buildFlashSaleItemsUri(),
                null,
                null
            ),
            telemeter
        )

        val productsSearchList: List<ProductSearchResponse>? =
            productsSearchResponse?.data?.productsSearchList
        // A null list inserts nothing; an empty list performs a bulk insert of zero rows.
        if (productsSearchList != null) {
            val productsSearchListValues: ArrayList<ContentValues> =
                ArrayList<ContentValues>(productsSearchList.size)
            for (searchData in productsSearchList) {
                productsSearchListValues.add(
                    FlashSaleItemSQLSchema.convertToContentValue(
                        searchData
                    )
                )
            }
            contentResolver.bulkInsert(
                FlashSaleItemSQLSchema.buildFlashSaleItemsUri(),
                productsSearchListValues.toTypedArray()
            )
        }
    }

    /**
     * TAG is used only to log rows whose sync action is unknown.
     */
    fun getCartSyncRequest(TAG: String?, basketType: BasketType =
        BasketType.FULFILLABLE
    ): CartSyncRequest {
        // Only rows whose itemSyncStatus is not "0" are read, meaning rows that still have a
        // pending change.
        val basketItemsCursor: Cursor? = contentResolver
                .query(
                        CartItemSQLSchema.buildBasketItemsUriByType(basketType),
                        null,
                        "itemSyncStatus<>?",
                        arrayOf("0"),
                        null, null
                )
        val itemsFullFillment: MutableList<SyncItem> = ArrayList()
        val itemsToModify: MutableList<SyncItem> = ArrayList()
        val itemsToDelete: MutableList<SyncItem> = ArrayList()
        if (basketItemsCursor != null) {
            try {
            if (basketItemsCursor.moveToFirst()) {
                do {
                    // The non-null assertion throws if the reader cannot map a row; the finally
                    // block still closes the cursor.
                    val item = CartItem.READER.readFromCursor(basketItemsCursor)!!
                    // This character class matches anything other than letters, digits,
                    // whitespace, parentheses, period, comma, slash, square brackets and hyphen,
                    // so those other characters are stripped from the special instructions.
                    val specialInstructionRegex = "[^a-zA-Z0-9\\s\\(\\)\\.,\\/\\[\\]\\-]"
                    // apply binds to the CURBSIDE default, so telemetry is recorded only when the
                    // item's fulfillment is null.
                    val fulfillmentItem: String = item.itemFulfillment ?: FulfillmentType
                        .CURBSIDE.toString()
                        .apply {
                            telemeter.recordString("itemFulfillment null")
                        }
                    val strippedSpecialInstructions: String = StringUtil.
                    removeSpecialCharactersAndEmojies(specialInstructionRegex, item
                        .specialInstructions)
                    val itemToSync = SyncItem(
                        item.upc,
                        item.isAllowSubstitutes,
                        item.cartQuantity,
                        strippedSpecialInstructions,
                        item
                            .itemId,
                        item.actionedTime,
                        item.createdDate,
                        FulfillmentType.byName(fulfillmentItem).basketSyncItemType
                    )

                    // Sort the item into the request list matching its pending sync action
                    when (item.syncAction) {
                        // Action 1 with a server itemId is a modification; without an itemId the
                        // item is sent as a new fulfillment item instead.
                        1 -> {
                            if (item.itemId != null)
                                itemsToModify.add(itemToSync)
                            else {
                                itemsFullFillment.add(itemToSync)
                                telemeter.recordString("cartItem contained " +
                                        "itemId and shouldn't")
                            }
                        }

                        // Action 2 items are sent as additions and action 3 items as deletions;
                        // any other value is logged and the item is left out of the request.
                        2 -> itemsFullFillment.add(itemToSync)
                        3 -> itemsToDelete.add(itemToSync)
                        else -> Log.e(TAG, UNKNOWN_SYNC_ACTION)
                    }
                } while (basketItemsCursor.moveToNext())
            }
            } finally {
            basketItemsCursor.close()
            }
        }
        // Modify or delete entries with quantity at or below zero are moved to the end of the
        // delete list with quantity 1. For example, a modify entry with quantity 0 leaves
        // itemsToModify and is appended to itemsToDelete with quantity 1.
        val zeroQuantityItems: MutableList<SyncItem> = ArrayList()
        for (syncItem in itemsToModify) {
            if (syncItem.quantity <= 0) {
                zeroQuantityItems.add(syncItem)
            }
        }
        for (syncItem in itemsToDelete) {
            if (syncItem.quantity <= 0) {
                zeroQuantityItems.add(syncItem)
            }
        }
        // Removal happens before quantities are rewritten, so removeAll compares the items exactly
        // as they were collected.
        itemsToModify.removeAll(zeroQuantityItems)
        itemsToDelete.removeAll(zeroQuantityItems)
        for (zeroQuantityItem in zeroQuantityItems) {
            zeroQuantityItem.quantity = 1
        }
        itemsToDelete.addAll(zeroQuantityItems)
        // addAll has already copied the references, so clearing this list does not change the
        // request.
        zeroQuantityItems.clear()

        return CartSyncRequest(
                itemsFullFillment,
                itemsToModify,
                itemsToDelete
        )
    }

    /**
     * Returns the UPCs of the stored items, or null when the response or its item list is null; in
     * the second case the old item rows are still deleted.
     */
    fun updateCartCache(
        cartSyncResponse: CartSyncResponse?,
        basketType: BasketType = BasketType.FULFILLABLE
    ): ArrayList<String>? {
        val upcList: ArrayList<String>?
        if (cartSyncResponse != null) {
            ErrorClasses.recordContentResolver(
                    contentResolver.delete(CartItemSQLSchema.buildBasketItemsUriByType(basketType), null,
                            null), telemeter)
            contentResolver.insert(
                    CartSQLSchema.buildBasketUriByType(basketType),
                    CartSQLSchema.convertToContentValue(cartSyncResponse)
            )
            // This when must name every BasketType, so adding a basket type requires adding its
            // preference key here and in updateALayerCartCache.
            val key = when (basketType) {
                BasketType.FULFILLABLE -> "FULFILLABLE_BASKET_ID"
                BasketType.MODIFIABLE -> "MODIFIABLE_BASKET_ID"
            }
            preferencesManager.setString(
                    key,
                    cartSyncResponse.basketId
            )
            val cartItemList = cartSyncResponse.cartItemList
            if (cartItemList != null) {
                upcList = ArrayList()
                val values = arrayOfNulls<ContentValues>(cartItemList.size)
                for (i in cartItemList.indices) {
                    val cartItem = cartItemList[i]
                    // Each response item is given the basket id before conversion, which mutates
                    // the caller's response objects.
                    cartItem.cartId = cartSyncResponse.basketId
                    values[i] = cartItem.toContentValues()
                    upcList.add(cartItem.upc)
                }

                contentResolver.bulkInsert(
                        CartItemSQLSchema.buildBasketItemsUriByType(basketType),
                        values
                )
            } else {
                upcList = null
            }
        } else {
            upcList = null
        }
        return upcList
    }

    /**
     * After a modify-basket sync, rows with status 1 or 2 are marked synced with status 0, and
     * rows with status 3 are then deleted. The update does not touch status 3, so the delete still
     * finds those rows.
     */
    fun updateCartCacheOnModifySync() {
        val values = ContentValues()
        values.put("itemSyncStatus", 0)
        val whereArgs: Array<String> = arrayOf("2", "1")
        ErrorClasses.recordContentResolver(
                contentResolver.update(CartItemSQLSchema.buildBasketItemsUriByType(BasketType.MODIFIABLE),
                        values, "itemSyncStatus IN (?, ?)", whereArgs), telemeter)
        ErrorClasses.recordContentResolver(
                contentResolver.delete(CartItemSQLSchema.buildBasketItemsUriByType(BasketType.MODIFIABLE),
                        "itemSyncStatus=?", arrayOf("3")), telemeter)
    }

    /**
     * Mirrors updateCartCache for a Cart. Item rows are keyed by cart.id, UPCs come from gtin13,
     * and null is returned when lineItems is null, after the old rows are already deleted.
     */
    fun updateALayerCartCache(
        cart: Cart,
        basketType: BasketType = BasketType.FULFILLABLE
    ): List<String>? {
        ErrorClasses.recordContentResolver(
                contentResolver.delete(CartItemSQLSchema.buildBasketItemsUriByType(basketType), null,
                        null), telemeter)
        contentResolver.insert(
                CartSQLSchema.buildBasketUriByType(basketType),
                CartSQLSchema.convertALayerResponseToContentValue(cart)
        )
        val key = when (basketType) {
            BasketType.FULFILLABLE -> "FULFILLABLE_BASKET_ID"
            BasketType.MODIFIABLE -> "MODIFIABLE_BASKET_ID"
        }
        preferencesManager.setString(
                key,
                cart.id
        )
        return cart.lineItems?.let { lineItemList ->
            val upcList = ArrayList<String>()
            val values = arrayOfNulls<ContentValues>(lineItemList.size)
            for (i in lineItemList.indices) {
                val lineItem = lineItemList[i]
                values[i] = lineItem.toContentValues(cart.id)
                upcList.add(lineItem.gtin13)
            }

            contentResolver.bulkInsert(
                    CartItemSQLSchema.buildBasketItemsUriByType(basketType),
                    values
            )
            upcList
        }
    }

    /**
     * cartType is used only for the remote fallback. The result is the first basket row's cartId,
     * then the first fetched cart's id, or "" when both fail.
     */
    fun getCartId(
        basketType: BasketType =
            BasketType.FULFILLABLE,
        cartType: CartType = CartType.ACTIVE
    ): String {
        var basketId = ""
        val projection = arrayOf("cartId")
        val cursor: Cursor? = contentResolver.query(
            CartSQLSchema.buildBasketUriByType(basketType),
            projection, null, null, null
        )
        cursor?.use {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                basketId = cursor.getString(0)
            }
        }
        // A fetched id is returned but is not written to the local tables or to preferences.
        if (basketId.isEmpty()) {
            // If there is no cart ID present in local DB then attempt to fetch the basket id
            // from atlas
            try {
                // execute() blocks the calling thread; exceptions are printed and swallowed, and
                // "" is returned.
                val response = atlasCartsApi.fetchCarts(cartType).execute()
                if (response.isSuccessful) {
                    val cart = response.body().data.carts.firstOrNull()
                    cart?.let {
                        basketId = it.id
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return basketId
    }

    /**
     * Returns "" when there is no basket row; getALayerCartRequest sends this value as the
     * request's versionKey.
     */
    private fun getVersionKey(basketType: BasketType = BasketType.FULFILLABLE): String {
        var basketVersionKey = ""
        val projection = arrayOf("versionKey")
        val cursor: Cursor? = contentResolver.query(
            CartSQLSchema.buildBasketUriByType(basketType),
            projection, null, null, null
        )
        cursor?.use {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                basketVersionKey = cursor.getString(0)
            }
        }
        return basketVersionKey
    }

    /**
     * No sync-status filter is applied, so the list includes rows still pending deletion.
     */
    fun getUPCs(basketType: BasketType = BasketType.FULFILLABLE): ArrayList<String> {
        val upcList = ArrayList<String>()
        val cursor: Cursor? = contentResolver.query(
            CartItemSQLSchema.buildBasketItemsUriByType(basketType),
            null, null, null, null
        )
        cursor?.use {
            if (cursor.moveToFirst()) {
                do {
                    upcList.add(cursor.getStringFrom("upcNumber"))
                } while (cursor.moveToNext())
            }
        }
        return upcList
    }

    /**
     * The items are read through the family-trees URI, and the version key comes from a second
     * query.
     */
    fun getALayerCartRequest(
        basketType: BasketType =
            BasketType.FULFILLABLE
    ): SyncCartV2Request {
        val cursor = contentResolver.query(
            CartItemSQLSchema.buildBasketItemsUriWithFamilyTreesByType(
                basketType
            ),
            null, null, null, null
        )
        val lineItems = mutableListOf<LineItem>()
        cursor?.use {
            if (cursor.moveToFirst()) {
                do {
                    val cartItem = LineItemCursorReader.readFromCursor(cursor)
                    // Substitution items are sent only under the CUSTOMER_CHOICE policy; under any
                    // other policy they are cleared.
                    if (cartItem.substitutionPolicy != SubstitutionPolicy.CUSTOMER_CHOICE) {
                        cartItem.substitutionItems = null
                    }
                    // An empty id is normalised to null so that the check below treats the item as
                    // new.
                    cartItem.id = if (cartItem.id.isNullOrEmpty()) null else cartItem.id
                    // Items with an id are always sent, even at quantity 0, while new items need a
                    // positive quantity. For example, id null with quantity 0 is dropped, and id
                    // "x" with quantity 0 is kept.
                    if (cartItem.id != null || cartItem.id.isNull() && cartItem.quantity > 0) {
                        lineItems.add(cartItem)
                    }
                } while (cursor.moveToNext())
            }
        }
        return SyncCartV2Request(lineItems = lineItems, versionKey = getVersionKey(basketType))
    }

    /**
     * Only rows that carry a server itemId are deleted; local-only rows remain.
     */
    fun removeItemsWithId(basketType: BasketType = BasketType.FULFILLABLE) {
        ErrorClasses.recordContentResolver(
            contentResolver.delete(
                CartItemSQLSchema.buildBasketItemsUriByType(basketType),
                "itemId IS NOT NULL", null
            ),
            telemeter
        )
    }

    @Suppress("ComplexCondition") // allow null list of products search items
    fun getFlashSalesUPC(productsSearchResponse: ProductsSearchResponse?): List<String>? {
        val flashSalesUPCList: ArrayList<String>?
        val productsSearchList: List<ProductSearchResponse>? =
            productsSearchResponse?.data?.productsSearchList
        // A null list returns null, an empty list returns an empty list, and products without a
        // UPC are skipped.
        if (productsSearchList != null) {
            flashSalesUPCList = ArrayList()
            for (i in productsSearchList.indices) {
                val searchProduct = productsSearchList[i]
                searchProduct.upc?.let { flashSalesUPCList.add(it) }
            }
        } else {
            flashSalesUPCList = null
        }
        return flashSalesUPCList
    }

    companion object {
        const val UNKNOWN_SYNC_ACTION = "Unknown sync action"
    }
}
