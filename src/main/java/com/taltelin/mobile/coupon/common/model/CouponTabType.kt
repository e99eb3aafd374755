/*
 * Describes each coupon screen tab by pairing a title string resource with the analytics page
 * scope and the analytics action for navigating to that tab, plus an optional toggle. Declaration
 * order sets each tab's ordinal. Browse is the only tab that names a toggle; every other tab
 * leaves it at the null default.
 */
package com.taltelin.mobile.coupon.common.model

import androidx.annotation.StringRes
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.toggle.Toggle

/**
 * Tabs of the coupon screen
 */
enum class CouponTabType(
    @StringRes val baseTitle: Int,
    val scope: AnalyticsPageScope,
    val navigationAction: AnalyticsAction,
    val toggle: Toggle? = null
) {
    AllCoupons(
        baseTitle = R.string.coupons_tab_all_coupons,
        scope = CouponPage.AllCouponList,
        navigationAction = CouponAnalyticsAction.NavigateToAllCouponsTab
    ),

    /**
     * The only entry that sets a toggle, drawn from the Toggle class.
     */
    Browse(
        baseTitle = R.string.coupons_browse,
        scope = CouponPage.BrowseCategoryList,
        navigationAction = CouponAnalyticsAction.NavigateToBrowseTab,
        toggle = Toggle.CouponsBrowse
    ),

    MyCoupons(
        baseTitle = R.string.coupons_tab_clipped,
        scope = CouponPage.MyCouponList,
        navigationAction = CouponAnalyticsAction.NavigateToMyCouponsTab
    ),

    /**
     * AllDeals and LoadedDeals use cash back title strings, unlike the three coupon tabs above.
     */
    AllDeals(
        baseTitle = R.string.coupon_cash_back_tab_all_deals,
        scope = CouponPage.AllDealsList,
        navigationAction = CouponAnalyticsAction.NavigateToAllDealsTab
    ),

    LoadedDeals(
        baseTitle = R.string.coupon_cash_back_tab_loaded_deals,
        scope = CouponPage.LoadedDealsList,
        navigationAction = CouponAnalyticsAction.NavigateToLoadedDealsTab
    )
}
