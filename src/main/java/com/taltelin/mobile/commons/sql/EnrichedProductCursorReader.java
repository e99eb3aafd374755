package com.taltelin.mobile.commons.sql;

import android.database.Cursor;

import com.taltelin.mobile.commons.domains.Category;
import com.taltelin.mobile.commons.domains.CouponDetails;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.FamilyTree;
import com.taltelin.mobile.commons.domains.FulfillmentDetail;
import com.taltelin.mobile.commons.domains.OnePPCExceptions;
import com.taltelin.mobile.commons.domains.PricingMethod;
import com.taltelin.mobile.commons.domains.ProductImage;
import com.taltelin.mobile.commons.domains.ProductLocation;
import com.taltelin.mobile.provider.util.CursorHelper;
import com.taltelin.mobile.provider.util.CursorReader;
import com.taltelin.mobile.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cursor Reader for EnrichedProducts
 */
public class EnrichedProductCursorReader implements CursorReader<EnrichedProduct> {

    private static final String JSON_KEY_FAMILY_TREES = "familyTrees";

    // value returned by getColumnIndex() when the column can't be found
    private static final int NO_COLUMN = -1;

    /**
     * Builds a product from the current row; the cursor is only read, never moved, so callers
     * position it first.
     */
    @Override
    public EnrichedProduct readFromCursor(Cursor c) {
        EnrichedProduct product = new EnrichedProduct();
        product.setUpc(CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_UPC));
        product.setTitle(CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_TITLE));
        product.setSellOnClickList(CursorHelper.getBoolean(c,
                ProductCatalogCacheSQLSchema.COLUMN_SELL_ON_CLICKLIST));
        product.setCountryOfOrigin(CursorHelper.getString(c,
                ProductCatalogCacheSQLSchema.COLUMN_COUNTRY_OF_ORIGIN));
        product.setDisplaySize(CursorHelper.getString(c,
                ProductCatalogCacheSQLSchema.COLUMN_SIZE_DISPLAY));
        product.setUnitSize(CursorHelper.getString(c,
                ProductCatalogCacheSQLSchema.COLUMN_SIZE_UNIT));
        // The cache holds one category per product, so the list always has exactly one entry here.
        product.setCategoryList(new ArrayList<Category>(Collections.singletonList(new Category(
                CursorHelper.getInt(c, ProductCatalogCacheSQLSchema.COLUMN_CATEGORY_ID),
                CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_CATEGORY_NAME)))));
        product.setSoldBy(PricingMethod.fromString(CursorHelper.getString(c,
                ProductCatalogCacheSQLSchema.COLUMN_SOLD_BY)));
        product.setRequiresUnitSizing(CursorHelper.getBoolean(c,
                ProductCatalogCacheSQLSchema.COLUMN_REQUIRES_UNIT_SIZING));
        product.setBelowMinimumAdvertisedPrice(CursorHelper.getBoolean(c,
                ProductCatalogCacheSQLSchema.COLUMN_BELOW_MIN_ADV_PRICE));
        product.setAgeRestricted(CursorHelper.getBoolean(c,
                ProductCatalogCacheSQLSchema.COLUMN_AGE_RESTRICTED));
        product.setAlcoholFlag(CursorHelper.getBoolean(c,
                ProductCatalogCacheSQLSchema.COLUMN_ALCOHOL_FLAG));
        product.setEbtFlag(CursorHelper.getBoolean(c, ProductCatalogCacheSQLSchema.COLUMN_EBT_FLAG));

        // Fields for product compliance
        product.setProp65Flag(CursorHelper.getBoolean(c, ProductCatalogCacheSQLSchema.COLUMN_PROP_65));
        product.setProp65Warning(CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_PROP_65_WARNING));

        // Store Item details support
        product.setTaxGroupCode(CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_TAX_GROUP_CODE));
        product.setAverageWeightPerUnit(CursorHelper.getString(c,
                ProductCatalogCacheSQLSchema.COLUMN_AVERAGE_WEIGHT_PER_UNIT));
        product.setRetailerProductId(CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_RETAILER_PRODUCT_ID));
        product.setHazardous(CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_HAZARDOUS));
        product.setHeatSensitive(CursorHelper.getBoolean(c, ProductCatalogCacheSQLSchema.COLUMN_HEAT_SENSITIVE));
        product.setPackageHeight(CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_PACKAGE_HEIGHT));
        product.setPackageWidth(CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_PACKAGE_WIDTH));
        product.setPackageLength(CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_PACKAGE_LENGTH));
        product.setVariantGroupId(CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_VARIANT_GROUP_ID));

        // Modularity support
        setImages(c, product);
        setLocation(c, product);
        setFulfillment(c, product);
        setFulfillmentDetails(c, product);
        setStoreLevelException(c, product);
        // The helpers below check for optional columns, so one reader serves queries with
        // different projections.
        setFamilyTrees(c, product);

        // Coupon data is read only when the query joined it; a row with the column but a null id
        // still gets null coupon details.
        if (c.getColumnIndex("mostRelevantCouponId") != -1){
		    CouponDetails couponDetails = new CouponDetailCursorReader().readFromCursor(c);
		    product.setCouponDetails(couponDetails);
        }
        
        return product;
    }

    /**
     * Reads the store level exception flags; a flag whose column is missing from the cursor
     * defaults to false.
     * 
     *	1. Read the true/false from the DB cursor,
     *  2. create new object of {@link OnePPCExceptions}
     *  3. set the new object to product method
     * 
     * @param c Cursor db result set
     * @param product Product to set the exceptions on
     */
    private void setStoreLevelException(Cursor c, EnrichedProduct product) {

        // Each flag is read only when its column is present, because queries that don't join these
        // flags must still map.
        boolean electronicArticleSurveillance = 
        		c.getColumnIndex("electronicArticleSurveillanceFlag") != NO_COLUMN ? CursorHelper.getBoolean(c, "electronicArticleSurveillanceFlag") : false;
        
        boolean womenInfantChild = 
        		c.getColumnIndex("womenInfantChildFlag") != NO_COLUMN ? CursorHelper.getBoolean(c, "womenInfantChildFlag") : false;
        boolean restrictedSaleItem = 
        		c.getColumnIndex("restrictedSaleItemCd") != NO_COLUMN ? CursorHelper.getBoolean(c, "restrictedSaleItemCd") : false;
        boolean quantityRequired = 
        		c.getColumnIndex("quantityRequiredFlg") != NO_COLUMN ? CursorHelper.getBoolean(c, "quantityRequiredFlg") : false;
        boolean healthSavingAccount = 
        		c.getColumnIndex("healthSavingAccountFlag") != NO_COLUMN ? CursorHelper.getBoolean(c, "healthSavingAccountFlag") : false;

        OnePPCExceptions oppcExceptions = new OnePPCExceptions(electronicArticleSurveillance,
                womenInfantChild, restrictedSaleItem, quantityRequired, healthSavingAccount);

        product.setOnePPCExceptions(oppcExceptions);
    }

    /**
     * Private method to extract the list of fulfillment options for this product.
     * 
     * Always called, so will always initialize an empty list.
     * 
     * @param c Cursor db result set
     * @param product Product item to set fulfillment options on
     */
    private void setFulfillment(final Cursor c, EnrichedProduct product) {

        // Starts empty so the product never gets a null list when the column is absent or blank.
        List<String> fulfillmentOptions = new ArrayList<String>();

        if (c.getColumnIndex("fulfillmentJoin") != -1) {           
			String fulfillmentJoined = CursorHelper.getString(c,
        			"fulfillmentJoin");
        	if (fulfillmentJoined != null && !fulfillmentJoined.isEmpty()) {
        		// Arrays.asList returns a fixed-size list; adding to it later throws. For example
        		// "a,b" gives ["a", "b"]; split drops trailing empty parts, so "a,b," also gives
        		// two entries.
        		fulfillmentOptions = Arrays.asList(fulfillmentJoined.split(","));
        	}
        }		
		
        product.setFulfillmentOptions(fulfillmentOptions);
    }

    /**
     * Private method to extract the list of Images for the product.
     * 
     * @param c Cursor db result set
     * @param product Product to set the images on
     */
    private void setImages(Cursor c, EnrichedProduct product) {

        String imageUrl = CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_IMAGE_URL);
        String thumbNailUrl =
                CursorHelper.getString(c, ProductCatalogCacheSQLSchema.COLUMN_THUMBNAIL_URL);

        // Null URLs become empty strings, matching what convertToContentValues writes, so both
        // directions agree on "no image".
        if (imageUrl == null) {
            imageUrl = "";
        }

        if (thumbNailUrl == null) {
            thumbNailUrl = "";
        }

        // The cache stores only one image per product, so the list is rebuilt with that single
        // entry and index 0.
        product.setImageList(new ArrayList<ProductImage>(Collections.singletonList(
                new ProductImage(imageUrl, thumbNailUrl, product.getUpc(), 0))));
    }

    /**
     * Parses the {@link FamilyTree} data from the database cursor, and adds the family trees to
     * the {@link EnrichedProduct}.
     * 
     * @param cursor the cursor containing the result
     * @param enrichedProduct the EnrichedProduct to add {@link FamilyTree}s to
     */
    private void setFamilyTrees(Cursor cursor, EnrichedProduct enrichedProduct) {
        // When the column is absent, the product's family tree is left untouched; when present but
        // blank, it is cleared to null.
        if (cursor.getColumnIndex(JSON_KEY_FAMILY_TREES) != -1) {
            String jsonFamilyTree = CursorHelper.getString(cursor, JSON_KEY_FAMILY_TREES);
            if (!StringUtil.isNullOrBlank(jsonFamilyTree)) {
                FamilyTree allFamilyTrees = getAvailableFamilyTrees(jsonFamilyTree);
                enrichedProduct.setFamilyTree(allFamilyTrees);
            } else {
                enrichedProduct.setFamilyTree(null);
            }
        }
    }

    /**
     * This method parses the given JSON string and creates {@link FamilyTree} for the product.
     * 
     * @param familyTreeJsonString the JSON string holding the family tree data.
     * @return A {@link FamilyTree} object, or null if parsing fails.
     */
    private FamilyTree getAvailableFamilyTrees(String familyTreeJsonString) {
        FamilyTree availableFamilyTrees = null;
        try {
            JSONObject familyTreeJSONObject = new JSONObject(familyTreeJsonString);
            // The stored JSON nests the tree under the same key as the column name; optJSONObject
            // yields null when that key is missing.
            JSONObject productLessFamilyTree = familyTreeJSONObject.optJSONObject(JSON_KEY_FAMILY_TREES);
            // Returns null on malformed JSON, so a bad stored value clears the family tree instead
            // of failing the whole row.
            availableFamilyTrees = FamilyTree.fromJson(productLessFamilyTree);
        } catch (JSONException jsonex) {
            /* Nothing to do: Returns null if parsing fails */
        }
        return availableFamilyTrees;
    }

    /**
     * Private method to extract the aisle location of the product.
     * 
     * Always called, so will always initialize an empty list.
     * 
     * @param c Cursor db result set
     * @param item Product to set the location on
     */
    private void setLocation(final Cursor c, EnrichedProduct item) {

        // Absent columns leave empty strings, so ProductLocation is always built from four defined
        // values.
        String aisleNumber = "";
        String aisleDesc = "";
        String side = "";
        String bayInAisle = "";

        // a query might not include these columns, so check for them first
        if (c.getColumnIndex("aisleNumber") != -1) {
            // A present column with a SQL NULL can still set these to whatever CursorHelper
            // returns, not the empty default.
            aisleNumber = CursorHelper.getString(c, "aisleNumber");
        }

        if (c.getColumnIndex("aisleDesc") != -1) {
            aisleDesc = CursorHelper.getString(c, "aisleDesc");
        }

        if (c.getColumnIndex("side") != -1) {
            side = CursorHelper.getString(c, "side");
        }

        if (c.getColumnIndex("bayInAisle") != -1) {
            bayInAisle = CursorHelper.getString(c, "bayInAisle");
        }

        ProductLocation productLocation =
                new ProductLocation(aisleNumber, aisleDesc, side, bayInAisle);
        // Always one location entry, even when every field is empty.
        item.setLocationList(new ArrayList<ProductLocation>(Collections
                .singletonList(productLocation)));

    }

    /**
     * Private method to extract Fulfillment Details.
     * 
     * Always called, so will always initialize an empty list.
     * 
     * @param c Cursor db result set
     * @param product Product to set details on
     */
    private void setFulfillmentDetails(Cursor c, EnrichedProduct product) {

        // Details are added in a fixed order: store, pick-up, delivery, ship; absent columns and
        // unparsable entries are skipped.
        ArrayList<FulfillmentDetail> fulfillmentDetails = new ArrayList<FulfillmentDetail>();

        if (c.getColumnIndex("storeFulfillment") != -1) {
        	setFulfillmentDetail(c, "storeFulfillment", fulfillmentDetails);
        }

        if (c.getColumnIndex("pickUpFulfillment") != -1) {
        	setFulfillmentDetail(c, "pickUpFulfillment", fulfillmentDetails);
        }

        if (c.getColumnIndex("deliveryFulfillment") != -1) {
        	setFulfillmentDetail(c, "deliveryFulfillment", fulfillmentDetails);
        }

        if (c.getColumnIndex("shipFulfillment") != -1) {
        	setFulfillmentDetail(c, "shipFulfillment", fulfillmentDetails);
        }

        product.setFulfillmentDetails(fulfillmentDetails);

        // Left unset when the column is absent, so the product keeps its own default for this
        // flag.
        if (c.getColumnIndex("isAvailableOnClickList") != -1) {

            // value in db will be 0 or 1, convert to boolean
            product.setAvailableOnClickList(CursorHelper.getBoolean(c, "isAvailableOnClickList"));
        }

        if (c.getColumnIndex("soldInStore") != -1) {
            product.setSoldInStore(CursorHelper.getBoolean(c, "soldInStore"));
        }
    }

	/**
	 * Parses one JSON fulfillment column; a null from fromJsonString is skipped so the list holds
	 * no nulls.
	 */
	private void setFulfillmentDetail(Cursor c, String columnName,
			List<FulfillmentDetail> fulfillmentDetails) {
		String jsonFulfillment = CursorHelper.getString(c, columnName);

		final FulfillmentDetail detail = FulfillmentDetail
				.fromJsonString(jsonFulfillment);
		if (detail != null) {
			fulfillmentDetails.add(detail);
		}
	}

}
