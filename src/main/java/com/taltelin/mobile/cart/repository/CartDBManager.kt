package com.taltelin.mobile.cart.repository

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.ErrorClasses
import com.taltelin.mobile.cart.domain.alayer.LineItemChannel
import com.taltelin.mobile.cart.sql.CartItemCursorReader
import com.taltelin.mobile.cart.sql.CartItemSQLSchema
import com.taltelin.mobile.cart.sql.CartSQLSchema
import com.taltelin.mobile.cart.sql.FlashSaleItemSQLSchema
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

class CartDBManager @Inject constructor(
    private val context: Context,
    private val telemeter: Telemeter
) {

    /**
     * Get basket Id
     * @param basketType basket type
     * @return basketId
     */
    internal fun getBasketId(basketType: BasketType): String? {
        var `val`: String? = null
        val baskets = context.contentResolver.query(CartSQLSchema.buildBasketUriByType(basketType),
            Array(1) { "cartId" }, null, null, null)
        // An empty or null cursor leaves the result null; only the first row's cartId is read.
        baskets?.use { cursor ->
            if (cursor.count > 0) {
                cursor.moveToFirst()
                `val` = cursor.getString(0)
            }
        }
        return `val`
    }

    /**
     * Get the cart list based on the query string.
     * @param divisionNumber divisionNumber
     * @param storeNumber storeNumber
     * @param basketType basketType
     * @param query query string
     * @return a list of cart items
     */
    internal fun getCartItemsByQuery(
        divisionNumber: String,
        storeNumber: String,
        basketType: BasketType,
        query: String?
    ): List<CartItem> {
        // Always asks for the UI variant with product info, so the default itemCreatedDate sort
        // applies.
        return extractCartItemsFromCursor(getCursor(
            buildURI(divisionNumber, storeNumber, basketType, true), query))
    }

    /**
     * Get the upc list of flash sales item which are not added to the cart
     * @return a list of upc.
     */
    internal fun getFlashSaleUPCList(): List<String> {
        val flashSaleUPCList = ArrayList<String>()
        val flashSales = context.contentResolver.query(FlashSaleItemSQLSchema.buildFlashSaleItemsNotInCartUri(),
            null, null, null, null)
        flashSales?.use {
            if (it.moveToFirst()) {
                do {
                    flashSaleUPCList.add(CursorHelper.getString(it, "upc")!!)
                } while (it.moveToNext())
            }
        }
        return flashSaleUPCList
    }

    /**
     * Get cart items count based on the query.
     * @param divisionNumber divisionNumber
     * @param storeNumber storeNumber
     * @param basketType basket type.
     * @param query specific query
     * @param productInfoNeeded true, if need product info.
     * @return the list size.
     */
    internal fun getItemsCountByQuery(
        divisionNumber: String,
        storeNumber: String,
        basketType: BasketType,
        query: String?,
        productInfoNeeded: Boolean
    ): Int {
        // Count uses the UI uri and sort only when productInfoNeeded is true; the cursor is closed
        // before returning. Null cursor gives 0.
        getCursor(buildURI(divisionNumber, storeNumber, basketType, productInfoNeeded), query, productInfoNeeded).use { cursor ->
            return cursor?.count ?: 0
        }
    }

    /**
     * Get the total quantities in the cart.
     * @param divisionNumber divisionNumber
     * @param storeNumber storeNumber
     * @param basketType basketType
     * @param query specific query
     * @param productInfoNeeded true, if need product info.
     * @return total quantities.
     */
    internal fun getQuantitiesByQuery(
        divisionNumber: String,
        storeNumber: String,
        basketType: BasketType,
        query: String?,
        productInfoNeeded: Boolean
    ): Int {
        return extractCartQuantitiesFromCursor(
            getCursor(buildURI(divisionNumber, storeNumber, basketType, productInfoNeeded), query, productInfoNeeded))
    }

    /**
     * Get cart items from database.
     * @param basketType basket type
     * @param query where clause for query cart table in the database.
     * @return the cart items list.
     */
    internal fun getCartItemsFromDB(basketType: BasketType, query: String?): List<CartItem> {
        val cartItems = ArrayList<CartItem>()
        // Reads the plain cart table, so the no-UI sort column createdDateNoUI is used.
        val cursor = getCursor(CartItemSQLSchema.buildBasketItemsUriByType(basketType), query, false)
        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    cartItems.add(CartItem.READER.readFromCursor(it))
                } while (it.moveToNext())
            }
        }

        return cartItems
    }

    /**
     * Get cart items count based on the query.
     * @param basketType basketType
     * @param query specific query
     * @return the list size.
     */
    internal fun getCartItemsCountFromDB(basketType: BasketType, query: String?): Int {
        val uri = CartItemSQLSchema.buildBasketItemsUriByType(basketType)
        var count = 0
        val items = getCursor(uri, query, false)
        if (items != null) {
            count = items.count
        }
        items?.close()
        return count
    }

    /**
     * Get the total quantities in the cart.
     * @param basketType basketType
     * @param query specific query
     * @return total quantities.
     */
    internal fun getCartQuantitiesFromDB(basketType: BasketType, query: String?) : Int {
        return extractCartQuantitiesFromCursor(
            getCursor(CartItemSQLSchema.buildBasketItemsUriByType(basketType), query, false))
    }

    /**
     * Insert cart item to local database
     * @param cartItem cart item
     * @param notifyChanges whether to notify observers of the change, true by default
     */
    internal fun insertCartItemToDB(cartItem: CartItem, basketType: BasketType, notifyChanges: Boolean = true) {
        // Marks the row pending insert; syncAction values are 2 insert, 1 update, 3 remove
        // throughout this class.
        cartItem.syncAction = 2
        cartItem.channel = LineItemChannel.ANDROID
        val uri = CartItemSQLSchema.buildBasketItemsUriByType(basketType)
        context.contentResolver.insert(uri, cartItem.toContentValues())
        if (notifyChanges) {
            context.contentResolver.notifyChange(uri, null)
        }
    }

    /**
     * Update cart item to local database
     * @param cartItem cart item
     */
    internal fun updateCartItemInDB(cartItem: CartItem, basketType: BasketType) {
        cartItem.syncAction = 1
        cartItem.channel = LineItemChannel.ANDROID

        val uri = CartItemSQLSchema.buildBasketItemsUriByType(basketType)
        // Rows are matched by upc plus fulfillment type, so one upc can have a row per
        // fulfillment.
        context.contentResolver.update(uri, cartItem.toContentValues(),
            "upcNumber = ? AND itemFulfillument = ?",
            arrayOf(cartItem.upc, cartItem.itemFulfillment))
        context.contentResolver.notifyChange(uri, null)
    }

    /**
     * Update cart item to local database without notify the change.
     * @param cartItem cart item
     * @param basketType basket type
     * @param withUpdateFlag whether to mark the item as updated, true by default
     * @return The updated rows.
     */
    internal fun updateCartItemWithoutNotify(cartItem: CartItem, basketType: BasketType, withUpdateFlag: Boolean = true): Int {
        // Passing false keeps the item's current syncAction, e.g. when saving local changes that
        // must not be synced as an update.
        if (withUpdateFlag) {
            cartItem.syncAction = 1
        }
        cartItem.channel = LineItemChannel.ANDROID

        val uri = CartItemSQLSchema.buildBasketItemsUriByType(basketType)
        // Returns the row count with no observer notification; callers can batch and then call
        // notifyCartChanges.
        return context.contentResolver.update(uri, cartItem.toContentValues(),
            "upcNumber = ? AND itemFulfillument = ?",
            arrayOf(cartItem.upc, cartItem.itemFulfillment))
    }

    internal fun notifyCartChanges(basketType: BasketType) {
        context.contentResolver.notifyChange(
            CartItemSQLSchema.buildBasketItemsUriByType(basketType), null)
    }

    /**
     * Remove cart item from local database
     * @param origCartItem cart item
     * @param withNotify whether to notify observers of the change, true by default
     */
    internal fun removeCartItemInDB(origCartItem: CartItem, basketType: BasketType, withNotify: Boolean = true) {
        // Works on a copy so the caller's item keeps its quantity and sync state.
        val cartItem = origCartItem.toCartItem(origCartItem.isAllowSubstitutes)
        // Removal is a soft delete: the row stays with quantity 0 and the remove flag so it can be
        // synced.
        cartItem.syncAction = 3
        cartItem.cartQuantity = 0
        cartItem.channel = LineItemChannel.ANDROID

        val uri = CartItemSQLSchema.buildBasketItemsUriByType(basketType)
        context.contentResolver.update(uri, cartItem.toContentValues(),
            "upcNumber = ? AND itemFulfillument = ?",
            arrayOf(cartItem.upc, cartItem.itemFulfillment))
        if (withNotify) {
            context.contentResolver.notifyChange(uri, null)
        }
    }

    internal fun removeCartItemsInDB(basketType: BasketType, query: String?, withNotify: Boolean) {
        val uri = CartItemSQLSchema.buildBasketItemsUriByType(basketType)
        val value = ContentValues()
        // Same soft-delete values as removeCartItemInDB, written straight to the column names for
        // every row matching query; a null query marks every row.
        value.put("itemSyncStatus", 3)
        value.put("quantity", 0)

        context.contentResolver.update(uri, value, query, null)
        if (withNotify) {
            context.contentResolver.notifyChange(uri, null)
        }
    }

    internal fun forceRemoveAllCartItemsInDB(basketType: BasketType) {
        val uri = CartItemSQLSchema.buildBasketItemsUriByType(basketType)
        // Unlike the soft removes, this deletes rows outright with no where clause, so nothing is
        // left to sync.
        val numberOfDeletedCartItems = context.contentResolver.delete(uri, null, null)
        ErrorClasses.recordContentResolver(numberOfDeletedCartItems, telemeter)

        context.contentResolver.notifyChange(uri, null)
    }

    /**
     * Query is passed as the selection with no args, so any values must be inlined in the string.
     */
    private fun getCursor(uri: Uri, query: String?, uiQuery: Boolean = true): Cursor? {
        return context.contentResolver.query(uri, null,
            query, null, getCartUnitOrder(uiQuery))
    }

    private fun buildURI(
        divisionNumber: String,
        storeNumber: String,
        basketType: BasketType,
        productInfoNeeded: Boolean
    ) = if (productInfoNeeded)
        CartItemSQLSchema.buildBasketItemsUriForUIByType(
            basketType, divisionNumber, storeNumber)
        else
            CartItemSQLSchema.buildBasketItemsUriByType(basketType)

    /**
     * UI and non-UI cursors expose the creation date under different column names; the sort column
     * must match the uri kind.
     */
    private fun getCartUnitOrder(uiQuery: Boolean): String {
        return if (uiQuery) "itemCreatedDate" else "createdDateNoUI"
    }

    private fun extractCartItemsFromCursor(cursor: Cursor?): List<CartItem> {
        val cartItems = ArrayList<CartItem>()
        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    cartItems.add(CartItemCursorReader.instance.readFromCursor(it))
                } while (it.moveToNext())
            }
        }

        return cartItems
    }

    /**
     * Sums cartQuantity over all rows; e.g. rows of 2 and 3 give 5. A null or empty cursor gives
     * 0, and the cursor is closed.
     */
    private fun extractCartQuantitiesFromCursor(cursor: Cursor?): Int {
        var totalQuantity = 0
        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    totalQuantity += CartItem.READER.readFromCursor(it).cartQuantity
                } while (it.moveToNext())
            }
        }
        return totalQuantity
    }

}
