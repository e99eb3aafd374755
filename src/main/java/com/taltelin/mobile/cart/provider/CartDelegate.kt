/*
 * Serves the cart table through the content provider. Every operation is scoped by the URI's
 * "type" query parameter, matched against the cartType column. Insert first deletes any row of
 * that type and then inserts, so through this path each type keeps at most one row.
 */
package com.taltelin.mobile.cart.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate

/**
 * Handles interaction w/ the cart table, keyed by basket type.
 */
class CartDelegate : BulkContentProviderUriDatabaseDelegate() {

    override fun query(
        taltelinContext: TaltelinContext,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        // The type value is added after the caller's arguments because its cartType placeholder
        // comes last in the where clause built below.
        val basketType = uri?.getQueryParameter("type")

        val selectionArguments = ArrayList<String?>()
        if (selectionArgs != null) {
            selectionArguments.addAll(selectionArgs)
        }
        basketType?.let {
            selectionArguments.add(it)
        }

        // The caller's selection is wrapped in parentheses so an OR inside it stays under the type
        // restriction. For example, "a=? or b=?" becomes "(a=? or b=?) and cartType=? ".
        val where = if (selection != null) {
            "($selection) and cartType=? "
        } else {
            "cartType=? "
        }

        return db?.query(
            insertTable(),
            projection,
            where,
            selectionArguments.toTypedArray(),
            null,
            null,
            sortOrder
        )
    }

    override fun insert(
        taltelinContext: TaltelinContext,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        initialValues: ContentValues?
    ): Uri? {
        val basketType = uri?.getQueryParameter("type")

        // The type is written into the row so that the stored row matches the filter used by query
        // and delete.
        initialValues?.put("cartType", basketType)

        // replace existing if duplicated
        db?.delete(insertTable(), "cartType=? ", arrayOf(basketType))

        db?.insert(insertTable(), null, initialValues)

        return uri
    }

    override fun delete(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        where: String?,
        whereArgs: Array<String?>?
    ): Int {
        val basketType = uri?.getQueryParameter("type")

        // The caller's where and whereArgs are not used here. Only rows whose cartType equals the
        // type parameter are removed, and 0 is returned when db is null.
        return db?.delete(
            insertTable(),
            "cartType=?",
            arrayOf(basketType)
        ) ?: 0
    }

    override fun insertTable(): String = "cart"
}
