package com.taltelin.mobile.coupon.list.view.viewholder

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.taltelin.mobile.R
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.ui.extensions.setText

/**
 * The ViewHolder for displaying a card in the list of coupons that prompt user to register their shopperCard
 *
 * @param view - main view
 */
class NoShopperCardViewHolder(view: View) : AbstractFullSpanViewHolder(view) {

    /**
     * Views are looked up once when the holder is created and reused on every bind rather than
     * searched again each time.
     */
    private val registerCardButton: Button = itemView.findViewById(R.id.coupons_register_shoppers_card)
    private val registerCardDescriptionTextView: TextView = itemView.findViewById(
        R.id.coupons_register_shoppers_card_description
    )

    /**
     * Bind this ViewHolder with all of its necessary data.
     *
     * @param position - position of View in Adapter
     * @param actionListener - listener to pipe back to Fragment/Activity caller
     * @param isCashBack - whether the card is for cash back instead of digital coupons
     */
    fun bind(
        position: Position,
        actionListener: CouponEspotAdapter.CouponActionListener,
        loyaltyCardProgramName: String,
        isCashBack: Boolean = false
    ) {
        super.bind()
        // The coupon type word is chosen first because it is the first argument of the description
        // template, followed by the loyalty card program name.
        val couponType = if (isCashBack) {
            itemView.context.getString(R.string.coupon_cash_back)
        } else {
            itemView.context.getString(R.string.digital_coupons_lower_case)
        }
        registerCardDescriptionTextView.setText(
            R.string.coupons_no_shopper_card_text_template,
            couponType,
            loyaltyCardProgramName
        )

        // The listener is replaced on every bind, so the position reported on click is the one
        // from the latest bind, not from an earlier use of this recycled holder.
        registerCardButton.setOnClickListener {
            actionListener.onRegisterCardClick(position)
        }
    }
}
