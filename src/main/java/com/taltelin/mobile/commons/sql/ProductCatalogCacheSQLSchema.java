package com.taltelin.mobile.commons.sql;

import android.content.ContentValues;
import android.net.Uri;
import android.text.format.DateUtils;

import com.taltelin.mobile.commons.domains.Category;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.ProductImage;
import com.taltelin.mobile.commons.provider.ProductCatalogCacheItemUriDelegate;
import com.taltelin.mobile.commons.provider.ProductCatalogCacheItemWithFulfillmentDetailsUriDelegate;
import com.taltelin.mobile.commons.provider.ProductCatalogCacheUriDelegate;
import com.taltelin.mobile.provider.ApplicationContentProvider;
import com.taltelin.mobile.provider.SQLSchema;

import java.util.List;
import java.util.Objects;

/**
 * SQL Schema object for product catalog cache
 */
public class ProductCatalogCacheSQLSchema extends SQLSchema {

	
	// TABLE INFO
	
	/** The database table for the Product Catalog */
	public static final String TABLE = "productCatalogCache";

	/** The amount of time to cache an item */
	public static final long CACHE_DURATION = DateUtils.HOUR_IN_MILLIS; // one hour

	// COLUMN INFO
	
	/** In the DB table a row is declared a duplicate using this info */	
	private static final String CREATE_CATALOG_CACHE_CONSTRAINTS = 
		"constraint ucproduct Unique(productUpc, title, sizeDisplay)";

	/**
	 * The unique constraint on UPC, title and display size means inserting the same triple again
	 * hits a conflict; how it is resolved depends on the insert call.
	 */
	private static final String CREATE_PRODUCT_CATALOG_CACHE_TABLE =
			"CREATE TABLE " + TABLE
			+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
			+"productUpc text not null, title text not null, "
			+"sizeAmount float, sizeUnit text, sizeDisplay text, imageUrl text, thumbnailUrl text, categoryId integer, categoryName text, "
			+"sellOnClickList integer, countryOfOrigin text, soldBy text, "
			+"requiresUnitSizing boolean default 0, belowMinAdvPrice boolean default 0, "
			+"ageRestricted boolean default 0, alcoholFlag boolean default 0, "
			+"ebtFlag boolean default 0, prop65 boolean not null default 0,"
			+"prop65Warning text, taxGroupCode text, averageWeightPerUnit text, retailerProductId text, "
			+"hazardous text, heatSensitive boolean default 0, packageHeight text, packageWidth text, "
			+"packageLength text, variantGroupId text, " + CREATE_CATALOG_CACHE_CONSTRAINTS + ");";
 
	/** Drop the productCatalogCache table from the database */
	private static final String DROP_PRODUCT_CATALOG_CACHE_TABLE = "DROP TABLE IF EXISTS " + TABLE;

	// ProductCatalogCache entry fields
	
	/** Upc number */
	public static final String COLUMN_UPC = "productUpc";

	/** Title */
	public static final String COLUMN_TITLE = "title";

	/** Size amount */
	public static final String COLUMN_SIZE_AMOUNT = "sizeAmount";

	/** Size Description */
	public static final String COLUMN_SIZE_DISPLAY = "sizeDisplay";

	/** unit of size */
	public static final String COLUMN_SIZE_UNIT = "sizeUnit";

	/** Image URL */
	public static final String COLUMN_IMAGE_URL = "imageUrl";

	/** Thumbnail Image URL */
	public static final String COLUMN_THUMBNAIL_URL = "thumbnailUrl";

	/** Category id */
	public static final String COLUMN_CATEGORY_ID = "categoryId";
    
	/** Category Name */
	public static final String COLUMN_CATEGORY_NAME = "categoryName";

	/** Sell on ClickList */
	public static final String COLUMN_SELL_ON_CLICKLIST = "sellOnClickList";
    
	/** Country of origin */
	public static final String COLUMN_COUNTRY_OF_ORIGIN = "countryOfOrigin";

	/** Pricing method the product is sold by */
	public static final String COLUMN_SOLD_BY = "soldBy";
    
	/** Requires unit sizing */
	public static final String COLUMN_REQUIRES_UNIT_SIZING = "requiresUnitSizing";
	
	/** Product is below MAP */
	public static final String COLUMN_BELOW_MIN_ADV_PRICE = "belowMinAdvPrice";
	
	/** Product is age restricted */
	public static final String COLUMN_AGE_RESTRICTED= "ageRestricted";
	
	/** Product is alcohol */
	public static final String COLUMN_ALCOHOL_FLAG= "alcoholFlag";
	
	/** Product is ebt item */
	public static final String COLUMN_EBT_FLAG= "ebtFlag";

	/**Product is Prop 65*/
	public static final String COLUMN_PROP_65="prop65";

