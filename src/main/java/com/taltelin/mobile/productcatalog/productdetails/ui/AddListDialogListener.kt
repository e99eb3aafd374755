/*
 * Handles the create-new-list dialog. Confirming adds the product through the fragment's presenter
 * and then dismisses the add fragment; cancelling only refreshes the shown quantity.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment

internal class AddListDialogListener(
        private val fragment: ProductDetailFragment,
    ) : CreateNewShoppingListFragment.CreateDialogListener {

        override fun onOkayClick() {
            fragment.mProductDetailsPresenter.addToList()
            fragment.addFragment.onDismissDialog()
        }

        override fun onCancelClick() {
            fragment.refreshProductQuantity()
        }
    }
