/*
 * Supplies a ViewPager with one fragment per enabled coupon tab type, building each page's
 * fragment from the shared search query, category name and analytics. The tab list is filtered by
 * toggles once at construction, and titles come from that same list, so positions in tabs, titles
 * and the pager line up. getIndex turns a tab type into a pager position, which getTab and
 * getVisibleTabs use to fetch the pager's fragments through the fragment manager.
 */
package com.taltelin.mobile.coupon.common.tab.view.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.taltelin.mobile.components.extensions.getFragment
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.browse.view.CouponBrowseCategoryFragment
import com.taltelin.mobile.coupon.cashback.tab.view.AllCashBackDealsListFragment
import com.taltelin.mobile.coupon.cashback.tab.view.LoadedCashBackDealsListFragment
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.common.tab.util.CouponTab
import com.taltelin.mobile.coupon.tab.view.AllCouponsListFragment
import com.taltelin.mobile.coupon.tab.view.MyCouponsListFragment
import com.taltelin.mobile.toggle.Toggles

/**
 * Pager adapter for the coupon tabs.
 */
internal class CouponTabAdapter(
    private val context: Context?,
    private val fragmentManager: FragmentManager,
    tabs: List<CouponTabType>,
    private val toggles: Toggles,
    private val searchQuery: String?,
    private val categoryName: String?,
    private val analytics: CouponAnalytics?,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Keeps the input order; a tab with no toggle is always kept, and a tab with a toggle is kept
     * only while that toggle is enabled.
     */
    val tabs = tabs.filter { it.toggle == null || toggles[it.toggle].isEnabled }
    /**
     * With a null context every entry is null, so titles ends up empty rather than shorter than
     * tabs.
     */
    var titles: List<String> = Array(this.tabs.size) { context?.getString(this.tabs[it].baseTitle) }.filterNotNull()

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        val type = tabs[position]
        // Any type outside these five branches fails at page creation, so a new tab type needs a
        // branch here.
        return when (type) {
            CouponTabType.MyCoupons -> {
                MyCouponsListFragment(searchQuery, categoryName, analytics)
            }
            CouponTabType.AllCoupons -> {
                AllCouponsListFragment(searchQuery, categoryName, analytics)
            }
            CouponTabType.LoadedDeals -> {
                LoadedCashBackDealsListFragment(analytics)
            }
            CouponTabType.AllDeals -> {
                AllCashBackDealsListFragment(analytics)
            }
            CouponTabType.Browse -> {
                CouponBrowseCategoryFragment.build(analytics)
            }
            else -> throw IllegalStateException("Unsupported tab type: ${type.name}")
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null for every position when titles is empty.
        return titles.getOrNull(position)
    }

    /**
     * Get Index of CouponTab
     */
    fun getIndex(tab: CouponTabType): Int? {
        // Maps indexOf's -1 for a filtered-out type to null.
        val index = tabs.indexOf(tab)
        return if (index == -1) {
            null
        } else {
            index
        }
    }

    /**
     * Get tab at a given position
     */
    fun getTab(viewPager: ViewPager?, position: Int): CouponTab? {
        // Yields null when viewPager is null or the found fragment is not a CouponTab.
        return viewPager?.getFragment(fragmentManager, position) as? CouponTab
    }

    /**
     * Return a list of tabs which are visible
     */
    fun getVisibleTabs(viewPager: ViewPager?): List<CouponTab> {
        return viewPager?.let {
            // Results follow the enum's declaration order, not pager order, and skip types that
            // were filtered out or whose fragment is not a CouponTab.
            CouponTabType.values().mapNotNull { getIndex(it)?.let { index -> getTab(viewPager, index) } }
        } ?: emptyList()
    }
}
