package com.taltelin.mobile.shoppinglist.data.local.sql

import android.net.Uri
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.SQLSchema
import com.taltelin.mobile.shoppinglist.data.local.sql.provider.ShoppingListWeeklyAdItemCacheDelegate

/**
 * This class defines the SQLite table caching weekly ad item information for shopping list items.
 */
@Suppress("StringLiteralDuplication")
class ShoppingListWeeklyAdItemCacheSQLSchema : SQLSchema() {
    /**
     * Every cached row needs a reference id, name, category id and category name; the circular,
     * store, date and price columns may be null.
     */
    override fun getCreateSQL(): String = CREATE_WEEKLYADCACHE_TABLE

    /**
     * IF EXISTS keeps the drop from failing when the table was never created.
     */
    override fun getDropSQL(): String {
        return "DROP TABLE IF EXISTS $TABLE"
    }

    /**
     * A change to the create statement needs this value raised so the schema machinery treats the
     * table as changed.
     */
    override fun getLastUpdate(): Int = 2020021901

    /**
     * The delegate is registered under the table name itself, since the content root equals TABLE.
     */
    override fun registerDelegates() {
        addDelegate(
                CONTENT_ROOT_WEEKLYADITEMCACHE_TABLE,
                ShoppingListWeeklyAdItemCacheDelegate())
    }

    /**
     * The category id, circular ids and dates are declared text, yet the cursor reader reads them
     * as longs, so stored values need to be numeric strings for that read to give the intended
     * numbers.
     */
    companion object {
        // / Column names for shopping list items. /
        /** Names of items on the shopping list. */
        val CACHED_NAME = "cachedName"

        /** Categories of items on the shopping list. */
        val CACHED_CATEGORY_ID = "cachedCategoryId"

        /**
         * Category name of items on the shopping list.
         * This name will be displayed in the UI.
         */
        val CACHED_CATEGORY_NAME = "cachedCategoryName"

        /** Image URL of items on the shopping list. */
        val CACHED_IMAGE_URL = "cachedImageUrl"

        /** Thumbnail URL of the item on the shopping list. */
        val CACHED_THUMB_URL = "cachedThumbUrl"

        /** Circular ID of this item if from the Weekly Ad. */
        val CIRCULAR_ID = "circularId"

        /** Circular Item ID for this item if from the Weekly  Ad. */
        val CIRCULAR_ITEM_ID = "circularItemId"

        /** Store Number of this item if from the Weekly Ad. */
        val STORE_NUMBER = "storeNumber"

        /** Start Date of this item if from the Weekly Ad. */
        val START_DATE = "startDate"

        /** End Date of this item if from the Weekly Ad. */
        val END_DATE = "endDate"

        /** Division Number of this item if from the Weekly Ad. */
        val DIVISION_NUMBER = "divisionId"

        /** Price String of this item if from the Weekly Ad. */
        val PRICE_STRING = "priceString"

        /** Reference Id for this shopping list item */
        val REFERENCE_ID = "shoppingListItemReferenceId"

        /**
         * contains item info returned from the endpoint for shopping list items when creating
         * weekly ad shopping list items
         */
        val TABLE = "shoppinglistweeklyaditemcache"

        /**URI root for the weekly ad item cache table. */
        val CONTENT_ROOT_WEEKLYADITEMCACHE_TABLE = TABLE

        /** SQL statement for creating the weekly ad item cache table. */
        val CREATE_WEEKLYADCACHE_TABLE = """
            CREATE TABLE  $TABLE
            (_id  INTEGER PRIMARY KEY AUTOINCREMENT,
            $REFERENCE_ID text not null,
            $CACHED_NAME text not null,
            $CACHED_CATEGORY_ID text not null,
            $CACHED_CATEGORY_NAME text not null,
            $CACHED_IMAGE_URL text,
            $CACHED_THUMB_URL text,
            $CIRCULAR_ID text,
            $CIRCULAR_ITEM_ID text,
            $STORE_NUMBER text,
            $START_DATE text,
            $END_DATE text,
            $DIVISION_NUMBER text,
            $PRICE_STRING text
            );
            """.trimIndent()
        /**
         * Gets the content URI for the weekly ad item cache.
         *
         * @return Uri for the weekly ad item cache within the content provider.
         */
        fun buildUri(): Uri {
            // Uses the same root that registerDelegates maps, so the URI reaches
            // ShoppingListWeeklyAdItemCacheDelegate.
            return ApplicationContentProvider.buildUri(CONTENT_ROOT_WEEKLYADITEMCACHE_TABLE)
        }
    }
}
