package com.taltelin.mobile.coupon.list.view.viewholder

import android.view.View
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder
import com.taltelin.mobile.digitalcoupons.domain.Coupon

/**
 * A RecyclerView ViewHolder that is used to display a grouping (section) of coupons.
 */
class CouponGroupViewHolder(view: View) : AbstractFullSpanViewHolder(view) {

    /**
     * Binds this ViewHolder for a section of coupons.
     *
     * @param coupons a list of coupons.
     */
    fun bind(
        coupons: List<Coupon>
    ) {
        // Only the base bind runs here; the coupons argument is accepted but nothing in this
        // method reads it, so the section renders the same for any list, including an empty one.
        super.bind()
    }
}
