/*
 * Shows one panel of the in-store map drawer, whose contents follow the latest
 * InStoreShoppingListData from its own view model. onCreate starts the view model's state
 * observation, onViewCreated wires the chooser list and observes the data, and onResume forwards
 * to the view model. Each emitted state sets which instruction and warning views show. It then
 * fills the chooser or the warning text, or opens another screen through an in-app link.
 */
package com.taltelin.mobile.instore.map.shoppinglist.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentInStoreShoppingListBinding
import com.taltelin.mobile.instore.map.shoppinglist.model.InStoreShoppingListViewModel
import com.taltelin.mobile.instore.map.shoppinglist.model.InStoreShoppingListViewModel.InStoreShoppingListData
import com.taltelin.mobile.instore.map.shoppinglist.ui.adapter.InStoreShoppingListChooserAdapter
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The in-store map's shopping list panel: lists the customer's shopping lists to pick one for the
 * map, and for an empty list offers the ways to fill it (search, create from cart, past purchases).
 */
class InStoreShoppingListFragment :
    ViewBindingFragment<FragmentInStoreShoppingListBinding>(FragmentInStoreShoppingListBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: InStoreShoppingListViewModel by viewModels { viewModelFactory }

    /**
     * The adapter outlives each view and keeps its items; a tap hands the chosen item to the view
     * model, which answers with a new state.
     */
    private val chooserAdapter = InStoreShoppingListChooserAdapter { item, _ ->
        viewModel.onInStoreListDataItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map's states (the lists, an empty list ...) reach the view model once per fragment.
        viewModel.startObservingForStates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shoppingListChooserRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.shoppingListChooserRecyclerview.adapter = chooserAdapter
        // Observed with the view's lifecycle, so the observer goes away with the view; a recreated
        // view is given the latest data again.
        viewModel.shoppingListData.observe(viewLifecycleOwner, ::showShoppingListData)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun showShoppingListData(data: InStoreShoppingListData) {
        // Visibility is reset for every state. ShowShoppingLists hides all three views,
        // CreateNewShoppingListError shows only the warning, and an empty list shows all three.
        val emptyList = data is InStoreShoppingListData.ShowLoadItemToList
        binding.shoppingListInstructionGroup.isVisible = emptyList
        binding.shoppingListEmptyInstruction.isVisible = emptyList
        binding.shoppingListEmptyWarning.isVisible =
            emptyList || data is InStoreShoppingListData.CreateNewShoppingListError
        when (data) {
            is InStoreShoppingListData.ShowShoppingLists ->
                chooserAdapter.setInStoreShoppingChooserItems(data.shoppingLists)
            is InStoreShoppingListData.ShowLoadItemToList -> {
                binding.shoppingListEmptyWarning.text =
                    getString(R.string.instore9_shopping_list_empty_warning, data.shoppingList.name)
                binding.shoppingListEmptyInstruction.setText(R.string.instore9_shopping_list_empty_instruction)
                // For an empty list the chooser swaps the shopping lists for the options that load
                // items into that list.
                chooserAdapter.setInStoreShoppingChooserItems(data.optionsToLoadItemToList)
            }
            is InStoreShoppingListData.CreateNewShoppingListError ->
                binding.shoppingListEmptyWarning.text = data.errorMessage
            // A new list is made on the shopping lists screen; past purchases open their own screen.
            InStoreShoppingListData.CreateNewShoppingList -> openLink(SHOPPING_LISTS_LINK)
            InStoreShoppingListData.NavigateToPreviousPurchases -> openLink(PAST_PURCHASES_LINK)
        }
    }

    private fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(requireContext().packageName))
    }

    companion object {
        private const val SHOPPING_LISTS_LINK = "banner://shoppinglists"
        private const val PAST_PURCHASES_LINK = "banner://mypurchases"
    }
}
