/*
 * Extends the fulfillment-details product query with coupon data. It keeps the parent's query
 * method and only widens the column list and table expression that method hands to
 * SQLiteDatabase.query. The added column names are resolved against all joined tables, including
 * those brought in by the coupon join.
 */
package com.taltelin.mobile.commons.provider;

import java.util.ArrayList;
import java.util.Collections;

/**
 * This delegate queries the product information with many product details such as
 * the most relevant coupon
 */
public class EnrichedProductCatalogCacheItemUriDelegate
        extends ProductCatalogCacheItemWithFulfillmentDetailsUriDelegate {
    @Override
    protected String[] getProjection() {
        ArrayList<String> projections = new ArrayList<>();
        // Parent columns come first so their cursor indexes stay unchanged, and the coupon columns
        // follow in this order.
        Collections.addAll(projections, super.getProjection());
        projections.add("mostRelevantCouponId");
        projections.add("mostRelevantCouponDescription");
        projections.add("mostRelevantCouponIsSpecialCoupon");
        projections.add("mostRelevantCouponFilterTagDescription");
        projections.add("mostRelevantCouponTitle");
        projections.add("mostRelevantCouponRequirementDescription");
        projections.add("mostRelevantCouponExpirationDateWithoutTimestamp");
        projections.add("couponsCount");
        projections.add("mostRelevantCouponIsClicklistCoupon");
        projections.add("mostRelevantCouponImageUrl");
        projections.add("mostRelevantCouponBrandName");
        projections.add("mostRelevantCouponCategory");
        projections.add("couponsSavings");
        projections.add("mostRelevantCouponRequirementQuantity");
        projections.add("mostRelevantRedemptionAllowed");
        projections.add("addedToCard");
        return projections.toArray(new String[projections.size()]);
    }

    @Override
    protected String getJoinStatement() {
        // The coupon join is appended after the parent's joins because it refers to the pcc alias
        // that the parent's table expression defines.
        return super.getJoinStatement()
                + ProductCouponUriDelegate.QUERY_MOST_RELEVANT_COUPON_SQL_JOIN_STATEMENT;
    }
}
