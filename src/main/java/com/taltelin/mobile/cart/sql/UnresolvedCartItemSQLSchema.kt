package com.taltelin.mobile.cart.sql

import android.net.Uri
import android.provider.BaseColumns
import androidx.annotation.NonNull
import com.taltelin.mobile.cart.provider.UnresolvedCartItemDelegate
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.SQLSchema

/**
 * Unresolved Cart Item Table.
 *
 */
class UnresolvedCartItemSQLSchema : SQLSchema() {
    /**
     * Registers the delegates for the ContentProvider.
     */
    override fun registerDelegates() {
        // The delegate is keyed by the table name, which is also the content root string, so the
        // two constants must stay equal.
        addDelegate(TABLE, UnresolvedCartItemDelegate())
    }

    /**
     * Gets unresolved cart items table SQL schema for create operation.
     *
     * @return [UnresolvedCartItemSQLSchema.CREATE_UNRESOLVED_CART_ITEM_TABLE]
     */
    override fun getCreateSQL(): String {
        return CREATE_UNRESOLVED_CART_ITEM_TABLE
    }

    /**
     * Gets the drop SQL schema for the table.
     *
     * @return [UnresolvedCartItemSQLSchema.DROP_CART_UNRESOLVED_ITEM_TABLE]
     */
    override fun getDropSQL(): String {
        return DROP_CART_UNRESOLVED_ITEM_TABLE
    }

    /**
     * Returns the latest version of the database
     *
     * @return latest date
     */
    override fun getLastUpdate(): Int = 2020042701

    companion object {
        /**
         * Table name.
         */
        const val TABLE = "unresolvedcartitem"

        /**
         * Root for the unresolved cart item table.
         */
        const val CONTENT_ROOT_UNRESOLVED_CART_ITEMS = "unresolvedcartitem"

        /**
         * The unresolved cart upc column.
         */
        const val COLUMN_UNRESOLVED_CART_ITEM_UPC = "upcNumber"

        /**
         * The unresolved cart item quantity.
         */
        const val COLUMN_UNRESOLVED_CART_ITEM_QTY = "quantity"

        /**
         * The unresolved cart item special instruction column.
         */
        const val COLUMN_UNRESOLVED_CART_ITEM_SPECIAL_INSTRUCTION = "specialInstruction"

        /**
         * Unresolved Cart Item SQL projection.
         */
        const val UNRESOLVED_CART_ITEM_PROJECTION = "$COLUMN_UNRESOLVED_CART_ITEM_UPC = ?"

        /**
         * Delete the unresolved cart table.
         */
        const val DROP_CART_UNRESOLVED_ITEM_TABLE = "DROP TABLE IF EXISTS $TABLE"

        /**
         * Creates the unresolved cart item table.
         */
        const val CREATE_UNRESOLVED_CART_ITEM_TABLE =
            "CREATE TABLE " +
                "$TABLE (" +
                    "${BaseColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "$COLUMN_UNRESOLVED_CART_ITEM_UPC text not null, " +
                    "$COLUMN_UNRESOLVED_CART_ITEM_QTY integer not null, " +
                    "$COLUMN_UNRESOLVED_CART_ITEM_SPECIAL_INSTRUCTION text" +
                ");"

        /**
         * Query param of division for the unresolved item table.
         */
        private const val QUERY_UNRESOLVED_CART_DIVISION_PARAM = "division"

        /**
         * Query param of store for the unresolved item table.
         */
        private const val QUERY_UNRESOLVED_CART_STORE_PARAM = "store"

        /**
         * Query param for no ui on the unresolved item table.
         */
        const val QUERY_UNRESOLVED_CART_NO_UI_PARAM = "no_ui"

        /**
         * Static function used by other classes lacking context to return a URI without UI
         * associations.
         *
         * @return [Uri] for content provider
         */
        @JvmStatic
        @NonNull
        fun buildUnresolvedItemsUriWithoutUi(): Uri =
            ApplicationContentProvider.buildUri(TABLE)
                .buildUpon()
                .appendQueryParameter(QUERY_UNRESOLVED_CART_NO_UI_PARAM, "true")
                .build()

        /**
         * Static function used to fetch unresolved items that will require UI to display.
         *
         * @param divisionNumber - String representing the division number
         * @param storeNumber - String representing the store number
         * @return [Uri] for the content provider
         */
        @JvmStatic
        @NonNull
        fun buildUnresolvedItemsUriWithUi(divisionNumber: String, storeNumber: String): Uri =
            ApplicationContentProvider.buildUri(TABLE)
                .buildUpon()
                .appendQueryParameter(QUERY_UNRESOLVED_CART_STORE_PARAM, storeNumber)
                .appendQueryParameter(QUERY_UNRESOLVED_CART_DIVISION_PARAM, divisionNumber)
                .build()
    }
}
