/*
 * Shows one weekly ad in a FlyerView and layers tap targets, search highlights and badges for
 * items already in the shopping list over it. The weekly ad, modality and store come from saved
 * state or from the arguments that Builder writes, and the activity-scoped
 * WeeklyAdCircularsViewModel supplies the flyer items, item details and shopping-list ids. When
 * the view is created, the flyer item JSON is fetched on the IO dispatcher and mapped into
 * tapAnnotations, and search, taps, long presses and badge drawing all read that shared list.
 * Badges are redrawn when the view model's list-id LiveData emits, which is observed between
 * onStart and onStop, and when a back stack change leaves no item-details bottom sheet.
 */
package com.taltelin.mobile.circular.view

import android.content.Intent
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.adobe.mobile.Visitor
import com.flipp.flyerkit.FlyerView
import com.flipp.flyerkit.FlyerView.BadgeAnnotation
import com.flipp.flyerkit.FlyerView.TapAnnotation
import com.google.android.material.snackbar.Snackbar
import com.taltelin.design.components.KdsLink
import com.taltelin.design.components.KdsSnackbar
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.events.circular.WeeklyAdAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName.WeeklyAd.WeeklyAdPrintView
import com.taltelin.mobile.circular.service.search.SearchHandler
import com.taltelin.mobile.circular.service.search.SearchHost
import com.taltelin.mobile.circular.view.adapter.SimpleFlyerViewListener
import com.taltelin.mobile.circular.vm.WeeklyAdCircularsViewModel
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.databinding.WeeklyAdFlyerBinding
import com.taltelin.mobile.espot.view.fragment.WeeklyAdESpotPrintViewFragment
import com.taltelin.mobile.fragments.common.AbstractMenuFragmentActivity
import com.taltelin.mobile.fragments.common.VideoPlayerActivity
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.navigation.bottom.BottomBar
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigationFragment
import com.taltelin.mobile.util.IntentUtil
import com.taltelin.mobile.weeklyads.entity.WeeklyAd
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.mobile.weeklyads.function.MapFunctions.mapJSONArrayToTapAnnotation
import com.taltelin.mobile.weeklyads.ui.flyerkit.WeeklyAdAnnotation
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Displays the print view for the weekly ad passed in the [ARG_WEEKLY_AD] argument.
 *
 */
