/*
 * Shows exactly one header row that carries the search term and the current sort choice. Each
 * sort-button change in the row goes straight to itemClickListener. setSortItem only replaces the
 * stored value and does not notify the adapter, so the new choice appears only the next time the
 * row is bound.
 */
package com.taltelin.mobile.search.view.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.search.model.SortItem
import com.taltelin.mobile.search.view.databinding.ItemSortByHeaderBinding

// Adapter to display header for filter
class SortByAndHeaderAdapter(
    private val searchTerm: String,
    private val itemClickListener: (Int) -> Unit,
    private var sortItem: SortItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortByAndHeaderViewHolder {
        return SortByAndHeaderViewHolder(
            ItemSortByHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemClickListener
        )
    }

    /**
     * There is always one row, so onBindViewHolder is only ever called with position 0.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SortByAndHeaderViewHolder) {
            holder.bind(searchTerm, sortItem)
        }
    }

    /**
     * There is no notify call here, so the caller must trigger a rebind to show the change.
     */
    fun setSortItem(sortItem: SortItem) {
        this.sortItem = sortItem
    }
}
