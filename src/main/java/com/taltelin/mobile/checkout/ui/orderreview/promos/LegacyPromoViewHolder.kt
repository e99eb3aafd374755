/*
 * Fills one promo_row view from a LegacyPromoWrapper and switches it between a normal, a loading
 * and an error look. The row shows the adjustment's name, its description and its amount, and the
 * amount also gets a spoken label. A remove tap changes the wrapper's flags and then tells the
 * listener. The adapter redraws after that call, so the next bind shows the new state. Each child
 * view is looked up once, when the holder is built.
 */
package com.taltelin.mobile.checkout.ui.orderreview.promos

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.KdsMessage
import com.taltelin.mobile.R
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustment
import com.taltelin.mobile.extensions.twoDigitDollarFormat

/**
 * View holder for legacy promos.
 */
@StabilityInferred(parameters = 0)
class LegacyPromoViewHolder(
    view: View,
    listener: PromoRemoveListener
) : RecyclerView.ViewHolder(view) {
    private val promoId: TextView = view.findViewById(R.id.promo_promo_id)
    private val description: TextView = view.findViewById(R.id.promo_promo_description)
    private val price: TextView = view.findViewById(R.id.promo_promo_discount)
    private val removeButton: ImageView = view.findViewById(R.id.promo_remove_button)
    private val promoError: KdsMessage = view.findViewById(R.id.promo_error_message)
    private val promoLoadingGroup: View = view.findViewById(R.id.promo_removing_loading_view)
    private val promoIcon: ImageView = view.findViewById(R.id.promo_icon)
    /**
     * Kept so that the click handler set in bind can report which adjustment to remove.
     */
    private val callback: PromoRemoveListener = listener

    fun bind(promoWrapper: LegacyPromoWrapper) {
        promoId.text = promoWrapper.orderAdjustment.adjustmentName
        description.text = promoWrapper.orderAdjustment.description
        price.text = promoWrapper.orderAdjustment.adjustmentAmount.twoDigitDollarFormat()
        // Screen readers hear the ada_promo_discount text with the formatted amount put into it,
        // not just the bare amount.
        val formattedPriceAda: String = String.format(
            itemView.context.getString(R.string.ada_promo_discount),
            promoWrapper.orderAdjustment.adjustmentAmount.twoDigitDollarFormat()
        )
        price.contentDescription = formattedPriceAda
        // The click handler is set again on every bind, so a reused holder always acts on the
        // wrapper it was bound to last.
        removeButton.setOnClickListener {
            // Both flags are changed before the callback, so the redraw it starts shows the
            // loading view and clears any earlier error.
            promoWrapper.loading = true
            promoWrapper.error = false
            callback.onPromoRemove(promoWrapper.orderAdjustment)
        }

        // Only adjustments not auto-applied, including those with a null flag, show the remove
        // button; auto-applied ones hide it.
        if (promoWrapper.orderAdjustment.autoApplied != true) {
            removeButton.visibility = View.VISIBLE
        } else {
            removeButton.visibility = View.GONE
        }

        // While loading, all content is hidden, including the remove button shown above, so the
        // row cannot be tapped a second time.
        if (promoWrapper.loading) {
            promoId.visibility = View.GONE
            description.visibility = View.GONE
            price.visibility = View.GONE
            removeButton.visibility = View.GONE
            promoError.visibility = View.GONE
            promoIcon.visibility = View.GONE
            promoLoadingGroup.visibility = View.VISIBLE
        } else {
            // The remove button is not shown again here, so it keeps the visibility set from the
            // auto-applied flag.
            promoLoadingGroup.visibility = View.GONE
            promoId.visibility = View.VISIBLE
            description.visibility = View.VISIBLE
            price.visibility = View.VISIBLE
            promoError.visibility = View.VISIBLE
            promoIcon.visibility = View.VISIBLE
        }
        // The error message's visibility in the end follows only the error flag. For example,
        // loading=true with error=true shows both the loading view and the error message.
        if (promoWrapper.error) {
            promoError.visibility = View.VISIBLE
        } else {
            promoError.visibility = View.GONE
        }
    }

    /**
     * Callback for when a promo removal is triggered.
     */
    fun interface PromoRemoveListener {
        fun onPromoRemove(orderAdjustment: OrderAdjustment)
    }
}
