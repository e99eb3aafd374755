package com.taltelin.mobile.shoppinglist.navigator

import android.content.Context
import com.taltelin.mobile.shoppinglist.ui.ListLibraryActivity
import com.taltelin.mobile.shoppinglist.ui.ShoppingListFragment
import com.taltelin.mobile.shoppinglist.ui.ShoppingListSortFragment
import com.taltelin.mobile.shoppinglist.ui.ShoppingListTabsActivity

/**
 * A class responsible for inward navigation within the shoppinglist module.
 */

object ShoppingListInwardNavigator {
    fun startShoppingList(
        context: Context,
        isFromMenu: Boolean = false,
        isFromPdp: Boolean = false,
        isFlipFlopModeActive: Boolean = false
    ) {
        // Flip-flop mode opens the list library screen; otherwise the tabbed list screen. Both
        // receive the same menu and PDP origin flags.
        val intent = if (isFlipFlopModeActive) {
            ListLibraryActivity.invoke(context = context, isFromMenu = isFromMenu, isFromPdp = isFromPdp)
        } else {
            ShoppingListTabsActivity.buildIntent(context, isFromMenu, isFromPdp)
        }
        context.startActivity(intent)
    }

    /**
     * Build Shopping List Fragment
     */
    fun buildShoppingListFragment(): ShoppingListFragment {
        return ShoppingListFragment.newInstance()
    }

    /**
     * Build and return a shopping list fragment to be used on the store locator map page
     */
    fun buildShoppingListFragmentForMap(): ShoppingListFragment {
        // Passing true builds the variant meant for the store locator map page.
        return ShoppingListFragment.newInstance(true)
    }

    /**
     * Build Shopping List Sort Fragment
     */
    fun buildShoppingListSortFragment(): ShoppingListSortFragment {
        return ShoppingListSortFragment.newInstance()
    }
}
