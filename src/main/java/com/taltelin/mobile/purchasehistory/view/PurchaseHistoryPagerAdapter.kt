/*
 * Supplies the pager with two pages, orders at index 0 and recent items at index 1, plus matching
 * tab titles and an analytics callback. The hosting fragment reads titles by position for its tab
 * mediator and registers onPageChangeCallback so that each page selection is reported.
 */
package com.taltelin.mobile.purchasehistory.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.taltelin.mobile.mypurchases.list.view.MyPurchasesFragment
import com.taltelin.mobile.purchasehistory.analytics.PurchaseHistoryAnalytics
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider

/**
 * Provides the pagerAdapter for Purchase History Tab Navigation
 */
class PurchaseHistoryPagerAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle,
    private val analytics: PurchaseHistoryAnalytics,
    private val recentItemsFragmentProvider: RecentItemsFragmentProvider
) : FragmentStateAdapter(fragmentManager, lifeCycle) {

    /**
     * The list order must follow the index constants, because the mediator reads titles[position].
     */
    val titles: List<String> = listOf(
        context.getString(PurchaseHistoryOrdersFragment.PAGE_TITLE),
        context.getString(RecentItemsFragmentProvider.PAGE_TITLE)
    )

    /**
     * Must not exceed titles.size, or the tab mediator would read past the end of the list.
     */
    override fun getItemCount(): Int = FRAGMENT_COUNT

    /**
     * Any position other than 0 gets the provider's default fragment.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == ORDER_FRAGMENT_INDEX) {
            MyPurchasesFragment.newInstance()
        } else {
            recentItemsFragmentProvider.default
        }

    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Positions other than 0 and 1 are not reported. The selected position is passed
            // through to analytics.
            when (position) {
                ORDER_FRAGMENT_INDEX -> analytics.navigateToOrders(position)
                RECENTS_FRAGMENT_INDEX -> analytics.navigateToRecentItems(position)
            }
        }
    }

    companion object {
        private const val FRAGMENT_COUNT = 2
        const val ORDER_FRAGMENT_INDEX = 0
        const val RECENTS_FRAGMENT_INDEX = 1
    }
}
