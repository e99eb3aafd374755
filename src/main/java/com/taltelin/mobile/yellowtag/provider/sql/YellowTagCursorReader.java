/*
 * Builds a YellowTag from the current cursor row. The parent reader supplies the base product
 * fields, and this reader adds the rank column and optional monetization details on top.
 */
package com.taltelin.mobile.yellowtag.provider.sql;

import android.database.Cursor;

import androidx.annotation.Nullable;

import com.taltelin.mobile.commons.domains.MonetizationDetails;
import com.taltelin.mobile.commons.sql.EnrichedProductCursorReader;
import com.taltelin.mobile.provider.util.CursorHelper;
import com.taltelin.mobile.yellowtag.domain.YellowTag;

/**
 * A SQL cursor reader implementation for products associated to the Yellow Tag database table.
 */
public class YellowTagCursorReader extends EnrichedProductCursorReader {

    /**
     * {@inheritDoc}
     */
    @Override
    public YellowTag readFromCursor(Cursor cursor) {
        // Rank and monetization are set after the base product is read, so they are layered onto
        // the copied product.
        YellowTag item = new YellowTag(super.readFromCursor(cursor));
        item.setRankOrder(CursorHelper.getInt(cursor, YellowTagSQLSchema.COLUMN_RANK));
        item.setMonetizationDetails(getMonetizationDetails(cursor));
        return item;
    }

    @Nullable
    private MonetizationDetails getMonetizationDetails(Cursor cursor) {
        // Details are returned only when both columns yield non-null strings; if either is null,
        // the item gets null details.
        String impressionId = CursorHelper.getString(cursor, "impressionId");
        String monetizationPayload = CursorHelper.getString(cursor, "monetizationPayload");

        if (impressionId != null && monetizationPayload != null) {
            // The payload is passed first and the impression id second, which is the reverse of
            // the order they are read in.
            return new MonetizationDetails(monetizationPayload, impressionId);
        }
        return null;
    }
}
