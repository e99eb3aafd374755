package com.taltelin.mobile.checkout.ui.itemfallout

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.FragmentItemFalloutBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The item fallout step: the cart's items that the order can't include. The checkout button
 * removes them and goes on without them; an item's add-to-list button moves it to the shopping
 * list.
 */
class ItemFalloutFragment :
    ViewBindingFragment<FragmentItemFalloutBinding>(FragmentItemFalloutBinding::inflate) {

    @Inject
    internal lateinit var adapter: ItemFalloutAdapter

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ItemFalloutViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.onAddToList = { item, position ->
            viewModel.addItemToShoppingList(item.cartItem, position, getString(com.taltelin.mobile.R.string.item_fallout_out_of_stock))
        }
        binding.instacartFalloutRecycler.adapter = adapter
        viewModel.itemFalloutLiveData.observe(viewLifecycleOwner) { handleItemFalloutData(it) }
        viewModel.start()
    }

    private fun handleItemFalloutData(data: ItemFalloutViewModel.ItemFalloutData) {
        binding.instacartFalloutProgress.isVisible = data == ItemFalloutViewModel.ItemFalloutData.Loading
        binding.instacartFalloutRecycler.isVisible = data is ItemFalloutViewModel.ItemFalloutData.ItemsRetrieved
        when (data) {
            is ItemFalloutViewModel.ItemFalloutData.ItemsRetrieved -> {
                adapter.items = data.unresolvedItemWrapperList
                binding.itemFalloutAlertMessage.isVisible = data.alertMessage.showAlert
                data.alertMessage.header?.let { binding.itemFalloutAlertMessage.setMessageTitle(it) }
                data.alertMessage.message?.let { binding.itemFalloutAlertMessage.setMessageLabel(it) }
            }
            // nothing is left to check out: back to the cart, which opened the checkout
            ItemFalloutViewModel.ItemFalloutData.BackToCart -> activity?.finish()
            ItemFalloutViewModel.ItemFalloutData.Loading -> binding.itemFalloutAlertMessage.isVisible = false
        }
    }
}
