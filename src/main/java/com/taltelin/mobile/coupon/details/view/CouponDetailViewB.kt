/*
 * A variant of CouponDetailView that reports isCouponVariantA as false.
 */
package com.taltelin.mobile.coupon.details.view

import android.content.Context
import android.util.AttributeSet

class CouponDetailViewB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CouponDetailView(context, attrs) {

    override var isCouponVariantA: Boolean = false
}
