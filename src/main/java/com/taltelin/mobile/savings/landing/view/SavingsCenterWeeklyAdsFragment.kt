/*
 * Fills the weekly-ad carousel on the savings landing screen and turns taps on it into navigation,
 * sign-in or shopping-list changes. onCreate captures the active store id once and starts watching
 * the sign-in flag. Each resume or refresh re-subscribes to the circular's weekly-ad items. The
 * observer turns each emission into an Error, Zero or Content state and hands it to the carousel
 * adapter. The adapter calls back into this fragment for item taps, stepper taps, sign-in,
 * view-all and refresh, and stepper taps may first show a dialog for creating a list.
 */
package com.taltelin.mobile.savings.landing.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.design.components.KdsStepper
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.circular.view.WeeklyAdItemDetailsActivity
import com.taltelin.mobile.circular.vm.WeeklyAdCircularsViewModel
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.savings.R
import com.taltelin.mobile.savings.common.view.viewholder.SavingsErrorViewHolder
import com.taltelin.mobile.savings.landing.adapters.SavingsCenterWeeklyAdCarouselAdapter
import com.taltelin.mobile.savings.landing.adapters.SavingsCenterWeeklyAdClickerHost
import com.taltelin.mobile.savings.landing.vm.SavingsCenterViewModel
import com.taltelin.mobile.savingscenter.state.WeeklyAdItemsState
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.weeklyads.WeeklyAdPreferences
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.mobile.weeklyads.landing.model.WeeklyAdItemAndCount
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The Savings Center Weekly Ad Carousel part of the landing screen.
 *
 */
