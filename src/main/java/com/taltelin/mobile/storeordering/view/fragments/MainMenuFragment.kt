/*
 * Shows store-ordering categories as previews in a list and turns taps on them into navigation and
 * analytics. When the view is created, the adapter is attached and the screen view model's
 * category state is observed; a ShowData state fills the adapter and swaps the progress indicator
 * for the list. Adapter callbacks send category ids to an activity-scoped navigation view model,
 * then report an analytics event.
 */
package com.taltelin.mobile.storeordering.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.storeordering.view.databinding.FragmentMainMenuBinding
import com.taltelin.mobile.storeordering.view.fragments.adapter.StoreOrderingCategoryPreviewAdapter
import com.taltelin.mobile.storeordering.view.viewmodels.MainMenuViewModel
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingNavigationViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class MainMenuFragment : ViewBindingFragment<FragmentMainMenuBinding>(
    FragmentMainMenuBinding::inflate
),
    StoreOrderingCategoryPreviewAdapter.StoreOrderingCategoryPreviewAdapterListener {

    /**
     * Both view model delegates build through this factory on first access, so it must be injected
     * before onViewCreated reads them.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments that request it at activity scope get this same
     * instance.
     */
    private val navigationViewModel by activityViewModels<StoreOrderingNavigationViewModel> {
        viewModelFactory
    }

    private val menuViewModel by viewModels<MainMenuViewModel> {
        viewModelFactory
    }

    /**
     * Created lazily, once per fragment instance, and reattached to each new binding in
     * onViewCreated.
     */
    private val storeOrderingCategoryPreviewAdapter: StoreOrderingCategoryPreviewAdapter by lazy {
        StoreOrderingCategoryPreviewAdapter(
            this@MainMenuFragment
        )
    }

    companion object {

        const val FRAGMENT_TAG = "MainMenuFragment"
        const val SEE_ALL = "see all"

        /**
         * New instance
         *
         * @return [MainMenuFragment]
         */
        fun newInstance() = MainMenuFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.smohCategoryRecyclerView.adapter = storeOrderingCategoryPreviewAdapter
        setupViewModel()
    }

    private fun setupViewModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed; states other
        // than ShowData leave the progress and list unchanged.
        menuViewModel.storeOrderingCategories.observe(viewLifecycleOwner, Observer {
            when (it) {
                is MainMenuViewModel.MainMenuViewState.ShowData -> {
                    storeOrderingCategoryPreviewAdapter.setData(it.items, it.vanityName)
                    binding.apply {
                        smohMainMenuProgress.visibility = View.GONE
                        smohCategoryRecyclerView.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun nagivateToSubCategory(itemCategoryIds: List<String>) {
        navigationViewModel.navigateToCategoryItems(itemCategoryIds)
    }

    override fun onCategoryPreviewItemClicked(
        categoryName: String,
        itemCategoryName: String,
        itemCategoryId: String,
        position: Int
    ) {
        // A single item id is wrapped in a one-element list so both click paths share the same
        // navigation call.
        nagivateToSubCategory(listOf(itemCategoryId))
        // Sends a one-based position here, so adapter position 0 is reported as 1.
        menuViewModel.sendStartNavigateAnalytics(
            categoryName,
            itemCategoryName,
            position + 1
        )
    }

    override fun onCategorySeeAllClicked(
        categoryName: String,
        itemCategoryIds: List<String>,
        position: Int
    ) {
        nagivateToSubCategory(itemCategoryIds)
        // SEE_ALL takes the place of an item name, and the position is passed on as received,
        // without the one-based shift.
        menuViewModel.sendStartNavigateAnalytics(
            categoryName,
            SEE_ALL,
            position
        )
    }
}
