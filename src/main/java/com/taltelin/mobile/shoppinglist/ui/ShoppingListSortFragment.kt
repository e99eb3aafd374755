package com.taltelin.mobile.shoppinglist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.shoppinglist.databinding.FragmentShoppingListSortBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.ui.adapter.SortAdapter
import com.taltelin.mobile.shoppinglist.viewmodel.ShoppingListViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class ShoppingListSortFragment :

    ViewBindingFragment<FragmentShoppingListSortBinding>(FragmentShoppingListSortBinding::inflate) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var sortAdapter: SortAdapter
    /**
     * Scoped to the activity, so the list screen and this sort screen share one view model and its
     * sort order.
     */
    private val viewModel: ShoppingListViewModel by activityViewModels { viewModelFactory }

    companion object {
        const val FRAGMENT_TAG = "ShoppingListSort"

        /**
         * New Instance of [ShoppingListSortFragment].
         *
         * @return New Instance of [ShoppingListSortFragment].
         */
        fun newInstance(): ShoppingListSortFragment {
            return ShoppingListSortFragment()
        }
    }

    /**
     * Sets the adapter, item decoration and add observer for [sortOptions].
     *
     * @param savedInstanceState
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set up adapter for storing the sort options from the viewmodel
        sortAdapter = SortAdapter(::updateSortOption)

        // Create properly formatted dividers between options
        binding.sortRecyclerView.adapter = sortAdapter
        binding.sortRecyclerView.addItemDecoration(
            ShoppingListDividerItemDecoration(requireActivity())
        )

        // Selected option is retained in the view model
        viewModel.sortOptions.observe(viewLifecycleOwner) { options ->
            sortAdapter.apply {
                setSortOptions(options)
                // Selection is read from the view model on each emission, so a recreated fragment
                // shows the option chosen before recreation.
                setSelectedSortOption(viewModel.sortOrder)
                // The whole list is rebound, since both the options and the selected row may have
                // changed together.
                this.notifyDataSetChanged()
            }
        }
    }

    /**
     * Add analytics for screen navigation.
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return Inflated and returns the root view of the inflated binding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, including returning from the back stack, so analytics may
        // fire more than once per visit.
        viewModel.sendInitAppAnalytics(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Passes a new selected sort option and notifies the viewmodel and the adapter has updated.
     *
     * @param newSelectedSortOption The currently selected sort option
     */
    private fun updateSortOption(newSelectedSortOption: ShoppingListSort) {
        // The view model is told first so the list is re-sorted; the adapter then only reflects
        // the new choice locally.
        viewModel.sortItems(newSelectedSortOption)
        sortAdapter.apply {
            setSelectedSortOption(newSelectedSortOption)
            // Redraws every row so the previously selected option loses its selection mark.
            this.notifyDataSetChanged()
        }
    }
}
