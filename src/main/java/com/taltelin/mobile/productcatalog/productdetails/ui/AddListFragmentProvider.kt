/*
 * Singleton producer that asks CreateNewShoppingListFragment.getAddListInstance for the dialog
 * fragment each time it is invoked.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment

private object AddListFragmentProvider : () -> CreateNewShoppingListFragment {
    override fun invoke(): CreateNewShoppingListFragment {
        return CreateNewShoppingListFragment.getAddListInstance()
    }
}
