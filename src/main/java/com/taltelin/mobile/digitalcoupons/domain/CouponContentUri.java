package com.taltelin.mobile.digitalcoupons.domain;

import android.net.Uri;

import com.taltelin.mobile.provider.ApplicationContentProvider;

/**
 * Content paths and URIs used across the app to fetch coupons from the database.
 */
public class CouponContentUri {
	
	/**
	 * The root for the paths
	 */
	public static final String CONTENT_ROOT = "coupon";
 
	/**
	 * the path for all coupons
	 */
	public static final String CONTENT_PATH_COUPONS = ApplicationContentProvider.buildPath(CONTENT_ROOT, "");

	/**
	 * the path for expiring coupons
	 */
	public static final String CONTENT_PATH_COUPONS_EXPIRE = ApplicationContentProvider.buildPath(CONTENT_ROOT, "/expire");
	
	/**
	 * the path for summing the coupons
	 */
	public static final String CONTENT_PATH_COUPONS_TOTAL_VALUE = ApplicationContentProvider.buildPath(CONTENT_ROOT, "/couponValue");

	/**
	 * the path to get a specific coupon
	 */
	public static final String CONTENT_PATH_SPECIFIC_COUPON = ApplicationContentProvider.buildPath(CONTENT_ROOT, "/#");
	
	/**
	 * the path to query individual coupons based on coupon id from api
	 */
	public static final String CONTENT_PATH_SPECIFIC_COUPON_BY_COUPON_TALTELIN_ID = ApplicationContentProvider.buildPath(CONTENT_ROOT, "/couponTaltelinId");

	/**
	 * the path to get coupons by category
	 */
	public static final String CONTENT_PATH_CATEGORY = ApplicationContentProvider.buildPath(CONTENT_ROOT, "/category");
	

	/**
	 * the path to get coupons by multiple categories
	 */
	public static final String CONTENT_PATH_MULTIPLE_CATEGORY = ApplicationContentProvider.buildPath(CONTENT_ROOT, "/multiplecategory");

	/**
	 * the path to get coupons by provider
	 */
	public static final String CONTENT_PATH_COUPON_PROVIDER = ApplicationContentProvider.buildPath(CONTENT_ROOT, "/couponprovider");
	
	/**
	 * the path to get the authenticated category count by category
	 */
	public static final String CONTENT_PATH_CATEGORY_AUTHENTICATED = ApplicationContentProvider.buildPath(CONTENT_ROOT, "/category/my");

	/**
	 * the path to get all coupons with programIds
	 */
	public static final String CONTENT_PATH_COUPONS_WITH_PROGRAMS = ApplicationContentProvider.buildPath(CONTENT_ROOT, "/withprograms");

	/**
	 * Content type covering the Coupon, Program and CouponProgram tables
	 */
	public static final String COUPONS_DATABASE_CONTENT_TYPE = "com.taltelin.mobile/Coupon/Programs/CouponPrograms";

	/**
	 * the URI for an unfiltered fetch of coupons
	 */
	public static final Uri CONTENT_URI_COUPONS = ApplicationContentProvider.buildUri(CONTENT_PATH_COUPONS);

	/**
	 * the URI for an expiring coupon fetch
	 */
	public static final Uri CONTENT_URI_COUPONS_EXPIRE = ApplicationContentProvider.buildUri(CONTENT_PATH_COUPONS_EXPIRE);
	
	/**
	 * the URI for a total coupon value
	 */
	public static final Uri CONTENT_URI_COUPONS_TOTAL_VALUE = ApplicationContentProvider.buildUri(CONTENT_PATH_COUPONS_TOTAL_VALUE);
	
	/**
	 * the URI for a specific coupon fetch
	 */
	public static final Uri CONTENT_URI_SPECIFIC_COUPON = ApplicationContentProvider.buildUri(CONTENT_PATH_SPECIFIC_COUPON);
	
	/**
	 * the URI for a specific coupon fetch based on coupon id from api
	 */
	public static final Uri CONTENT_URI_SPECIFIC_COUPON_BY_COUPON_TALTELIN_ID = ApplicationContentProvider.buildUri(CONTENT_PATH_SPECIFIC_COUPON_BY_COUPON_TALTELIN_ID);

	/**
	 * The URI for fetching coupons by category
	 */
	public static final Uri CONTENT_URI_CATEGORY = ApplicationContentProvider.buildUri(CONTENT_PATH_CATEGORY);

	/**
	 * The URI for fetching coupons by multiple categories
	 */
	public static final Uri CONTENT_URI_MULTIPLE_CATEGORY = ApplicationContentProvider.buildUri(CONTENT_PATH_MULTIPLE_CATEGORY);
	/**
	 * The URI for fetching coupons by provider
	 */
	public static final Uri CONTENT_URI_COUPON_PROVIDER = ApplicationContentProvider.buildUri(CONTENT_PATH_COUPON_PROVIDER);
	
	/**
	 * URI for category count for authenticated users
	 */
	public static final Uri CONTENT_URI_CATEGORY_AUTHENTICATED = ApplicationContentProvider.buildUri(CONTENT_PATH_CATEGORY_AUTHENTICATED);

	/**
	 * the URI for getting a coupons and program info in bulk
	 */
	public static final Uri CONTENT_URI_COUPON_DATABASE = ApplicationContentProvider.buildUri(COUPONS_DATABASE_CONTENT_TYPE);

	/**
	 * the URI for getting a coupons in bulk with programs
	 */
	public static final Uri CONTENT_URI_COUPONS_WITH_PROGRAMS = ApplicationContentProvider.buildUri(CONTENT_PATH_COUPONS_WITH_PROGRAMS);

}
