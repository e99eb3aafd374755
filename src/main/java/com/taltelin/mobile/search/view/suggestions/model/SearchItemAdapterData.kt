package com.taltelin.mobile.search.view.suggestions.model

import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.search.model.SearchItemType
import com.taltelin.mobile.search.view.util.SearchValidator

/**
 * Data holder for suggestion and history items passed to the Search suggestion list.  This handles the
 * heavy lifting of calculating the data needed to be passed into the layout including headers
 * index information and item counts for the layout itself.
 *
 */
data class SearchItemAdapterData(
    var searchTerm: String = "",
    var suggestionItems: List<SearchItem> = emptyList(),
    var historyItems: List<SearchItem> = emptyList(),
) {

    /**
     * Layout when both lists are filled is: header at 0, suggestions at 1..S, history header at
     * S+1, then history from S+2. With S=3, position 5 maps to suggestionItems index 4... no,
     * position 5 gives history index 0. Header positions must not be passed here.
     */
    fun getSearchItem(position: Int): SearchItem {
        // If there are items in the suggestion list then the first position is the first item
        // in the suggestions list.
        return if (suggestionItems.isNotEmpty()) {
            // If the position is less than the size + 1 (+1 for header), then position - 1 gets appropriate
            // index of suggestItems
            if (position <= suggestionItems.size) {
                suggestionItems[position - 1]
            } else {
                // If the position is greater than suggestions list size + 1, this position refers to
                // the first item in the HISTORY list so it is necessary calculating the index
                // within the history items by subtracting the suggest list size and one for the
                // header
                val index = position - (suggestionItems.size + 2)
                historyItems[index]
            }

        } else {
            // Otherwise this is the history list and 1 is subtracted for the subheader
            historyItems[position - 1]
        }
    }

    /**
     * Returns the header type at a position, or null for item rows. Types: 0 suggestions, 1
     * trending, 2 previous searches, 3 what next.
     */
    fun getHeaders(position: Int): Int? {
        return if (position == 0) {
            when {
                suggestionItems.isNotEmpty() -> {
                    // Handles case where using empathy results
                    getSuggestionHeaderType()
                }
                historyItems.isNotEmpty() -> {
                    2
                }
                else -> null
            }

        } else if (suggestionItems.isNotEmpty() && position == suggestionItems.size + 1) {
            2
        } else {
            null
        }
    }

    fun getItemViewType(position: Int): Int {
        // 0 is a header row, 1 is an item row
        return if (getHeaders(position) != null) {
            0
        } else {
            1
        }
    }

    fun getItemCount(): Int {
        // Adds 0, 1 or 2 headers; for example 3 suggestions and 2 history items give 7 rows.
        return suggestionItems.size + historyItems.size + getHeaderCount()
    }

    private fun getSuggestionHeaderType(): Int {
        // When searchTerm fails validation, the suggestions are shown as trending, or as "what
        // next" if the first item is a what-next item.
        return if (!SearchValidator.isValidSearchTerm(searchTerm)) {
            val topSuggestion = suggestionItems.getOrNull(0)
            if (topSuggestion != null && topSuggestion.type == SearchItemType.WHAT_NEXT_ITEM) {
                3
            } else {
                1
            }
        } else {
            // Looking up suggestions
            0
        }
    }

    private fun getHeaderCount(): Int {
        return when  {
            suggestionItems.isNotEmpty() && historyItems.isNotEmpty() -> 2
            suggestionItems.isNotEmpty() || historyItems.isNotEmpty() -> 1
            else -> 0
        }
    }

    /**
     * The position sent back is NOT the index of the item in adapter since suggestions and
     * history are treated independently and their indices are separate.
     */
    fun getPositionForAnalytics(position: Int, itemType: Int): Int {
        // Types 1 and 4 come first in suggestionItems' index space, so for type 2 their count is
        // subtracted. Type 0 drops the suggestion block and its header, keeping the history header
        // offset, so the first history row at adapter position S+2 reports 1. Unknown types report
        // 0.
        return when (itemType) {
            2 -> {
                var suggestionDecrement = 0
                for (item in suggestionItems) {
                    if (item.type == SearchItemType.TRENDING_ITEM || item.type == SearchItemType.WHAT_NEXT_ITEM) {
                        ++suggestionDecrement
                    }
                }
                position - suggestionDecrement
            }
            0 -> {
                if (suggestionItems.isNotEmpty()) {
                    position - (suggestionItems.size + 1)
                } else {
                    position
                }
            }
            1, 4 -> {
                position
            }
            else -> {
                0
            }
        }
    }
}
