/*
 * Shows the selected store's weekly ad and reacts to taps on it, using the activity-wide circulars
 * view model for data. onViewCreated builds the carousel and item adapters and the grid, then
 * observes two streams. Each circulars delivery picks one circular and asks the view model for its
 * items. The filtered sections that come back fill the grid. Search, carousel and item callbacks
 * either refilter the grid, replace this fragment on the back stack with a print view or item
 * details, or pass list and cart changes to the view models. This fragment is the host's search
 * handler only between onResume and onPause.
 */
package com.taltelin.mobile.circular.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.events.circular.WeeklyAdAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.circular.service.WeeklyAdShipUtil
import com.taltelin.mobile.circular.service.search.SearchHandler
import com.taltelin.mobile.circular.service.search.SearchHost
import com.taltelin.mobile.circular.view.adapter.WeeklyAdCircularsAdapter
import com.taltelin.mobile.circular.view.adapter.WeeklyAdRecyclerAdapter
import com.taltelin.mobile.circular.vm.ProductsViewModel
import com.taltelin.mobile.circular.vm.WeeklyAdCircularsViewModel
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.FragmentWeeklyAdCircularsBinding
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.weeklyads.entity.WeeklyAd
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.mobile.weeklyads.ui.controller.WeeklyAdSignInDelegateActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The store's weekly ad: a carousel of its circulars above the selected circular's items by
 * category; an item opens its details, a circular's picture its print view.
 */
