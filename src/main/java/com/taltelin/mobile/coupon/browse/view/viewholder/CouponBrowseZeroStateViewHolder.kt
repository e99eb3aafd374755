/*
 * Full-span row for the no-categories state, with no binding of its own.
 */
package com.taltelin.mobile.coupon.browse.view.viewholder

import android.view.View
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder

class CouponBrowseZeroStateViewHolder(view: View): AbstractFullSpanViewHolder(view)
