/*
 * Shows the user's orders as a paged list and renders each MyPurchasesState emitted by
 * MyPurchasesViewModel. Swipe-to-refresh, every resume and a List nav state with shouldRefresh all
 * call refreshList. Scrolling near the end calls loadPage. Order clicks and details events go to
 * the activity-scoped PurchaseHistoryViewModel, and pending-order actions go to
 * PendingOrderActionViewModel. After each Success state, the fragment-scoped ESpotToaViewModel
 * loads a promotion whose taps launch deep links.
 */
package com.taltelin.mobile.mypurchases.list.view

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.components.recyclerview.LinearLayoutScrollToEndListener
import com.taltelin.mobile.deeplink.DeepLinkLaunchHandler
import com.taltelin.mobile.espot.model.ESpotAnalyticsScope
import com.taltelin.mobile.espot.view.listeners.ESpotToaRecyclerViewScrollListener
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.mypurchases.list.view.adapter.MyPurchasesAdapter
import com.taltelin.mobile.mypurchases.list.view.model.MyPurchasesAdapterItem
import com.taltelin.mobile.mypurchases.list.view.model.MyPurchasesState
import com.taltelin.mobile.mypurchases.view.R
import com.taltelin.mobile.mypurchases.view.databinding.MyPurchasesFragmentBinding
import com.taltelin.mobile.purchasehistory.analytics.PurchaseHistoryAnalytics
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.mypurchases.MyPurchasesHost
import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderActionViewModel
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryState
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.setTextOrGone
import com.taltelin.mobile.ui.recyclerview.SimpleDividerItemDecoration
import javax.inject.Inject

/**
 * A paged list of the user's pending and past orders.
 */
