package com.taltelin.mobile.itemcache.sql;

import android.provider.BaseColumns;

import com.taltelin.mobile.itemcache.domain.Item;
import com.taltelin.mobile.itemcache.provider.ItemCacheUriDelegate;
import com.taltelin.mobile.provider.SQLSchema;

/**
 * Item cache schema for interacting with table within the database file.
 *
 * Column Definition{Column name, Type Affinity, Column Constraint}
 *    _id                  Integer   Primary Key, Autoincrement
 *    itemUPC              TEXT      Null
 *    itemSource           TEXT      Not Null
 *    itemRank             INTEGER   Default 1
 *    itemDivisionNumber   TEXT      Null
 *
 * (itemUPC, itemSource) is unique.
 */
public class ItemCacheSQLSchema extends SQLSchema {

    /** Name of the items table. */
    public static final String TABLE = "itemCache";
    /**
     * Column name for item upc
     */
    public static final String COLUMN_ITEM_UPC = "itemUPC";
    /**
     * Column name for item source type
     */
    public static final String COLUMN_ITEM_SOURCE = "itemSource";
    /**
     * Column name for item rank
     */
    public static final String COLUMN_ITEM_RANK = "itemRank";
    /**
     * Column name for item division
     */
    public static final String COLUMN_ITEM_DIVISION_NUMBER = "itemDivisionNumber";

    /**
     * Column name for the quantity of the item on the list
     */
    public static final String ITEM_LIST_QTY="qtyOnList";

    /**
     * Unique constraint on item upc and item source.
     */
    private static final String CREATE_ITEM_CACHE_CONSTRAINTS =
            "constraint uc_ItemID Unique(" + COLUMN_ITEM_UPC + ", " + COLUMN_ITEM_SOURCE + ")";

    /**
     *
     * String statement for creating itemCache table.
     */
    private static final String CREATE_ITEM_CACHE_TABLE =
            "CREATE TABLE " + TABLE + " (" +
                    BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    COLUMN_ITEM_UPC + " text," +
                    COLUMN_ITEM_SOURCE + " text not null, " +
                    COLUMN_ITEM_RANK + " integer DEFAULT 1, " +
                    COLUMN_ITEM_DIVISION_NUMBER + " text, " +
                    CREATE_ITEM_CACHE_CONSTRAINTS + ");";

    /**
     * String statement for removing itemCache table.
     */
    private static final String DROP_ITEM_CACHE_TABLE =
            "DROP TABLE IF EXISTS " + TABLE;


    /**
     * Setup the delegates for all item content provider paths.
     */
    @Override
    protected void registerDelegates() {

        // One delegate instance serves all four item content paths, so single-item and list
        // queries, with or without quantity, share its handling.
        ItemCacheUriDelegate delegate = new ItemCacheUriDelegate();
        addDelegate(Item.CONTENT_PATH_ITEM, delegate);
        addDelegate(Item.CONTENT_PATH_ITEMS, delegate);
        addDelegate(Item.CONTENT_PATH_ITEM_W_QTY, delegate);
        addDelegate(Item.CONTENT_PATH_ITEMS_W_QTY, delegate);

    }


    /**
     * Returns the string statement for a schema to be used when an SQLiteDatabase containing an
     * itemCache table should be created.
     */
    @Override
    public String getCreateSQL() {

        // The (itemUPC, itemSource) unique constraint means that inserting the same UPC for the
        // same source twice violates the constraint and does not add a second row.
        return CREATE_ITEM_CACHE_TABLE;
    }

    /**
     * Returns the string statement to be used to drop a database containing an ItemCache table.
     */
    @Override
    public String getDropSQL() {
        return DROP_ITEM_CACHE_TABLE;
    }

    /**
     * Version of the last change to the db
     * @return version number of the last schema change
     */
    @Override
    protected int getLastUpdate() {
        // This value is the schema version of the last change; a schema edit needs a larger number
        // here, or the table will not be recreated on existing installs.
        return 2121050601;
    }
}
