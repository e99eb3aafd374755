/*
 * Fills the card's texts and the button's accessibility description, then makes both the button
 * and the whole card open the in-store map.
 */
package com.taltelin.mobile.instore.map.ui

import android.os.Bundle
import android.view.View
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentStoreMapCardBinding
import com.taltelin.mobile.ui.ViewBindingFragment

/**
 * The store map card shown while shopping in store: tapping the card or its button opens the
 * in-store map ([InStoreMapActivity]).
 */
class InStoreMapCardFragment :
    ViewBindingFragment<FragmentStoreMapCardBinding>(FragmentStoreMapCardBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapWelcome.setText(R.string.instore9_map_card_welcome)
        binding.detailedText.setText(R.string.instore9_map_card_detail)
        // Screen readers announce this string for the button.
        binding.goToMapButton.contentDescription = getString(R.string.instore9_map_card_open_map)
        binding.goToMapButton.setOnClickListener { openMap() }
        binding.inStoreMapCardContainer.setOnClickListener { openMap() }
    }

    private fun openMap() {
        // Opens the full map without starting in search. It goes through MapArgs so the extra key
        // matches what InStoreMapActivity reads.
        startActivity(InStoreMapActivity.MapArgs(startSearch = false).intent(requireContext()))
    }
}
