package com.taltelin.mobile.coupon.cashback.tab.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.analytics.scenarios.FilterItems
import com.taltelin.analytics.values.AppPageName
import com.taltelin.design.extensions.gone
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.cashback.tab.vm.AllCashBackDealsListViewModel
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.common.tab.util.CouponTab
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import javax.inject.Inject

/**
 * [CashBackListFragment] to show list of CashBack deals.
 */
class AllCashBackDealsListFragment : CashBackListFragment<CouponPage.AllDealsList>(),
    CouponEspotAdapter.CouponActionListener,
    CouponTab {

    /**
     * [AllCashBackDealsListFragment] factory for creating a [AllCashBackDealsListFragment] instance
     * with the required arguments to it.
     */
    companion object {
        /**
         * Creates a [AllCashBackDealsListFragment] instance with the given coupon analytics.
         *
         * @param analytics - Digital coupon analytics data to continue the analytics in cash back
         * tab if needed.
         */
        operator fun invoke(
            analytics: CouponAnalytics? = null
        ): AllCashBackDealsListFragment {
            // Arguments are set through a Bundle so they survive the fragment being recreated by
            // the system.
            val fragment = AllCashBackDealsListFragment()
            fragment.arguments = Bundle().apply {
                // The value may be null when no analytics are passed; readers of this key must
                // handle that.
                putParcelable("ARG_COUPON_ANALYTICS", analytics)
            }
            return fragment
        }
    }

    /**
     * Injected before the view model is first read; the lazy viewModels delegate uses this factory
     * only on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val tabType: CouponTabType = CouponTabType.AllDeals
    override val page: CouponPage.AllDealsList = CouponPage.AllDealsList
    override val componentName: FilterItems.ComponentName = FilterItems.ComponentName.CashBackDeals
    override val appPageName: AppPageName = AppPageName.CashbackListCashback

    /**
     * Scoped to this fragment, so the view model outlives configuration changes but not the
     * fragment.
     */
    override val couponViewModel: AllCashBackDealsListViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent sets up the binding first; calling gone() before this would touch an
        // uninitialised view.
        super.onViewCreated(view, savedInstanceState)

        // The Spanish coupons link is hidden on this tab.
        binding.spanishCouponsLink.gone()
    }
}
