/*
 * Renders one reviewed order product as a row and reports edit or remove taps back to its adapter.
 * The constructor wires both buttons once, and each passes the holder's adapterPosition, read at
 * tap time, together with the action. The adapter maps that position back to a product. bind runs
 * on every reuse and overwrites the image, title, price and modifier summary.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import android.text.SpannableStringBuilder

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.storeordering.model.StoreOrderingProduct
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingItemReviewItemBinding
import com.taltelin.mobile.ui.extensions.loadImage

/**
 * Store ordering item review holder.
 *
 * @property binding [StoreOrderingItemReviewItemBinding] binding associated with item in
 * adapter.
 */
class StoreOrderingItemReviewHolder(
    val binding: StoreOrderingItemReviewItemBinding,
    private val onItemActionTaken: (Int, StoreOrderingItemReviewAdapter.ItemAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are set here rather than in bind, so a recycled holder keeps a single listener.
     * The position can be NO_POSITION during layout changes, and the adapter's handler ignores
     * that value.
     */
    init {
        binding.editItemButton.setOnClickListener {
            onItemActionTaken(adapterPosition, StoreOrderingItemReviewAdapter.ItemAction.EDIT)
        }
        binding.removeItemButton.setOnClickListener {
            onItemActionTaken(adapterPosition, StoreOrderingItemReviewAdapter.ItemAction.DELETE)
        }
    }

    /**
     * Function to bind data to the views.
     * @param item The item whose data will be used to populate views.
     */
    fun bind(item: StoreOrderingProduct) {
        binding.run {

            itemImage.loadImage(item.getImageUrl())

            itemDescription.text = item.getTitle()

            itemPrice.setPrice(item.getCheckoutPrice())

            // The summary is built in a fixed order. First comes each category's selected-modifier
            // display, appended with no separator. Then comes a special-instructions line that
            // ends in BREAK, and last a cake-message line with no trailing break. toString drops
            // any spans.
            itemModifiersTextView.text = SpannableStringBuilder().apply {
                for (category in item.item.availableModifierCategories) {
                    append(category.getSelectedModifierDisplay())
                }
                if (!item.specialInstructions.isNullOrEmpty()) {
                    append(itemView.context.getString(R.string.store_ordering_special_instructions))
                        .append(HYPHEN)
                        .append(item.getCheckoutSpecialInstruction())
                        .append(BREAK)
                }
                if (!item.cakeMessage.isNullOrEmpty()) {
                    append(itemView.context.getString(R.string.store_ordering_cake_message))
                        .append(HYPHEN)
                        .append(item.getCheckoutCakeMessage())
                }
            }.toString()
        }
    }

    companion object {
        private const val BREAK = "\n"
        private const val HYPHEN = "- "
    }
}
