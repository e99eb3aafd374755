/*
 * Maps optional coupon details to their coupon ids with the most relevant first and the rest in
 * their original order, since sortedWith is stable; null details or a null or empty coupon list
 * give null.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import com.taltelin.mobile.commons.domains.CouponDetails
import com.taltelin.mobile.digitalcoupons.domain.Coupon

internal fun CouponDetails?.couponIds(): List<String?>? {
	val details = this ?: return null
	return details
		.associatedCoupons
		?.takeIf { it.isNotEmpty() }
		?.map { coupon: Coupon -> coupon.id }
		?.sortedWith(CouponIdComparator(details))
}
