/*
 * Supplies the cart's view pager with one CartListFragment per CartTabType, each built with the
 * shared not-moved-items listener. The page count comes from a separate counter, not from the tabs
 * list. Until updateTabs runs, the pager shows no pages, whatever list the constructor received.
 */
package com.taltelin.mobile.cart.ui.tabs

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taltelin.mobile.cart.ui.items.CartListFragment
import com.taltelin.mobile.cart.ui.switchfulfillment.ViewNotMovedItemsListener

internal class CartTabAdapter(
    val context: Context,
    val fragmentManager: FragmentManager,
    var tabs: List<CartTabType>,
    val viewNotMovedItemsListener: ViewNotMovedItemsListener
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Starts at 0 and changes only in updateTabs. This is why constructor tabs stay hidden until
     * that call.
     */
    private var tabCount = 0

    override fun getItem(position: Int): Fragment {
        return CartListFragment.build(
            cartTabType = tabs[position],
            viewNotMovedItemsListener = viewNotMovedItemsListener
        )
    }

    /**
     * Updates the adapter tabs in the cart
     *
     * @param tabs that needs to be displayed in the view pager
     */
    fun updateTabs(tabs: List<CartTabType>) {
        // The count and the list are both set before notifyDataSetChanged, so the pager re-queries
        // getCount and getItem against matching data.
        tabCount = tabs.size
        this.tabs = tabs
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return tabCount
    }
}
