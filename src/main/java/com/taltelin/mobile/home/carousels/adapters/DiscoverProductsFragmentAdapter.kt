/*
 * Supplies the product carousel pager, mapping each page position to a fragment, a tab title and a
 * DiscoverOurProductState. Positions 0, 1 and 2 are the companion constants, and getItem,
 * getPageTitle and getItemFromPosition each switch on those same three values, so a page added or
 * moved must change all three. The caller's itemCount decides whether the third page is ever asked
 * for.
 */
package com.taltelin.mobile.home.carousels.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taltelin.mobile.R
import com.taltelin.mobile.favorites.view.ui.FavoritesCarouselFragment
import com.taltelin.mobile.home.common.view.domain.DiscoverOurProductState
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider
import com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsCarouselFragment
import com.taltelin.mobile.saleitems.view.ui.SaleItemsCarouselFragment

/**
 * FragmentPagerAdapter is deprecated in AndroidX, so deprecation warnings are silenced for the
 * whole class.
 */
@Suppress("DEPRECATION")
class DiscoverProductsFragmentAdapter(
    private val context: Context,
    private val itemCount: Int,
    fragmentManager: FragmentManager,
    private val recentItemsFragmentProvider: RecentItemsFragmentProvider
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            START_MY_CART_POSITION -> FavoritesCarouselFragment.newInstance()
            SALE_ITEMS_POSITION -> SaleItemsCarouselFragment.newInstance()
            // Unlike the other two pages, this fragment comes from the injected provider rather
            // than a newInstance call.
            RECENT_ITEMS_POSITION -> recentItemsFragmentProvider.carousel
            else -> throw IllegalStateException("Not a valid position")
        }
    }

    // Returns the page title for the top indicator
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            START_MY_CART_POSITION -> context.getString(R.string.home_carousal_buy_again)
            SALE_ITEMS_POSITION -> context.getString(R.string.sale_items_for_you)
            RECENT_ITEMS_POSITION -> context.getString(RecentItemsCarouselFragment.TAB_TITLE)
            else -> throw IllegalStateException("Not a valid position")
        }
    }

    /**
     * With ITEM_COUNT (2), the pager asks only for positions 0 and 1. With EXPERIMENT_ITEM_COUNT
     * (3), it also reaches RECENT_ITEMS_POSITION. A count above 3 yields a position that every
     * when here rejects with IllegalStateException.
     */
    override fun getCount() = itemCount

    fun getItemFromPosition(position: Int): DiscoverOurProductState {
        return when (position) {
            START_MY_CART_POSITION -> DiscoverOurProductState.START_MY_CART
            SALE_ITEMS_POSITION -> DiscoverOurProductState.SALES_ITEM
            RECENT_ITEMS_POSITION -> DiscoverOurProductState.RECENT_ITEMS
            else -> throw IllegalStateException("Not a valid position")
        }
    }

    companion object {
        const val START_MY_CART_POSITION = 0
        const val SALE_ITEMS_POSITION = 1
        const val RECENT_ITEMS_POSITION = 2
        const val ITEM_COUNT = 2
        const val EXPERIMENT_ITEM_COUNT = 3
    }
}
