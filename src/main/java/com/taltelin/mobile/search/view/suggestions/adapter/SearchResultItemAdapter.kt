/*
 * Shows a RecyclerView list of search suggestions and previous searches, with header rows between
 * them. The adapter owns one SearchItemAdapterData and leaves all position maths to it: position 0
 * is a header, the suggestion rows follow, a history header sits at suggestions.size + 1 when both
 * lists have items, and the history rows come last. updateSuggestions and updateHistoryData
 * replace lists in that holder and redraw the whole list. Binding then asks the holder for each
 * position's header type or item.
 */
package com.taltelin.mobile.search.view.suggestions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.search.model.EmpathyPredictiveSearchData
import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.search.model.SearchItemType
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.ProductSearchItemBinding
import com.taltelin.mobile.search.view.databinding.TwoLineListHeaderBinding
import com.taltelin.mobile.search.view.suggestions.model.SearchItemAdapterData
import com.taltelin.mobile.search.view.util.toBoldSuggestion

/**
 * Adapter for previous search and auto-complete suggestion items
 */
class SearchResultItemAdapter(
    private val onItemClick: (searchTerm: String, searchListType: Int, position: Int) -> Unit,
    private val onClearAllClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the only state the adapter has, and it is mutable. Only the two update methods
     * change it, and each one then calls notifyDataSetChanged.
     */
    private var searchItemAdapterData = SearchItemAdapterData()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // viewType comes from the holder's getItemViewType, which returns 0 for any position that
        // has a header. Any other value builds an item row.
        return if (viewType == VIEW_TYPE_HEADER) {
            val binding = TwoLineListHeaderBinding.inflate(inflater, viewGroup, false)
            HeaderViewHolder(binding)
        } else {
            val binding = ProductSearchItemBinding.inflate(inflater, viewGroup, false)
            ItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(viewHolder) {
            is HeaderViewHolder -> {
                viewHolder.itemView.tag = 3
                // getHeaders returns null for any position that has no header, and then this block
                // does nothing. It returns 2 for the history header, which is either position 0
                // when there are no suggestions or position suggestions.size + 1.
                searchItemAdapterData.getHeaders(position)?.also {
                    with(viewHolder.headerTextView) {
                        val headerTitle = context.getString(it.toStringRes())
                        text = headerTitle
                        // The listener is set on every bind, even when clearAll is hidden.
                        viewHolder.clearAll.setOnClickListener {
                            onClearAllClick()
                        }
                        // Only the previous searches header can be cleared
                        if (it == 2) {
                            viewHolder.clearAll.visibility = View.VISIBLE
                        } else {
                            viewHolder.clearAll.visibility = View.GONE
                        }
                        contentDescription = context.getString(R.string.search_items_list_heading_accessibility, headerTitle)
                    }
                    viewHolder.subHeaderTextView.visibility = View.GONE
                }
            }
            is ItemViewHolder -> {
                val context = viewHolder.searchTerm.context
                // Example with 3 suggestions and 2 history items: positions 1 to 3 give
                // suggestions[0..2], position 4 is the history header, and position 5 gives
                // historyItems[5 - (3 + 2)] = historyItems[0].
                val searchItem = searchItemAdapterData.getSearchItem(position)
                viewHolder.itemView.tag = searchItem.type

                with(viewHolder.searchTerm) {
                    val itemCount: Int
                    val listCount: Int
                    if (searchItem.type == SearchItemType.PREVIOUS_SEARCH_ITEM) {
                        // indexOf + 1 gives the item's number within its own list, not its adapter
                        // position. When items are equal, each one gets the number of the first
                        // match.
                        itemCount = searchItemAdapterData.historyItems.indexOf(searchItem) + 1
                        listCount = searchItemAdapterData.historyItems.size
                        text = searchItem.term
                    } else {
                        itemCount = searchItemAdapterData.suggestionItems.indexOf(searchItem) + 1
                        listCount = searchItemAdapterData.suggestionItems.size
                        text =
                            searchItem.toBoldSuggestion(
                                searchItemAdapterData.searchTerm
                            )
                    }
                    // itemCount picks the plural form and is also passed as the item's number,
                    // followed by the size of its list.
                    contentDescription =
                        context.resources.getQuantityString(
                            R.plurals.search_items_list_item_accessibility,
                            itemCount,
                            searchItem.term,
                            itemCount,
                            listCount
                        )
                }

                // The item and its position are fixed at bind time. The analytics position is
                // worked out at click time from whatever lists the holder has then. Example: a
                // type-0 item at position 5 with 3 suggestions reports 5 - (3 + 1) = 1. A type-2
                // item reports its position minus the number of trending and what-next
                // suggestions.
                viewHolder.itemView.setOnClickListener {
                    onItemClick.invoke(
                        searchItem.term,
                        searchItem.type,
                        searchItemAdapterData.getPositionForAnalytics(position, searchItem.type)
                    )
                }
                // Types 0, 1, 2 and 4 have their own icons. Type 3 and any unmatched value get the
                // search icon.
                viewHolder.setIconDrawable(searchItem.type.toDrawable())
            }
        }
    }


    override fun getItemCount() = searchItemAdapterData.getItemCount()

    override fun getItemViewType(position: Int) = searchItemAdapterData.getItemViewType(position)

    private fun Int.toDrawable(): Int {
        return when(this) {
            0 -> R.drawable.kds_icons_history
            1 -> R.drawable.kds_icons_trending
            2 -> R.drawable.kds_icons_search
            4 -> R.drawable.kds_icons_right_arrow
            // Fallback to search icon to handle any potential invalid type found
            else -> R.drawable.kds_icons_search
        }
    }

    /**
     * Turns the holder's header type into a title. Type 0 means the search term passed validation.
     * Otherwise the type is 3 when the first suggestion is a what-next item and 1 when it is not.
     * History uses type 2.
     */
    @StringRes
    private fun Int.toStringRes(): Int {
        return when(this) {
            0 -> R.string.empathy_suggestions_header
            1 -> R.string.empathy_trending_header
            2 -> R.string.home_search_previous_searches_title
            3 -> R.string.home_search_what_next_searchTitle
            // Fallback to empathy trending string to handle any potential invalid type found
            else -> R.string.empathy_trending_header
        }
    }

    /**
     * Setting searchTerm matters beyond bold text, because it also decides which suggestion header
     * is shown.
     */
    fun updateSuggestions(suggestionData: EmpathyPredictiveSearchData) {
        searchItemAdapterData.searchTerm = suggestionData.searchTerm
        searchItemAdapterData.suggestionItems = suggestionData.suggestions
        notifyDataSetChanged()
    }

    fun updateHistoryData(historyData: List<SearchItem>) {
        searchItemAdapterData.historyItems = historyData
        notifyDataSetChanged()
    }

    /**
     * Keeps the binding private and exposes only the term view and an icon setter.
     */
    class ItemViewHolder(private val binding: ProductSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val searchTerm = binding.searchItemTerm
        fun setIconDrawable(@DrawableRes drawable: Int) {
            binding.searchItemIcon.setImageResource(drawable)
        }
    }

    class HeaderViewHolder(binding: TwoLineListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val headerTextView = binding.headerView
        val subHeaderTextView = binding.subheaderView
        val clearAll = binding.clearAll
    }

    companion object {
        /**
         * Must match the 0 that the holder's getItemViewType returns for header rows.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }
}
