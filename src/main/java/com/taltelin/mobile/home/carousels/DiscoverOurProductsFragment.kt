/*
 * Builds the discover carousel on top of CarouselFragment. A bootstrap toggle picks the page
 * count, and the adapter built from it is handed to the base pager. The view model's state drives
 * the action button text, and its header data drives the header. Page swipes are reported to the
 * view model, which updates stateLiveData. The action button reads that state to choose a deep
 * link. pagerAdapter is set in onViewCreated and read by the page and click callbacks.
 */
package com.taltelin.mobile.home.carousels

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.deeplink.DeepLinkLauncher
import com.taltelin.mobile.home.carousels.adapters.DiscoverProductsFragmentAdapter
import com.taltelin.mobile.home.common.view.carousels.CarouselFragment
import com.taltelin.mobile.home.common.view.domain.DiscoverOurProductState
import com.taltelin.mobile.home.common.view.viewmodels.DiscoverOurProductsViewModel
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider
import com.taltelin.mobile.toggle.BootstrapToggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject

/**
 * The home screen's "discover our products" carousel: start my cart, sale items and, when the
 * recent items carousel is switched on, recent items.
 */
class DiscoverOurProductsFragment : CarouselFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var toggles: Toggles

    @Inject
    lateinit var recentItemsFragmentProvider: RecentItemsFragmentProvider

    /**
     * Resolved on first access, so viewModelFactory must already be injected by the time
     * onViewCreated reads the view model.
     */
    private val viewModel: DiscoverOurProductsViewModel by viewModels { viewModelFactory }

    /**
     * Null until onViewCreated runs; onPageViewerSelected returns early while it is unset.
     */
    private var pagerAdapter: DiscoverProductsFragmentAdapter? = null

    /** Bootstrap feature that adds the recent items page to the carousel. */
    private enum class DiscoverBootstrapFeature(override val bootstrapKey: String) : ConfigurationComponent.BootstrapKey {
        /**
         * The string is the key the toggles look up for this feature.
         */
        RECENT_ITEMS_CAROUSEL("homeRecentItemsCarousel"),
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With the toggle on, the adapter gets EXPERIMENT_ITEM_COUNT pages, otherwise ITEM_COUNT;
        // which pages those counts cover is decided inside the adapter.
        val itemCount = if (toggles[BootstrapToggle(DiscoverBootstrapFeature.RECENT_ITEMS_CAROUSEL)].isEnabled) {
            DiscoverProductsFragmentAdapter.EXPERIMENT_ITEM_COUNT
        } else {
            DiscoverProductsFragmentAdapter.ITEM_COUNT
        }
        // Created before super.onViewCreated, so the adapter already exists when the base class
        // sets up its view.
        pagerAdapter = DiscoverProductsFragmentAdapter(
            requireContext(),
            itemCount,
            childFragmentManager,
            recentItemsFragmentProvider
        )
        super.onViewCreated(view, savedInstanceState)
        // The first header comes from the view model's default modality. The observer below
        // replaces it with the header for the modality carried by each update.
        setHeaderText(viewModel.getHeaderResForModality())
        pagerAdapter?.let { setViewPagerAdapter(it) }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            setActionButtonText(state.actionTextRes)
        }
        viewModel.lafHeaderUpdatedLiveData.observe(viewLifecycleOwner) {
            setHeaderText(viewModel.getHeaderResForModality(it.modalityType))
        }
    }

    override fun onPageViewerSelected(position: Int) {
        val adapter = pagerAdapter ?: return
        // Positions at or past the adapter's page count are ignored rather than passed to
        // getItemFromPosition.
        if (position < adapter.count) {
            viewModel.onViewChanged(adapter.getItemFromPosition(position))
        }
    }

    override fun onActionButtonClick() {
        // With no state emitted yet, a tap does nothing at all.
        val state = viewModel.stateLiveData.value ?: return
        // The navigate analytic is sent for every state, including LOADING, before the when below
        // can return.
        viewModel.sendStartNavigateScenario(DiscoverOurProductsViewModel.SHOP_ALL_ITEMS_USAGE_CONTEXT)
        val deepLink = when (state) {
            DiscoverOurProductState.START_MY_CART -> START_MY_CART_DEEP_LINK
            DiscoverOurProductState.SALES_ITEM -> SALE_ITEMS_DEEP_LINK
            DiscoverOurProductState.RECENT_ITEMS -> MY_PURCHASES_DEEP_LINK
            // LOADING has no destination, so a tap while loading sends only the analytic.
            DiscoverOurProductState.LOADING -> return
        }
        DeepLinkLauncher.launch(requireActivity(), deepLink)
    }

    companion object {
        private const val START_MY_CART_DEEP_LINK = "banner://startmycart"
        private const val SALE_ITEMS_DEEP_LINK = "banner://yellowtags/yellowtags"
        private const val MY_PURCHASES_DEEP_LINK = "banner://mypurchases"

        fun buildDiscoverOurProductsFragment(): DiscoverOurProductsFragment = DiscoverOurProductsFragment()
    }
}
