/*
 * Binds one ways-to-shop option: its icon and name come from the option's type, and its checkbox
 * and spoken text depend on whether it appears in the selected list. Clicks on the row and on the
 * checkbox both report the adapter position to handleItemClick. That callback owns the selection
 * change, and bind only shows the state it is given.
 */
package com.taltelin.mobile.search.view.filter.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.commons.service.FilterFacet
import com.taltelin.mobile.commons.service.WaysToShop
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.SearchWaysToShopFilterOptionBinding
import java.util.Locale

/**
 * ViewHolder to display the ways to shop filters.
 */
class WaysToShopFilterOptionViewHolder(
    private val binding: SearchWaysToShopFilterOptionBinding,
    private val handleItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    // Default locale, looked up once on first use.
    private val locale by lazy { Locale.getDefault() }

    init {
        binding.root.setOnClickListener {
            // adapterPosition is NO_POSITION while the item is being removed or waiting for
            // layout, so such clicks are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                handleItemClick(adapterPosition)
            }
        }
        // The clickable checkbox takes its own clicks and would not trigger the row listener. Its
        // visual toggle is reset from the selected list on the next bind.
        binding.filterCheckbox.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                handleItemClick(adapterPosition)
            }
        }
    }

    fun bind(
        currentOption: FilterFacet,
        selectedOptions: List<FilterFacet>
    ) {
        // The check uses the facets' equals, not the same-instance test.
        val isSelected = selectedOptions.contains(currentOption)
        // The cast fails for any other facet type. The adapter creates this holder only when it is
        // built as a ways-to-shop filter.
        val selectedPickupFilter = currentOption as WaysToShop
        val name = selectedPickupFilter.type.displayName
        binding.filterIcon.setImageResource(selectedPickupFilter.type.icon)

        binding.optionName.text = String.format(locale, "%s", name)
        // Selected rows announce the name through the selected-hint string. Unselected rows
        // announce only the name.
        val contentDescription = if (isSelected) binding.optionName.context.getString(
            R.string.search_name_selected_hint, name) else name
        binding.optionName.contentDescription = contentDescription
        binding.filterCheckbox.isChecked = isSelected
    }
}
