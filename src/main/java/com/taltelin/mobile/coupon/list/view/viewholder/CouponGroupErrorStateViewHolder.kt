package com.taltelin.mobile.coupon.list.view.viewholder

import android.view.View
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder

/**
 * ViewHolder for a sectioned coupon response that has an error.
 */
class CouponGroupErrorStateViewHolder(view: View) : AbstractFullSpanViewHolder(view)
