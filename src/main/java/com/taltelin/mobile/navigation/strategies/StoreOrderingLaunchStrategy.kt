/*
 * Hands navigation to StoreOrderingNavigator, with the injected Context, when the store ordering
 * item is launched. Nothing happens if that item is already the selected one.
 */
package com.taltelin.mobile.navigation.strategies

import android.content.Context
import android.os.Bundle
import com.taltelin.mobile.storeordering.StoreOrderingNavigator
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.SelectedNavigationItem
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import javax.inject.Inject

class StoreOrderingLaunchStrategy @Inject constructor(
    private val context: Context,
    private val selectedNavigationItem: SelectedNavigationItem,
    private val storeOrderingNavigator: StoreOrderingNavigator
) : LaunchStrategy {
    override fun launch(
        it: NavItem,
        bundle: Bundle?
    ) {
        if (it.id != selectedNavigationItem.id) {
            // The navigator decides how the screen is opened, including any intent flags.
            storeOrderingNavigator.launch(context)
        }
    }
}
