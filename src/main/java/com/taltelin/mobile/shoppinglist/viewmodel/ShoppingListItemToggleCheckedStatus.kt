package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem

/**
 * Flips the item's checked state in place; the caller stores and syncs the change.
 */
internal fun ShoppingListItem.toggleCheckedStatus() {
    isChecked = !isChecked
}
