/*
 * Builds the navigation action from the sort screen to the list; the private constructor leaves
 * the companion as the only entry point.
 */
package com.taltelin.mobile.shoppinglist.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.shoppinglist.R

class ShoppingListSortFragmentDirections private constructor() {
    companion object {
        fun navigateToList(): NavDirections {
            // The action carries no arguments, so the action id alone decides the destination.
            return ActionOnlyNavDirections(R.id.navigate_to_list)
        }
    }
}
