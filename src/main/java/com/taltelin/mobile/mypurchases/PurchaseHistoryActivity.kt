/*
 * Shows the purchase list and the details of one order in one fragment container, swapping them
 * whenever PurchaseHistoryViewModel's navState changes. A plain intent starts on the list, on the
 * tab it asks for. A details-only intent starts on one order, and back then leaves the screen
 * instead of returning to the list. Events from PendingOrderActionViewModel open the check-in or
 * on-my-way screens with data from toOnMyWayOrderData. The host interface methods show or hide the
 * tabs, expand the app bar and reveal the modality card.
 */
package com.taltelin.mobile.mypurchases

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig
import com.taltelin.mobile.databinding.MyPurchasesActivityBinding
import com.taltelin.mobile.mypurchases.common.utility.MyPurchasesAnalytics
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.mypurchases.MyPurchasesHost
import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderActionViewModel
import com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsHost
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryOrdersFragment
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryState
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryViewModel
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem
import com.taltelin.mobile.ui.navigation.BaseNavigationActivity
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * My Purchases: the user's orders and recently purchased items in two tabs, and the details of
 * the order picked from them. Which of the two screens shows follows the navigation state of the
 * [PurchaseHistoryViewModel].
 */
class PurchaseHistoryActivity :
    BaseNavigationActivity(R.layout.my_purchases_activity),
    MyPurchasesHost,
    PurchaseDetailsHost {

    @Inject
    lateinit var cuckooConfig: CuckooConfig

    @Inject
    lateinit var userManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var analytics: MyPurchasesAnalytics

    @Inject
    lateinit var arrivalsNavigator: ArrivalsNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: MyPurchasesActivityBinding

    /**
     * Both view models are activity-scoped and come from the same injected factory, so they
     * survive recreation with their state.
     */
    private val stateViewModel: PurchaseHistoryViewModel by viewModels { viewModelFactory }

    private val actionViewModel: PendingOrderActionViewModel by viewModels { viewModelFactory }

    /** The tab the list showed last, so coming back from the details shows it again. */
    private var recentItemsSelected = false

    /**
     * Reads the lateinit binding, so it can be used only after onCreate has bound it.
     */
    override val tabLayout: TabLayout
        get() = binding.myPurchasesTabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is already inflated through the constructor, so the binding wraps the first
        // child of the content frame instead of inflating a second copy.
        binding = MyPurchasesActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The initial tab; showState replaces it whenever a list state arrives.
        recentItemsSelected = intent.getBooleanExtra(EXTRA_RECENT_ITEMS_SELECTED, false)

        stateViewModel.navState.observe(this, ::showState)
        actionViewModel.goToCheckInEvent.observe(this) { details ->
            startActivity(arrivalsNavigator.intentForCheckIn(this, CheckInOrderData(details.toOnMyWayOrderData())))
        }
        actionViewModel.goToOnMyWayEvent.observe(this) { details ->
            startActivity(arrivalsNavigator.intentForOnMyWay(this, details.toOnMyWayOrderData()))
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // From the details the back press returns to the list; from the list it leaves.
                if (stateViewModel.navState.value is PurchaseHistoryState.Details && !stateViewModel.isForDetailsOnly) {
                    // Returning from the details reloads the list and reopens the tab that was
                    // showing before.
                    stateViewModel.goToList(reloadList = true, recentItemsSelected = recentItemsSelected)
                } else {
                    finish()
                }
            }
        })

        // The single-argument overload is deprecated on newer platform levels; the warning is
        // silenced here.
        @Suppress("DEPRECATION")
        val detailsOnly = intent.getParcelableExtra<PurchaseHistoryState.Details>(EXTRA_DETAILS_ONLY)
        // Set on every onCreate, including after recreation, from the same intent.
        stateViewModel.isForDetailsOnly = detailsOnly != null
        // Only on a fresh start: after recreation the view model keeps its navState, and showState
        // finds the restored fragment by its tag.
        if (savedInstanceState == null) {
            detailsOnly?.let { stateViewModel.goToDetails(it.summary, it.analyticsData) }
                ?: stateViewModel.goToList(reloadList = false, recentItemsSelected = recentItemsSelected)
        }
    }

    override fun getNavigationMenuSelectionId(): String = ApplicationNavigationItem.MY_PURCHASES

    private fun showState(state: PurchaseHistoryState) {
        val tag = when (state) {
            is PurchaseHistoryState.List -> PurchaseHistoryOrdersFragment.FRAGMENT_TAG
            is PurchaseHistoryState.Details -> DETAILS_FRAGMENT_TAG
        }
        // Remembered even when the list fragment already exists, so the back press from the
        // details can reopen the same tab.
        if (state is PurchaseHistoryState.List) {
            recentItemsSelected = state.recentItemsSelected
        }
        // The screen already showing keeps its fragment; it reads the new state itself.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        // The details screen is created by class name through the fragment factory, so whatever
        // factory the manager uses builds it.
        val fragment = when (state) {
            is PurchaseHistoryState.List -> PurchaseHistoryOrdersFragment.newInstance(state.recentItemsSelected)
            is PurchaseHistoryState.Details ->
                supportFragmentManager.fragmentFactory.instantiate(classLoader, DETAILS_FRAGMENT)
        }
        // replace removes the other screen's fragment. The commit runs asynchronously, after this
        // method returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.my_purchases_fragment_container, fragment, tag)
            .commit()
    }

    override fun expandAppBar() {
        binding.myPurchasesAppBar.setExpanded(true)
    }

    override fun setupForListScreen() {
        binding.myPurchasesTabLayout.visibility = View.VISIBLE
        setTitle(R.string.my_purchases_title)
    }

    override fun setupForDetailsScreen() {
        binding.myPurchasesTabLayout.visibility = View.GONE
        // The details screen hides the tabs and always starts with the app bar fully expanded.
        expandAppBar()
    }

    override fun showModalitySelector() {
        binding.modalityCard.visibility = View.VISIBLE
    }

    companion object {
        private const val EXTRA_RECENT_ITEMS_SELECTED = "EXTRA_RECENT_ITEMS_SELECTED"
        private const val EXTRA_DETAILS_ONLY = "EXTRA_DETAILS_ONLY"

        /** The details screen, named the way a navigation graph names its fragments, and its tag. */
        private const val DETAILS_FRAGMENT =
            "com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsFragment"
        /**
         * Differs from the list fragment's tag, so a tag lookup tells which screen is showing.
         */
        private const val DETAILS_FRAGMENT_TAG = "MY PURCHASES DETAILS FRAGMENT"

        /** Opens My Purchases on its orders tab, or on the recent items tab. */
        @JvmStatic
        @JvmOverloads
        fun buildIntent(context: Context, recentItemsSelected: Boolean = false): Intent =
            Intent(context, PurchaseHistoryActivity::class.java)
                .putExtra(EXTRA_RECENT_ITEMS_SELECTED, recentItemsSelected)

        /** Opens the details of one order alone: leaving them leaves the screen. */
        fun buildDetailsIntent(context: Context, summary: OrderSummary, analyticsScope: PurchaseDetailsAnalyticScope?): Intent =
            Intent(context, PurchaseHistoryActivity::class.java)
                .putExtra(EXTRA_DETAILS_ONLY, PurchaseHistoryState.Details(summary, analyticsScope))

        /** banner://mypurchases opens My Purchases. */
        @JvmStatic
        fun buildMyPurchasesDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = buildIntent(context)

        /** https://www.banner.com/mypurchases opens My Purchases. */
        @JvmStatic
        fun buildMyPurchasesWebDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = buildIntent(context)

        /** What the on-my-way and check-in screens need of a pending order. */
        internal fun PurchaseDetails.toOnMyWayOrderData(): OnMyWayOrderData {
            // Read once, so every time and label field comes from the same window object.
            val window = orderWindow
            // A null googleEtaEnabled becomes false, and a missing contact phone becomes empty.
            // The label joins the window's begin and end texts, so "9 AM" and "10 AM" give "9 AM -
            // 10 AM".
            return OnMyWayOrderData(
                orderId = orderNo,
                divisionNumber = divisionNumber,
                storeNumber = storeNumber,
                googleEtaEnabled = storeFeatures.googleEtaEnabled == true,
                bannerKey = banner,
                storeAddress = address,
                beginDateTime = window.zuluBeginDateTime,
                beginTime = window.beginTime,
                endTime = window.endTime,
                endOfTimeSlot = window.windowEndAMPM,
                pickupWindowLabel = "${window.windowBeginAMPM} - ${window.windowEndAMPM}",
                phoneNumber = orderSummary.contactInfo?.phoneNumber.orEmpty()
            )
        }
    }
}
