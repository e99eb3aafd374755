/*
 * Routes navigation analytics for taps in the hamburger menu and the bottom bar. Items whose id is
 * in the blacklist send nothing. SHOPPING_LIST builds a ShoppingListViewListEvent, and every other
 * item goes to DefaultNavigationAnalytics. The shopping-list path runs on the injected Executor:
 * it reads the active list's items, the number of all lists and the active list's defaultList
 * flag, then records the event through the Telemeter. The ProductRoomMigration toggle picks the
 * source for each read, choosing ShoppingListRepo or ShoppingListRepository, with the latter
 * queried using LAFSelectors' division and store numbers.
 */
package com.taltelin.mobile.navigation.analytics

import android.content.Context
import com.taltelin.analytics.scenarios.ViewList
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.analytics.legacyViewListAnalyticProduct
import com.taltelin.mobile.shoppinglist.analytics.viewListAnalyticProduct
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.analytics.DefaultNavigationAnalytics
import com.taltelin.mobile.ui.navigation.analytics.NavigationAnalytics
import com.taltelin.mobile.ui.navigation.analytics.NavigationAnalytics.Companion.toLegacyUsageContext
import com.taltelin.mobile.ui.navigation.analytics.NavigationAnalyticsEvent
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigation
import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu
import com.taltelin.telemetry.Telemeter
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Adds "listSize" and "isPrimaryList" analytics values to [NavigationAnalytics].
 */
class NavigationAnalyticsWrapper @Inject constructor(
    private val defaultNavigationAnalytics: DefaultNavigationAnalytics,
    private val context: Context,
    private val shoppingListRepository: ShoppingListRepository,
    private val lafSelectors: LAFSelectors,
    private val toggles: Toggles,
    private val shoppingListRepo: ShoppingListRepo,
    private val executor: Executor,
    private val telemeter: Telemeter
) : NavigationAnalytics {
    /**
     * Ids listed here are dropped before any event is built, so with only CART listed, a cart tap
     * records nothing from either menu.
     */
    private val shouldSendBlacklist: List<String> = listOf("CART")

    /**
     * The toggle is read on every call, not cached, so each repository read uses whatever state
     * the toggle has at that moment.
     */
    private fun isRoomToggleEnabled() = toggles[Toggle.ProductRoomMigration].isEnabled

    override fun sendHamburgerNavigationAnalytic(item: NavigationMenu.Item) {
        if(shouldSendNavigationAnalytics(item)) {
            // This is a plain string match on the id, and only this id takes the list-reading
            // path.
            if (item.id == "SHOPPING_LIST") {
                sendShoppingListHamburgerNavigationAnalytic(item)
            } else {
                defaultNavigationAnalytics.sendHamburgerNavigationAnalytic(item)
            }
        }
    }

    override fun sendBottomBarNavigationAnalytics(item: BottomNavigation.Item) {
        if(shouldSendNavigationAnalytics(item)) {
            if (item.id == "SHOPPING_LIST") {
                sendShoppingListBottomBarNavigationAnalytics(item)
            } else {
                defaultNavigationAnalytics.sendBottomBarNavigationAnalytics(item)
            }
        }
    }

    /**
     * The caller returns before the event is built, because the fetching and recording happen
     * inside the executor task.
     */
    private fun sendShoppingListHamburgerNavigationAnalytic(
        item: NavigationMenu.Item
    ) {
        // Fetch the list items off the calling thread
        executor.execute {
            // The menu item's legacy usage context string becomes a Custom usage context, while
            // the bottom bar path uses the fixed ViewList context.
            val containerName = item.toLegacyUsageContext(context)

            // getActiveList() is called here and again inside isPrimaryList, so these are two
            // separate reads.
            val listItems = if (isRoomToggleEnabled()) {
                shoppingListRepo.fetchAllItemsInActiveList(shoppingListRepo.getActiveList())
            } else {
                shoppingListRepository.fetchAllItemsInActiveList(
                    lafSelectors.divNumber(),
                    lafSelectors.storeNumber()
                )
            }
            val products = listItems.map { it.viewListAnalyticProduct() }
            val legacyProducts = listItems.map { it.legacyViewListAnalyticProduct() }
            // itemIndex is one-based: an item at rank 4 reports index 5. takeIf turns an empty
            // product list into null, so an empty active list sends null, not an empty list.
            val event = NavigationAnalyticsEvent.ShoppingListViewListEvent(
                pageName = AppPageName.More,
                componentName = ViewList.ComponentName.Menubar,
                usageContext = UsageContext.Custom(containerName),
                itemIndex = item.rank + 1,
                listSize = getListSize(),
                isPrimaryList = isPrimaryList(),
                products = products.toList().takeIf { products.isNotEmpty() },
                legacyProducts = legacyProducts.toList().takeIf { legacyProducts.isNotEmpty() }
            )
            telemeter.record(event)
        }
    }

    private fun sendShoppingListBottomBarNavigationAnalytics(
        item: BottomNavigation.Item
    ) {
        executor.execute {
            val listItems = if (isRoomToggleEnabled()) {
                shoppingListRepo.fetchAllItemsInActiveList(shoppingListRepo.getActiveList())
            } else {
                shoppingListRepository.fetchAllItemsInActiveList(
                    lafSelectors.divNumber(),
                    lafSelectors.storeNumber()
                )
            }
            val products = listItems.map { it.viewListAnalyticProduct() }
            val legacyProducts = listItems.map { it.legacyViewListAnalyticProduct() }
            // This event has the same shape as the hamburger one, but with page Menubar, component
            // BottomNavigation and the ViewList usage context.
            val event = NavigationAnalyticsEvent.ShoppingListViewListEvent(
                pageName = AppPageName.Menubar,
                componentName = ViewList.ComponentName.BottomNavigation,
                usageContext = UsageContext.ViewList,
                itemIndex = item.rank + 1,
                listSize = getListSize(),
                isPrimaryList = isPrimaryList(),
                products = products.toList().takeIf { products.isNotEmpty() },
                legacyProducts = legacyProducts.toList().takeIf { legacyProducts.isNotEmpty() }
            )
            telemeter.record(event)
        }
    }

    private fun shouldSendNavigationAnalytics(item: NavItem): Boolean {
        return !shouldSendBlacklist.contains(item.id)
    }

    /**
     * With the toggle on, the result is the number of lists in ShoppingListRepo. With it off, a
     * null allShoppingLists makes the elvis return exit with 0.
     */
    private fun getListSize(): Int {
        val allShoppingList = if (isRoomToggleEnabled()) {
            shoppingListRepo.getAllShoppingLists()
        } else {
            val shopLists = shoppingListRepository.allShoppingLists
            shopLists ?: return 0
        }
        return allShoppingList.size
    }

    /**
     * The result is the defaultList flag of the active list, taken from whichever repository the
     * toggle selects.
     */
    private fun isPrimaryList(): Boolean {
        val activeList = if (isRoomToggleEnabled()) {
            shoppingListRepo.getActiveList()
        } else {
            shoppingListRepository.activeList
        }
        return activeList.defaultList
    }
}
