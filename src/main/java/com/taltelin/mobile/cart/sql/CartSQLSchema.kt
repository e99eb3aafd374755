/*
 * Defines the SQLite table that holds carts and hands the base schema its delegate, create and
 * drop statements and update number through the overrides. The companion object keeps the column
 * names and SQL shared with the cart item schema. It also turns sync or shopping-basket responses
 * into ContentValues rows and builds content URIs that filter carts by basket type.
 */
package com.taltelin.mobile.cart.sql

import android.content.ContentValues
import android.net.Uri
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartSyncResponse
import com.taltelin.mobile.cart.domain.alayer.Cart
import com.taltelin.mobile.cart.provider.CartDelegate
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.SQLSchema

/**
 * Schema for all carts
 */
class CartSQLSchema : SQLSchema() {

    /**
     * The delegate is keyed by TABLE, which is the same string as CONTENT_ROOT_CART, so URIs from
     * buildBasketUriByType point at this delegate's root.
     */
    override fun registerDelegates() {
        addDelegate(TABLE, CartDelegate())
    }

    override fun getCreateSQL(): String {
        return CREATE_CART_TABLE
    }

    override fun getDropSQL(): String {
        return DROP_CART_TABLE
    }

    override fun getLastUpdate(): Int {
        return 2121071601
    }

    companion object {
        /**
         * Contents query params
         */
        const val QUERY_CART_TYPE = "type"
        /**
         * The query parameter names match the ones in the cart item schema ("type", "division",
         * "store"), so the same keys can be read from either kind of URI.
         */
        const val QUERY_CACHE_DIVISION_PARAM = "division"
        const val QUERY_CACHE_STORE_PARAM = "store"
        /**
         * Cart columns
         */
        const val TABLE = "cart"
        const val COLUMN_CART_PROFILE_ID = "profileId"
        const val COLUMN_CART_ID = "cartId"
        const val COLUMN_CART_NAME = "cartName"
        const val COLUMN_CART_ETAG = "cartETag"
        const val COLUMN_CART_TYPE = "cartType"
        const val COLUMN_CART_SYNC_TIME_STAMP = "cartSyncStamp"
        const val COLUMN_CART_CREATED_DATE = "createdDate"
        const val COLUMN_CART_CREATED_TIMEZONE = "createdTimeZone"
        const val COLUMN_CART_MODIFIED_DATE = "modifiedDate"
        const val COLUMN_CART_MODIFIED_TIMEZONE = "modifiedTimeZone"
        const val COLUMN_VERSION_KEY = "versionKey"


        /**
         * Contents AUTHORITIES
         */
        const val CONTENT_ROOT_CART = TABLE

        /**
         * SQL CREATE statement
         */
        private const val CREATE_CART_CONSTRAINT = "constraint uc_cartType Unique($COLUMN_CART_TYPE)"

        /**
         * Because of the unique constraint on cartType, the table can hold at most one cart per
         * type, and inserting a second cart of the same type fails the constraint. cartETag is not
         * null and has no default, so every insert must supply it.
         */
        const val CREATE_CART_TABLE = "CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_CART_PROFILE_ID + " text not null, " +
                COLUMN_CART_ID + " integer not null, " +
                COLUMN_CART_NAME + " text, " +
                COLUMN_CART_TYPE + " text not null, " +
                COLUMN_CART_ETAG + " text not null," +
                COLUMN_CART_SYNC_TIME_STAMP + " long default 0," +
                COLUMN_VERSION_KEY + " text not null default \"\", " +
                COLUMN_CART_CREATED_DATE + " text default \"\", " +
                COLUMN_CART_CREATED_TIMEZONE + " text, " +
                COLUMN_CART_MODIFIED_DATE + " text default \"\", " +
                COLUMN_CART_MODIFIED_TIMEZONE + " text, " +
                CREATE_CART_CONSTRAINT +
                ");"

        /**
         * SQL DROP statement
         */
        const val DROP_CART_TABLE = "DROP TABLE IF EXISTS $TABLE"

        // Cart sync frequency
        const val SYNC_DURATION = 90000


        /**
         * Function that converts CartSyncResponse to ContentValues
         * @param cartSyncResponse Response from sync call
         * @return the values for a cart row
         */
        @JvmStatic
        fun convertToContentValue(cartSyncResponse: CartSyncResponse): ContentValues {
            // Only the profile, id, name, eTag and timestamp are filled in. cartType is not null
            // and has no default, so these values alone cannot insert a new row; they fit updating
            // an existing one, whose other columns stay unchanged.
            val values = ContentValues()
            values.put(COLUMN_CART_PROFILE_ID, cartSyncResponse.profileId)
            values.put(COLUMN_CART_ID, cartSyncResponse.basketId)
            values.put(COLUMN_CART_NAME, cartSyncResponse.name)
            values.put(COLUMN_CART_ETAG, cartSyncResponse.eTag)
            // The timestamp is in epoch milliseconds and is taken when the values are built, not
            // when the row is written.
            values.put(COLUMN_CART_SYNC_TIME_STAMP, System.currentTimeMillis())
            return values
        }

        /**
         * Function that converts Cart to ContentValues
         * @param cart response from shopping basket calls
         * @return the values for a cart row
         */
        @JvmStatic
        fun convertALayerResponseToContentValue(cart: Cart): ContentValues {
            val values = ContentValues()
            values.put(COLUMN_CART_PROFILE_ID, cart.profileId)
            values.put(COLUMN_CART_ID, cart.id)
            // The column stores the name property of cart.type, while buildBasketUriByType filters
            // with BasketType.value, so the two strings need not be the same.
            values.put(COLUMN_CART_TYPE, cart.type.name)
            values.put(COLUMN_VERSION_KEY, cart.versionKey)
            values.put(COLUMN_CART_ETAG, cart.id)
            values.put(COLUMN_CART_SYNC_TIME_STAMP, System.currentTimeMillis())
            // Each date is split into its value and its timezone, which go in separate text
            // columns.
            values.put(COLUMN_CART_CREATED_DATE, cart.created.value)
            values.put(COLUMN_CART_CREATED_TIMEZONE, cart.created.timezone)
            values.put(COLUMN_CART_MODIFIED_DATE, cart.modified.value)
            values.put(COLUMN_CART_MODIFIED_TIMEZONE, cart.modified.timezone)
            return values
        }

        /**
         * Function to build uri for basket by type
         *
         * @param type the type of the cart. This is one of the options in BasketType
         * @return the unique uri used to access the content provider
         */
        @JvmStatic
        fun buildBasketUriByType(type: BasketType): Uri {
            // This yields the provider URI for the cart root plus a single query string, "?type="
            // followed by type.value. The type filter is the only one added here.
            return ApplicationContentProvider.buildUri(CONTENT_ROOT_CART).buildUpon()
                    .appendQueryParameter(QUERY_CART_TYPE, type.value)
                    .build()
        }
    }
}
