/*
 * Holds the review list's header row. The init block wires the info icon, the add-items button and
 * the allow-all switch once, to the adapter's ActionListener and to allowAllSubsToggled. Each call
 * to bind then writes the modifiable-until text, the price change alert and the switch state.
 */
package com.taltelin.mobile.modifyorder.view.reviewadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.cart.domain.PriceChangeCart
import com.taltelin.mobile.modifyorder.databinding.ModifyOrderReviewHeaderBinding

/**
 * The review list's header: until when the order can be changed, the price change alert, adding
 * items, and the switch that allows substitutes for every item.
 */
class ModifyOrderReviewHeader(
    itemView: View,
    listener: ModifyOrderReviewAdapter.ActionListener,
    private val allowAllSubsToggled: (Boolean) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ModifyOrderReviewHeaderBinding.bind(itemView)

    init {
        binding.allowSubsSection.allowSubstitutesInfoImg.setOnClickListener { listener.showAllowSubsInstructions() }
        binding.allowSubsSection.modifyAddItemsButton.setOnClickListener { listener.showAddItems() }
        // A click listener, not a checked-change one, so setting isChecked in bind reports
        // nothing; only the user's tap reaches allowAllSubsToggled, with the state after the tap.
        binding.allowSubsSection.switchAllowAllSubstitutes.setOnClickListener {
            allowAllSubsToggled(binding.allowSubsSection.switchAllowAllSubstitutes.isChecked)
        }
    }

    fun bind(priceChangeCart: PriceChangeCart?, modifiableUntilText: String, allowAllSubs: Boolean) {
        binding.modifiableUntilText.text = modifiableUntilText
        // An empty text hides the line rather than leaving a blank row.
        binding.modifiableUntilText.visibility = if (modifiableUntilText.isEmpty()) View.GONE else View.VISIBLE
        // A null cart counts as nothing to show, so the alert and its container are hidden
        // together.
        val showPriceChange = priceChangeCart?.shouldDisplay() == true
        binding.priceChangeAlertContainer.visibility = if (showPriceChange) View.VISIBLE else View.GONE
        binding.modifyPriceChangeAlert.root.visibility = if (showPriceChange) View.VISIBLE else View.GONE
        if (showPriceChange) {
            binding.modifyPriceChangeAlert.textPriceChangedTitle.text = priceChangeCart?.title
            binding.modifyPriceChangeAlert.textPriceChangedSubtitle.text = priceChangeCart?.subtitle
        }
        binding.allowSubsSection.switchAllowAllSubstitutes.isChecked = allowAllSubs
    }
}
