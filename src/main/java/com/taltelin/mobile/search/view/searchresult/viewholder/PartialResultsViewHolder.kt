/*
 * Shows one partial-search suggestion and reports taps by position. The click listener is set once
 * at construction and reads bindingAdapterPosition at tap time, so it stays correct after the row
 * is rebound to another term.
 */
package com.taltelin.mobile.search.view.searchresult.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.search.view.databinding.PartialResultsRowBinding

class PartialResultsViewHolder(
    private val binding: PartialResultsRowBinding,
    private val onPartialResultsSearch: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.partialResultCell.setOnClickListener {
            onPartialResultsSearch(this.bindingAdapterPosition)
        }
    }

    fun bind(partialSearchTerm: String) {
        binding.partialSearchTerm.text = partialSearchTerm
    }
}
