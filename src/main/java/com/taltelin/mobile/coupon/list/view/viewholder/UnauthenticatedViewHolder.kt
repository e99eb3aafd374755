package com.taltelin.mobile.coupon.list.view.viewholder

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dratetia.mobile.R
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * The ViewHolder for displaying a card in the list of coupons that prompts a user to log in.
 *
 * @param view - main view
 */
class UnauthenticatedViewHolder(view: View) : AbstractFullSpanViewHolder(view) {

    /**
     * The button id comes from com.dratetia.mobile.R while the text id and strings come from
     * com.taltelin.mobile.R; both resource classes must contain their ids.
     */
    private val signInButton: Button = itemView.findViewById(R.id.coupons_sign_in)
    private val signedOutText: TextView = itemView.findViewById(com.taltelin.mobile.R.id.coupons_signed_out_text)

    /**
     * Bind this ViewHolder with all of its necessary data.
     *
     * @param position - position of View in Adapter
     * @param actionListener - listener to pipe back to Fragment/Activity caller
     * @param isCashBack - whether or not screen is for cash back deals instead of digital coupons
     */
    fun bind(
        position: Position,
        actionListener: CouponEspotAdapter.CouponActionListener,
        isCashBack: Boolean = false
    ) {
        super.bind()

        // Only the word substituted into the template changes between cash back and digital
        // coupons; the surrounding sentence stays the same.
        val couponStringID = if (isCashBack) {
            com.taltelin.mobile.R.string.coupon_cash_back_deals_lower_case
        } else {
            com.taltelin.mobile.R.string.digital_coupons_lower_case
        }

        signedOutText.setText(
            itemView.context.getString(
                com.taltelin.mobile.R.string.coupons_unauthenticated_text_template,
                itemView.context.getString(couponStringID)
            )
        )

        // setSafeOnClickListener is used here, unlike the plain listener in
        // NoShopperCardViewHolder; it is reassigned on each bind so the latest position is
        // reported.
        signInButton.setSafeOnClickListener {
            actionListener.onSignInClick(position)
        }
    }
}