class WeeklyAdCircularsFragment :
    ViewBindingFragment<FragmentWeeklyAdCircularsBinding>(FragmentWeeklyAdCircularsBinding::inflate),
    WeeklyAdRecyclerAdapter.WeeklyAdItemActionListener,
    WeeklyAdCircularsAdapter.WeeklyAdCarouselItemListener,
    SearchHandler {

    @Inject
    lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var weeklyAdShipUtil: WeeklyAdShipUtil

    @Inject
    lateinit var taltelinBanner: TaltelinBanner

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var toggles: Toggles

    /**
     * Scoped to the activity, so circulars, items and search state outlive this fragment's view.
     * Fragments in the same activity that also use activityViewModels, such as the item details
     * screen, share them.
     */
    private val circularsViewModel by activityViewModels<WeeklyAdCircularsViewModel> { viewModelFactory }

    /**
     * Fragment-scoped; used here only to turn a weekly ad item's UPCs into cart products.
     */
    private val productsViewModel by viewModels<ProductsViewModel> { viewModelFactory }

    /**
     * Created on first use and then reused, so the isAdded checks can tell when this same dialog
     * is already showing.
     */
    internal val addFragment: CreateNewShoppingListFragment by lazy { CreateNewShoppingListFragment.getAddListInstance() }

    /**
     * Set in onViewCreated, so onResume and every listener that touches it must run after the view
     * exists.
     */
    internal lateinit var itemAdapter: WeeklyAdRecyclerAdapter

    private lateinit var carouselAdapter: WeeklyAdCircularsAdapter

    /**
     * Read again on each access, so loads and lookups use whichever store is selected at that
     * moment.
     */
    private val storeId: StoreId? get() = lafSelectors.storeId()

    /** The circular asked for was opened once: later loads keep the user's choice. */
    private var requestedCircularShown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: smallestScreenWidthDp 600 or more gets SPAN_COUNT_TABLET, while a 411dp phone
        // gets SPAN_COUNT_PHONE. The same count goes to both the adapter and the grid so their
        // span math agrees.
        val spanCount = if (resources.configuration.smallestScreenWidthDp >= TABLET_WIDTH_DP) {
            WeeklyAdRecyclerAdapter.SPAN_COUNT_TABLET
        } else {
            WeeklyAdRecyclerAdapter.SPAN_COUNT_PHONE
        }
        // The carousel page margin converted from dp to pixels: 16dp at density 2.75 gives 44px,
        // and toInt truncates any fraction.
        carouselAdapter = WeeklyAdCircularsAdapter(this, (PAGE_MARGIN_DP * resources.displayMetrics.density).toInt())
        // Cart, sign-in and ship state are read once here. This fragment refreshes only
        // isAuthenticated later, in onResume.
        itemAdapter = WeeklyAdRecyclerAdapter(
            lafSelectors,
            carouselAdapter,
            this,
            lafSelectors.isCartEnabled(),
            taltelinUserManagerComponent.isAuthenticated,
            weeklyAdShipUtil.isShipSelected(),
            viewLifecycleOwner.lifecycleScope,
            spanCount,
            toggles,
        )
        // The adapter's span size lookup decides how many spans each row takes in this grid.
        binding.weeklyAdRecycler.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            spanSizeLookup = itemAdapter.spanSizeLookup
        }
        binding.weeklyAdRecycler.adapter = itemAdapter
        // Pull to refresh forces a reload. The spinner is switched off when circulars or filtered
        // sections arrive.
        binding.weeklyAdCircularsRefresh.setOnRefreshListener { loadWeeklyAds(force = true) }

        // Read once per view. The link row is shown only for a non-blank link, so the click
        // handler never parses a blank one.
        val spanishLink = circularsViewModel.getSavingsSpanishLink()
        binding.spanishWeeklyAdsLink.isVisible = !spanishLink.isNullOrBlank()
        binding.spanishWeeklyAdsLink.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(spanishLink)))
        }

        // Each delivery selects a circular and starts its item load; the items come back through
        // the observer below.
        circularsViewModel.weeklyAdLiveData.observe(viewLifecycleOwner) { showCirculars(it) }
        circularsViewModel.filteredWeeklyAdItemsLiveData.observe(viewLifecycleOwner) { sections ->
            binding.weeklyAdCircularsRefresh.isRefreshing = false
            itemAdapter.setItems(sections)
            // Runs after every new section list, so a requested category is found as soon as its
            // header appears.
            scrollToRequestedCategory()
        }
        circularsViewModel.sendInitAppAnalytics(AnalyticsPageName.WeeklyAd.WeeklyAdsList)
        // Fills the store row and starts the first load, not forced.
        updateUi()
        // A search term from the arguments filters the grid right away; an empty term is skipped.
        arguments?.getString(ARG_SEARCH_TERM)?.takeIf { it.isNotEmpty() }?.let { onQueryChanged(it) }
    }

    override fun onResume() {
        super.onResume()
        (activity as? SearchHost)?.setSearchHandler(this)
        // Set before invalidateOptionsMenu below, so the rebuilt menu sees these values.
        circularsViewModel.showHamburgerMenu = true
        circularsViewModel.showWeeklyAdSearch = false
        // Sign-in may have finished in another activity since the adapter was built, so the flag
        // is refreshed on every resume.
        itemAdapter.isAuthenticated = taltelinUserManagerComponent.isAuthenticated
        // the print view hid the sign-in bar and menu item: back on the list, they show again while signed out
        activity?.findViewById<View>(R.id.weekly_ad_item_login_button_container)?.isVisible = !taltelinUserManagerComponent.isAuthenticated
        activity?.invalidateOptionsMenu()
        refreshStoreUi()
    }

    override fun onPause() {
        super.onPause()
        (activity as? SearchHost)?.setSearchHandler(null)
    }

    /** In the store's in-store mode the store can't be changed from here. */
    internal fun checkForInStoreMode() {
        // Evaluates to false when the host is not the circulars activity, so the change button is
        // then shown.
        val inStore = (activity as? WeeklyAdCircularsActivity)?.inStoreComponentUtils?.isInStoreActive() == true
        binding.weeklyAdStoreRow.changeButton.isVisible = !inStore
    }

    /** Shows the selected store and loads its circulars. */
    internal fun updateUi() {
        // Calling this again after a store change updates the row and loads that store's
        // circulars.
        binding.weeklyAdStoreRow.storeVanityName.text = lafSelectors.vanityName()
        binding.weeklyAdStoreRow.storeInformation1.text = lafSelectors.streetAddress()
        binding.weeklyAdStoreRow.storeInformation2.text = lafSelectors.city()
        loadWeeklyAds(force = false)
    }

    private fun loadWeeklyAds(force: Boolean) {
        circularsViewModel.loadWeeklyAds(storeId, force)
    }

    private fun showCirculars(circulars: List<WeeklyAd>) {
        // The spinner is stopped here too, because an empty circular list starts no item load and
        // so never produces a sections update.
        binding.weeklyAdCircularsRefresh.isRefreshing = false
        binding.emptyCircularsView.isVisible = circulars.isEmpty()
        carouselAdapter.circulars = circulars
        // The carousel is told its data changed before any circular is selected.
        itemAdapter.scrollCarouselToIndex(notifyCarouselUpdate = true)
        // With no circulars the grid is cleared directly and no item request is made.
        if (circulars.isEmpty()) {
            itemAdapter.setItems(emptyList())
            return
        }
        // The argument counts only on the first non-empty delivery. After that requested is null,
        // so the first circular is taken.
        val requested = if (requestedCircularShown) null else arguments?.getString(ARG_CIRCULAR_ID)
        // Example: "primary" picks the first circular flagged primaryCircular, and "1234" picks
        // the one whose circularId prints as "1234". If nothing matches, or nothing was requested,
        // the first circular is used.
        val circular = when (requested) {
            null -> circulars.first()
            PRIMARY_CIRCULAR -> circulars.firstOrNull { it.primaryCircular } ?: circulars.first()
            else -> circulars.firstOrNull { it.circularId.toString() == requested } ?: circulars.first()
        }
        // Read before the flag is set below, so the print view can open at most once per fragment
        // instance. The flag survives on the back stack when the view is rebuilt.
        val openPrintView = !requestedCircularShown && arguments?.getBoolean(ARG_INDIVIDUAL_WEEKLY_AD) == true
        requestedCircularShown = true
        // The circular is selected before any print view replaces this fragment, so its item load
        // is already running.
        selectCircular(circular)
        if (openPrintView) {
            openPrintView(circular)
        }
    }

    private fun selectCircular(weeklyAd: WeeklyAd) {
        // Set first, so the adapter already holds the circular whose sections the request below
        // delivers.
        itemAdapter.currentWeeklyAd = weeklyAd
        circularsViewModel.getWeeklyAdItemsWithCounts(weeklyAd.circularId, storeId)
    }

    private fun openPrintView(weeklyAd: WeeklyAd) {
        // Replaces this fragment in the shared container and adds to the back stack, so Back
        // rebuilds this view and runs onViewCreated and onResume again.
        parentFragmentManager.beginTransaction()
            .replace(R.id.weekly_ad_container, WeeklyAdPrintViewFragment.Builder(weeklyAd, lafSelectors.activeModalityType(), storeId).build())
            .addToBackStack(null)
            .commit()
    }

    private fun scrollToRequestedCategory() {
        // A missing or non-numeric id does nothing. The argument is removed only once its header
        // is found, so later section updates keep trying until then and stop afterwards.
        val categoryId = arguments?.getString(ARG_CATEGORY_ID)?.toLongOrNull() ?: return
        itemAdapter.getAdapterHeaderPositionOf(categoryId)?.let {
            binding.weeklyAdRecycler.scrollToPosition(it)
            arguments?.remove(ARG_CATEGORY_ID)
        }
    }

    /**
     * Swiping to a carousel page reloads the grid for that circular, while tapping its picture
     * (the next callback) opens the print view.
     */
    override fun onCarouselItemSelected(weeklyAd: WeeklyAd, position: Int) = selectCircular(weeklyAd)

    override fun onCarouselItemClicked(weeklyAd: WeeklyAd, position: Int) = openPrintView(weeklyAd)

    override fun onQueryChanged(query: String?) {
        // Runs in the view's scope, so it is dropped if the view goes away first. A null or empty
        // query is passed with isFilteredByTerm false.
        viewLifecycleOwner.lifecycleScope.launch {
            itemAdapter.setItems(
                circularsViewModel.weeklyAdFilterService.filterByTerm(query),
                isFilteredByTerm = !query.isNullOrEmpty()
            )
        }
    }

    override fun onSearchOpened() {
        // The view model's flag feeds searchOpenLiveData, which refilters the sections; the
        // adapter keeps its own copy of the state.
        circularsViewModel.isSearchOpen = true
        itemAdapter.searchOpen = true
    }

    override fun onSearchClosed() {
        circularsViewModel.isSearchOpen = false
        itemAdapter.searchOpen = false
    }

    override fun onWeeklyAdItemShowQualifyingProductsClicked(
        adapterPosition: Int,
        item: WeeklyAdItem,
        callback: ((List<CartProduct>) -> Unit)?,
    ) {
        // Fetched in the view's scope and handed to the adapter's callback when one was given.
        viewLifecycleOwner.lifecycleScope.launch {
            callback?.invoke(productsViewModel.getCartProducts(item.upcs, taltelinBanner))
        }
    }

    override fun onWeeklyAdItemClicked(adapterPosition: Int, adapterSection: Int, adapterSectionPosition: Int, item: WeeklyAdItem) {
        // Details open in the same container on the back stack, with the active modality, the
        // current store and a new analytics object.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.weekly_ad_container,
                WeeklyAdItemDetailsFragment(lafSelectors.activeModalityType(), storeId, item, WeeklyAdAnalytics())
            )
            .addToBackStack(null)
            .commit()
    }

    override fun onWeeklyAdItemAddedToList(
        adapterPosition: Int,
        adapterSection: Int,
        adapterSectionPosition: Int,
        item: WeeklyAdItem,
        listPosition: Int,
    ) {
        // shouldListBeCreated suspends, hence the coroutine. adapterSectionPosition, not
        // listPosition, is what is passed on as the list position.
        viewLifecycleOwner.lifecycleScope.launch {
            if (circularsViewModel.shouldListBeCreated()) {
                // Skipped while the dialog is already showing, so repeated taps open it once; its
                // listener finishes the add.
                if (!addFragment.isAdded) {
                    addFragment.updateListener(WeeklyAdItemAddedListener(this@WeeklyAdCircularsFragment, adapterSectionPosition, item))
                    addFragment.show(parentFragmentManager, "ShoppingListFragment")
                }
            } else {
                addWeeklyAdsItemToList(adapterSectionPosition, item)
            }
        }
    }

    /**
     * Internal so the dialog listener, which is given this fragment, can complete the add after a
     * list is created.
     */
    internal fun addWeeklyAdsItemToList(listPosition: Int, item: WeeklyAdItem) {
        circularsViewModel.addWeeklyAdItemToList(item, listPosition, AnalyticsPageName.WeeklyAd.WeeklyAdsList)
    }

    override fun onWeeklyAdItemQualifyingProductClicked(
        position: Int,
        cartProduct: CartProduct,
        weeklyAdItem: WeeklyAdItem,
        fromWaysToBuy: Boolean,
    ) {
        // Only the product's UPC is used; the other two launch arguments are null.
        ProductDetailFragmentActivity.launchForProduct(requireContext(), cartProduct.upc, null, null)
    }

    override fun onSignInTapped(position: Int) {
        startActivity(
            WeeklyAdSignInDelegateActivity.buildIntent(
                requireActivity(),
                SignInStartComponent.WeeklyAd,
                AnalyticsPageName.WeeklyAd.WeeklyAdsList
            )
        )
    }

    override fun onItemAction(
        position: Int,
        product: CartProduct,
        itemAction: ItemAction,
        qty: Int,
        weeklyAdItem: WeeklyAdItem,
        modalityType: ModalityType,
    ) {
        // Only the product, action and quantity reach the view model; the weekly ad item and
        // modality are not used here.
        circularsViewModel.onQualifyingProductListAction(product, itemAction, qty)
    }

    companion object {
        private const val ARG_CIRCULAR_ID = "ARG_CIRCULAR_ID"
        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
        private const val ARG_SEARCH_TERM = "ARG_SEARCH_TERM"
        private const val ARG_INDIVIDUAL_WEEKLY_AD = "ARG_INDIVIDUAL_WEEKLY_AD"
        /**
         * A circular-id argument with this value selects the circular flagged primary, not an id.
         */
        private const val PRIMARY_CIRCULAR = "primary"
        private const val PAGE_MARGIN_DP = 16
        private const val TABLET_WIDTH_DP = 600

        /**
         * Null ids are stored as null and read back as no request. An empty searchTerm is treated
         * in onViewCreated as no search.
         */
        operator fun invoke(
            circularId: String?,
            categoryId: String?,
            searchTerm: String,
            initializeAsIndividualWeeklyAd: Boolean,
        ) = WeeklyAdCircularsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CIRCULAR_ID, circularId)
                putString(ARG_CATEGORY_ID, categoryId)
                putString(ARG_SEARCH_TERM, searchTerm)
                putBoolean(ARG_INDIVIDUAL_WEEKLY_AD, initializeAsIndividualWeeklyAd)
            }
        }
    }
}
