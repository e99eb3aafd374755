/*
 * Answers product queries for a set of UPCs given as repeated upcs query parameters, joining the
 * catalog cache with location, family-tree and fulfillment-detail tables. query builds a WHERE
 * clause from the UPC list and any caller selection. It then takes the table expression and
 * columns from the overridable getJoinStatement and getProjection, which lets subclasses add joins
 * and columns. Results are grouped on the catalog UPC.
 */
package com.taltelin.mobile.commons.provider;

import android.content.ContentProvider;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate;

import java.util.List;

/**
 * This delegate queries the product information with the location of products
 * and the filtering statement
 */
public class ProductCatalogCacheItemWithFulfillmentDetailsUriDelegate
        extends BaseContentProviderUriDatabaseDelegate {
    // Productcatalogcache alias
    private static final String PRODUCT_CATALOG_ALIAS = "pcc";
    /**
     * Appended to the WHERE text because SQLiteDatabase.query inserts its selection right after
     * WHERE, so the GROUP BY still lands in the final SQL while the groupBy argument stays null.
     */
    private static final String QUERY_GROUP_BY = "GROUP BY pcc.productUpc";
    private static final String PRODUCT_FAMILY_TREE_JOIN_CLAUSE =
            " LEFT OUTER JOIN productFamilyTreeCache ON productFamilyTreeCache.upc"
                    + " = pcc.productUpc ";
    private static final String QUERY_LOCATION_SQL_JOIN_STATEMENT =
            "LEFT OUTER JOIN(SELECT * FROM productLocationCache ) AS pl ON pcc.productUpc"
                    + " = pl.upc";
    private static final String QUERY_FULFILLMENT_DETAIL_SQL_JOIN_STATEMENT = "LEFT OUTER JOIN"
            + "(SELECT * FROM productFulfillmentDetailCache ) AS pfd ON pcc.productUpc = "
            + "pfd.upc";

    /**
     * The caller's projection is not passed on. The columns come from
     * getProjection() and the tables from getJoinStatement(), so subclasses can extend both.
     */
    @Override
    public Cursor query(TaltelinContext taltelinContext, final ContentProvider provider,
            SQLiteDatabase db,
            final Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        List<String> upcParams = uri.getQueryParameters("upcs");

        if (upcParams == null || upcParams.isEmpty()) {
            // Return null if no UPCs are specified
            return null;
        } else {
            // Build list of UPCs, escaping quotes inside the SQL literals
            String upcs = "";

            // Each UPC has its single quotes doubled and is followed by the ',' separator. For 123
            // and 45 this gives 123','45',', and dropping the last three characters yields IN
            // ('123','45').
            for (String upc : upcParams) {
                upcs += upc.replace("'", "''") + "','";
            }

            // Add filtering statement
            String statement =
                    PRODUCT_CATALOG_ALIAS + '.' + "productUpc" + " IN (" +
                            "'" + upcs.substring(0, upcs.length() - 3) + "') ";

            // The caller's selection is parenthesized so its own OR terms cannot escape the UPC
            // filter. Its ? placeholders bind from selectionArgs, while the UPCs are inlined
            // literals.
            if (selection != null && !selection.isEmpty()) {
                statement += " AND (" + selection + ") ";
            }
            statement += QUERY_GROUP_BY;

            // Returns the list of products as a cursor
            return db.query(getJoinStatement(), getProjection(),
                    statement, selectionArgs, null, null, sortOrder);
        }
    }

    /**
     * DISTINCT rides inside the first column name, so the SQL reads SELECT DISTINCT
     * pcc.productUpc, and so on. The other names are unqualified and must each exist in only one
     * joined table.
     */
    @NonNull
    protected String[] getProjection() {
        return new String[]{
                "DISTINCT " + PRODUCT_CATALOG_ALIAS + '.' + "productUpc", "title",
                "sizeAmount", "sizeDisplay", "sizeUnit", "imageUrl", "thumbnailUrl", "categoryId",
                "categoryName", "sellOnClickList",
                "countryOfOrigin", "soldBy", "requiresUnitSizing", "belowMinAdvPrice",
                "ageRestricted",
                "alcoholFlag", "ebtFlag", "prop65", "prop65Warning",
                "taxGroupCode", "averageWeightPerUnit", "retailerProductId", "hazardous",
                "heatSensitive", "packageHeight", "packageWidth", "packageLength", "variantGroupId",
                "aisleNumber", "aisleDesc", "side", "bayInAisle",
                "isAvailableOnClickList", "soldInStore",
                "storeFulfillment", "pickUpFulfillment", "deliveryFulfillment", "shipFulfillment",
                "electronicArticleSurveillanceFlag", "womenInfantChildFlag", "restrictedSaleItemCd",
                "quantityRequiredFlg",
                "healthSavingAccountFlag", "familyTrees"};
    }

    /**
     * The catalog table must keep the pcc alias, since every join clause and the WHERE text refer
     * to it. Spaces separate the clauses because they are concatenated as-is.
     */
    @NonNull
    protected String getJoinStatement() {
        return "productCatalogCache" + " AS " + PRODUCT_CATALOG_ALIAS + " "
                + QUERY_LOCATION_SQL_JOIN_STATEMENT + " "
                + PRODUCT_FAMILY_TREE_JOIN_CLAUSE + " "
                + QUERY_FULFILLMENT_DETAIL_SQL_JOIN_STATEMENT;
    }
}
