/*
 * Provides a RecyclerView adapter base where position 0 is a collapsible header and every other
 * position uses view types and holders supplied by a subclass. Expansion state lives in
 * expandableFiltersWithHeader. expandSection and collapseSection change that state, rebind the
 * header, and report the rows below it as inserted or removed, sized by countWithoutHeader. A
 * header tap toggles the section. Opening reports this adapter through onSectionExpanded, and
 * closing runs onSectionCollapsed. setAppliedFilters changes the header data and rebinds only row
 * 0.
 */
package com.taltelin.mobile.search.view.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.search.model.ExpandableFiltersWithHeader
import com.taltelin.mobile.search.model.FilterHeaderData
import com.taltelin.mobile.search.view.databinding.SearchFilterHeaderBinding

/**
 * Facet header Expandable Filter view
 */
abstract class ExpandableFilterHeaderAdapter<T>(
    headerTitle: String,
    private val onSectionExpanded: (ExpandableFilterHeaderAdapter<T>) -> Unit,
    private val onSectionCollapsed: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val filterHeaderData = FilterHeaderData(headerTitle = headerTitle)

    protected val expandableFiltersWithHeader = ExpandableFiltersWithHeader<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is reserved for the header, so a non-header position for which
        // getCustomItemViewType returned 0 would also get a header holder.
        return if (viewType == 0) {
            FilterHeaderViewHolder(
                SearchFilterHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) {
                toggleExpandCollapse()
                // The check runs after the toggle, so onSectionExpanded fires only when the tap
                // opened the section; a closing tap has already called onSectionCollapsed.
                if (!expandableFiltersWithHeader.isCollapsed) {
                    onSectionExpanded(this)
                }
            }
        } else {
            onCreateCustomViewHolder(parent, viewType)
        }
    }

    abstract fun onCreateCustomViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    // Position 0 is always the header
    override fun getItemViewType(position: Int) =
        if (position == 0) {
            0
        } else {
            getCustomItemViewType(position)
        }

    abstract fun getCustomItemViewType(position: Int): Int

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the header is bound here; rows of any other holder type are left to subclasses.
        if (holder is FilterHeaderViewHolder) {
            holder.bind(filterHeaderData, expandableFiltersWithHeader.isCollapsed)
        }
    }

    val isCollapsed: Boolean
        get() = expandableFiltersWithHeader.isCollapsed

    fun collapseSectionWithApply() {
        collapseSection()
        onSectionCollapsed()
    }

    fun collapseSection() {
        expandableFiltersWithHeader.collapseFilters()
        notifyItemChanged(0)
        // Removes the rows just under the header, for example rows 1 to 3 when countWithoutHeader
        // is 3.
        notifyItemRangeRemoved(1, expandableFiltersWithHeader.countWithoutHeader)
    }

    private fun toggleExpandCollapse() {
        if (expandableFiltersWithHeader.isCollapsed) {
            expandSection()
        } else {
            collapseSectionWithApply()
        }
    }

    /**
     * Expands only from the collapsed state so the same rows are not reported as inserted twice;
     * the collapse branch never calls onSectionCollapsed.
     */
    fun toggleExpandCollapse(isExpanded: Boolean) {
        if (isExpanded) {
            if (expandableFiltersWithHeader.isCollapsed) {
                expandSection()
            }
        } else {
            collapseSection()
        }
    }

    fun expandSection() {
        expandableFiltersWithHeader.expandFilters()
        notifyItemChanged(0)
        notifyItemRangeInserted(1, expandableFiltersWithHeader.countWithoutHeader)
    }

    fun setAppliedFilters(appliedFilters: List<String>) {
        filterHeaderData.setAppliedFilters(appliedFilters)
        notifyItemChanged(0)
    }
}
