package com.taltelin.mobile.shoppinglist.ui.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.shoppinglist.databinding.CardCompletedListBinding

/**
 * VH class for deleting item from complete
 */
class CompletedListViewHolder(private val binding: CardCompletedListBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
    /**
     * Exposes the binding so callers can set up views beyond the empty-list action.
     */
    fun getBinding() = binding

    /**
     * Function to set empty list action
     */
    fun setEmptyListAction(action: () -> Unit) {
        // Each call replaces the previous listener, so only the latest action runs.
        binding.deleteListItems.setOnClickListener {
            action()
        }
    }
}
