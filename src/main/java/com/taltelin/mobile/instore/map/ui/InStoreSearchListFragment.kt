/*
 * Shows in-store search results in a RecyclerView and passes product clicks and actions on to the
 * view model. Observers for the result data and the loading flag are registered in onCreate, and
 * the view model is then told to start emitting states. The adapter is only built in
 * onViewCreated, so any result that arrives while it is still null is skipped. onViewCreated makes
 * up for this by replaying the LiveData's current value. One boolean argument, set by newInStance,
 * decides whether cards show their call-to-action.
 */
package com.taltelin.mobile.instore.map.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.databinding.FragmentInStoreSearchListBinding
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.instore.map.models.InStoreSearchListViewModel
import com.taltelin.mobile.instore.map.ui.adapter.InStoreSearchListAdapter
import com.taltelin.mobile.instore.map.ui.adapter.view.InStoreSearchListListener
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * The search result fragment to display search views. It also handles the click events on search
 * result product items and passes them to the view model
 *
 */
@FlowPreview
@ExperimentalCoroutinesApi
class InStoreSearchListFragment :
    ViewBindingFragment<FragmentInStoreSearchListBinding>(
        FragmentInStoreSearchListBinding::inflate
    ),
    InStoreSearchListListener {

    /**
     * Stays null until onViewCreated, so handleSearchSortData does nothing before then.
     */
    private var searchListAdapter: InStoreSearchListAdapter? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily through the injected factory, so viewModelFactory must be injected before
     * the first access, which happens in onCreate.
     */
    private val inStoreSearchListViewModel by viewModels<InStoreSearchListViewModel> {
        viewModelFactory
    }

    @Inject
    internal lateinit var abacus: Abacus

    @Inject
    internal lateinit var taltelinContext: TaltelinContext

    @Inject
    internal lateinit var lafSelectors: LAFSelectors

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeForSearchResult()
    }

    private fun observeForSearchResult() {
        inStoreSearchListViewModel.searchData.observe(this) { searchSortData ->
            handleSearchSortData(
                searchSortData.searchKey,
                searchSortData.products,
                searchSortData.variantGroupsForPC
            )
        }

        // show spinner till search results are loading
        inStoreSearchListViewModel.loadingStateLiveData.observe(this) {
            // When the flag is true, the list is hidden and the progress bar is shown; when it is
            // false, both are reversed.
            binding.searchListRv.isGone = it
            binding.searchProgressBar.isVisible = it
        }
        // Runs only after both observers are registered, so the first states the view model emits
        // already have listeners.
        inStoreSearchListViewModel.startObservingForStates()
    }

    private fun handleSearchSortData(
        searchTerm:
        String,
        items: List<InStoreProduct>,
        variantGroupsForPC: List<VariantGroup>? = null
    ) {
        // An empty search key leaves the current list as it is instead of clearing it.
        if (searchTerm.isNotEmpty()) {
            searchListAdapter?.setSearchList(items, searchTerm, variantGroupsForPC)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The CTA flag falls back to false when there are no arguments or the key is missing, for
        // example when the fragment is built without newInStance.
        searchListAdapter = InStoreSearchListAdapter(
            taltelinContext,
            this,
            arguments?.getBoolean(EXTRA_SHOW_CARD_CTA, false) ?: false,
            lafSelectors.hideStoreBasedFeatures(),
            abacus
        )
        binding.searchListRv.apply {
            itemAnimator = DefaultItemAnimator().apply {
                // With change animations off, rows that setSearchList rebinds update in place
                // without a cross-fade.
                supportsChangeAnimations = false
            }
            adapter = searchListAdapter
        }
        // Replays the latest result the view model already holds, because earlier results may have
        // arrived while the adapter was still null.
        inStoreSearchListViewModel.searchData.value?.let { searchSortData ->
            handleSearchSortData(
                searchSortData.searchKey,
                searchSortData.products,
                searchSortData.variantGroupsForPC
            )
        }
    }

    /**
     * Called by the adapter, and the position is passed through unchanged.
     */
    override fun onProductClicked(product: InStoreProduct, position: Int) {
        inStoreSearchListViewModel.onProductSelected(product, position)
    }

    override fun onProductAction(
        product: InStoreProduct,
        position: Int,
        itemAction: ItemAction,
        modalityType: ModalityType
    ) {
        inStoreSearchListViewModel.onProductAction(product, position, itemAction, modalityType)
    }

    companion object {

        private const val EXTRA_SHOW_CARD_CTA = "extra_show_card_cta"

        const val FRAGMENT_NAME = "InStoreSearchListFragment"

        /**
         * newInstance method specifies parameters of the search list fragments
         */
        @JvmStatic
        fun newInStance(showCardCta: Boolean): InStoreSearchListFragment =
            InStoreSearchListFragment().apply {
                // The key is private, so newInStance is the only place in this class that sets the
                // CTA flag.
                arguments = Bundle().apply {
                    putBoolean(EXTRA_SHOW_CARD_CTA, showCardCta)
                }
            }
    }
}