@Suppress("TooManyFunctions")
class WeeklyAdPrintViewFragment :
    ViewBindingFragment<WeeklyAdFlyerBinding>(
        WeeklyAdFlyerBinding::inflate
    ),
    SimpleFlyerViewListener,
    SearchHandler {

    /**
     * Injected, so it is set before onCreate first reads circularsViewModel; the lazy delegate
     * below uses it only on first access.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var toggles: Toggles

    @Inject lateinit var configurationComponent: ConfigurationComponent

    /**
     * Scoped to the activity, so the same instance and its search and menu flags are shared with
     * the host and the other weekly ad screens.
     */
    private val circularsViewModel by activityViewModels<WeeklyAdCircularsViewModel> {
        viewModelFactory
    }

    /**
     * Set only by initFromBundle in onCreate; every later lifecycle method assumes it has been
     * initialized.
     */
    private lateinit var weeklyAd: WeeklyAd
    private var modalityType: ModalityType? = null
    private var storeId: StoreId? = null
    /**
     * Kept so onDestroyView can unregister the exact listener instance added in onViewCreated.
     */
    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over the arguments, since onSaveInstanceState writes the
        // same three keys that Builder writes.
        if (savedInstanceState != null) {
            initFromBundle(savedInstanceState)
        } else {
            arguments?.let {
                initFromBundle(it)
            }
        }
        // Observed with the fragment, not the view, as owner, so this link survives view
        // recreation; each item-count result is passed back to the view model to work out which
        // item ids are in the shopping list.
        circularsViewModel.currentWeeklyAdItemsWithCountsLiveData.observe(this) { itemsWithCounts ->
            circularsViewModel.getItemsIdsForItemsInShoppingList(itemsWithCounts)
        }
        circularsViewModel.showHamburgerMenu = false
        circularsViewModel.showWeeklyAdSearch = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Uses the same keys as the arguments, so initFromBundle can restore from either bundle;
        // null modality and store values are simply not written and come back as null.
        outState.putParcelable(ARG_WEEKLY_AD, weeklyAd)
        modalityType?.let { outState.putSerializable(EXTRA_WEEKLY_MODALITY_TYPE, it) }
        storeId?.let { outState.putParcelable(EXTRA_WEEKLY_STORE_ID, it) }
    }

    @Suppress("NamedParametersMapped")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.weeklyadFlyerView.setFlyerViewListener(this)
        // A missing access token is passed as an empty string here, while fetchWeeklyAdFlyer skips
        // the item request entirely in that case.
        binding.weeklyadFlyerView.setFlyerId(
            weeklyAd.flyerId.toInt(),
            weeklyAd.flippInfo?.accessToken ?: "",
            FLIPP_API_HOST,
            FLIPP_API_VERSION
        )
        fetchWeeklyAdFlyer()

        hideBottomNavigation()

        parentFragmentManager.apply {
            // Runs on every back stack change in the parent manager; it refreshes counts only when
            // the bottom sheet tag can no longer be found, for example after the sheet shown by
            // onWeeklyAdItemTapped has been popped.
            backStackChangedListener = FragmentManager.OnBackStackChangedListener {
                // If popping backstack and bottom sheet fragment no longer shown
                val itemDetailsBottomSheet = findFragmentByTag(
                    WeeklyAdItemDetailsBottomSheetFragment.WEEKLY_AD_ITEM_DETAILS_BOTTOMSHEET
                )
                if (itemDetailsBottomSheet == null) {
                    updateShoppingListCountBadges()
                }
            }.also { addOnBackStackChangedListener(it) }
        }

        updateSpanishWeeklyAdLink()
        circularsViewModel.sendInitAppAnalytics(WeeklyAdPrintView)

        // The e-spot fragment is placed by tag and only when no visible instance exists, so
        // recreating this view does not stack a second replace on top of a showing one.
        if (toggles.get(Toggle.WeeklyAdTOACreativePage).isEnabled) {
            val frag: Fragment? = parentFragmentManager.findFragmentByTag(
                "WeeklyAdESpotPrintViewFragment"
            )

            if (frag?.isVisible != true) {
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.weekly_ad_espot_print_view,
                        WeeklyAdESpotPrintViewFragment.newInstance(),
                        "WeeklyAdESpotPrintViewFragment"
                    )
                    .commit()
            }
        }
    }

    /**
     * Replaced wholesale by each fetch rather than mutated; it stays empty until the first fetch
     * completes, so search and long-press before then find nothing.
     */
    private var tapAnnotations: List<TapAnnotation> = mutableListOf()

    /**
     * The scope is looked up first because viewLifecycleOwner throws when there is no view, and
     * the launch is then cancelled with the view. collect suspends until the flow completes, so
     * only its last emission remains in tapAnnotations. updateTapAnnotations runs even when the
     * token is null, and then it pushes the empty list.
     */
    private fun fetchWeeklyAdFlyer() =
        getViewLifeCycleScopeOrNull()?.launch(Dispatchers.IO) {
            weeklyAd.flippInfo?.accessToken?.let { accessToken ->
                circularsViewModel
                    .getWeeklyAdFlyer(
                        weeklyAd.flyerId.toInt(),
                        accessToken,
                        PRINT_VIEW_DISPLAY_PAGES
                    )
                    .collect {
                        tapAnnotations = mapJSONArrayToTapAnnotation(it)
                    }
            }
            updateTapAnnotations()
        }

    /**
     * Launched without a dispatcher, so it runs on the main thread of lifecycleScope, where the
     * FlyerView may be touched after the IO work above.
     */
    private fun updateTapAnnotations() =
        getViewLifeCycleScopeOrNull()?.launch {
            binding.weeklyadFlyerView.setTapAnnotations(tapAnnotations)
            updateShoppingListCountBadges()
        }

    private fun updateSpanishWeeklyAdLink() {
        // A null or blank link hides the Spanish link view instead of leaving a dead link on
        // screen.
        val savingsSpanishLink = circularsViewModel.getSavingsSpanishLink()
        if (!savingsSpanishLink.isNullOrBlank()) {
            buildAndShowSpanishLink(savingsSpanishLink)
        } else {
            binding.spanishWeeklyAdsLink.gone()
        }
    }

    private fun buildAndShowSpanishLink(webUrl: String) {
        KdsLink(binding.spanishWeeklyAdsLink)
            .makeLink()
            .registerListener(object : KdsLink.LinkClickListener {
                override fun onClick() {
                    launchSpanishWebUrl(webUrl)
                }
            })
        binding.spanishWeeklyAdsLink.visible()
    }

    private fun launchSpanishWebUrl(webPageUrl: String) {
        // An invalid URL gets a short snackbar and no activity is started.
        if (URLUtil.isValidUrl(webPageUrl)) {
            startActivity(
                IntentUtil.buildIntentForOpeningWebpage(webPageUrl)
            )
        } else {
            KdsSnackbar(
                this,
                binding.spanishWeeklyAdsLink ?: requireView(),
                getString(R.string.error_invalid_url),
                Snackbar.LENGTH_SHORT
            )
            .noAction()
        }
    }

    /**
     * Only asks the view model for fresh counts; the badges change later, when the list-id
     * LiveData emits and handleClippedWeeklyAdItems runs.
     */
    private fun updateShoppingListCountBadges() {
        circularsViewModel.getWeeklyAdItemsWithCounts(weeklyAd.circularId, storeId)
    }

    override fun onResume() {
        super.onResume()
        (activity as? SearchHost)?.setSearchHandler(this)

        // Hides the login bar and the sign-in menu item that the host activity may show on other
        // weekly ad screens.
        val weeklyAdItemLoginButtonBottomBarContainer =
            activity?.findViewById<BottomBar>(R.id.weekly_ad_item_login_button_container)
        weeklyAdItemLoginButtonBottomBarContainer?.visibility = View.GONE

        val menu = (activity as? WeeklyAdCircularsActivity)?.mMenu
        menu?.findItem(R.id.menu_sign_in)?.isVisible = false

        (activity as? AbstractMenuFragmentActivity)?.replaceDrawerIconWithBackButton()
        updateSupportActionBar(resources.getString(R.string.weekly_ad_title))
    }

    override fun onPause() {
        super.onPause()
        (activity as? SearchHost)?.setSearchHandler(null)
    }

    override fun onStart() {
        super.onStart()
        // Every onStart adds an observer, so the removeObservers call in onStop is what keeps
        // repeated start and stop cycles from delivering each emission more than once.
        circularsViewModel.itemIdsInShoppingListLiveData.observe(viewLifecycleOwner, ::handleClippedWeeklyAdItems)
    }

    override fun onStop() {
        super.onStop()
        circularsViewModel.itemIdsInShoppingListLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        // Removed before super so that the listener, which refers to this fragment, does not
        // outlive the view whose badges it refreshes.
        backStackChangedListener?.let { parentFragmentManager.removeOnBackStackChangedListener(it) }
        backStackChangedListener = null
        super.onDestroyView()
    }

    private val clippedWeeklyAdDeals: MutableList<JSONObject> = mutableListOf()

    /**
     * Rebuilds the clipped list from scratch on every emission. A WeeklyAdAnnotation whose
     * weeklyAdItemId is in itemIds contributes its flyerItem JSON, and other annotation types are
     * ignored. For example, ids [7, 9] against annotations for items 7 and 8 produce one badge,
     * for item 7.
     */
    private fun handleClippedWeeklyAdItems(itemIds: List<Long>) {
        // For passing to updateBadges below
        clippedWeeklyAdDeals.clear()
        tapAnnotations.forEach {
            if (it is WeeklyAdAnnotation) {
                if (itemIds.contains(it.weeklyAdItemId)) {
                    clippedWeeklyAdDeals.add(it.flyerItem)
                }
            }
        }

        updateBadges(clippedWeeklyAdDeals)
    }

    private fun hideBottomNavigation() {
        val bottomNavigation =
            parentFragmentManager.findFragmentById(R.id.bottom_nav_fragment) as? BottomNavigationFragment

        bottomNavigation?.hide()
    }

    override fun onFlyerLoadError(flyer: FlyerView?, error: Exception?) {
        // isAdded is checked first because parentFragmentManager throws when the fragment is not
        // attached. Pending transactions are flushed before isVisible is read, and the error view
        // replaces the flyer only when the fragment is visible.
        if (isAdded) {
            parentFragmentManager.executePendingTransactions()
            if (isVisible) {
                binding.weeklyadFlyerView.visibility = View.GONE
                binding.weeklyadFlyerError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The match is a case-sensitive substring test on each annotation's searchString, and it is
     * skipped entirely for a null or empty query. With the query "milk", an annotation whose
     * searchString contains "milk" adds its tapRect, and one containing only "Milk" does not.
     */
    override fun onQueryChanged(query: String?) {
        val highlights = mutableListOf<RectF>()
        circularsViewModel.setPrintViewSearchTerm(query)

        tapAnnotations.forEach {
            if (!query.isNullOrEmpty()) {
                val annotation = it as? WeeklyAdAnnotation
                if (annotation?.searchString?.contains(query) == true) {
                    highlights.add(it.tapRect)
                }
            }
        }
        // Analytics fire only from three characters up: "ab" sends nothing and "abc" sends.
        if (query != null && query.length >= 3) {
            circularsViewModel.sendPrintViewSearchScenario(query, highlights)
        }
        binding.apply {
            // There are three outcomes. A non-empty query with no hits passes the empty list and
            // shows the no-results text. Any hits show the count header. A null or empty query
            // hides the header and clears highlights with null.
            when {
                !query.isNullOrEmpty() && highlights.isEmpty() -> {
                    weeklyadFlyerView.setHighlightAnnotations(highlights)
                    searchResultsHeader.text =
                        getString(
                            R.string.weekly_ad_no_search_results
                        )
                    searchResultsHeader.visibility = View.VISIBLE
                }
                highlights.isNotEmpty() -> {
                    weeklyadFlyerView.setHighlightAnnotations(highlights)
                    searchResultsHeader.visibility = View.VISIBLE
                    searchResultsHeader.text =
                        getString(
                            R.string.print_view_search_results_header,
                            highlights.size
                        )
                }
                else -> {
                    searchResultsHeader.visibility = View.GONE
                    weeklyadFlyerView.setHighlightAnnotations(null)
                }
            }
        }
    }

    override fun onSingleTap(
        flyer: FlyerView,
        annotation: TapAnnotation?,
        x: Int,
        y: Int
    ) {
        // Items are routed by itemType. Matching VIDEO_TYPE, WEB_INTENT or WEB_INTENT_WITH_STORE
        // opens media or a web page directly, and any other value loads the item details from the
        // view model.
        if (annotation != null && annotation is WeeklyAdAnnotation) {
            when (annotation.itemType) {
                VIDEO_TYPE -> startVideoIntent(annotation)
                WEB_INTENT -> startWebIntent(annotation)
                WEB_INTENT_WITH_STORE -> startWebIntentWithCurrentStore(annotation)
                else -> {
                    getViewLifeCycleScopeOrNull()?.launch {
                        // Without a store id nothing is loaded and the tap does nothing; a null
                        // item from the flow is ignored as well.
                        storeId?.let {
                            circularsViewModel
                                .getWeeklyAdItemById(
                                    it,
                                    weeklyAd.circularId,
                                    annotation.weeklyAdItemId
                                )
                                .collect { item ->
                                    item?.let { onWeeklyAdItemTapped(it) }
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * A long press adds the item to the list at once and badges it locally without waiting for the
     * LiveData round trip. Like the tap path, it needs a non-null storeId, and it is a no-op
     * otherwise.
     */
    override fun onLongPress(
        flyer: FlyerView?,
        annotation: TapAnnotation?,
        x: Int,
        y: Int
    ) {
        if (annotation != null && annotation is WeeklyAdAnnotation) {
            getViewLifeCycleScopeOrNull()?.launch {
                storeId?.let {
                    circularsViewModel
                        .getWeeklyAdItemById(
                            it,
                            weeklyAd.circularId,
                            annotation.weeklyAdItemId
                        )
                        .collect { item ->
                            item?.let {
                                circularsViewModel.addWeeklyAdItemToList(
                                    it,
                                    null,
                                    WeeklyAdPrintView,
                                    circularsViewModel.getPrintViewSearchTerm()
                                )
                                // The flyerItem is appended to the list shared with
                                // handleClippedWeeklyAdItems, and the next list-id emission
                                // rebuilds that list from the view model's ids.
                                clippedWeeklyAdDeals.add(annotation.flyerItem)
                                updateBadges(clippedWeeklyAdDeals)
                            }
                        }
                }
            }
        }
    }

    private fun startVideoIntent(tapAnnotation: WeeklyAdAnnotation) {
        val videoUrl = tapAnnotation.videoUrl

        // A videoType of 0 hands the URL to any activity that handles ACTION_VIEW, and every other
        // value opens the in-app VideoPlayerActivity.
        if (tapAnnotation.videoType == 0) {
            val webIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(videoUrl)
            }
            startActivity(webIntent)
        } else {
            startActivity(
                VideoPlayerActivity.createVideoPlayerIntent(
                    context,
                    tapAnnotation.name,
                    tapAnnotation.videoUrl,
                    "WEEKLY_AD"
                )
            )
        }
    }

    internal fun onWeeklyAdItemTapped(item: WeeklyAdItem) {
        val analytics = WeeklyAdAnalytics()

        // With the qualifying-products toggle on, the full details fragment replaces the container
        // and is pushed under WEEKLY_AD_PRINT_VIEW. Otherwise a bottom sheet is shown through a
        // transaction pushed under the same tag it is shown with, which is the tag the back stack
        // listener looks for.
        if (isQualifyingProductsEnabled()) {
            val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
            transaction.replace(
                R.id.weekly_ad_container,
                WeeklyAdItemDetailsFragment(modalityType, storeId, item, analytics)
            )
                .addToBackStack(WEEKLY_AD_PRINT_VIEW)
                .commit()
        } else {
            circularsViewModel.logViewProductScenario(item)

            val itemDetailsBottomSheet = WeeklyAdItemDetailsBottomSheetFragment(
                item,
                analytics
            )
            itemDetailsBottomSheet.show(
                parentFragmentManager.beginTransaction()
                    .addToBackStack(WeeklyAdItemDetailsBottomSheetFragment.WEEKLY_AD_ITEM_DETAILS_BOTTOMSHEET),
                WeeklyAdItemDetailsBottomSheetFragment.WEEKLY_AD_ITEM_DETAILS_BOTTOMSHEET
            )
        }
    }

    /**
     * Each clipped item's JSON gives a position and size that become a badge rect. For example,
     * left 10, top 20, width 30 and height 40 give RectF(10, 20, 40, 60). An item missing any of
     * the four keys throws JSONException and is skipped, and so is one whose drawable cannot be
     * loaded.
     */
    internal fun updateBadges(clippedItems: List<JSONObject>) {
        val highlights = mutableListOf<BadgeAnnotation>()
        clippedItems.forEach {
            try {
                val left = it.getDouble("left").toFloat()
                val top = it.getDouble("top").toFloat()
                val width = it.getDouble("width").toFloat()
                val height = it.getDouble("height").toFloat()

                val rect = RectF(left, top, left + width, top + height)

                // When the fragment is detached no badges are built, so the call below receives an
                // empty list and clears the existing badges.
                if (isAdded) {
                    val drawable = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_weeklyad_printview_circle,
                        null
                    )
                        ?: return@forEach

                    highlights.add(
                        object : BadgeAnnotation {
                            override fun getBadgeRect(): RectF {
                                return rect
                            }

                            override fun getBadgeDrawable(): Drawable {
                                return drawable
                            }

                            // Returning true keeps the badge at the same on-screen size at any
                            // zoom level instead of scaling with the flyer.
                            override fun isZoomIndependent(): Boolean {
                                return true
                            }
                        }
                    )
                }
            } catch (e: JSONException) {
                // Items without a complete position are skipped
            }
        }

        binding.weeklyadFlyerView.setBadgeAnnotations(highlights)
    }

    override fun onSearchOpened() {
        circularsViewModel.isSearchOpen = true
    }

    override fun onSearchClosed() {
        circularsViewModel.isSearchOpen = false
    }

    private fun isQualifyingProductsEnabled() =
        configurationComponent.isFeatureToggleEnabled(
            FeatureSet.FeatureToggle.FEATURE_TOGGLE_WEEKLY_ADS_QUALIFYING_PRODUCTS
        )

    /**
     * Appends the store code as a query parameter before the URL goes through Visitor.appendToURL.
     * A URL with the query "x=1" and store "00123" ends up with "x=1&flipp_store_code=00123".
     * Without a storeId neither the page nor the analytics event is sent.
     */
    private fun startWebIntentWithCurrentStore(
        tapAnnotation: WeeklyAdAnnotation
    ) {
        val webUrl = Uri.parse(tapAnnotation.getWebUrl())
        storeId?.let { storeId ->
            startActivity(
                IntentUtil.buildIntentForOpeningWebpage(
                    Visitor.appendToURL(
                        webUrl.buildUpon()
                            .appendQueryParameter(FLIPP_API_STORE, storeId.store)
                            .toString()
                    )
                )
            )
            circularsViewModel.sendPrintViewStartNavigateScenario(
                tapAnnotation.name.lowercase(Locale.getDefault()),
                tapAnnotation.getWebUrl()
            )
        }
    }

    private fun startWebIntent(tapAnnotation: WeeklyAdAnnotation) {
        val webUrl = tapAnnotation.getWebUrl()
        startActivity(
            IntentUtil.buildIntentForOpeningWebpage(
                Visitor.appendToURL(webUrl)
            )
        )
        // Analytics receive the URL as it was before Visitor.appendToURL changed it.
        circularsViewModel.sendPrintViewStartNavigateScenario(
            tapAnnotation.name.lowercase(Locale.getDefault()),
            webUrl
        )
    }

    private fun initFromBundle(bundle: Bundle) {
        // The non-null assertion makes a missing weekly ad fail here rather than later in
        // onViewCreated; modality and store fall back to null when absent or of another type.
        weeklyAd = bundle.getParcelable(ARG_WEEKLY_AD)!!
        modalityType = bundle.getSerializable(EXTRA_WEEKLY_MODALITY_TYPE) as? ModalityType
        storeId = bundle.getParcelable<Parcelable>(EXTRA_WEEKLY_STORE_ID) as? StoreId
    }

    private fun updateSupportActionBar(text: String) {
        val appCompatActivity = activity as? AppCompatActivity
        appCompatActivity?.apply {
            supportActionBar?.apply {
                title = text
            }
        }
    }

    /**
     * Reads the LiveData value instead of viewLifecycleOwner directly, because that getter throws
     * when there is no view, for example before onCreateView or after onDestroyView.
     */
    private fun getViewLifeCycleScopeOrNull(): LifecycleCoroutineScope? =
        if (viewLifecycleOwnerLiveData.value == null) null else viewLifecycleOwner.lifecycleScope

    /**
     * Keeps the argument keys private to this class: nullable modality and store values are left
     * out of the bundle instead of being stored as null.
     */
    class Builder(
        var weeklyAd: WeeklyAd,
        var modalityType: ModalityType?,
        var storeId: StoreId?
    ) {
        fun build(): WeeklyAdPrintViewFragment {
            val itemDetailsFragment = WeeklyAdPrintViewFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_WEEKLY_AD, weeklyAd)

            modalityType?.let {
                bundle.putSerializable(EXTRA_WEEKLY_MODALITY_TYPE, it)
            }

            storeId?.let {
                bundle.putParcelable(EXTRA_WEEKLY_STORE_ID, it)
            }

            itemDetailsFragment.arguments = bundle

            return itemDetailsFragment
        }
    }

    companion object {
        /**
         * These keys are shared by the arguments and by the saved-state bundle.
         */
        private const val ARG_WEEKLY_AD = "weeklyAd"
        private const val EXTRA_WEEKLY_MODALITY_TYPE = "WeeklyAdModalityType"
        private const val EXTRA_WEEKLY_STORE_ID = "WeeklyAdStoreId"
        private const val VIDEO_TYPE = 3
        private const val WEB_INTENT = 5
        const val WEEKLY_AD_PRINT_VIEW = "weeklyAdPrintView"

        private const val WEB_INTENT_WITH_STORE = 15

        private const val FLIPP_API_STORE = "flipp_store_code"

        /**
         * Public, and passed unchanged to getWeeklyAdFlyer as the page selection for the item
         * request.
         */
        const val PRINT_VIEW_DISPLAY_PAGES = "1,3,5,15"

        private const val FLIPP_API_VERSION = "v3.0"

        private const val FLIPP_API_HOST = "https://api.flipp.com/"
    }
}
