package com.taltelin.mobile.search.view.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.commons.service.FilterFacet
import com.taltelin.mobile.commons.service.WaysToShop
import com.taltelin.mobile.search.view.databinding.FilterOptionBinding
import com.taltelin.mobile.search.view.databinding.SearchWaysToShopFilterOptionBinding

/**
 * Adapter for the filter faceting
 */
class FilterSelectionListAdapter<out T : FilterFacet>(
    private val handleItemClick: (Int) -> Unit,
    headerTitle: String = "",
    onSectionExpanded: (ExpandableFilterHeaderAdapter<@UnsafeVariance T>) -> Unit = {},
    onSectionCollapsed: () -> Unit = {},
    private val isWaysToShopFilter: Boolean = false
) : ExpandableFilterHeaderAdapter<@UnsafeVariance T>(headerTitle, onSectionExpanded, onSectionCollapsed)  {
    
    // Own copy of the selection, so later changes to the caller's list don't affect what is shown
    // as checked; the view holders compare each option against this list.
    private val selectedOptions: MutableList<@UnsafeVariance T> = mutableListOf()

    /**
     * Update data for filter options and which options are selected.
     * @param availableOptions - list of filter options to display
     * @param selectedOptions - list of options that should be selected.
     */
    fun updateData(
        availableOptions: List<@UnsafeVariance T>,
        selectedOptions: List<@UnsafeVariance T>
    ) {
        // Clear before adding so the selection is replaced rather than merged; an empty list
        // leaves nothing selected.
        this.selectedOptions.clear()
        this.selectedOptions.addAll(selectedOptions)

        expandableFiltersWithHeader.setFilters(availableOptions)
        if (isWaysToShopFilter) {
            // Ways-to-shop options are cast to WaysToShop, so any other FilterFacet passed with
            // this flag set throws ClassCastException.
            val appliedFiltersList = selectedOptions.map{ (it as WaysToShop).type.displayName }
            super.setAppliedFilters(appliedFiltersList)
        } else {
            val appliedFiltersList = selectedOptions.map{ it.getFacetName() }
            super.setAppliedFilters(appliedFiltersList)
        }

        // A full refresh is used because both the option list and every row's checked state may
        // have changed.
        notifyDataSetChanged()
    }

    /**
     * Update which options should be selected/displayed as selected.
     * @param selectedOptions - list of options that should be selected.
     */
    fun updateSelectionData(
        selectedOptions: List<@UnsafeVariance T>
    ) {
        // Only the selection changes here; the available options set by updateData stay as they
        // are.
        this.selectedOptions.clear()
        this.selectedOptions.addAll(selectedOptions)
        if (isWaysToShopFilter) {
            val appliedFiltersList = selectedOptions.map{ (it as WaysToShop).type.displayName }
            super.setAppliedFilters(appliedFiltersList)
        } else {
            val appliedFiltersList = selectedOptions.map{ it.getFacetName() }
            super.setAppliedFilters(appliedFiltersList)
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Positions with no filter option, such as the header row, return after the base class has
        // bound them.
        val facetAtPosition = expandableFiltersWithHeader.getOrNull(position) ?: return

        if (holder is FilterOptionViewHolder) {
            holder.bind(facetAtPosition, selectedOptions)
        } else if (holder is WaysToShopFilterOptionViewHolder) {
            holder.bind(facetAtPosition, selectedOptions)
        }
    }

    // The count comes from the expandable list, so it follows the expanded or collapsed state
    // instead of the raw option count.
    override fun getItemCount(): Int = expandableFiltersWithHeader.count

    /**
     * Gets a filter option at a given position or null
     * @param position
     * @return the T type at given position or null if out of range
     */
    public fun getFilterOptionAt(position: Int): T? {
       return expandableFiltersWithHeader.getOrNull(position)
    }

    /**
     * Creates a view holder item for the given view types.
     */
    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)

        // The flag picks the row layout, which must match the holder type that onBindViewHolder
        // checks for.
        if (isWaysToShopFilter) {
            val binding = SearchWaysToShopFilterOptionBinding.inflate(layoutInflater, parent, false)
            viewHolder = WaysToShopFilterOptionViewHolder(binding, handleItemClick)
        } else {
            val binding = FilterOptionBinding.inflate(layoutInflater, parent, false)
            viewHolder = FilterOptionViewHolder(binding, handleItemClick)
        }

        return viewHolder
    }

    /**
     * Get the view type for the item at the given index.
     * All content items in this adapter share the view type 1.
     */
    override fun getCustomItemViewType(position: Int): Int {
        // Every content row has the same type, so the layout choice rests only on
        // isWaysToShopFilter.
        return 1
    }

}
