/*
 * Shows a full-span list header built from a BrowseCategory. When the category's coupons are
 * loaded with a non-empty list, the coupon count is included; otherwise only the title is shown.
 */
package com.taltelin.mobile.coupon.browse.view.viewholder

import android.view.View
import android.widget.TextView
import com.taltelin.mobile.R
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder
import com.taltelin.mobile.coupon.browse.model.BrowseCategory
import com.taltelin.mobile.coupon.browse.model.BrowseCoupons
import com.taltelin.mobile.ui.extensions.setText

class BrowseCouponHeaderViewHolder(view: View) : AbstractFullSpanViewHolder(view) {
    private val titleView = itemView.findViewById<TextView>(R.id.coupon_browse_list_header)

    fun bind(browseCategory: BrowseCategory) {
        super.bind()

        // The count is null unless coupons is LoadedWithCoupons. For example, a title "Dairy" with
        // 12 coupons fills the template with "Dairy" and "12".
        val loadedCouponNumber = (browseCategory.coupons as? BrowseCoupons.Loaded.LoadedWithCoupons)?.coupons?.size

        loadedCouponNumber?.let {
            titleView.setText(
                    R.string.coupons_browse_list_header_template,
                    browseCategory.title,
                    it.toString()
            )
        } ?: kotlin.run {
            titleView.text = browseCategory.title
        }
    }
}
