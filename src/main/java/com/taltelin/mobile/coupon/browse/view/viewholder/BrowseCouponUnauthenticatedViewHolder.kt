/*
 * Fills a full-span row that asks the user to sign in to see a category's coupons. The description
 * comes from a template that uses the category's short title, and the button reports the bound
 * Position to the coupon action listener.
 */
package com.taltelin.mobile.coupon.browse.view.viewholder

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.taltelin.mobile.R
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder
import com.taltelin.mobile.coupon.browse.model.BrowseCategory
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.ui.extensions.setText
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import java.util.Locale

class BrowseCouponUnauthenticatedViewHolder(view: View) : AbstractFullSpanViewHolder(view) {
    private val descriptionText = itemView.findViewById<TextView>(R.id.coupon_browse_zero_state_text)
    private val signInButton: Button = itemView.findViewById(R.id.coupons_sign_in)

    fun bind(
        browseCategory: BrowseCategory,
        position: Position,
        actionListener: CouponEspotAdapter.CouponActionListener,
    ) {
        super.bind()
        // The short title is lowercased with the device's default locale before it is inserted
        // into the template.
        descriptionText.setText(
            R.string.coupons_browse_list_unauthenticated_template,
            browseCategory.shortTitle.lowercase(Locale.getDefault())
        )
        // Each bind replaces the click handler, so a recycled row reports the Position from its
        // latest bind.
        signInButton.setSafeOnClickListener { actionListener.onSignInClick(position) }
    }
}
