package com.taltelin.mobile.search.view.filter.adapter

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.commons.service.FilterFacet
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.FilterOptionBinding

import java.util.Locale

/**
 * Filter option has the checkbox, the name and the count associated with the filter
 */
class FilterOptionViewHolder(
    private val binding: FilterOptionBinding,
    private val handleItemClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val locale by lazy { Locale.getDefault() }

    @Suppress("ComplexMethod")
    fun bind(currentOption: FilterFacet, selectedOptions: List<FilterFacet>) {
        // Membership relies on FilterFacet equality, so a selected facet must compare equal to the
        // listed one.
        val isSelected = selectedOptions.contains(currentOption)
        // A display count of 0 is left out of the shown name
        val isNoneRemaining = currentOption.getDisplayCount().isNotBlank() && currentOption.getDisplayCount().toInt() == 0
        // Binding the values
        binding.apply {
            val optionName = currentOption.getFacetName()
            this.optionName.text =
                String.format(
                    locale,
                    if (isNoneRemaining) "%s" else "%s (%s)",
                    optionName,
                    currentOption.getDisplayCount()
                )
            // Screen readers hear a selected hint for checked options, and just the name
            // otherwise.
            this.optionName.contentDescription = if (isSelected) {
                this.optionName.context.getString(R.string.search_name_selected_hint, optionName)
            } else {
                optionName
            }
            this.filterCheckbox.isChecked = isSelected
        }
    }

    init {
        binding.root.setOnClickListener { // click listener for when the user clicks anywhere off the checkbox
            // Clicks during layout or removal have no adapter position and are ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                handleItemClick(adapterPosition)
            }
        }
        // The checkbox gets the same handler as the row so a tap on either toggles the option
        // through one path.
        binding.filterCheckbox.setOnClickListener { // click listener for when the user clicks the checkbox
            if (adapterPosition != RecyclerView.NO_POSITION) {
                handleItemClick(adapterPosition)
            }
        }
    }
}
