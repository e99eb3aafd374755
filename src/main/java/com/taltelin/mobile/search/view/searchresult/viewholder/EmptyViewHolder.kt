/*
 * Fills the empty-results row of the search list: a background that depends on the theme is set
 * once at construction, then one of three setters writes the main message. setSearchString formats
 * the general no-results text, optionally with a partial-results note. setAdditionalMessageString
 * shows the extra text and wires the clear-filters link to onClearFilters.
 * setSearchStringDepartment writes the department message and hides both extras. Only the last two
 * setters change visibility, so a reused row keeps whatever the most recent of them set.
 */
package com.taltelin.mobile.search.view.searchresult.viewholder

import android.content.res.Configuration
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.DeepSearchEmptyRowBinding
import com.taltelin.mobile.search.view.util.addLink

class EmptyViewHolder(
    private val binding: DeepSearchEmptyRowBinding,
    private val onClearFilters: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Masks uiMode down to its night bits; any value other than NIGHT_YES, including
        // undefined, gets the light surface color.
        val isDarkMode = itemView.context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val backgroundColor = if (!isDarkMode) {
            R.color.kds_surface_color_default_300
        } else {
            R.color.kds_surface_color_default_800
        }
        binding.emptyMessageLayout.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                backgroundColor
            )
        )
    }

    fun setSearchString(searchString: String?, isPartialResultAvailable: Boolean = false) {
        // A null search string leaves the previous text in place. With partial results the term
        // gains a trailing comma, and the second placeholder gets a line break plus the extra
        // note; otherwise that placeholder is empty.
        searchString?.let { searchTerm ->
            binding.empty.text = String.format(
                getString(R.string.home_no_deep_results),
                if (isPartialResultAvailable) "$searchTerm," else searchTerm,
                if (isPartialResultAvailable) "\n" + getString(R.string.partial_results_additional_message) else ""
            )
        }
    }

    fun setAdditionalMessageString(emptySpecialText: String?, showClearingFiltersText: Boolean = false) {
        toggleViewsVisibility(true, showClearingFiltersText)
        binding.emptyAdditionalMessage.text = emptySpecialText

        // Tapping the linked clear-filters text calls onClearFilters.
        binding.emptyActionMessage.addLink(getString(R.string.clear_filters_link), link = {
            onClearFilters.invoke()
        })
    }

    fun setSearchStringDepartment(query: String, departmentString: String?) {
        binding.empty.text = if (query.isEmpty()) {
            String.format(getString(R.string.department_search_no_deep_results), departmentString)
        } else {
            String.format(
                getString(R.string.department_search_no_deep_results_with_query),
                query,
                departmentString
            )
        }
        // Department messages never show the extra message or the clear-filters link.
        toggleViewsVisibility(false)
    }

    private fun toggleViewsVisibility(
        isVisible: Boolean,
        showClearingFiltersText: Boolean = false
    ) {
        binding.emptyAdditionalMessage.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The link's visibility follows only showClearingFiltersText, independent of isVisible.
        binding.emptyActionMessage.visibility = if (!showClearingFiltersText) View.GONE else View.VISIBLE
    }

    private fun getString(resourceId: Int) = itemView.context.getString(resourceId)
}