class MyPurchasesFragment : ViewBindingFragment<MyPurchasesFragmentBinding>(
    MyPurchasesFragmentBinding::inflate
), MyPurchasesAdapter.Host, LinearLayoutScrollToEndListener.Host {
    companion object {
        /**
         * The tag to use for this fragment.
         */
        const val FRAGMENT_TAG = "MY PURCHASES LIST FRAGMENT"

        /**
         * Passed to LinearLayoutScrollToEndListener together with this fragment as its host; that
         * listener decides when onScrollEnd is called.
         */
        private const val LOAD_MORE_OFFSET = 3

        @StringRes
        private val FRAGMENT_TITLE_ID = R.string.my_purchases_title

        /**
         * Creates a new instance of the fragment.
         */
        fun newInstance() = MyPurchasesFragment()
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var analytics: PurchaseHistoryAnalytics

    @Inject
    internal lateinit var deepLinkLaunchHandler: DeepLinkLaunchHandler

    /**
     * The three activityViewModels instances are shared with the host activity and its other
     * fragments, so list state and navigation survive this fragment's view being recreated.
     */
    private val stateViewModel: PurchaseHistoryViewModel by activityViewModels { viewModelFactory }

    private val actionViewModel: PendingOrderActionViewModel by activityViewModels { viewModelFactory }

    private val listViewModel: MyPurchasesViewModel by activityViewModels { viewModelFactory }

    /**
     * The eSpot view model is scoped to this fragment only, unlike the three above.
     */
    private val eSpotViewModel: ESpotToaViewModel by viewModels { viewModelFactory }

    /**
     * Lazy because viewLifecycleOwner can only be read once the view exists; building the adapter
     * as a plain field initializer would throw.
     */
    private val adapter: MyPurchasesAdapter by lazy {
        MyPurchasesAdapter(this, eSpotViewModel, viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(FRAGMENT_TITLE_ID)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.myPurchasesRecyclerView.layoutManager = layoutManager
        binding.myPurchasesRecyclerView.addOnScrollListener(
            LinearLayoutScrollToEndListener(
                layoutManager,
                this,
                LOAD_MORE_OFFSET
            )
        )
        // Both scroll listeners read the same layoutManager that was attached just above.
        binding.myPurchasesRecyclerView.addOnScrollListener(
            ESpotToaRecyclerViewScrollListener(eSpotViewModel, layoutManager)
        )
        binding.myPurchasesRecyclerView.adapter = adapter

        binding.myPurchasesSwipeRefresh.setOnRefreshListener {
            listViewModel.refreshList()
        }

        setupObservers()

        analytics.ordersPageLoaded()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads the list when the user returns from another screen,
        // such as order details.
        listViewModel.refreshList()
    }

    private fun setupObservers() {
        listViewModel.state.observe(viewLifecycleOwner, ::handleState)
        listViewModel.goToOrderDetailsEvent.observe(viewLifecycleOwner) { orderSummary ->
            stateViewModel.goToDetails(orderSummary)
        }
        eSpotViewModel.goToESpotToaEvent.observe(viewLifecycleOwner, ::launchEspotDeepLink)
        stateViewModel.navState.observe(viewLifecycleOwner) { state ->
            if (state is PurchaseHistoryState.List && state.shouldRefresh) {
                listViewModel.refreshList()
            }
        }
    }

    private fun handleState(state: MyPurchasesState) {
        // Views are updated for every state, but adapter items and dividers change only on
        // Success.
        setupView(state)
        if (state is MyPurchasesState.Success) {
            adapter.setItems(state.adapterItems)

            context?.let { context ->
                binding.myPurchasesRecyclerView.apply {
                    // The previous divider is removed so the predicate below reads the newest
                    // adapterItems; without this, decorations would pile up with one per Success.
                    // For items [PendingOrder, PastOrder, PastOrder], positions 0 and 2 get no
                    // divider (not a past order, and last item) and position 1 gets one.
                    if (itemDecorationCount == 1) removeItemDecorationAt(0)
                    addItemDecoration(
                        SimpleDividerItemDecoration(context) { position ->
                            position != RecyclerView.NO_POSITION && position < state.adapterItems.size - 1 &&
                                state.adapterItems[position] is MyPurchasesAdapterItem.PastOrderItem
                        }
                    )
                }
            }

            // The block waits until the fragment is resumed. A null eSpotRequest loads nothing,
            // and each Success state starts another load.
            lifecycleScope.launchWhenResumed {
                listViewModel.eSpotRequest?.let { request ->
                    eSpotViewModel.loadToa(
                        request,
                        ESpotAnalyticsScope.MyPurchases
                    )
                }
            }
        }
    }

    private fun launchEspotDeepLink(uriPath: String) {
        // If the fragment is detached and activity is null, the deep link is dropped.
        deepLinkLaunchHandler.launch(activity ?: return, uriPath)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends eSpot analytics each time the view is torn down, matching the view-scoped observers
        // set in setupObservers.
        eSpotViewModel.sendEspotEndAnalytics()
    }

    override fun onScrollEnd() {
        // Called by LinearLayoutScrollToEndListener; the view model fetches the next page.
        listViewModel.loadPage()
    }
    override fun onOrderClicked(summary: OrderSummary) {
        // A direct tap goes to the same goToDetails path as goToOrderDetailsEvent.
        stateViewModel.goToDetails(summary)
    }

    override fun handleMyPurchasesAction(details: PurchaseDetails, action: PendingOrderAction, position: Int) {
        // The adapter position is passed along with the action.
        actionViewModel.onActionClicked(details, action, position)
    }

    private fun setupView(state: MyPurchasesState) {
        binding.myPurchasesHeader.setTextOrGone(state.headerMessageResource)
        binding.myPurchasesSubHeader.setTextOrGone(state.subHeaderMessageResource)
        // The message container and the list are always shown opposite each other, both driven by
        // listVisible.
        binding.myPurchasesMessageContainer.visibility =
            if (state.listVisible) View.GONE else View.VISIBLE
        binding.myPurchasesLoadingSpinner.visibility =
            if (state.spinnerVisible) View.VISIBLE else View.GONE
        binding.myPurchasesEmptyIcon.visibility =
            if (state.iconVisible) View.VISIBLE else View.GONE
        binding.myPurchasesRecyclerView.visibility =
            if (state.listVisible) View.VISIBLE else View.GONE
        // Clears the swipe spinner once the state reports that refreshing is done.
        binding.myPurchasesSwipeRefresh.isRefreshing = state.isRefreshing
        // With no list showing, the app bar is expanded, but only if the activity implements
        // MyPurchasesHost.
        if (!state.listVisible) {
            (activity as? MyPurchasesHost)?.expandAppBar()
        }
    }
}
