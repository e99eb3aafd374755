/*
 * Shows a horizontal strip of weekly ad items and forwards taps and quantity actions to
 * WeeklyAdCircularsViewModel. Items are requested for the active store when the view is created,
 * and again whenever WeeklyAdDataNotifier posts UPDATE. The view model publishes them through
 * currentWeeklyAdItemsWithCountsLiveData, and the observer trims them to the carousel limit before
 * giving them to the adapter. onResume asks the view model to reload only the shopping-list
 * counts. The fragment is the adapter's host, so adapter callbacks arrive in onWeeklyAdClicked and
 * onWeeklyAdAction.
 */
package com.taltelin.mobile.home.carousels.weeklyads

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.circular.service.WeeklyAdShipUtil
import com.taltelin.mobile.circular.view.WeeklyAdItemDetailsActivity
import com.taltelin.mobile.circular.vm.WeeklyAdCircularsViewModel
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.databinding.FragmentWeeklyAdsCarouselBinding
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.weeklyads.common.carousels.adapter.WeeklyAdsCarouselAdapter
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.mobile.weeklyads.landing.model.WeeklyAdItemAndCount
import javax.inject.Inject

/**
 * The weekly ad page of the home "ways to save" carousel: the items of the active store's primary
 * circular with their quantities on the shopping list.
 */
class WeeklyAdsCarouselFragment :
    ViewBindingFragment<FragmentWeeklyAdsCarouselBinding>(FragmentWeeklyAdsCarouselBinding::inflate),
    WeeklyAdsCarouselAdapter.WeeklyAdAdapterHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var productManager: ProductManager

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var weeklyAdShipUtil: WeeklyAdShipUtil

    private val circularsViewModel: WeeklyAdCircularsViewModel by viewModels { viewModelFactory }

    /**
     * Lazy on the fragment instance, so one adapter, holding this fragment as host, is reused if
     * the view is created again.
     */
    private val carouselAdapter by lazy { WeeklyAdsCarouselAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.weeklyAdsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.weeklyAdsRecyclerView.adapter = carouselAdapter
        // A null emission becomes an empty list. Example: 25 items put the first 10 in the
        // adapter, each paired with its shoppingListCount.
        circularsViewModel.currentWeeklyAdItemsWithCountsLiveData.observe(viewLifecycleOwner) { items ->
            carouselAdapter.adsItems = items.orEmpty()
                .take(WEEKLY_AD_ITEMS_CAROUSEL_LIMIT)
                .map { WeeklyAdItemAndCount(it, it.shoppingListCount) }
        }
        // The weekly ad screen asks the home carousel to reload after the circulars changed.
        WeeklyAdDataNotifier.getWeeklyAdNotifier().observe(viewLifecycleOwner) { status ->
            if (status == WeeklyAdDataNotifier.Status.UPDATE) {
                loadWeeklyAds()
            }
        }
        // The first load runs every time the view is created, whatever the notifier holds.
        loadWeeklyAds()
    }

    override fun onResume() {
        super.onResume()
        // Counts may change while another screen is on top; only the counts are reloaded here, not
        // the item list.
        circularsViewModel.reloadCurrentWeeklyAdDataCounts()
    }

    private fun loadWeeklyAds() {
        // The store id is read at call time, so a reload after a store change asks for the new
        // store's circular.
        circularsViewModel.getWeeklyAdItemsForPrimaryCircular(lafSelectors.storeId())
    }

    override fun onWeeklyAdClicked(position: Int, item: WeeklyAdItem) {
        // Runs on every tap before the details screen starts; whether a dialog appears is decided
        // inside WeeklyAdShipUtil.
        weeklyAdShipUtil.displayDialogOnce(childFragmentManager)
        startActivity(
            WeeklyAdItemDetailsActivity.build(
                requireContext(),
                lafSelectors.activeModalityType(),
                lafSelectors.storeId(),
                item,
                null
            )
        )
    }

    override fun onWeeklyAdAction(position: Int, item: WeeklyAdItem, itemAction: ItemAction, qtyOnList: Int) {
        // The view model records the action against the Home page.
        circularsViewModel.onWeeklyAdItemAction(position, item, itemAction, qtyOnList, AnalyticsPageName.HomePages.Home)
    }

    companion object {
        private const val WEEKLY_AD_ITEMS_CAROUSEL_LIMIT = 10
    }
}
