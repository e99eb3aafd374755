package com.taltelin.mobile.shoppinglist.ui.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.shoppinglist.databinding.CardRemoveCompletedBinding

/**
 * ViewHolder displaying a remove completed item card.
 */
internal class RemoveCompletedViewHolder(val binding: CardRemoveCompletedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Adds the click event to delete completed items in the list
     *
     * @param action lambda that defines what happens on remove click
     */
    fun setRemoveClickAction(
        action: () -> Unit
    ) {
        with(binding) {
            // Each call replaces the previous action, so only the latest one runs on click.
            removeCompleted.setOnClickListener {
                action()
            }
        }
    }
}
