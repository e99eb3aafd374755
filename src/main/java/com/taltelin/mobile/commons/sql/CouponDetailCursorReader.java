/*
 * Turns the current row of a joined product/coupon cursor into a CouponDetails that holds one
 * MostRelevantCoupon and a coupon count. Rows whose coupon id is null yield null instead of an
 * object. The cursor is read in place and never moved, so the caller must position it first. Which
 * MostRelevantCoupon constructor is used depends on which optional columns the query selected.
 */
package com.taltelin.mobile.commons.sql;

import android.database.Cursor;

import com.taltelin.mobile.commons.domains.CouponDetails;
import com.taltelin.mobile.commons.domains.MostRelevantCoupon;
import com.taltelin.mobile.provider.util.CursorHelper;
import com.taltelin.mobile.provider.util.CursorReader;

/**
 * Cursor reader for coupons
 */
public class CouponDetailCursorReader implements CursorReader<CouponDetails> {

	@Override
	public CouponDetails readFromCursor(Cursor c) {
		String mostRelevantCouponId = CursorHelper.getString(c, "mostRelevantCouponId");
		// A null coupon id means the row has no coupon, so no other column is read and callers get
		// null rather than an empty CouponDetails.
		if (mostRelevantCouponId == null) return null;
		CouponDetails result = new CouponDetails();
		MostRelevantCoupon mostRelevantCoupon;
		
		String mostRelevantCouponDescription = CursorHelper.getString(c, "mostRelevantCouponDescription");
		Boolean isCouponAdded = CursorHelper.getBoolean(c, "addedToCard");
		boolean isSpecialCoupon = CursorHelper.getBoolean(c, "mostRelevantCouponIsSpecialCoupon");
		String mostRelevantCouponFilterTagDescription = CursorHelper.getString(c, "mostRelevantCouponFilterTagDescription");
		String mostRelevantCouponTitle = CursorHelper.getString(c, "mostRelevantCouponTitle");
		String mostRelevantCouponRequirementDescription = CursorHelper.getString(c, "mostRelevantCouponRequirementDescription");
		// The expiration date comes from the column without a timestamp, so the string holds only
		// the date part.
		String mostRelevantCouponExpirationDate = CursorHelper.getString(c, "mostRelevantCouponExpirationDateWithoutTimestamp");
		String mostRelevantCouponBrandName = CursorHelper.getString(c, "mostRelevantCouponBrandName");
		String mostRelevantCouponCategory = CursorHelper.getString(c, "mostRelevantCouponCategory");
		// Savings come from the unprefixed "couponsSavings" column, not from a
		// mostRelevant-prefixed one.
		double mostRelevantCouponsSavings = CursorHelper.getDouble(c, "couponsSavings");
		int mostRelevantCouponRequirementQuantity = CursorHelper.getInt(c, "mostRelevantCouponRequirementQuantity");
		String mostRelevantCouponRedemptionAllowed = CursorHelper.getString(c, "mostRelevantRedemptionAllowed");

		// getColumnIndex returns -1 for an absent column. Both columns must be present. If only
		// one is selected, the shorter constructor is used and neither value is read.
		if (c.getColumnIndex("mostRelevantCouponIsClicklistCoupon") != -1 
				&& c.getColumnIndex("mostRelevantCouponImageUrl") != -1) {
			boolean mostRelevantCouponIsClicklistCoupon = CursorHelper.getBoolean(c, "mostRelevantCouponIsClicklistCoupon");
			String mostRelevantCouponImageUrl = CursorHelper.getString(c, "mostRelevantCouponImageUrl");
			mostRelevantCoupon = new MostRelevantCoupon(mostRelevantCouponId, mostRelevantCouponDescription,
					isCouponAdded, isSpecialCoupon, mostRelevantCouponFilterTagDescription, mostRelevantCouponTitle, 
					mostRelevantCouponRequirementDescription, mostRelevantCouponExpirationDate,
					mostRelevantCouponIsClicklistCoupon, mostRelevantCouponImageUrl,
					mostRelevantCouponBrandName, mostRelevantCouponCategory, Double.valueOf(mostRelevantCouponsSavings),
					Integer.valueOf(mostRelevantCouponRequirementQuantity), mostRelevantCouponRedemptionAllowed);
			result.setMostRelevantCoupon(mostRelevantCoupon);
		} else {
			// These are the same arguments as above, minus the clicklist flag and the image URL.
			mostRelevantCoupon = new MostRelevantCoupon(mostRelevantCouponId, mostRelevantCouponDescription,
					isCouponAdded, isSpecialCoupon, mostRelevantCouponFilterTagDescription, mostRelevantCouponTitle, 
					mostRelevantCouponRequirementDescription, mostRelevantCouponExpirationDate,
					mostRelevantCouponBrandName, mostRelevantCouponCategory, Double.valueOf(mostRelevantCouponsSavings),
					Integer.valueOf(mostRelevantCouponRequirementQuantity), mostRelevantCouponRedemptionAllowed);
			result.setMostRelevantCoupon(mostRelevantCoupon);
		}

		// The count is read in both branches, after the coupon has been set.
		result.setCouponsCount(CursorHelper.getInt(c, "couponsCount"));
		return result;
	}

}
