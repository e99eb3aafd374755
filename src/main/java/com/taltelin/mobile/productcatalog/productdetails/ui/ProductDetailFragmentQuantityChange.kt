/*
 * Applies a chosen quantity: shows the create-list dialog when a new list is needed, otherwise
 * saves the item and updates the stepper.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

internal suspend fun ProductDetailFragment.applyQuantityChange(quantity: Int) {
	// A null answer fails the true check and takes the save path.
	if (shoppingListInteractor.shouldCreateNewList() == true) {
        if (!addFragment.isAdded) {
            addFragment.updateListener(AddListDialogListener(this))
            addFragment.show(parentFragmentManager, "ShoppingListFragment")
        }
    } else {
        if (quantity == 1) {
            mProductDetailsPresenter.addToList()
        } else {
            mProductDetailsPresenter.saveItemIfNeeded(quantity, cartQuantity, null)
        }
        setStepperQuantityText(quantity)
    }
}
