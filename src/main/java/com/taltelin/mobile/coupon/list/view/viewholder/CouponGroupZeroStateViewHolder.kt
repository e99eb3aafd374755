package com.taltelin.mobile.coupon.list.view.viewholder

import android.view.View
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder

/**
 * ViewHolder for a sectioned coupon response that did not return any coupons.
 */
class CouponGroupZeroStateViewHolder(view: View) : AbstractFullSpanViewHolder(view)
