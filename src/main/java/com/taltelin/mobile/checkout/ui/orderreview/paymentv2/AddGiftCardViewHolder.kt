package com.taltelin.mobile.checkout.ui.orderreview.paymentv2

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.mobile.databinding.AddGiftCardViewBinding

/**
 * An adapter item that renders a button for the user to add a gift card.
 *
 * Used along with [PaymentCardListAdapter]
 */
class AddGiftCardViewHolder(
    val binding: AddGiftCardViewBinding,
    val listener: AddGiftCardListener
) : RecyclerView.ViewHolder(
    binding.root
) {

    /**
     * Holders are recycled, so the click listener is attached once here and not on each bind.
     */
    init {
        binding.addGiftCardButton.setOnClickListener {
            listener.addGiftCardPressed()
        }
    }

    fun bind(
        shouldShowAddGCViewHolder: Boolean?
    ) {
        // A null value leaves the button in whatever enabled state this recycled holder last had.
        shouldShowAddGCViewHolder?.let {
            val addGiftCardButton = binding.addGiftCardButton
            addGiftCardButton.setEnabledState(it)
        }
    }
}
