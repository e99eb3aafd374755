/*
 * Shows the My Coupons tab as a coupon list by supplying its tab type, page, view model and
 * adapter to the shared tab list base class. A companion factory stores the optional search query,
 * category name and analytics in the fragment arguments. Once the view is created, it starts
 * onboarding when the fragment is resumed and sends each coupon count from the view model to the
 * tab host, if one is found. It also forwards header updates to onLafHeaderUpdated and hides the
 * Spanish coupons link.
 */
package com.taltelin.mobile.coupon.tab.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.taltelin.design.extensions.gone
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.common.tab.util.getTabHost
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.tab.view.adapter.ClippedCouponEspotAdapter
import com.taltelin.mobile.coupon.tab.vm.MyCouponsListViewModel
import com.taltelin.mobile.modality.data.LAFSelectors
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

public class MyCouponsListFragment : AbstractCouponTabListFragment<CouponPage.MyCouponList>() {

    @Inject
    public lateinit var lafSelectors: LAFSelectors

    override val tabType: CouponTabType = CouponTabType.MyCoupons

    override val page: CouponPage.MyCouponList = CouponPage.MyCouponList

    override val couponViewModel: MyCouponsListViewModel by viewModels { viewModelFactory }

    /**
     * This is lazy because lafSelectors is injected after construction. Reading it before
     * injection makes the lateinit property throw.
     */
    override val couponsAdapter: ClippedCouponEspotAdapter by lazy {
        ClippedCouponEspotAdapter(
            this,
            couponViewModel.qualifyingProductSupport,
            lafSelectors.hideStoreBasedFeatures()
        )
    }

    public companion object {
        /**
         * As an invoke operator, callers can write MyCouponsListFragment(query, category,
         * analytics). A null value is stored as a null entry under its key.
         */
        public operator fun invoke(
            searchQuery: String? = null,
            categoryName: String? = null,
            analytics: CouponAnalytics? = null
        ): MyCouponsListFragment = MyCouponsListFragment().apply {
            arguments = Bundle().apply {
                putString("ARG_SEARCH_QUERY", searchQuery)
                putString("ARG_COUPON_CATEGORY_NAME", categoryName)
                putParcelable("ARG_COUPON_ANALYTICS", analytics)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This uses the fragment lifecycle rather than the view lifecycle, so the block waits for
        // the resumed state.
        lifecycleScope.launchWhenResumed {
            couponViewModel.startOnboarding()
        }

        // Collection stops when the view is destroyed. A count is dropped when getTabHost returns
        // null.
        viewLifecycleOwner.lifecycleScope.launch {
            couponViewModel.couponCount.collect { count ->
                getTabHost()?.setTabCount(this@MyCouponsListFragment, count)
            }
        }

        couponViewModel.lafHeaderUpdatedLiveData.observe(viewLifecycleOwner) {
            onLafHeaderUpdated(it)
        }
        hideSpanishCouponsLink()
    }

    private fun hideSpanishCouponsLink() {
        // This is called from onViewCreated, so view is already set here.
        val spanishCouponsLink = view?.findViewById<View>(R.id.spanish_coupons_link)
        spanishCouponsLink!!.gone()
    }
}
