/*
 * Builds a ProductImage from the current row of the product image cache, reading each column by
 * name.
 */
package com.taltelin.mobile.commons.sql;

import android.database.Cursor;

import com.taltelin.mobile.commons.domains.ProductImage;
import com.taltelin.mobile.provider.util.CursorHelper;
import com.taltelin.mobile.provider.util.CursorReader;

/**
 * Extracts product image data from the projection of {@link ProductImageSQLSchema}.
 */
public class ProductImageCursorReader implements CursorReader<ProductImage> {

    @Override
    public ProductImage readFromCursor(Cursor cursor) {

        // Arguments follow constructor order: image URL, thumbnail URL, upc, then rank. The rank
        // is the list index stored when the row was written, so the first image has rank 0.
        return new ProductImage(
            CursorHelper.getString(cursor,
                ProductImageSQLSchema.COLUMN_IMAGE_URL),
            CursorHelper.getString(cursor,
                ProductImageSQLSchema.COLUMN_THUMBNAIL_URL),
            CursorHelper.getString(cursor,
                ProductImageSQLSchema.COLUMN_UPC),
            CursorHelper.getInt(cursor,
                ProductImageSQLSchema.COLUMN_IMAGE_RANK));

    }

}
