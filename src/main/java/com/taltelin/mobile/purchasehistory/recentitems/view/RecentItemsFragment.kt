/*
 * Shows the user's recently purchased items as a list that loads more as it scrolls, driven by
 * RecentItemsViewModel. onViewCreated wires a vertical layout manager, two scroll listeners and
 * the adapter, starts a refreshing load, then subscribes to view-model events on the view
 * lifecycle. Each screen state sets the spinners, the error, empty and list views and the adapter
 * contents, and it asks ESpotToaViewModel to load at most once per fragment instance. Adapter
 * callbacks and scroll-to-end go back to the view model. Returning from the product page refreshes
 * quantities.
 */
package com.taltelin.mobile.purchasehistory.recentitems.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.components.recyclerview.LinearLayoutScrollToEndListener
import com.taltelin.mobile.espot.model.ESpotAnalyticsScope
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.mobile.espot.view.listeners.ESpotToaRecyclerViewScrollListener
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.product.view.ProductCardBuilder
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.purchasehistory.recentitems.R
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsScope
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsViewModel
import com.taltelin.mobile.purchasehistory.recentitems.analytics.RecentItemsAnalytics
import com.taltelin.mobile.purchasehistory.recentitems.databinding.RecentItemsFragmentBinding
import com.taltelin.mobile.purchasehistory.recentitems.model.RecentItemsErrorMessage
import com.taltelin.mobile.purchasehistory.recentitems.model.RecentItemsScreenState
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.ui.extensions.openAlertDialog
import javax.inject.Inject

/**
 * The fragment holding the user's recently purchased items
 */
