/*
 * Builds an argument-free NavDirections to the sort destination for NavController navigation.
 */
package com.taltelin.mobile.shoppinglist.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.shoppinglist.R

class ShoppingListFragmentDirections private constructor() {
    companion object {
        fun navigateToSort(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_sort)
    }
}
