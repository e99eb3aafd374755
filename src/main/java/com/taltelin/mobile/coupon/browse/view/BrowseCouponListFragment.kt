/*
 * Shows the coupon list for one browse category. `build` packs the category id, short title and
 * analytics into the arguments, and the fragment reads them lazily to build its search action bar
 * and page descriptor. On attach, the id goes to the view model and into its analytics copy. On
 * start, the short title becomes the host's search hint. A coroutine started at construction
 * collects the view model's category flow, passes each state to the adapter and, once loaded,
 * replaces the hint with the loaded category's short title.
 */
package com.taltelin.mobile.coupon.browse.view

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.browse.model.BrowseCategoryState
import com.taltelin.mobile.coupon.browse.view.adapter.BrowseCouponEspotAdapter
import com.taltelin.mobile.coupon.browse.vm.BrowseCouponListViewModel
import com.taltelin.mobile.coupon.common.model.CouponActionBarSupport
import com.taltelin.mobile.coupon.common.util.CouponHost
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.list.view.AbstractCouponListFragment
import com.taltelin.mobile.databinding.CouponFragmentListBinding
import com.taltelin.mobile.modality.data.LAFSelectors

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

class BrowseCouponListFragment :
    AbstractCouponListFragment<
        CouponPage.BrowseCouponList,
        BrowseCouponListViewModel,
        BrowseCouponEspotAdapter.BrowseCouponActionListener,
        BrowseCouponEspotAdapter,
        CouponFragmentListBinding,
        >(CouponFragmentListBinding::inflate), BrowseCouponEspotAdapter.BrowseCouponActionListener {

    /**
     * Null when the fragment has no arguments or the id was passed as null; `build` sets the
     * arguments before any lazy read.
     */
    private val browseCategoryId: String? by lazy { arguments?.getString(ARG_BROWSE_CATEGORY_ID) }
    private val browseCategoryShortTitle: String?
            by lazy { arguments?.getString(ARG_BROWSE_CATEGORY_SHORT_TITLE) }

    override val actionBarSupport: CouponActionBarSupport by lazy {
        CouponActionBarSupport.Search(
            queryHint = browseCategoryShortTitle
        )
    }

    override val page: CouponPage.BrowseCouponList by lazy {
        CouponPage.BrowseCouponList(
            browseCategoryAnalyticsId = browseCategoryId
        )
    }

    @Inject
    lateinit var lafSelectors: LAFSelectors

    override val couponViewModel: BrowseCouponListViewModel by viewModels { viewModelFactory }

    /**
     * This must be first read after injection, since reading `lafSelectors` before it is set
     * throws.
     */
    override val couponsAdapter: BrowseCouponEspotAdapter by lazy {
        BrowseCouponEspotAdapter(
            actionListener = this,
            qualifyingProductSupport = couponViewModel.qualifyingProductSupport,
            isHideStoreBasedFeaturesEnabled = lafSelectors.hideStoreBasedFeatures()
        )
    }

    init {
        // The collector waits for the CREATED state, which comes after onAttach, so
        // `browseCategoryId` is already on the view model when collection starts.
        lifecycleScope.launchWhenCreated {
            couponViewModel.getBrowseCategoryFlow().collect { browseCategoryState ->
                couponsAdapter.browseCategoryState = browseCategoryState
                // This skips the hint update when the fragment is detached and has no host to
                // update.
                if (context != null) {
                    if (browseCategoryState is BrowseCategoryState.Loaded) {
                        (activity as? CouponHost)?.queryHint = browseCategoryState.browseCategory.shortTitle
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with `viewLifecycleOwner` removes the observer when the view is destroyed, so
        // a recreated view does not stack observers.
        couponViewModel.lafHeaderUpdatedLiveData.observe(viewLifecycleOwner) {
            onLafHeaderUpdated(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // `copy` keeps every other analytics field and replaces only the selected category.
        couponViewModel._analytics = couponViewModel.analytics.copy(selectedBrowseCategoryWithHyphens = this.browseCategoryId)
        couponViewModel.browseCategoryId = this.browseCategoryId
    }

    /**
     * Each start sets the hint back to the argument title; a later Loaded emission overwrites it
     * with the loaded title.
     */
    override fun onStart() {
        super.onStart()

        (activity as? CouponHost)?.queryHint = browseCategoryShortTitle
    }

    companion object {
        private const val ARG_BROWSE_CATEGORY_ID = "ARG_BROWSE_CATEGORY_ID"
        private const val ARG_BROWSE_CATEGORY_SHORT_TITLE = "ARG_BROWSE_CATEGORY_SHORT_TITLE"
        const val TAG_BROWSE_COUPON_LIST = "TAG_BROWSE_COUPON_LIST"

        @JvmStatic
        fun build(
            browseCategoryId: String?,
            browseCategoryShortTitle: String?,
            analytics: CouponAnalytics? = null
        ): BrowseCouponListFragment =
            BrowseCouponListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BROWSE_CATEGORY_ID, browseCategoryId)
                    putString(ARG_BROWSE_CATEGORY_SHORT_TITLE, browseCategoryShortTitle)
                    // The key is a literal here rather than a companion constant, and a null
                    // `analytics` is stored as null.
                    putParcelable("ARG_COUPON_ANALYTICS", analytics)
                }
            }
    }
}
