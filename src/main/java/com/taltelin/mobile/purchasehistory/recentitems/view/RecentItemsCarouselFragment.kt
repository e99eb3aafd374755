/*
 * Shows recently purchased items in a horizontal RecyclerView driven by RecentItemsViewModel. On
 * view creation it attaches the adapter, observes the view model's state and its one-off PDP,
 * error and create-list events, and then requests the items. Every resume logs a page load and
 * refreshes quantities. As the adapter's listener, it forwards product clicks and item actions
 * back to the view model, whose events then drive navigation and dialogs. The injected fields must
 * be set before the view model or adapter is first touched, because both are created lazily from
 * them.
 */
package com.taltelin.mobile.purchasehistory.recentitems.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.carousel.ProductCarouselAdapter
import com.taltelin.mobile.components.carousel.ProductCarouselAdapterModel
import com.taltelin.mobile.components.carousel.ProductCarouselViewHolder
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.purchasehistory.recentitems.R
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsViewModel
import com.taltelin.mobile.purchasehistory.recentitems.analytics.RecentItemsAnalytics
import com.taltelin.mobile.purchasehistory.recentitems.databinding.RecentItemsCarouselFragmentBinding
import com.taltelin.mobile.purchasehistory.recentitems.model.RecentItemsAdapterItem
import com.taltelin.mobile.purchasehistory.recentitems.model.RecentItemsErrorMessage
import com.taltelin.mobile.purchasehistory.recentitems.model.RecentItemsScreenState
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.openAlertDialog
import javax.inject.Inject

/**
 * The recently purchased items as a horizontal carousel (the home screen's discover carousel).
 */
class RecentItemsCarouselFragment :
    ViewBindingFragment<RecentItemsCarouselFragmentBinding>(RecentItemsCarouselFragmentBinding::inflate),
    ProductCarouselAdapter.ProductCarouselActionListener<CartProduct> {

    /**
     * Exposes the title resource for whatever tab hosts this carousel.
     */
    companion object {
        val TAB_TITLE = R.string.recent_items_title
    }

    @Inject
    internal lateinit var navHelper: RecentItemsNavHelper

    @Inject
    internal lateinit var espotUtil: EspotUtil

    @Inject
    internal lateinit var analytics: RecentItemsAnalytics

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read on first access, so injection must happen before any use of viewModel.
     */
    private val viewModel: RecentItemsViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, because viewModel.modalityType is not readable until injection. This first model has
     * no items and is replaced on the first state change.
     */
    private val productAdapter by lazy {
        ProductCarouselAdapter(
            ProductCarouselAdapterModel(modalityType = viewModel.modalityType),
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.carouselRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.carouselRecyclerView.adapter = productAdapter
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed and
        // registers them again on the next onViewCreated.
        viewModel.screenState.observe(viewLifecycleOwner, ::onStateChange)
        // The event pair is position first and UPC second, matching launchPdp's parameters.
        viewModel.goToPdpEvent.observe(viewLifecycleOwner) { launchPdp(it.first, it.second) }
        viewModel.showErrorEvent.observe(viewLifecycleOwner, ::showError)
        viewModel.showCreateListEvent.observe(viewLifecycleOwner, ::showCreateListDialog)
        // This asks for a fresh load in carousel mode each time the view is created.
        viewModel.getRecentItems(fromCarousel = true, shouldRefresh = true)
    }

    override fun onResume() {
        super.onResume()
        analytics.recentItemsPageLoaded()
        // Runs on every resume so quantities changed on other screens, such as the cart, show up
        // when the user returns.
        viewModel.refreshProductQuantities()
    }

    private fun onStateChange(state: RecentItemsScreenState) {
        binding.loadingSpinnerContainer.isVisible = state.requestInProcess
        // Only Product entries reach the carousel, and any other adapter item kinds in the state
        // are dropped. A null state modality falls back to the view model's.
        productAdapter.updateViewModel(
            ProductCarouselAdapterModel(
                items = state.items.filterIsInstance<RecentItemsAdapterItem.Product>().map { it.product },
                modalityType = state.modalityType ?: viewModel.modalityType,
                itemActionScope = if (viewModel.isInStore) {
                    // In store, items offer list actions; otherwise they offer cart actions.
                    ProductCarouselViewHolder.ItemActionScope.WITH_LIST
                } else {
                    ProductCarouselViewHolder.ItemActionScope.WITH_CART
                }
            )
        )
    }

    override fun onProductClick(position: Int, product: CartProduct, fromWaysToBuy: Boolean) {
        viewModel.goToPdp(position, product)
    }

    override fun onItemAction(position: Int, product: CartProduct, itemAction: ItemAction, qty: Int, modalityType: ModalityType) {
        viewModel.handleItemAction(qty, position, itemAction, modalityType, product)
    }

    private fun launchPdp(position: Int, upc: String) {
        // A detached fragment has no activity, and the PDP launch is then skipped silently.
        activity?.let { activity ->
            startActivity(navHelper.goToPdp(activity, upc, position))
        }
    }

    private fun showError(error: RecentItemsErrorMessage) =
        openAlertDialog(
            error.title,
            error.message
        )

    /**
     * Hands the dialog two callbacks: the adapter refresh and the view model's add-to-new-list.
     * When each one fires is up to CreateNewShoppingListFragment.
     */
    private fun showCreateListDialog(itemToBeAdded: ShoppingListInteractor.ItemActionData) {
        CreateNewShoppingListFragment.showDialog(
            parentFragmentManager,
            itemToBeAdded,
            productAdapter::notifyDataSetChanged,
            viewModel::addItemFromNewShoppingList
        )
    }
}
