/*
 * Comparator that moves the most relevant coupon's id ahead of every other id; non-matching ids
 * compare as equal.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import com.taltelin.mobile.commons.domains.CouponDetails

internal class CouponIdComparator(private val couponDetails: CouponDetails) : Comparator<String?> {
    /**
     * Arguments are swapped: a matching first and non-matching second give compareValues(false,
     * true), which is negative, so first sorts earlier.
     */
    override fun compare(first: String?, second: String?): Int = compareValues(
        second == couponDetails.mostRelevantCoupon?.id,
        first == couponDetails.mostRelevantCoupon?.id,
    )
}
