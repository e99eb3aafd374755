package com.taltelin.mobile.coupon.details.view.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.taltelin.design.extensions.inflate
import com.taltelin.mobile.R
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder

/**
 * Loading View Holder for Coupon Details. This is the view of all loading items
*/
class QualifyingProductLoadingViewHolder : AbstractFullSpanViewHolder {
    /**
     * Wraps an already inflated view; it has no bind logic of its own.
     */
    constructor(view: View) : super(view)
    /**
     * Inflates the loading layout, coupon_detail_qfp_loading by default, into parent.
     */
    constructor(
        parent: ViewGroup,
        @LayoutRes layoutId: Int = R.layout.coupon_detail_qfp_loading
    ) : this(parent.inflate(layoutId))
}
