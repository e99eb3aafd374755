package com.taltelin.mobile.cart.sql

import android.net.Uri
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.provider.CartItemDelegate
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.SQLSchema

/**
 * Schema for cart items
 */
class CartItemSQLSchema : SQLSchema() {

    /**
     * Routes provider requests for the "cartitem" table to CartItemDelegate.
     */
    override fun registerDelegates() {
        addDelegate(TABLE, CartItemDelegate())
    }

    override fun getCreateSQL(): String {
        return CREATE_CART_ITEM_TABLE
    }

    override fun getDropSQL(): String {
        return DROP_CART_ITEM_TABLE
    }

    /**
     * Returned as the schema's last-update stamp. Any change to the CREATE statement needs a
     * larger value here.
     */
    override fun getLastUpdate(): Int {
        return 2121073001
    }

    companion object {
        /**
         * Cart items columns
         */
        const val TABLE = "cartitem"
        const val COLUMN_CART_ID = "cartId"
        const val COLUMN_CART_ITEM_UPC = "upcNumber"
        const val COLUMN_CART_ITEM_ID = "itemId"
        /**
         * The stored column name is spelled "itemFulfillument". Renaming it changes the schema,
         * and queries built from this constant, such as CART_ITEM_FETCH_BY_FULFILLMENT_PROJECTION,
         * would no longer match existing rows.
         */
        const val COLUMN_CART_ITEM_FULFILLMENT = "itemFulfillument"
        const val COLUMN_CART_ITEM_QTY = "quantity"
        const val COLUMN_CART_ITEM_ALLOW_SUBSTITUTION = "allowSubstitution"
        const val COLUMN_ITEM_SYNC_ACTION = "itemSyncStatus"
        const val COLUMN_CART_ITEM_SPECIAL_INSTRUCTION = "specialInstruction"
        const val COLUMN_CART_ITEM_ETAG = "eTag"
        const val COLUMN_CART_ITEM_CREATED_DATE = "itemCreatedDate"
        const val COLUMN_CART_ITEM_CREATED_TIMEZONE = "itemCreatedTimeZone"
        const val COLUMN_CART_ITEM_MODIFIED_DATE = "itemModifiedDate"
        const val COLUMN_CART_ITEM_MODIFIED_TIMEZONE = "itemModifiedTimeZone"
        const val COLUMN_CART_ITEM_MODALITY_TYPE = "itemModalityType"
        const val COLUMN_CART_ITEM_SUBSTITUTION_POLICY = "substitutionPolicy"
        const val COLUMN_CART_ITEM_SELLER_ID = "sellerId"
        const val COLUMN_CART_ITEM_SOURCE_SELLER_NAME = "sourceSellerName"
        const val COLUMN_CART_ITEM_SOURCE_SELLER_ID = "sourceSellerId"
        const val COLUMN_CART_ITEM_SOURCE_SELLER_PICKUP = "sourceSellerPickup"
        const val COLUMN_CART_ITEM_SOURCE_SELLER_DELIVERY = "sourceSellerDelivery"
        const val COLUMN_CART_ITEM_SOURCE_SELLER_SHIP = "sourceSellerShip"
        const val COLUMN_CART_ITEM_SOURCE_SELLER_IN_STORE = "sourceSellerInStore"
        const val COLUMN_CART_ITEM_WEIGHT = "itemWeight"
        const val COLUMN_CART_ITEM_SUBSTITUTION_ITEMS = "substitutionItems"
        const val COLUMN_CART_ITEM_REGULAR_PRICE = "regularPrice"
        const val COLUMN_CART_ITEM_PROMO_PRICE = "promoPrice"
        const val COLUMN_CART_ITEM_OFFER_ID = "offerId"
        const val COLUMN_CART_ITEM_CHANNEL = "channel"

        /**
         * Sync actions for cart item
         */
        const val SYNC_ITEM_ACTION_UP_TO_DATE = 0 // Locally up to date, synced to the latest on server
        const val SYNC_ITEM_ACTION_UPDATE = 1 // Locally updated, need to be synced to server
        const val SYNC_ITEM_ACTION_ADD = 2 // Locally added, need to be synced to server
        /**
         * A deleted item stays in the table with this status instead of being removed outright.
         */
        const val SYNC_ITEM_ACTION_DELETE = 3 // Locally deleted

        /**
         * Contents AUTHORITIES
         */
        const val CONTENT_ROOT_CART_ITEMS = TABLE

        /**
         * SQL CREATE statement
         */
        private const val CREATE_CART_ITEM_FOREIGN_KEY = "foreign key (cartId) references ${CartSQLSchema.TABLE}( ${CartSQLSchema.COLUMN_CART_ID} )"

        /**
         * A cart may hold the same UPC more than once, but only once per fulfillment value.
         * Inserting a duplicate (cartId, upcNumber, itemFulfillument) triple fails under the
         * default conflict handling.
         */
        private const val CREATE_CART_ITEM_CONSTRAINTS = "constraint uc_cartItemID_cartID Unique($COLUMN_CART_ID,$COLUMN_CART_ITEM_UPC, $COLUMN_CART_ITEM_FULFILLMENT)"

        /**
         * Rows default to SYNC_ITEM_ACTION_UP_TO_DATE, so an insert that omits the sync column is
         * treated as already synced. Created and modified dates default to an empty string, not
         * null.
         */
        const val CREATE_CART_ITEM_TABLE = "CREATE TABLE $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_CART_ID + " text not null, " +
                COLUMN_CART_ITEM_UPC + " text not null, " +
                COLUMN_CART_ITEM_QTY + " integer not null, " +
                COLUMN_CART_ITEM_ALLOW_SUBSTITUTION + " boolean not null default 0," +
                COLUMN_CART_ITEM_SPECIAL_INSTRUCTION + " text ," +
                COLUMN_ITEM_SYNC_ACTION + " integer not null default " + SYNC_ITEM_ACTION_UP_TO_DATE + ", " +
                COLUMN_CART_ITEM_ID + " text, " +
                COLUMN_CART_ITEM_FULFILLMENT + " text not null, " +
                COLUMN_CART_ITEM_ETAG + " text, " +
                COLUMN_CART_ITEM_CREATED_DATE + " text default \"\", " +
                COLUMN_CART_ITEM_CREATED_TIMEZONE + " text, " +
                COLUMN_CART_ITEM_MODIFIED_DATE + " text default \"\", " +
                COLUMN_CART_ITEM_MODIFIED_TIMEZONE + " text, " +
                COLUMN_CART_ITEM_MODALITY_TYPE + " text, " +
                COLUMN_CART_ITEM_SUBSTITUTION_POLICY + " text, " +
                COLUMN_CART_ITEM_SELLER_ID + " text, " +
                COLUMN_CART_ITEM_SOURCE_SELLER_NAME + " text, " +
                COLUMN_CART_ITEM_SOURCE_SELLER_ID + " text, " +
                COLUMN_CART_ITEM_SOURCE_SELLER_PICKUP + " boolean not null default 0," +
                COLUMN_CART_ITEM_SOURCE_SELLER_DELIVERY + " boolean not null default 0," +
                COLUMN_CART_ITEM_SOURCE_SELLER_SHIP + " boolean not null default 0," +
                COLUMN_CART_ITEM_SOURCE_SELLER_IN_STORE + " boolean not null default 0," +
                COLUMN_CART_ITEM_WEIGHT + " text, " +
                COLUMN_CART_ITEM_SUBSTITUTION_ITEMS + " text, " +
                COLUMN_CART_ITEM_REGULAR_PRICE + " text, " +
                COLUMN_CART_ITEM_PROMO_PRICE + " text, " +
                COLUMN_CART_ITEM_OFFER_ID + " text, " +
                COLUMN_CART_ITEM_CHANNEL + " text, " +
                CREATE_CART_ITEM_CONSTRAINTS + ", " +
                CREATE_CART_ITEM_FOREIGN_KEY +
                ");"

        /**
         * SQL DROP statement
         */
        const val DROP_CART_ITEM_TABLE = "DROP TABLE IF EXISTS $TABLE"

        /**
         * Cart item query params on upc and fulfillment
         */
        const val CART_ITEM_FETCH_BY_FULFILLMENT_PROJECTION = "$COLUMN_CART_ITEM_UPC = ? AND $COLUMN_CART_ITEM_FULFILLMENT = ?"

        /**
         * Cart query params
         */
        const val QUERY_CART_TYPE = "type"
        /**
         * The division and store keys are private, so callers must use
         * buildBasketItemsUriForUIByType to get a priced query.
         */
        private const val QUERY_CART_DIVISION_PARAM = "division"
        private const val QUERY_CART_STORE_PARAM = "store"

        const val QUERY_CART_NO_UI_PARAM = "no_ui" // boolean
        const val QUERY_CART_FAMILY_TREE_PARAM = "family_trees" // boolean

        const val QUERY_SORT_FULFILLMENT = "fulfillmentSort"
        const val QUERY_SORT_FULFILLMENT_DESC = "fulfillmentSortDesc"
        const val QUERY_SORT_CATEGORY = "categorySort"
        const val QUERY_SORT_CATEGORY_DESC = "categorySortDesc"
        const val QUERY_SORT_AISLE = "aisleSort"
        const val QUERY_SORT_AISLE_DESC = "aisleSortDesc"
        /**
         * This sort key is the column name itself, unlike the other sort keys, so it can go
         * straight into an ORDER BY clause.
         */
        const val QUERY_SORT_CREATED_DATE = COLUMN_CART_ITEM_CREATED_DATE // actually for itemCreatedDate
        const val QUERY_SORT_CREATED_DATE_NO_UI = "createdDateNoUI"

        /**
         * Function to build uri for cart items by type with a value of true on the no_ui param
         *
         * @param type the type of the cart. This is one of the options in BasketType
         * @return the unique uri used to access the content provider
         */
        @JvmStatic
        fun buildBasketItemsUriByType(type: BasketType): Uri {
            // Items for one basket type, flagged no_ui=true, so the query runs without store or
            // division pricing parameters.
            return ApplicationContentProvider.buildUri(CONTENT_ROOT_CART_ITEMS).buildUpon()
                    .appendQueryParameter(QUERY_CART_NO_UI_PARAM, "true")
                    .appendQueryParameter(QUERY_CART_TYPE, type.value)
                    .build()
        }

        /**
         * Function to build uri to get cart items with specified type, division and store including UI fields
         *
         * @param type the type of the cart. This is one of the options in BasketType
         * @param divisionNumber the division number for getting the right price
         * @param storeNumber the store number for getting the right price
         * @return the unique uri used to access the content provider
         */
        @JvmStatic
        fun buildBasketItemsUriForUIByType(type: BasketType, divisionNumber: String, storeNumber: String): Uri {
            // Store and division are added here, and no_ui is left out, so the result includes UI
            // fields priced for that store.
            return ApplicationContentProvider.buildUri(CONTENT_ROOT_CART_ITEMS).buildUpon()
                    .appendQueryParameter(QUERY_CART_TYPE, type.value)
                    .appendQueryParameter(QUERY_CART_STORE_PARAM, storeNumber)
                    .appendQueryParameter(QUERY_CART_DIVISION_PARAM, divisionNumber)
                    .build()
        }

        /**
         * Function to build uri for cart items by type with a value of true on the family_trees param
         *
         * @param type the type of the cart. This is one of the options in BasketType
         * @return the unique uri used to access the content provider
         */
        @JvmStatic
        fun buildBasketItemsUriWithFamilyTreesByType(type: BasketType): Uri {
            // Same as the no-UI variant, but flagged family_trees=true instead.
            return ApplicationContentProvider.buildUri(CONTENT_ROOT_CART_ITEMS).buildUpon()
                    .appendQueryParameter(QUERY_CART_FAMILY_TREE_PARAM, "true")
                    .appendQueryParameter(QUERY_CART_TYPE, type.value)
                    .build()
        }
    }
}
