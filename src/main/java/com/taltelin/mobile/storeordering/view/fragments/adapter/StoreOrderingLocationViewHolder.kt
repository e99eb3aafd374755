package com.taltelin.mobile.storeordering.view.fragments.adapter

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingLocationBinding

/**
 * Holder for the header in the store ordering location selection view.
 *
 * @property binding [StoreOrderingLocationBinding] binding associated with the header.
 */
class StoreOrderingLocationViewHolder(val binding: StoreOrderingLocationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds the data to the view, very simple just sets a text field.
     */
    fun bind(locationName: String) {
        binding.run {
            // The location name is shown exactly as passed, with no formatting.
            storeVanityName.text = locationName
        }
    }

    companion object {
        /**
         * Define the view type this view holder will be handling.
         */
        const val LOCATION_HEADER_VIEW_TYPE = 46278
    }
}
