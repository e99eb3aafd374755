/*
 * Full-span header row for the browse grid, with no binding of its own.
 */
package com.taltelin.mobile.coupon.browse.view.viewholder

import android.view.View
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder

class CouponBrowseHeaderViewHolder(view: View): AbstractFullSpanViewHolder(view)
