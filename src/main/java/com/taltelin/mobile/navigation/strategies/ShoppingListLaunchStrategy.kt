/*
 * Opens the shopping list through ShoppingListNavigationController when its navigation item is
 * launched. Nothing happens if that item is already selected.
 */
package com.taltelin.mobile.navigation.strategies

import android.content.Context
import android.os.Bundle
import com.taltelin.mobile.shoppinglist.navigator.ShoppingListNavigationController
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.SelectedNavigationItem
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import javax.inject.Inject

/**
 * Strategy to launch the Shopping List feature.
 */
class ShoppingListLaunchStrategy @Inject constructor(
    private val context: Context,
    private val selectedNavigationItem: SelectedNavigationItem,
    private val navController: ShoppingListNavigationController
) : LaunchStrategy {

    override fun launch(it: NavItem, bundle: Bundle?) {
        // Items are compared by id, so a tap on the current item is ignored.
        if (it.id != selectedNavigationItem.id) {

            // Every launch from this strategy passes isFromMenu as false.
            navController.navigateToShoppingList(
                context = context,
                isFromMenu = false
            )
        }
    }
}
