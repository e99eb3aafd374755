/*
 * Builds the two lines of the spell-check row: a no-results message for the searched term, and a
 * showing-results-for message with the shown term in bold. Both strings come from resources,
 * picked by whether the search was a broader category search. The bold range is found from the
 * quote characters in the formatted text.
 */
package com.taltelin.mobile.search.view.searchresult.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.SpellcheckRowBinding

class SpellCheckViewHolder(
    binding: SpellcheckRowBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val searchedQueryMessage = binding.searchedQuery
    private val showingResultFor = binding.suggestedQuery

    fun setSpellCheckMessage(
        searchTerm: String,
        spellCheckQuery: String,
        isBroaderCategorySearch: Boolean = false,
        categoryName: String = ""
    ) {
        val noResultTextString = if (!isBroaderCategorySearch) {
            R.string.home_no_deep_results
        } else {
            R.string.department_search_no_deep_results_with_query
        }
        val noResultsText = getString(noResultTextString)
        // Terms longer than 20 characters are cut to their first 20 plus an ellipsis, so a
        // 25-character term shows as 20 characters and "...".
        val searchedQueryText = if (searchTerm.length <= MAX_ALLOWED_CHARACTERS) {
            searchTerm
        } else {
            searchTerm.substring(startIndex = 0, endIndex = MAX_ALLOWED_CHARACTERS) + "..."
        }
        searchedQueryMessage.text = String.format(
            noResultsText,
            searchedQueryText,
            if (isBroaderCategorySearch) categoryName else ""
        )

        val noResultsShowingResultForText = getString(
            if (!isBroaderCategorySearch) R.string.no_deep_results_regular_search else R.string.no_deep_results_category_search
        )
        // An empty suggestion falls back to the full searched term, not the shortened one.
        val showingResultsText = String.format(
            noResultsShowingResultForText,
            spellCheckQuery.ifEmpty { searchTerm },
            categoryName
        )
        // The shown term is the part between the first and last quote
        val startEndIndexPair = with(showingResultsText) {
            // The end index is the closing quote's own index, and the span end is exclusive, so
            // the opening quote is bolded with the term while the closing quote is not.
            indexOf('\"') to lastIndexOf('\"')
        }
        showingResultFor.text = prepareSpannableString(
            showingResultsText,
            startEndIndexPair.first,
            startEndIndexPair.second
        )
    }

    private fun prepareSpannableString(
        text: String,
        searchTermStartingIndex: Int,
        searchTermEndIndex: Int
    ): SpannableStringBuilder {
        return SpannableStringBuilder(text).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                searchTermStartingIndex,
                searchTermEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun getString(resourceId: Int) = itemView.context.getString(resourceId)


    companion object {
        private const val MAX_ALLOWED_CHARACTERS = 20
    }
}
