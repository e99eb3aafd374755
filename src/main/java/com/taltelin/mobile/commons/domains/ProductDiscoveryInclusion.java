/*
 * Groups the inclusion strings as constants of an annotation type. With SOURCE retention the
 * annotation is dropped from class files, so only the inlined constant strings reach runtime.
 */
package com.taltelin.mobile.commons.domains;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The list of valid inclusion values for the Product Discovery Service.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ProductDiscoveryInclusion {
    String COUPONS = "coupons";
    String LOCATIONS = "locations";
    String PRICE = "price";
    String INFO = "info";
    String VARIANT_GROUPS = "variantGroups";
    /**
     * Here the wire string does not follow the constant's name.
     */
    String ONE_PPC_INSTORE_PRICE = "replaceInstorePriceWith1PPC";
    String VARIANT_GROUPS_PER_ITEM = "variantGroupsPerItem";
    String MOST_RELEVANT_COUPON = "mostRelevantCoupon";
    String NUTRITIONAL_DETAIL = "nutritionDetails";
    String ADDITIONAL_DETAIL = "additionalDetails";
}
