/*
 * Draws the filter header: a results line with the search term set in bold, and a radio group
 * whose checked button matches the given sort item. The group reports a change by the checked
 * button's view id, not by a position, so the receiver must map ids to sort options.
 */
package com.taltelin.mobile.search.view.filter.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.search.model.SortItem
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.ItemSortByHeaderBinding

class SortByAndHeaderViewHolder(
    private val binding: ItemSortByHeaderBinding,
    private val itemClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Setting isChecked in bind can also fire this listener when it moves the checked button,
        // so binding a new sort item reports that item back as well.
        binding.sortByRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            itemClickListener(checkedId)
        }
    }

    fun bind(searchTerm: String, sortItem: SortItem) {
        val fullResultsString = binding.root.context.getString(R.string.search_filtering_result_for_text, searchTerm)
        // The bold span runs from the last occurrence of the term to the end of the string, so any
        // text after the term is bolded too.
        val startIndex = fullResultsString.lastIndexOf(searchTerm)
        val boldTermStyle = SpannableStringBuilder(fullResultsString)
        boldTermStyle.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            fullResultsString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.filterHeader.text = boldTermStyle

        // setting checked on sortBy value
        when (sortItem.displayName) {
            SortItem.relevance.displayName -> {
                binding.relevance.isChecked = true
                binding.relevance.enable()
            }
            SortItem.alphabetic.displayName -> {
                binding.alphabetical.isChecked = true
                binding.alphabetical.enable()
            }
        }
    }
}
