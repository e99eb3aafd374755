/*
 * Supplies the two pages of a savings carousel pager, coupons at position 0 and weekly ads at
 * position 1, each with a tab title and a WaysToSaveState. The page count is fixed at two, and
 * getItem, getPageTitle and getItemFromPosition switch on the same constants, so they must stay in
 * step. Only the weekly ads fragment varies, chosen by the flag passed at construction.
 */
package com.taltelin.mobile.home.carousels.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.home.view.HomeCouponCarouselFragment
import com.taltelin.mobile.home.carousels.weeklyads.WeeklyAdsCarouselFragment
import com.taltelin.mobile.home.common.view.domain.WaysToSaveState
import com.taltelin.mobile.savings.landing.view.HomeWeeklyAdsStorelessMarketFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page's fragment resumed, while the
 * other page's fragment goes no further than started.
 */
class WaysToSaveFragmentAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val isHideStoreBasedFeaturesEnabled: Boolean
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // Returns total number of pages
    override fun getCount(): Int {
        return ITEM_COUNT
    }

    // Returns the fragment to display for that page
    override fun getItem(position: Int): Fragment {
        return when (position) {
            COUPONS_POSITION -> HomeCouponCarouselFragment()
            // With the flag true, position 1 yields HomeWeeklyAdsStorelessMarketFragment,
            // otherwise WeeklyAdsCarouselFragment. getPageTitle returns the same weekly ad title
            // either way.
            WEEKLY_ADS_POSITION ->
                if (isHideStoreBasedFeaturesEnabled) {
                    HomeWeeklyAdsStorelessMarketFragment()
                } else {
                    WeeklyAdsCarouselFragment()
                }
            else -> throw IllegalStateException("Not a valid position")
        }
    }

    // Returns the page title for the top indicator
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            COUPONS_POSITION -> context.getString(R.string.digital_coupons)
            WEEKLY_ADS_POSITION -> context.getString(R.string.weekly_ad_label)
            else -> throw IllegalStateException("Not a valid position")
        }
    }

    fun getItemFromPosition(position: Int): WaysToSaveState {
        return when (position) {
            COUPONS_POSITION -> WaysToSaveState.COUPONS
            WEEKLY_ADS_POSITION -> WaysToSaveState.WEEKLY_ADS
            else -> throw IllegalStateException("Not a valid position")
        }
    }

    companion object {
        const val COUPONS_POSITION = 0
        const val WEEKLY_ADS_POSITION = 1
        /**
         * Private, so callers cannot size the pager from it. Only getCount exposes the value.
         */
        private const val ITEM_COUNT = 2
    }
}
