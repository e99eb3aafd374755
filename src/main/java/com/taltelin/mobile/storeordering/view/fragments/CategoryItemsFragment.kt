/*
 * Shows the products for one or more category IDs passed in the fragment arguments. onViewCreated
 * attaches the list adapter, asks CategoryItemsViewModel for products, may announce an item just
 * added to the bag, and then collects the view model's state while the view is at least STARTED.
 * Tapping an item sends analytics and asks the activity-scoped navigation view model to open item
 * selection. Failures are not shown here; they are passed to that navigation view model as a
 * service error.
 */
package com.taltelin.mobile.storeordering.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.databinding.FragmentStoreOrderingCategoryItemsBinding
import com.taltelin.mobile.storeordering.view.domain.StoreOrderingErrors
import com.taltelin.mobile.storeordering.view.fragments.adapter.StoreOrderingCategoryItemsAdapter
import com.taltelin.mobile.storeordering.view.viewmodels.CategoryItemsViewModel
import com.taltelin.mobile.storeordering.view.viewmodels.CategoryItemsViewState
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingNavigationViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Fragment that displays the items of the selected categories in store ordering.
 */
class CategoryItemsFragment :
    ViewBindingFragment<FragmentStoreOrderingCategoryItemsBinding>(
        FragmentStoreOrderingCategoryItemsBinding::inflate
    ) {

    /**
     * Factory used to create this fragment's view models.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so fragments in the same activity share it. viewModelFactory must be
     * injected before this delegate is first read.
     */
    private val navigationViewModel by activityViewModels<StoreOrderingNavigationViewModel> { viewModelFactory }

    /**
     * Scoped to this fragment, so its state outlives a recreated view.
     */
    private val categoryItemsViewModel by viewModels<CategoryItemsViewModel> { viewModelFactory }

    private val storeOrderingCategoryItemsAdapter: StoreOrderingCategoryItemsAdapter by lazy {
        // The click callback gets the tapped item and its position. Analytics go out first, then
        // navigation receives the item id, the category IDs the view model reports as viewed, and
        // the item's title as a literal string.
        StoreOrderingCategoryItemsAdapter { item, position ->
            categoryItemsViewModel.sendViewProductsAnalytics(
                categoryItemsViewModel.getItemSubCategoryTitle(item),
                position,
                item
            )
            navigationViewModel.navigateToItemSelection(
                item.item.id, categoryItemsViewModel.viewedCategoryIds,
                StringResult.Literal(item.getTitle())
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.smohCategoryItems.adapter = storeOrderingCategoryItemsAdapter
        // A missing arguments bundle or key falls back to an empty list, and getProducts is still
        // called with it.
        val categoryIds = arguments?.getStringArrayList(SMOH_CATEGORY_ITEMS_EXTRA)
        categoryItemsViewModel.getProducts(categoryIds ?: emptyList())
        // newInstance stores a blank string by default, and showItemAddedToBagToast skips blank
        // names, so a toast appears only when a real item name was passed.
        arguments?.getString(SMOH_CATEGORY_ITEMS_ITEM_ADDED_TO_BAG)?.let {
            showItemAddedToBagToast(it)
        }

        setupViewModel()
        categoryItemsViewModel.sendInitAppAnalytics()
    }

    /**
     * Collection runs in the view's lifecycle scope and stops below STARTED, so binding is never
     * touched after the view is destroyed.
     */
    private fun setupViewModel() = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            categoryItemsViewModel.storeOrderingCategoryItem.collect {
                // The Failure branch leaves the loading indicator as it was and only reports the
                // error.
                when (it) {
                    is CategoryItemsViewState.Loading -> {
                        showLoading(true)
                    }
                    is CategoryItemsViewState.Success -> {
                        showLoading(false)
                        storeOrderingCategoryItemsAdapter.setCategoryItems(it.items, it.vanityName)
                    }
                    is CategoryItemsViewState.Failure -> navigationViewModel.displayError(
                        StoreOrderingErrors.ServiceError(
                            getString(R.string.service_error_title),
                            getString(R.string.service_error_message)
                        )
                    )
                }
            }
        }
    }

    private fun showItemAddedToBagToast(
        addedItem: String
    ) {
        if (addedItem.isNotBlank()) {
            // The same text is read out by accessibility services and shown in a success toast
            // with an empty title.
            val announcement = getString(R.string.store_ordering_addded_item, addedItem)
            binding.root.announceForAccessibility(announcement)
            KdsToast(this, requireView(), 0)
                .show("", announcement, ToastState.SUCCESS)
        }
    }

    private fun showLoading(isLoading: Boolean) {
        // The indicator and the list are always toggled to opposite states, so only one of them is
        // visible at a time.
        binding.smohCategoryItemsLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.smohCategoryItems.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    companion object {
        const val SMOH_CATEGORY_ITEMS_TAG = "CategoryItemsFragment"
        /**
         * These keys are shared by newInstance and onViewCreated, so renaming one side breaks the
         * argument lookup.
         */
        const val SMOH_CATEGORY_ITEMS_EXTRA = "itemCategoryIds"
        const val SMOH_CATEGORY_ITEMS_ITEM_ADDED_TO_BAG = "addedItemToBag"

        /**
         * Initialize the Fragment for given parameters
         *
         * @param itemCategoryIds list of category IDs in the view hierarchy,
         * @return A new instance of fragment.
         */
        fun newInstance(
            itemCategoryIds: List<String>,
            addedItemToBag: String = ""
        ): CategoryItemsFragment =
            CategoryItemsFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putStringArrayList accepts only
                    // that type.
                    putStringArrayList(SMOH_CATEGORY_ITEMS_EXTRA, ArrayList(itemCategoryIds))
                    putString(SMOH_CATEGORY_ITEMS_ITEM_ADDED_TO_BAG, addedItemToBag)
                }
            }
    }
}
