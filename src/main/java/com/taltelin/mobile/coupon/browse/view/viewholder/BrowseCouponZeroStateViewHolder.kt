/*
 * Fills a full-span row saying a category has no coupons. The text comes from a template filled
 * with the category's short title.
 */
package com.taltelin.mobile.coupon.browse.view.viewholder

import android.view.View
import android.widget.TextView
import com.taltelin.mobile.R
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder
import com.taltelin.mobile.coupon.browse.model.BrowseCategory
import com.taltelin.mobile.ui.extensions.setText
import java.util.Locale

class BrowseCouponZeroStateViewHolder(view: View) : AbstractFullSpanViewHolder(view) {
    private val descriptionView = itemView.findViewById<TextView>(R.id.coupon_browse_zero_state_text)

    fun bind(browseCategory: BrowseCategory) {
        super.bind()
        // The short title is lowercased with the default locale, so the result depends on the
        // device's language settings.
        descriptionView.setText(
                R.string.coupons_browse_list_zero_state_template,
                browseCategory.shortTitle.lowercase(Locale.getDefault())
        )
    }
}
