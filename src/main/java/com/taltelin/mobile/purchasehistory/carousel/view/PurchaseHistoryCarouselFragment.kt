/*
 * Shows the user's latest orders in a RecyclerView that snaps one card at a time, and routes taps
 * on those cards to other screens. Each resume hides the list and asks
 * PurchaseHistoryCarouselViewModel to reload. Its orderWidgets LiveData then feeds
 * populateCarousel, which shows or hides the list and hands the data to the adapter. The adapter
 * calls back through its Host interface: order taps open purchase details directly, while action
 * taps go to PendingOrderActionViewModel. That view model answers with modify, check-in or
 * on-my-way events, which are observed here and turned into PostOrderNavHelper launches.
 */
package com.taltelin.mobile.purchasehistory.carousel.view

import android.content.pm.PackageManager
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import com.taltelin.mobile.analyticsmanager.location.LocationAnalyticIntentService
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.carousel.view.databinding.PurchaseHistoryCarouselFragmentBinding
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.OrderViewData
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderActionViewModel
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.view.PostOrderNavHelper
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import javax.inject.Inject

/**
 * Fragment that shows the post order status of the latest orders
 * in a [RecyclerView] form.
 */
class PurchaseHistoryCarouselFragment :
    ViewBindingFragment<PurchaseHistoryCarouselFragmentBinding>(
        PurchaseHistoryCarouselFragmentBinding::inflate
    ),
    PurchaseHistoryCarouselAdapter.Host {

    companion object {
        /**
         * Public constant, so code that adds or looks up this fragment can share one tag string.
         */
        const val FRAGMENT_TAG = "PostOrderNotificationFragmentTag"

        /**
         * Matched in onRequestPermissionsResult; results with any other request code are only
         * passed on to super.
         */
        private const val REQUEST_CODE_LOCATION = 14

        /**
         * Builds the [PurchaseHistoryCarouselFragment].
         *
         * @return The new instance of [PurchaseHistoryCarouselFragment].
         */
        fun newInstance(): PurchaseHistoryCarouselFragment =
            PurchaseHistoryCarouselFragment()
    }

    /**
     * Logging delegate.
     */
    @Inject
    internal lateinit var crashlyticsLogger: CrashlyticsLoggerDelegate

    /**
     * Navigation helper for order notifications.
     */
    @Inject
    internal lateinit var navHelper: PostOrderNavHelper

    /**
     * View Model factory.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * View Model for this fragment.
     */
    private val viewModel:
            PurchaseHistoryCarouselViewModel by viewModels { viewModelFactory }

    /**
     * Action view model.
     */
    private val actionViewModel:
            PendingOrderActionViewModel by viewModels { viewModelFactory }

    /**
     * Adapter for our [RecyclerView].
     */
    private val adapter =
        PurchaseHistoryCarouselAdapter(this)

    /**
     * [SnapHelper] for our [RecyclerView].
     */
    private val snapHelper = PagerSnapHelper()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and never writes
        // to a binding that no longer exists.
        viewModel.orderWidgets.observe(
            viewLifecycleOwner,
            ::populateCarousel
        )

        setupObservers()
        setupView()
    }

    private fun setupObservers() {
        // These events are the view model's answer to onActionClicked calls made from
        // handleMyPurchasesAction.
        actionViewModel.goToModifyEvent.observe(viewLifecycleOwner, ::navigateToModify)
        actionViewModel.goToCheckInEvent.observe(viewLifecycleOwner, ::navigateToCheckIn)
        actionViewModel.goToOnMyWayEvent.observe(viewLifecycleOwner, ::navigateToOnMyWay)
    }

    private fun setupView() {
        binding.activeOrdersRecyclerView.adapter = adapter
        // Makes each swipe settle on a single order card instead of scrolling freely.
        snapHelper.attachToRecyclerView(binding.activeOrdersRecyclerView)
    }

    override fun onResume() {
        super.onResume()
        // Hidden on every resume until the reload reaches populateCarousel, which shows it again
        // only for a non-empty list; statuses changed on other screens are therefore picked up on
        // return.
        binding.activeOrdersRecyclerView.visibility = GONE
        viewModel.loadOrders()
    }

    private fun navigateToModify(details: PurchaseDetails) {
        // If the fragment is no longer attached to an activity, the navigation is skipped without
        // error; the other launch methods follow the same rule.
        activity?.let {
            navHelper.launchModify(
                activityContext = it,
                selectedPurchase = details
            )
        }
    }

    private fun navigateToCheckIn(details: PurchaseDetails) {
        activity?.let {
            navHelper.launchCheckIn(
                purchase = details,
                activity = it
            )
        }
    }

    private fun navigateToOnMyWay(details: PurchaseDetails) {
        activity?.let {
            navHelper.launchOnMyWay(
                purchase = details,
                activity = it
            )
        }
    }

    /**
     * Does not navigate itself; fromHome = true tells the view model the tap came from the
     * carousel, and the resulting event arrives through setupObservers.
     */
    override fun handleMyPurchasesAction(details: PurchaseDetails, action: PendingOrderAction, position: Int) {
        // Carousel actions come from the home screen.
        actionViewModel.onActionClicked(
            details = details,
            action = action,
            fromHome = true
        )
    }

    /**
     * Unlike action taps, an order tap opens purchase details directly, tagged with the HomeWidget
     * analytics scope.
     */
    override fun onOrderClicked(summary: OrderSummary) {
        activity?.let {
            navHelper.launchPurchaseDetails(
                activityContext = it,
                orderToShow = summary,
                analyticsScope = PurchaseDetailsAnalyticScope.HomeWidget
            )
        }
    }

    /**
     * Simple helper function to show or hide the carousel container based on there
     * being orders to show, and to hand the orders to the adapter.
     */
    private fun populateCarousel(viewData: List<OrderViewData>) {
        // An empty list hides the RecyclerView but is still passed to the adapter below, so cards
        // from an earlier load are cleared.
        binding.activeOrdersRecyclerView.visibility = if (viewData.isNotEmpty()) VISIBLE else GONE
        // Then the parent fragment's view, if it is a ViewGroup, animates the resulting layout
        // change.
        adapter.setViewData(viewData)
        (parentFragment?.view as? ViewGroup)?.run { TransitionManager.beginDelayedTransition(this) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result array, as Android returns for an interrupted request, fails the size
        // check, so index 0 is never read.
        if (requestCode == REQUEST_CODE_LOCATION &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // requireContext throws if the fragment is detached when the result arrives.
            LocationAnalyticIntentService.fromPickupReminder(
                context = requireContext(),
                crashlyticsLogger = crashlyticsLogger
            )
        }
        // Called for every result, whether or not it matched the location request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
