/*
 * Feeds a ViewPager2 with three add-item tabs (sale, suggested and recent), pairing each page
 * position with a title and a fragment. The position constants must follow the order of titles,
 * since the page count comes from the list size.
 */
package com.taltelin.mobile.modifyorder.view.additems

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.taltelin.mobile.modifyorder.R
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider

@StabilityInferred(parameters = 0)
class ModifyAddPagerAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle,
    private val recentItemsFragmentProvider: RecentItemsFragmentProvider,
) : FragmentStateAdapter(fragmentManager, lifeCycle) {

    companion object {
        const val SALE_POS = 0
        const val RECOMMENDED_POS = 1
        const val RECENT_POS = 2
    }

    /**
     * Titles are read from resources once, at construction; the sale title comes from the module's
     * resources and the other two from the app-level resources.
     */
    val titles = mutableListOf(
        context.getString(R.string.sale_items_tab_title),
        context.getString(com.taltelin.mobile.R.string.suggested_items_tab_title),
        context.getString(com.taltelin.mobile.R.string.recent_items_tab_title)
    )

    override fun getItemCount(): Int {
        return titles.size
    }

    /**
     * Any position other than 0 or 1, such as 2, falls to the else branch and returns the
     * provider's default fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            SALE_POS -> ModifySaleItemsFragment.buildFragment()
            RECOMMENDED_POS -> ModifyRecommendedFragment.buildFragment()
            else -> recentItemsFragmentProvider.default
        }
    }
}