	/**Product Prop 65 warning */
	public static final String COLUMN_PROP_65_WARNING="prop65Warning";
	
	// Store Item support
	
	/** TaxGroupCode of Store Item */
	public static final String COLUMN_TAX_GROUP_CODE= "taxGroupCode";

	/** Average weight of Product */
	public static final String COLUMN_AVERAGE_WEIGHT_PER_UNIT= "averageWeightPerUnit";

	/** Retailer Specific Product Identifier */
	public static final String COLUMN_RETAILER_PRODUCT_ID= "retailerProductId";

	/** Hazardous indicator */
	public static final String COLUMN_HAZARDOUS= "hazardous";

	/** Heat sensitive indicator */
	public static final String COLUMN_HEAT_SENSITIVE= "heatSensitive";
	
	/** Package Height */
	public static final String COLUMN_PACKAGE_HEIGHT= "packageHeight";
	
	/** Package Width*/
	public static final String COLUMN_PACKAGE_WIDTH= "packageWidth";
	
	/** Package Length*/
	public static final String COLUMN_PACKAGE_LENGTH= "packageLength";
	
	/** Product variant group identifier */
	public static final String COLUMN_VARIANT_GROUP_ID= "variantGroupId";



	// QUERY PARAMETERS
		
	/** Query parameter used for specifying multiple UPCs for a query by upc */
	public static final String QUERY_PRODUCT_CATALOG_CACHE_BY_UPC = "upcs";

	// CONTENT INFO
	
	/** The root directory for product catalog cache item */
	public static final String CONTENT_ROOT_PRODUCT_CATALOG_CACHE = "productcatalogcache";

	/** Content path for cached items */
	public static final String CONTENT_PATH_PRODUCT_CATALOG_CACHE =
			ApplicationContentProvider.buildPath(CONTENT_ROOT_PRODUCT_CATALOG_CACHE, "");

	/** Content path for cached item lookup by upc */
	public static final String CONTENT_PATH_PRODUCT_CATALOG_CACHE_BY_UPC =
			ApplicationContentProvider.buildPath(CONTENT_ROOT_PRODUCT_CATALOG_CACHE, "/upc");
	
	/** Content path for cached item with fulfillment details by upc */
	public static final String CONTENT_PATH_PRODUCT_CATALOG_CACHE_ITEM_WITH_FULFILLMENT_DETAILS =
			ApplicationContentProvider.buildPath(CONTENT_ROOT_PRODUCT_CATALOG_CACHE, "/fulfillmentDetails");
	

	/**
	 * Build a URI for an cached product item.
	 * 
	 * @return
	 * 		The related URI.
	 */
	public static Uri buildUriForCachedItem() {
		// Root URI of the cache table; registered under the bare root name in registerDelegates.
		return ApplicationContentProvider.buildUri(CONTENT_PATH_PRODUCT_CATALOG_CACHE);
	}


	/**
	 * Builds the URI for looking up cached items by upc.
	 * 
	 * @return the URI for the cached items by upc content path
	 */
	public static Uri buildUriForCachedItemByUpc() {
		return ApplicationContentProvider.buildUri(CONTENT_PATH_PRODUCT_CATALOG_CACHE_BY_UPC);
	}	
	
	/**
	 * Builds the URI for looking up cached items with product fulfillment details, without
	 * any upc query parameters.
	 * 
	 * @return the URI for the cached items with fulfillment details content path
	 */
	static Uri buildUriForCachedItemWithProductFulfillmentDetails() {
		return ApplicationContentProvider.buildUri(CONTENT_PATH_PRODUCT_CATALOG_CACHE_ITEM_WITH_FULFILLMENT_DETAILS);
	}	
	
	/**
	 * Builds the URI used to retrieve the fulfillment details for the provided
	 * list of UPCs.
	 * 
	 * @param upcList
	 *            the list of UPCs for which to retrieve the information
	 * @return the URI for a request for the provided UPCs
	 */
	public static Uri buildUriForCachedItemWithProductFulfillmentDetails(List<String> upcList) {
		// Each UPC becomes its own repeated "upcs" parameter, e.g. ["1","2"] gives ?upcs=1&upcs=2.
		// An empty list gives the bare URI and a null list throws.
		Uri.Builder builder = buildUriForCachedItemWithProductFulfillmentDetails().buildUpon();
		for (String upc : upcList) {
			builder.appendQueryParameter(ProductCatalogCacheSQLSchema.QUERY_PRODUCT_CATALOG_CACHE_BY_UPC, upc);
		}
		return builder.build();
	}
	
