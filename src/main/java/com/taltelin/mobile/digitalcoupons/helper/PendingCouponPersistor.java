package com.taltelin.mobile.digitalcoupons.helper;

import androidx.annotation.NonNull;

import com.taltelin.mobile.digitalcoupons.domain.Coupon;

/**
 * Stores coupons as pending.
 */
public interface PendingCouponPersistor {

	/**
	 * Adds the given coupon to the pending coupons.
	 *
	 * @param pendingCoupon the pending coupon
	 */
	void addCouponToPendingCoupons(@NonNull Coupon pendingCoupon);

}
