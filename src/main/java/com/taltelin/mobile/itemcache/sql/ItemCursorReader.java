/*
 * Turns rows of an item-cache cursor into Item or CartProduct objects, adding the cache's own
 * columns to the product fields that the EnrichedProductCursorReader superclass reads. Both
 * readers use the private monetization lookup and the same fallback for the list quantity. That
 * quantity is not a column of the itemCache table, so it appears only when a query's projection
 * adds it. A single eagerly created instance is handed out through getInstance.
 */
package com.taltelin.mobile.itemcache.sql;

import android.database.Cursor;

import androidx.annotation.Nullable;

import com.taltelin.mobile.commons.domains.CartProduct;
import com.taltelin.mobile.commons.domains.MonetizationDetails;
import com.taltelin.mobile.commons.sql.EnrichedProductCursorReader;
import com.taltelin.mobile.itemcache.domain.Item;
import com.taltelin.mobile.provider.util.CursorHelper;

import java.util.Objects;

public class ItemCursorReader extends EnrichedProductCursorReader {

    /**
     * Static item cursor reader.
     */
    private static ItemCursorReader INSTANCE = new ItemCursorReader();

    /**
     * Constructor.
     */
    private ItemCursorReader() {
    }


    /**
     * Gets the singleton instance of the ItemCursorReader.
     *
     */
    public static ItemCursorReader getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new item object from the cursor
     */
    @Override
    public Item readFromCursor(Cursor cursor) {
        Item item = new Item(super.readFromCursor(cursor));
        item.setSource(CursorHelper.getString(cursor, ItemCacheSQLSchema.COLUMN_ITEM_SOURCE));
        item.setDivision(CursorHelper.getString(cursor, ItemCacheSQLSchema.COLUMN_ITEM_DIVISION_NUMBER));
        // getColumnIndex returns -1 when the cursor has no qtyOnList column, as with a plain item
        // query. In that case the quantity is set to 0 instead of being read.
        if (cursor.getColumnIndex(ItemCacheSQLSchema.ITEM_LIST_QTY) >= 0) {
            item.setListQuantity(CursorHelper.getInt(cursor, ItemCacheSQLSchema.ITEM_LIST_QTY));
        } else {
            item.setListQuantity(0);
        }
        item.setItemRank(CursorHelper.getInt(cursor, ItemCacheSQLSchema.COLUMN_ITEM_RANK));
        item.setMonetizationDetails(getMonetizationDetails(cursor));
        return item;
    }


    /**
     * Reads the same shared fields as readFromCursor but builds a CartProduct, adding only the
     * list quantity and monetization details. Source, division and rank are not read.
     */
    public CartProduct getCardProduct(Cursor cursor) {
        CartProduct product = new CartProduct(super.readFromCursor(cursor));
        if (cursor.getColumnIndex(ItemCacheSQLSchema.ITEM_LIST_QTY) >= 0) {
            product.setListQuantity(CursorHelper.getInt(cursor, ItemCacheSQLSchema.ITEM_LIST_QTY));
        } else {
            product.setListQuantity(0);
        }
        product.setMonetizationDetails(getMonetizationDetails(cursor));
        return product;
    }

    /**
     * Returns monetization details only when both the impression id and payload are present.
     */
    @Nullable
    private MonetizationDetails getMonetizationDetails(final Cursor cursor) {
        String impressionId =
                CursorHelper.getString(cursor,
                        "impressionId");
        String monetizationPayload =
                CursorHelper.getString(cursor,
                        "monetizationPayload");
        // Both values must be non-null. A row with only an impression id, or only a payload,
        // yields null rather than a partial MonetizationDetails.
        if(Objects.nonNull(impressionId) && Objects.nonNull(monetizationPayload)) {

            return new MonetizationDetails(monetizationPayload, impressionId);
        }
        return null;
    }
}
