/*
 * Shows a section header row in the shopping list. The row shows either the header's own text or,
 * for the section of items not available in store, a fixed localized string.
 */
package com.taltelin.mobile.shoppinglist.ui.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.CardListHeaderBinding
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView

internal class ListHeaderViewHolder(private val binding: CardListHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind data to the view holder.
     *
     * @param headerView - Header text that is to be bound.
     */
    fun bind(
        headerView: ShoppingListView.Header
    ) = with(binding) {
        // isUnavailableHeader wins over everything else, so headerView.header is ignored for that
        // section.
        tvHeader.text =
            if (headerView.isUnavailableHeader)
                root.context.getString(R.string.shopping_list_item_not_available_in_store)
            else
                headerView.header
    }
}
