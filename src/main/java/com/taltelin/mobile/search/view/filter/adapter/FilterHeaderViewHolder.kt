/*
 * Holds the header row. Tapping anywhere on the row calls itemClick. bind shows the title, a
 * chevron that points down when the section is collapsed and up when it is expanded, and the
 * number of applied filters.
 */
package com.taltelin.mobile.search.view.filter.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.search.model.FilterHeaderData
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.SearchFilterHeaderBinding

class FilterHeaderViewHolder(
    private val binding: SearchFilterHeaderBinding,
    itemClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            itemClick()
        }
    }

    fun bind(data: FilterHeaderData, isCollapsed: Boolean) {
        binding.header.text = data.headerTitle
        binding.headerArrow.setImageResource(
            if (isCollapsed) {
                R.drawable.kds_icons_chevron_down
            } else {
                R.drawable.kds_icons_chevron_up
            }
        )
        binding.selectedCount.apply {
            // When the first applied filter is "All", the count stays hidden whatever the list
            // size. Otherwise three applied filters format filter_facet_count with 3, and an empty
            // list hides the count.
            if (data.appliedFilters.isNotEmpty() && data.appliedFilters[0] == ALL_DEPARTMENTS_DISPLAY_NAME) {
                // All departments means it is not an actual filter
                visibility = View.GONE
            } else {
                if (!data.appliedFilters.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    text = context.getString(
                        R.string.filter_facet_count,
                        data.appliedFilters.size
                    )
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val ALL_DEPARTMENTS_DISPLAY_NAME = "All"
    }
}
