package com.taltelin.mobile.yellowtag.provider.sql;

import android.database.Cursor;

import com.taltelin.mobile.provider.util.CursorHelper;
import com.taltelin.mobile.yellowtag.domain.YellowTagShoppingList;

/**
 * Reads in a {@link YellowTagShoppingList} from an SQL cursor.
 */
public class YellowTagShoppingListCursorReader extends YellowTagCursorReader {
    
    /**
     * Static instance of the list cursor reader.
     */
    private static YellowTagShoppingListCursorReader INSTANCE = new YellowTagShoppingListCursorReader();

    /**
     * Private constructor to prevent instantiation.
     */
    private YellowTagShoppingListCursorReader() {
    }

    /**
     * @return the instance of the list cursor reader
     */
    public static YellowTagShoppingListCursorReader getInstance() {
        return INSTANCE;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.taltelin.mobile.commons.sql.EnrichedProductCursorReader#readFromCursor(android.database.Cursor)
     */
    @Override
    public YellowTagShoppingList readFromCursor(final Cursor cursor) {
        // The parent reader supplies rank and monetization details before the list quantity is
        // added.
        YellowTagShoppingList item = new YellowTagShoppingList(super.readFromCursor(cursor));

        // The quantity column appears only in some queries; getColumnIndex returns -1 when it is
        // absent, and then the quantity defaults to 0.
        if (cursor.getColumnIndex(YellowTagSQLSchema.YELLOWTAG_LIST_QTY) >= 0) {
            item.setListQuantity(CursorHelper.getInt(cursor, YellowTagSQLSchema.YELLOWTAG_LIST_QTY));
        } else {
            item.setListQuantity(0);
        }
        return item;
    }

}
