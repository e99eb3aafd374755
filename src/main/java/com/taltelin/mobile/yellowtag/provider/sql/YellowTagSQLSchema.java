package com.taltelin.mobile.yellowtag.provider.sql;

import android.content.ContentValues;

import com.taltelin.mobile.provider.SQLSchema;
import com.taltelin.mobile.yellowtag.domain.YellowTag;
import com.taltelin.mobile.yellowtag.provider.YellowTagUriDelegate;

/**
 * SQL schema for the YellowTag feature.
 */
public class YellowTagSQLSchema extends SQLSchema {

    /**
     * Simple constructor for Yellow Tag SQL schema.
     */
    public YellowTagSQLSchema() {
        super();
    }

    /**
     * Table name.
     */
    public static final String TABLE = "yellowTag";

    /**
     * UPC.
     */
    public static final String COLUMN_UPC = "upc";

    /**
     * Location of the item within the parent container.
     */
    public static final String COLUMN_RANK = "rank_order";

    /**
     * Only _id, upc and rank_order are stored; every other product field read by the cursor
     * readers comes from columns outside this table.
     */
    private static final String CREATE_YELLOW_TAG_TABLE = "CREATE TABLE " + TABLE
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_UPC + " text not null," + COLUMN_RANK
            + " integer);";

    private static final String DROP_YELLOW_TAG_TABLE = "DROP TABLE IF EXISTS " + TABLE;

    /**
     * Quantity on list.
     */
    public static final String YELLOWTAG_LIST_QTY = "qtyOnList";

    /*
     * (non-Javadoc)
     * 
     * @see com.taltelin.mobile.provider.SQLSchema#getLastUpdate()
     */
    @Override
    public int getLastUpdate() {
        // The schema version value compared by the base schema; a change to the table definition
        // needs this number raised.
        return 2121050601;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.taltelin.mobile.provider.SQLSchema#getCreateSQL()
     */
    @Override
    public String getCreateSQL() {
        return CREATE_YELLOW_TAG_TABLE;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.taltelin.mobile.provider.SQLSchema#getDropSQL()
     */
    @Override
    public String getDropSQL() {
        return DROP_YELLOW_TAG_TABLE;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.taltelin.mobile.provider.DelegateSchema#registerDelegates()
     */
    @Override
    protected void registerDelegates() {
        // One delegate instance serves the root path and both wildcard depths, so all three
        // patterns share its handling.
        YellowTagUriDelegate delegate = new YellowTagUriDelegate();
        addDelegate("yellowtag/items", delegate);
        addDelegate("yellowtag/items/*/*", delegate);
        addDelegate("yellowtag/items/*/*/*", delegate);
    }

    /**
     * Convert a {@link YellowTag} into {@link ContentValues}
     * 
     * @param item
     *            the {@link YellowTag} to be converted
     * @return a {@link ContentValues} object that represents the {@link YellowTag}
     *         passed in.
     */
    public static ContentValues convertToContentValues(final YellowTag item) {
        ContentValues values = new ContentValues();
        // Only UPC and rank are written; any other fields on the item are not persisted to this
        // table.
        values.put(COLUMN_UPC, item.getUpc());
        values.put(COLUMN_RANK, item.getRankOrder());
        return values;
    }

}