class SavingsCenterWeeklyAdsFragment :
    AbstractSavingsCenterCarouselFragment(),
    SavingsCenterWeeklyAdClickerHost,
    SavingsErrorViewHolder.SavingsErrorActionListener {

    /**
     * Starts as Loading and is replaced only by the weekly-ad observer; the adapter never receives
     * this initial value from this class, only the states assigned in the observer.
     */
    private var weeklyAdItemsState: WeeklyAdItemsState = WeeklyAdItemsState.Loading

    private var weeklyAdItemsWithCount: List<WeeklyAdItemAndCount>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var taltelinPreferencesManager: TaltelinPreferencesManager

    /**
     * Both view models are scoped to this fragment and built by the injected factory, so
     * viewModelFactory must be set before their first access, which happens in onCreate.
     */
    private val circularsViewModel: WeeklyAdCircularsViewModel by viewModels { viewModelFactory }

    private val savingsCenterViewModel: SavingsCenterViewModel by viewModels { viewModelFactory }

    /**
     * Read once in onCreate and reused for every item load and details screen; it may be null and
     * is passed on as is.
     */
    private var storeId: StoreId? = null

    /**
     * Written only by the LiveData observer, so content built before the first emission is marked
     * as not signed in.
     */
    private var isUserAuthenticated: Boolean = false

    /**
     * One dialog instance is reused for every stepper tap; the isAdded check below keeps it from
     * being shown twice.
     */
    private val addFragment by lazy {
        CreateNewShoppingListFragment.getAddListInstance()
    }

    override val carouselHeaderText by lazy { getString(R.string.savings_center_weekly_ad_carousel_header) }
    override val carouselViewAllButtonText by lazy { getString(R.string.view_all_weekly_ads) }
    override val carouselViewAllButtonAccessibility: String by lazy {
        getString(R.string.savings_view_all_weekly_ads_accessibility)
    }
    /**
     * Lazy because requireContext throws before the fragment is attached; the value is resolved on
     * first read and then kept.
     */
    override val carouselBackground by lazy { requireContext().resolveColorAttribute(R.attr.appBackground) }
    override val carouselTextColor by lazy {
        requireContext().resolveColorAttribute(com.taltelin.mobile.R.attr.inkDefault)
    }
    override val carouselItemsRecyclerAdapter by lazy {
        SavingsCenterWeeklyAdCarouselAdapter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storeId = circularsViewModel.getActiveStoreId()
        savingsCenterViewModel.findStorePostalCode()
        // Observed with the fragment as owner, so this observer lasts until the fragment is
        // destroyed, not just its view.
        savingsCenterViewModel.isUserAuthenticatedLiveData().observe(this) {
            isUserAuthenticated = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume so the flag observed in onCreate can change after a sign-in
        // elsewhere.
        savingsCenterViewModel.checkAuthentication()
        // Each call registers observers with this fragment as owner; a repeated resume or
        // refresh replaces the earlier ones rather than adding more.
        observeWeeklyAdData()
        circularsViewModel.reloadCurrentWeeklyAdDataCounts()
    }

    override fun onViewAllClick() {
        savingsCenterViewModel.fireStartNavigateEvent(
            AnalyticsPageName.SavingsCenter.Savings,
            ComponentName.WeeklyAd,
            UsageContext.Custom(VIEW_ALL_WEEKLY_ADS_ANALYTIC)
        )
        context?.let {
            startActivity(WeeklyAdCircularsActivity.build(it))
        }
    }

    private fun observeWeeklyAdData() {
        savingsCenterViewModel.networkStatusLiveData.removeObservers(this)
        savingsCenterViewModel.networkStatusLiveData.observe(this) { false }
        // Requests items for the primary circular of the store captured in onCreate; results
        // arrive through the LiveData observed below.
        circularsViewModel.getWeeklyAdItemsForPrimaryCircular(storeId)

        circularsViewModel.currentWeeklyAdItemsWithCountsLiveData.removeObservers(this)
        circularsViewModel.currentWeeklyAdItemsWithCountsLiveData.observe(this) {
            when {
                // The empty list is treated as an error only when the preference reports that the
                // last refresh failed; every other empty or null result falls through to the
                // Zero state below.
                it.isNullOrEmpty() && WeeklyAdPreferences.getLastRefreshFailed(taltelinPreferencesManager) == true -> {
                    // For example, an empty list with the failed-refresh preference true gives
                    // Error; the same list with the preference false or null gives Zero.
                    weeklyAdItemsState = WeeklyAdItemsState.Error
                    carouselItemsRecyclerAdapter.isRefreshing = false
                }
                it.isNullOrEmpty() -> {
                    weeklyAdItemsState = WeeklyAdItemsState.Zero
                    carouselItemsRecyclerAdapter.isRefreshing = false
                }
                else -> {
                    // Each item is paired with its own shoppingListCount, so the carousel shows
                    // the quantity already on the list.
                    val itemsWithCount = it.map { weeklyAdsItem ->
                        WeeklyAdItemAndCount(
                            weeklyAdsItem,
                            weeklyAdsItem.shoppingListCount
                        )
                    }
                    weeklyAdItemsWithCount = itemsWithCount

                    // With 45 items only the first 30 go into Content; the two branches differ
                    // only in the boolean recording whether the user is signed in.
                    weeklyAdItemsState = if (isUserAuthenticated) {
                        WeeklyAdItemsState.Content(
                            itemsWithCount.take(WEEKLY_AD_ITEMS_CAROUSEL_LIMIT),
                            true
                        )
                    } else {
                        WeeklyAdItemsState.Content(
                            itemsWithCount.take(WEEKLY_AD_ITEMS_CAROUSEL_LIMIT),
                            false
                        )
                    }

                    carouselItemsRecyclerAdapter.isRefreshing = false
                }
            }

            // Runs after every emission, including Error and Zero, and isRefreshing has already
            // been cleared so the adapter's refresh indicator stops.
            carouselItemsRecyclerAdapter.shoppingListWeeklyAdItems = weeklyAdItemsState
        }
    }

    override fun onWeeklyAdItemClicked(weeklyAdItem: WeeklyAdItem) {
        // With no attached context the tap is ignored and nothing opens.
        context?.let {
            startActivity(
                WeeklyAdItemDetailsActivity.build(
                    it,
                    circularsViewModel.activeModalityType,
                    storeId,
                    weeklyAdItem,
                    null
                )
            )
        }
    }

    override fun onWeeklyAdItemCtaClicked(
        weeklyAdItem: WeeklyAdItem,
        itemPosition: Int,
        action: KdsStepper.StepperAction,
        quantity: Int
    ) {
        // Runs in lifecycleScope, so the list check and dialog are dropped if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            if (circularsViewModel.shouldListBeCreated()) {
                // While the dialog is already showing, a further tap is ignored and its item is
                // not added.
                if (!addFragment.isAdded) {
                    addFragment.updateListener(object :
                        CreateNewShoppingListFragment.CreateDialogListener {
                        override fun onCancelClick() {
                            // Cancelling adds nothing and reloads the counts from the view model.
                            circularsViewModel.reloadCurrentWeeklyAdDataCounts()
                        }

                        // Uses the item, position, action and quantity captured from the tap that
                        // opened the dialog, then closes the dialog.
                        override fun onOkayClick() {
                            addWeeklyAdsItemToList(
                                weeklyAdItem,
                                itemPosition,
                                action,
                                quantity
                            )
                            addFragment.onDismissDialog()
                        }
                    })

                    addFragment.show(parentFragmentManager, "ShoppingListFragment")
                }
            } else {
                addWeeklyAdsItemToList(weeklyAdItem, itemPosition, action, quantity)
            }
        }
    }

    private fun addWeeklyAdsItemToList(
        weeklyAdItem: WeeklyAdItem,
        itemPosition: Int,
        action: KdsStepper.StepperAction,
        quantity: Int
    ) {
        // Exhaustive over the two stepper actions, so a new stepper action would fail to compile
        // here.
        val itemAction = when (action) {
            KdsStepper.StepperAction.INCREMENT -> ItemAction.LIST_INCREMENT
            KdsStepper.StepperAction.DECREMENT -> ItemAction.LIST_DECREMENT
        }
        // The page name is passed along with the item action so the change is attributed to the
        // savings page.
        circularsViewModel.onWeeklyAdItemAction(
            itemPosition,
            weeklyAdItem,
            itemAction,
            quantity,
            AnalyticsPageName.SavingsCenter.Savings
        )
    }

    /**
     * Sign-in is tagged with the weekly-ad details component and page, so that is where the
     * authentication flow reports it started.
     */
    override fun onSignInClicked() {
        startActivity(
            AuthenticationActivity.buildIntent(
                context = requireContext(),
                componentName = SignInStartComponent.WeeklyAdDetails,
                pageName = AnalyticsPageName.WeeklyAd.WeeklyAdsDetails
            )
        )
    }

    override fun onRefreshClicked(position: Int) {
        // Set before re-observing; whichever branch of the observer runs next clears it again.
        carouselItemsRecyclerAdapter.isRefreshing = true
        observeWeeklyAdData()
    }

    companion object {

        operator fun invoke(): SavingsCenterWeeklyAdsFragment =
            SavingsCenterWeeklyAdsFragment()

        /**
         * The weekly ad items, for the carousel, will be limited to the first 30 items.
         */
        private const val WEEKLY_AD_ITEMS_CAROUSEL_LIMIT = 30
        /**
         * Sent as the custom usage context when view-all is tapped.
         */
        private const val VIEW_ALL_WEEKLY_ADS_ANALYTIC = "view all weekly ads"
    }
}
