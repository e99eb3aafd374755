/*
 * Builds the ways-to-save carousel on CarouselFragment. The adapter is created with a
 * store-feature flag from LAFSelectors and handed to the base pager, and the view model's state
 * sets the action button text. Swipes report the shown page to the view model. The action button
 * reads the current state, sends the navigate analytic and opens the matching deep link.
 */
package com.taltelin.mobile.home.carousels

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.deeplink.DeepLinkLauncher
import com.taltelin.mobile.home.carousels.adapters.WaysToSaveFragmentAdapter
import com.taltelin.mobile.home.common.view.R
import com.taltelin.mobile.home.common.view.carousels.CarouselFragment
import com.taltelin.mobile.home.common.view.domain.WaysToSaveState
import com.taltelin.mobile.home.common.view.viewmodels.WaysToSaveViewModel
import com.taltelin.mobile.modality.data.LAFSelectors
import javax.inject.Inject

/**
 * The home screen's "ways to save" carousel: coupons, then the weekly ad.
 */
class WaysToSaveFragment : CarouselFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var lafSelectors: LAFSelectors

    private val viewModel: WaysToSaveViewModel by viewModels { viewModelFactory }

    private var pagerAdapter: WaysToSaveFragmentAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // hideStoreBasedFeatures() is read only here, when the view is created; a later change in
        // the selectors does not rebuild this adapter until the view is created again.
        pagerAdapter = WaysToSaveFragmentAdapter(
            requireContext(),
            childFragmentManager,
            lafSelectors.hideStoreBasedFeatures()
        )
        // The adapter has to exist before the base class's view setup runs.
        super.onViewCreated(view, savedInstanceState)
        setHeaderText(R.string.ways_to_save)
        pagerAdapter?.let { setViewPagerAdapter(it) }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { viewState ->
            setActionButtonText(viewState.actionText)
        }
    }

    override fun onPageViewerSelected(position: Int) {
        val adapter = pagerAdapter ?: return
        // Positions at or past the adapter's count are ignored.
        if (position < adapter.count) {
            viewModel.onViewChanged(adapter.getItemFromPosition(position))
        }
    }

    override fun onActionButtonClick() {
        // The emitted value wraps the state; a null value or a null state leaves the tap without
        // effect.
        val state = viewModel.stateLiveData.value?.state ?: return
        val deepLink = when (state) {
            WaysToSaveState.COUPONS -> COUPONS_DEEP_LINK
            WaysToSaveState.WEEKLY_ADS -> WEEKLY_AD_DEEP_LINK
            // LOADING returns before sendStartNavigateScenario, so a tap while loading sends no
            // analytic.
            WaysToSaveState.LOADING -> return
        }
        viewModel.sendStartNavigateScenario(state, VIEW_ALL_SAVINGS_USAGE_CONTEXT)
        DeepLinkLauncher.launch(requireActivity(), deepLink)
    }

    companion object {
        private const val VIEW_ALL_SAVINGS_USAGE_CONTEXT = "view all savings"
        private const val COUPONS_DEEP_LINK = "banner://coupons/coupon"
        private const val WEEKLY_AD_DEEP_LINK = "banner://circulars/circular"

        fun newInstance(): WaysToSaveFragment = WaysToSaveFragment()
    }
}