	@Override
	protected void registerDelegates() {
		// Each content path is matched to its own delegate; the first is registered by root name,
		// the others by full path.
		addDelegate(CONTENT_ROOT_PRODUCT_CATALOG_CACHE, new ProductCatalogCacheUriDelegate());
		addDelegate(CONTENT_PATH_PRODUCT_CATALOG_CACHE_BY_UPC, new ProductCatalogCacheItemUriDelegate());
		addDelegate(CONTENT_PATH_PRODUCT_CATALOG_CACHE_ITEM_WITH_FULFILLMENT_DETAILS, new ProductCatalogCacheItemWithFulfillmentDetailsUriDelegate());
    }
	
	/**
	 * Converts EnrichedProduct Object to SQL Schema
	 */
	public static ContentValues convertToContentValues(EnrichedProduct product) {
        // Builds the row for one product; columns not put here take their table defaults on
        // insert.
        ContentValues cv = new ContentValues();

        cv.put(ProductCatalogCacheSQLSchema.COLUMN_UPC, product.getUpc());
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_TITLE, product.getTitle());
        
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_SELL_ON_CLICKLIST, product.isSellOnClickList() ? 1 : 0);
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_COUNTRY_OF_ORIGIN, product.getCountryOfOrigin());
        // Throws if the product has no sold-by method, since toValue is called on the result.
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_SOLD_BY, product.getSoldByMethod().toValue());
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_REQUIRES_UNIT_SIZING, product.requiresUnitSizing() ? 1 : 0);
        
        // MAP support
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_BELOW_MIN_ADV_PRICE, product.isBelowMinimumAdvertisedPrice() ? 1 : 0);
        
        // Compliance support
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_AGE_RESTRICTED, product.isAgeRestricted() ? 1 : 0);
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_ALCOHOL_FLAG, product.isAlcohol() ? 1 : 0);
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_EBT_FLAG, product.isEbtItem() ? 1 : 0);
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_PROP_65, product.isProp65() ? 1 : 0);
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_PROP_65_WARNING, product.getProp65Warning());
        
        // Store Item fields
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_TAX_GROUP_CODE, product.getTaxGroupCode());
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_AVERAGE_WEIGHT_PER_UNIT, product.getAverageWeightPerUnit());
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_RETAILER_PRODUCT_ID, product.getRetailerProductId());
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_HAZARDOUS, product.getHazardous());
        // Unlike the other flags this puts the boolean directly instead of 1 or 0; ContentValues
        // stores the Boolean type for it.
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_HEAT_SENSITIVE, product.isHeatSensitive());
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_PACKAGE_HEIGHT, product.getPackageHeight());
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_PACKAGE_WIDTH, product.getPackageWidth());
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_PACKAGE_LENGTH, product.getPackageLength());
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_VARIANT_GROUP_ID, product.getVariantGroupId());
        
        // category id defaults to 1 when the product has no category
        int categoryId = 1;
        
        // Only the first category is stored; the name is written only when a category exists,
        // otherwise the column is left out.
        if (product.getCategoryList() != null &&
        	product.getCategoryList().isEmpty() == false) {

            categoryId = product.getCategoryList().get(0).getCategoryId();
            cv.put(ProductCatalogCacheSQLSchema.COLUMN_CATEGORY_NAME, product.getCategoryList().get(0).getCategoryName());
        }
        
        // Category id 1 is written when the product has no category.
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_CATEGORY_ID, categoryId);        
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_SIZE_UNIT, product.getUnitSize());
        cv.put(ProductCatalogCacheSQLSchema.COLUMN_SIZE_DISPLAY, product.getDisplaySize());
        
        // Throws if the image list is null; only the first image is kept and null URLs are written
        // as empty strings.
        if (!product.getImageList().isEmpty()) {

            // only the first image is stored
        	
            cv.put(ProductCatalogCacheSQLSchema.COLUMN_THUMBNAIL_URL, 
            	Objects.toString(product.getImageList().get(0).getThumbnailUrl(), ""));
            
            cv.put(ProductCatalogCacheSQLSchema.COLUMN_IMAGE_URL, 
            	Objects.toString(product.getImageList().get(0).getImageUrl(), ""));
            
        } else {
            
            // Empty strings, not nulls, so reading back gives the same values as setImages.
            cv.put(ProductCatalogCacheSQLSchema.COLUMN_THUMBNAIL_URL, "");
            cv.put(ProductCatalogCacheSQLSchema.COLUMN_IMAGE_URL, "");
        }
        
        return cv;
	}
	
	@Override
	public String getCreateSQL() {
		return CREATE_PRODUCT_CATALOG_CACHE_TABLE;
	}

	@Override
	public String getDropSQL() {
		return DROP_PRODUCT_CATALOG_CACHE_TABLE;
	}

	@Override
	protected int getLastUpdate() {
		// Used by SQLSchema to decide when the table must be rebuilt; any change to the CREATE
		// statement needs a higher value here.
		return 2121063001;
	}
	

}
