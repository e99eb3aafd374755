/*
 * Shows the checkout items for review, with a loading indicator until they arrive. When the view
 * is created, an adapter is attached to the recycler view, then the item-review view model's
 * display state is collected and the screen switches between the indicator and the list. Row
 * actions from the adapter either send an edit request through the activity-scoped navigation view
 * model or pass a delete to the item-review view model. The injected factory must be set before
 * either view model is first read.
 */
package com.taltelin.mobile.storeordering.view.fragments.checkout

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltelin.mobile.storeordering.view.databinding.FragmentStoreOrderingItemReviewBinding
import com.taltelin.mobile.storeordering.view.domain.StoreOrderingNavigation
import com.taltelin.mobile.storeordering.view.fragments.adapter.StoreOrderingItemReviewAdapter
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingItemReviewViewModel.StoreOrderingItemReviewState
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingNavigationViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class StoreOrderingItemReviewFragment :
    ViewBindingFragment<FragmentStoreOrderingItemReviewBinding>(
        FragmentStoreOrderingItemReviewBinding::inflate
    ) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this navigation model is shared with other fragments of the same
     * activity.
     */
    private val navigationViewModel by activityViewModels<StoreOrderingNavigationViewModel> {
        viewModelFactory
    }

    /**
     * Scoped to this fragment, so it outlives view recreation but not the fragment itself.
     */
    private val itemReviewViewModel by viewModels<StoreOrderingItemReviewViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Lazy, so one adapter is built per fragment and reused if the view is recreated; the callback
     * reads the view models only when a row action fires.
     */
    private val itemReviewAdapter: StoreOrderingItemReviewAdapter by lazy {
        StoreOrderingItemReviewAdapter { checkoutItem, action ->
            when (action) {
                StoreOrderingItemReviewAdapter.ItemAction.EDIT -> {
                    // The item title is wrapped as a literal so the next screen shows it as is.
                    navigationViewModel.navigateTo(
                        StoreOrderingNavigation.ModifyCheckoutItem(
                            checkoutItem.id,
                            StringResult.Literal(checkoutItem.getTitle())
                        )
                    )
                }

                StoreOrderingItemReviewAdapter.ItemAction.DELETE -> itemReviewViewModel.onItemDeleted(
                    checkoutItem
                )

                else -> { /* No action needed */
                }
            }
        }
    }

    /***
     * Sets up the recyclerView and starts collecting the display state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemReviewRecyclerView.adapter = itemReviewAdapter
        startCollecting()
    }

    private fun startCollecting() {
        // The view lifecycle scope cancels collection when the view is destroyed, and
        // repeatOnLifecycle stops it below STARTED and restarts it on each return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                itemReviewViewModel.displayState.collect { state ->
                    when (state) {
                        is StoreOrderingItemReviewState.Loading -> updateLoadingState(true)
                        is StoreOrderingItemReviewState.ShowItems -> showItems(state)
                    }
                }
            }
        }
        // The fetch is requested after the collector is launched, and again each time the view is
        // created.
        itemReviewViewModel.fetchOrderItemsToReview()
    }

    private fun showItems(state: StoreOrderingItemReviewState.ShowItems) {
        itemReviewAdapter.setData(state.items)
        updateLoadingState(false)
    }

    /**
     * Keeps the indicator and the list in opposite states: true shows the indicator and sets the
     * list to GONE.
     */
    private fun updateLoadingState(isLoading: Boolean) {
        binding.loadingIndicator.isVisible = isLoading
        binding.itemReviewRecyclerView.isGone = isLoading
    }

    companion object {
        const val FRAGMENT_TAG = "STORE_ORDERING_ITEM_REVIEW_FRAGMENT_TAG"
        fun newInstance(): StoreOrderingItemReviewFragment = StoreOrderingItemReviewFragment()
    }

}
