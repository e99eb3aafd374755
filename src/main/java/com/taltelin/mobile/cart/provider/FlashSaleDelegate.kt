/*
 * Serves the flash sale table. Delete and the default query pass the caller's arguments straight
 * to SQLiteDatabase. The flash_items_not_in_cart flag switches query to raw SQL that lists the
 * flash sale UPCs matched by no cart item.
 */
package com.taltelin.mobile.cart.provider

import android.content.ContentProvider
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate

/**
 * Handles interaction w/ flash sale table.
 */
class FlashSaleDelegate : BulkContentProviderUriDatabaseDelegate() {
    override fun delete(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider,
        db: SQLiteDatabase,
        uri: Uri,
        where: String?,
        whereArgs: Array<String?>?
    ): Int {
        return db.delete(insertTable(), where, whereArgs)
    }

    override fun query(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        // In this branch, projection, selection and sortOrder are not applied. The LEFT JOIN
        // leaves cartitem columns null for sale rows with no match, and IS NULL keeps exactly
        // those rows. For example, a sale UPC found in any cart item of any cart is excluded.
        if (uri?.getBooleanQueryParameter("flash_items_not_in_cart", false) == true) {
            return db?.rawQuery(
                FLASH_SALE_ITEMS_NOT_IN_CART_QUERY,
                selectionArgs
            )
        }

        return db?.query(
            insertTable(),
            projection,
            selection,
            selectionArgs,
            null,
            null,
            sortOrder
        )
    }

    override fun insertTable(): String = "flashsale"

    companion object {

        private const val CART_JOIN_CLAUSE = " LEFT JOIN cartitem ON cartitem.upcNumber = flashsale.upc"

        private const val FLASH_SALE_ITEMS_NOT_IN_CART_QUERY =
            "SELECT flashsale.upc FROM flashsale  LEFT JOIN cartitem ON cartitem.upcNumber = flashsale.upc WHERE cartitem.upcNumber IS NULL"
    }
}
