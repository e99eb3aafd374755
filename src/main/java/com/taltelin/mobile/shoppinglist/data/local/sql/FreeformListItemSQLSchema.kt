package com.taltelin.mobile.shoppinglist.data.local.sql

import android.net.Uri
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.SQLSchema
import com.taltelin.mobile.shoppinglist.data.local.sql.provider.FreeformListItemDelegate

/**
 * SQL Schema for Freeform Shopping List Items
 *
 */

class FreeformListItemSQLSchema : SQLSchema() {

    companion object {

        // Table
        val TABLE: String = "freeformlistitem"

        // Columns
        val NAME: String = "name"

        // Create table query
        val CREATE_FREEFORMLISTITEM_TABLE = """
            CREATE TABLE  $TABLE
            (_id  INTEGER PRIMARY KEY AUTOINCREMENT, $NAME text not null UNIQUE);
            """.trimIndent()

        // Drop table query
        val DROP_FREEFORMLISTITEM_TABLE = "DROP TABLE IF EXISTS $TABLE"

        // Content Root
        val CONTENT_ROOT_FREEFORMLISTITEM_TABLE = TABLE

        /**
         * Helper function to build a Uri for notify change on the database table
         * @return Uri for actually changed table
         */
        fun buildChangeUri(): Uri {
            // Notifications go to the same root the delegate is registered under, so observers of
            // this table's Uri see changes.
            return ApplicationContentProvider.buildUri(CONTENT_ROOT_FREEFORMLISTITEM_TABLE)
        }
    }

    /**
     * The name column is UNIQUE and not null, so inserting a duplicate item name fails with a
     * constraint error.
     */
    override fun getCreateSQL(): String = CREATE_FREEFORMLISTITEM_TABLE

    override fun getDropSQL(): String = DROP_FREEFORMLISTITEM_TABLE

    /**
     * The table name doubles as the content root, so the provider routes Uris for this table to
     * FreeformListItemDelegate.
     */
    override fun registerDelegates() {
        addDelegate(CONTENT_ROOT_FREEFORMLISTITEM_TABLE, FreeformListItemDelegate())
    }

    /**
     * Schema version stamp in yyyyMMddNN form; it must be raised whenever the create SQL changes.
     */
    override fun getLastUpdate(): Int = 2017052101
}
