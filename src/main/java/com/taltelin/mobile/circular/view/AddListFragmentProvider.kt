/*
 * Produces the create-list fragment from CreateNewShoppingListFragment.getAddListInstance whenever
 * invoked.
 */
package com.taltelin.mobile.circular.view

import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment

private class AddListFragmentProvider : () -> CreateNewShoppingListFragment {
    override fun invoke(): CreateNewShoppingListFragment {
        return CreateNewShoppingListFragment.getAddListInstance()
    }
}