@SuppressLint("NotifyDataSetChanged")
class RecentItemsFragment : BaseFragment(),
    LinearLayoutScrollToEndListener.Host,
    RecentItemsAdapter.Host {

    companion object {
        /**
         * Passed to LinearLayoutScrollToEndListener together with the layout manager and this
         * fragment as host.
         */
        private const val LOAD_MORE_OFFSET = 5
        val PAGE_TITLE = R.string.recent_items_title
        const val FRAGMENT_TAG: String = "MY PURCHASES RECENT ITEMS FRAGMENT"
    }

    @Inject
    internal lateinit var navHelper: RecentItemsNavHelper

    @Inject
    internal lateinit var productCardBuilder: ProductCardBuilder

    @Inject
    internal lateinit var analytics: RecentItemsAnalytics

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RecentItemsViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    internal lateinit var espotUtil: EspotUtil

    private val eSpotViewModel: ESpotToaViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    internal lateinit var scope: RecentItemsScope

    /**
     * Lives on the fragment rather than the view, so it stays true across view recreation and the
     * eSpot load is not repeated for this instance.
     */
    private var hasRequestedESpot = false

    private var _binding: RecentItemsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! on a null backing field.
     */
    private val binding get() = _binding!!

    /**
     * Rebuilt in every onViewCreated, so each new view gets a listener bound to its own layout
     * manager.
     */
    private lateinit var scrollListener: LinearLayoutScrollToEndListener

    /**
     * Created in onViewCreated because it needs viewLifecycleOwner, which only exists once the view
     * is created; rebuilt for each new view.
     */
    private lateinit var itemAdapter: RecentItemsAdapter

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. The callback ignores the result, so any return from the
     * product page refreshes quantities that may have changed there.
     */
    private val pdpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        viewModel.refreshProductQuantities()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecentItemsFragmentBinding.inflate(
            inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The same manager instance is given to the RecyclerView and to both scroll listeners, so
        // they all read the same scroll position.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        scrollListener = LinearLayoutScrollToEndListener(
            layoutManager,
            this,
            LOAD_MORE_OFFSET
        )

        binding.apply {
            // Pull-to-refresh and the retry button both go through attemptRefresh, so every manual
            // refresh is logged in analytics before it reloads.
            swipeRefreshLayout.setOnRefreshListener {
                attemptRefresh()
            }
            recentItemsRetryButton.setOnClickListener {
                attemptRefresh()
            }
        }

        itemAdapter = RecentItemsAdapter(
            viewModel,
            eSpotViewModel,
            viewLifecycleOwner,
            this,
            productCardBuilder,
            scope
        )

        val itemList = binding.productList

        itemList.apply {
            this.layoutManager = layoutManager
            adapter = itemAdapter

            addOnScrollListener(
                ESpotToaRecyclerViewScrollListener(
                    eSpotViewModel,
                    layoutManager
                )
            )
            addOnScrollListener(scrollListener)
        }
        // Runs on each view creation with shouldRefresh = true, so a recreated view starts from a
        // fresh first load.
        viewModel.getRecentItems(shouldRefresh = true)
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        analytics.recentItemsPageLoaded()
    }

    override fun onPause() {
        super.onPause()
        eSpotViewModel.sendEspotEndAnalytics()
    }

    private fun attemptRefresh() {
        analytics.attemptRefresh()
        viewModel.getRecentItems(shouldRefresh = true)
    }

    private fun setupObservers() {
        // Observers are tied to viewLifecycleOwner, so they detach in onDestroyView and none are
        // left touching a null binding.
        viewModel.screenState.observe(viewLifecycleOwner, ::onStateChange)
        viewModel.goToPdpEvent.observe(viewLifecycleOwner) {
            // The event carries a pair of list position and UPC.
            launchPDP(it.first, it.second)
        }
        viewModel.showErrorEvent.observe(viewLifecycleOwner, ::showError)
        viewModel.showCreateListEvent.observe(viewLifecycleOwner, ::showCreateListDialog)
        eSpotViewModel.goToESpotToaEvent.observe(viewLifecycleOwner, ::launchEspotDeepLink)
    }

    private fun onStateChange(state: RecentItemsScreenState) {
        binding.apply {
            // The center spinner follows refreshing, while the swipe indicator follows
            // loadingMore.
            loadingSpinner.isVisible = state.refreshing
            swipeRefreshLayout.isRefreshing = state.loadingMore
            if (!state.requestInProcess) {
                // Allows the scroll listener to trigger again
                scrollListener.eventHandled()
            }
            // The empty view needs no error, no items and no refresh. For example, empty items
            // while refreshing shows only the spinner.
            noDataLayout.isVisible = state.error == null && state.items.isEmpty() && !state.refreshing
            errorContainer.isVisible = state.error != null
            state.error?.let { error ->
                errorMessage.setText(error.message)
            }
            // The list stays visible whenever items exist, even while the error container is also
            // shown.
            productList.isVisible = state.items.isNotEmpty()
            itemAdapter.updateItems(state.items, state.modalityType)
            // The eSpot load is deferred until the fragment is resumed and needs an attached
            // context. The flag is set only after loadToa has run, not when the request is queued.
            if (!hasRequestedESpot && state.eSpotRequest != null) {
                lifecycleScope.launchWhenResumed {
                    context?.let {
                        eSpotViewModel.loadToa(state.eSpotRequest, ESpotAnalyticsScope.RecentItems)
                        hasRequestedESpot = true
                    }
                }
            }
        }
    }

    /**
     * Calls getRecentItems with its default arguments to fetch the next page rather than a
     * refresh. The listener re-arms once the state shows no request in process.
     */
    override fun onScrollEnd() {
        viewModel.getRecentItems()
    }

    /**
     * Item press, view options and cart quantity presses all go to goToPdp, which answers through
     * goToPdpEvent and then launchPDP.
     */
    override fun onItemPressed(position: Int) {
        viewModel.goToPdp(position)
    }

    override fun onViewOptionsPressed(position: Int) {
        viewModel.goToPdp(position)
    }

    override fun onTotalCartQuantityPressed(position: Int) {
        viewModel.goToPdp(position)
    }

    override fun onItemAction(
        cartQty: Int,
        position: Int,
        itemAction: ItemAction,
        modalityType: ModalityType
    ) {
        viewModel.handleItemAction(cartQty, position, itemAction, modalityType)
    }

    /**
     * The adapter asks the view model for the current product state at a position. The result may
     * be null.
     */
    override fun updateListQuantity(position: Int): ProductViewModel? {
        return viewModel.getProductViewModel(position)
    }

    /**
     * Does nothing when the fragment is detached. The slide transition is applied right after the
     * launch so it affects the transition just started.
     */
    private fun launchPDP(position: Int, upc: String) =
        activity?.let { activity ->
            val pdpIntent = navHelper.goToPdp(activity, upc, position)
            pdpLauncher.launch(pdpIntent)
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
        }

    private fun showError(error: RecentItemsErrorMessage) =
        openAlertDialog(
            error.title,
            error.message
        )

    /**
     * The dialog gets notifyDataSetChanged so the list can be redrawn after the dialog acts, which
     * is the call the class-level lint suppression covers. It also gets addItemFromNewShoppingList
     * to add the pending item to the created list.
     */
    private fun showCreateListDialog(itemToBeAdded: ShoppingListInteractor.ItemActionData) {
        CreateNewShoppingListFragment.showDialog(
            parentFragmentManager,
            itemToBeAdded,
            itemAdapter::notifyDataSetChanged,
            viewModel::addItemFromNewShoppingList
        )
    }

    /**
     * The URL comes from goToESpotToaEvent. Nothing is opened when there is no attached activity.
     */
    private fun launchEspotDeepLink(url: String) =
        activity?.let { activity ->
            navHelper.launchDeepLink(activity, url)
        }
}
