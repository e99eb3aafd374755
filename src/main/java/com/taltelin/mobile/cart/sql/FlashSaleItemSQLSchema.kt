package com.taltelin.mobile.cart.sql

import android.content.ContentValues
import android.net.Uri
import com.taltelin.mobile.cart.domain.ProductSearchResponse
import com.taltelin.mobile.cart.provider.FlashSaleDelegate
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.SQLSchema

/**
 * Schema for flash sale items
 */
class FlashSaleItemSQLSchema : SQLSchema() {
    override fun registerDelegates() {
        addDelegate(TABLE, FlashSaleDelegate())
    }

    override fun getCreateSQL(): String {
        return CREATE_FLASH_SALE_TABLE
    }

    override fun getDropSQL(): String {
        return DROP_FLASH_SALE_TABLE
    }

    /**
     * Schema last-update stamp. Raise it whenever CREATE_FLASH_SALE_TABLE changes.
     */
    override fun getLastUpdate(): Int {
        return 2121050601
    }

    companion object {
        /**
         * Contents query params
         */
        const val QUERY_FLASH_ITEM_NOT_IN_CART_PARAM = "flash_items_not_in_cart" // boolean
        /**
         * Flash Sale columns
         */
        const val TABLE = "flashsale"
        const val COLUMN_FLASH_SALE_UPC = "upc"
        const val COLUMN_FLASH_SALE_RANK = "rank"

        /**
         * Contents AUTHORITIES
         */
        const val CONTENT_ROOT_FLASH_SALE = TABLE

        /**
         * SQL CREATE statement
         */
        const val CREATE_FLASH_SALE_TABLE = "CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_FLASH_SALE_UPC + " text not null, " +
                COLUMN_FLASH_SALE_RANK + " integer not null " +
                ");"

        /**
         * SQL DROP statement
         */
        const val DROP_FLASH_SALE_TABLE = "DROP TABLE IF EXISTS $TABLE"

        /**
         * Function that converts a search response to ContentValues
         * @param searchResponse Response from search call
         * @return the values for a flash sale row
         */
        @JvmStatic
        fun convertToContentValue(searchResponse: ProductSearchResponse): ContentValues {
            val values = ContentValues()
            values.put(COLUMN_FLASH_SALE_UPC, searchResponse.upc)
            // Rank comes from the search engine, and a missing rank violates the not null
            // constraint on insert.
            values.put(COLUMN_FLASH_SALE_RANK, searchResponse.searchEngineRank)
            return values
        }

        /**
         * Function to build uri for flash sale items
         *
         * @return the unique uri used to access the content provider
         */
        @JvmStatic
        fun buildFlashSaleItemsUri(): Uri {
            // The bare table URI has no filters, so it returns every flash sale row.
            return ApplicationContentProvider.buildUri(CONTENT_ROOT_FLASH_SALE).buildUpon().build()
        }

        /**
         * Function to build uri for flash sale items that are not in the current cart
         *
         * @return the unique uri used to access the content provider
         */
        @JvmStatic
        fun buildFlashSaleItemsNotInCartUri(): Uri {
            // flash_items_not_in_cart=true asks the delegate to leave out UPCs already in the
            // cart.
            return ApplicationContentProvider.buildUri(CONTENT_ROOT_FLASH_SALE).buildUpon()
                    .appendQueryParameter(QUERY_FLASH_ITEM_NOT_IN_CART_PARAM, "true")
                    .build()
        }
    }
}
