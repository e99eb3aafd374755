/*
 * Shows the loaded cash back deals tab by giving CashBackListFragment fixed tab, page, analytics
 * page and component values, plus a view model and an adapter. The view model comes from an
 * injected factory. The adapter uses this fragment as its action listener and takes the view
 * model's qualifying product support, so injection must finish before either one is first read.
 * After the base view setup, gone() is called on the spanish coupons link.
 */
package com.taltelin.mobile.coupon.cashback.tab.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.analytics.scenarios.FilterItems
import com.taltelin.analytics.values.AppPageName
import com.taltelin.design.extensions.gone
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.cashback.tab.view.adapter.LoadedCashBackCouponEspotAdapter
import com.taltelin.mobile.coupon.cashback.tab.vm.LoadedCashBackDealsListViewModel
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.common.tab.util.CouponTab
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import javax.inject.Inject

/**
 * Fragment for Loaded Cash Back Deals tab.
 */
class LoadedCashBackDealsListFragment : CashBackListFragment<CouponPage.LoadedDealsList>(), CouponEspotAdapter.CouponActionListener, CouponTab {
    override val tabType = CouponTabType.LoadedDeals
    override val page = CouponPage.LoadedDealsList
    override val appPageName: AppPageName = AppPageName.CashbackListMycashback
    override val componentName = FilterItems.ComponentName.MyCashBackDeals

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * viewModels is lazy, so the factory lambda runs on first access. viewModelFactory must be
     * injected by then, or reading the lateinit property throws.
     */
    override val couponViewModel: LoadedCashBackDealsListViewModel by viewModels { viewModelFactory }

    /**
     * This is lazy as well, and its first read also creates the view model.
     */
    override val couponAdapter: LoadedCashBackCouponEspotAdapter by lazy {
        LoadedCashBackCouponEspotAdapter(this, couponViewModel.qualifyingProductSupport)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Super runs first so the base view setup is complete before the link below is changed.
        super.onViewCreated(view, savedInstanceState)
        binding.spanishCouponsLink.gone()
    }

    companion object {
        /**
         * Creates a new instance of [LoadedCashBackDealsListFragment] with the given [analytics] set as its arguments.
         */
        operator fun invoke(analytics: CouponAnalytics?= null) = LoadedCashBackDealsListFragment().apply {
            arguments = Bundle().apply {
                // A null analytics value is still stored under this key, so the argument exists
                // but reads back as null.
                putParcelable("ARG_COUPON_ANALYTICS", analytics)
            }
        }
    }
}
