package com.taltelin.mobile.commons.sql;

import android.content.ContentValues;
import android.net.Uri;

import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.provider.ProductImageUpcUriDelegate;
import com.taltelin.mobile.commons.provider.ProductImageUriDelegate;
import com.taltelin.mobile.provider.ApplicationContentProvider;
import com.taltelin.mobile.provider.SQLSchema;

import java.util.Objects;

/**
 * Contains the structure and operations needed to extend the database
 * <br>schema to support product images
 */
public class ProductImageSQLSchema extends SQLSchema {

    /**
     * The columnName for the upc field
     */
    public static final String COLUMN_UPC = "upc";

    /**
     * The columnName for the imageRank field
     */
    public static final String COLUMN_IMAGE_RANK = "imageRank";

    /**
     * The columnName for the imageUrl field
     */
    public static final String COLUMN_IMAGE_URL = "imageUrl";

    /**
     * The columnName for the thumbnailUrl field
     */
    public static final String COLUMN_THUMBNAIL_URL = "thumbnailUrl";

    /**
     * The table name used for the product image cache
     */
    public static final String TABLE = "productImageCache";

    public static final String CONTENT_ROOT_PRODUCT_IMAGE = "productimage";

    /**
     * URL path to access the product image section of the Provider.
     */
    public static final String CONTENT_PATH_PRODUCT_IMAGE = ApplicationContentProvider
    .buildPath(CONTENT_ROOT_PRODUCT_IMAGE, "");

    /**
     * Query parameter name for looking up product images by upc
     */
    public static final String QUERY_PRODUCT_IMAGE_BY_UPC = "upcs";

    /**
     * URL path to access the product image section of the Provider by upc
     */
    public static final String CONTENT_PATH_PRODUCT_IMAGE_BY_UPC = ApplicationContentProvider
    .buildPath(CONTENT_ROOT_PRODUCT_IMAGE, "/upc");

    /**
     * Several rows may share a upc, one per image, told apart by imageRank.
     */
    private static final String CREATE_PRODUCT_IMAGE_TABLE = "CREATE TABLE "
        + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
        + COLUMN_UPC + " text not null, "
        + COLUMN_IMAGE_RANK + " integer, "
        + COLUMN_IMAGE_URL + " text, "
        + COLUMN_THUMBNAIL_URL + " text);";

    private static final String DROP_PRODUCT_IMAGE_TABLE = "DROP TABLE IF EXISTS " + TABLE;

    /**
     * Creates a URI for the product images in the database cache
     * 
     * @return A URI that can be used to access the cached product images
     */
    public static Uri buildUriForProductImage() {
        return ApplicationContentProvider.buildUri(CONTENT_PATH_PRODUCT_IMAGE);
    }

    /**
     * Creates a URI for the product images in the database cache by upc query
     * 
     * @return A URI that can be used to access the cached product images
     */
    public static Uri buildUriForProductImageByUpc() {
        return ApplicationContentProvider.buildUri(CONTENT_PATH_PRODUCT_IMAGE_BY_UPC);
    }

    @Override
    protected void registerDelegates() {
        // Registered under the bare root, while the by-upc delegate uses the "/upc" path, so the
        // two routes stay distinct.
        addDelegate(CONTENT_ROOT_PRODUCT_IMAGE, new ProductImageUriDelegate());
        addDelegate(CONTENT_PATH_PRODUCT_IMAGE_BY_UPC, new ProductImageUpcUriDelegate());
    }

    /**
     * This method converts the {@link EnrichedProduct} to {@link ContentValues} array to insert 
     * product image details into the product image {@link SQLSchema} 
     * 
     * @param product the product whose images are converted
     * @return ContentValues, or null if the product has no images
     */

    public static ContentValues[] convertToContentValues(EnrichedProduct product) {

        // A null or empty image list gives null rather than an empty array, so callers must handle
        // null.
        if ((product.getImageList() != null)
            && (!product.getImageList().isEmpty())) {
            ContentValues[] rows = new ContentValues[product
                                                     .getImageList().size()];

            for (int i = 0; i < product.getImageList().size(); i++) {
                rows[i] = new ContentValues();
                rows[i].put(ProductImageSQLSchema.COLUMN_UPC,
                    product.getUpc());
                // Rank is the image's position in the product's list, so rank 0 is the first image
                // and order survives the round trip through the cache.
                rows[i].put(ProductImageSQLSchema.COLUMN_IMAGE_RANK, i);
                // A null url is stored as an empty string, so readers never see SQL NULL for
                // images written here.
                rows[i]
                .put(ProductImageSQLSchema.COLUMN_IMAGE_URL,
                    Objects.toString(product.getImageList().get(i).getImageUrl(), ""));
                rows[i]
                .put(ProductImageSQLSchema.COLUMN_THUMBNAIL_URL,
                    Objects.toString(product.getImageList().get(i).getThumbnailUrl(), ""));
            }

            return rows;
        }

        return null;
    }

    @Override
    public String getCreateSQL() {
        return CREATE_PRODUCT_IMAGE_TABLE;
    }

    @Override
    public String getDropSQL() {
        return DROP_PRODUCT_IMAGE_TABLE;
    }

    @Override
    protected int getLastUpdate() {
        // Raise this value when the table definition changes so upgrades rebuild the table.
        return 2017012001;
    }

}
