/*
 * Suspending extension that returns the result of isCurrentListValid called on the helper.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper

internal suspend fun ShoppingListItemActionHelper.isCurrentListValid(): Boolean {
	return isCurrentListValid()
}
