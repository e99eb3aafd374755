/*
 * Extends the header adapter for lists of ExpandableItem, where an expanded item shows its
 * subExpandableItems as rows directly beneath it. Item count and lookup by position come from
 * expandableFiltersWithHeader, and binding of each found row is handed to bindDataToViewHolder.
 * onExpand collapses other expanded filters before opening the item, and onCollapse walks the
 * subtree so children close before their parent. Every state change is followed by notify calls at
 * the item's current position, which keeps RecyclerView's rows in line with the model.
 */
package com.taltelin.mobile.search.view.filter.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.search.model.ExpandableItem
import com.taltelin.mobile.search.model.collapseFilter
import com.taltelin.mobile.search.model.expandFilter
import com.taltelin.mobile.search.model.getExpandedFilters
import com.taltelin.mobile.search.model.getOtherExpandedFilters

abstract class ExpandableFilterItemAdapter<T>(
    headerTitle: String,
    onSectionExpanded: (ExpandableFilterHeaderAdapter<ExpandableItem<T>>) -> Unit = { },
    onSectionCollapsed: () -> Unit = { }
) : ExpandableFilterHeaderAdapter<ExpandableItem<T>>(
    headerTitle,
    onSectionExpanded,
    onSectionCollapsed
) {
    override fun getItemCount() = expandableFiltersWithHeader.count

    abstract fun getViewHolder(parent: ViewGroup, level: Int): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Positions that yield no item skip the subclass bind and receive only the header binding
        // from super.
        expandableFiltersWithHeader.getOrNull(position)?.let { expandableItem ->
            bindDataToViewHolder(holder, expandableItem, position)
        }
    }

    abstract fun bindDataToViewHolder(
        holder: RecyclerView.ViewHolder,
        expandableItem: ExpandableItem<T>,
        position: Int
    )

    protected fun onExpand(item: ExpandableItem<T>) {
        // Collapse all others
        expandableFiltersWithHeader.getOtherExpandedFilters(item).forEach {
            // The flag is checked again because collapsing an earlier entry's subtree may already
            // have closed this one.
            if (it.expanded) {
                onCollapse(it)
            }
        }
        expandItem(item)
    }

    protected fun onCollapse(item: ExpandableItem<T>) {
        // Children close first, so their rows are removed while the parent's rows are still
        // counted and the positions found stay valid.
        item.subExpandableItems?.forEach {
            onCollapse(it)
        }
        if (item.expanded) {
            collapseItem(item)
        }
    }

    protected fun collapseAll() {
        // Collapses each expanded filter directly, without the recursive walk onCollapse does.
        expandableFiltersWithHeader.getExpandedFilters().forEach {
            collapseItem(it)
        }
    }

    private fun expandItem(item: ExpandableItem<T>) {
        expandableFiltersWithHeader.expandFilter(item)
        // Find the position of the item in the list
        val position = expandableFiltersWithHeader.getPositionOf(item)
        // A position of -1 means the item is not found in the list, so its state changes without
        // any notify call.
        if (position != -1) {
            notifyItemChanged(position)
            item.subExpandableItems?.size?.let {
                // An item at position 4 with 3 sub-items reports rows 5 to 7 as inserted; only
                // direct children are counted.
                notifyItemRangeInserted(position + 1, it)
            }
        }
    }

    protected fun expandHierarchy(item: ExpandableItem<T>) {
        item.parent?.let {
            // Ancestors are expanded first, from the top down, so each item has a position in the
            // list before it is looked up.
            expandHierarchy(it)
        }
        expandItem(item)
    }

    private fun collapseItem(item: ExpandableItem<T>) {
        expandableFiltersWithHeader.collapseFilter(item)
        val position = expandableFiltersWithHeader.getPositionOf(item)
        if (position != -1) {
            notifyItemChanged(position)
            // We need to remove the count of children added after this item
            item.subExpandableItems?.size?.let {
                notifyItemRangeRemoved(position + 1, it)
            }
        }
    }
}
