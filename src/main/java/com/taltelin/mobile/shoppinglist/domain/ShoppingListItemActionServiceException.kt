package com.taltelin.mobile.shoppinglist.domain

import androidx.annotation.StringRes

/**
 * Thrown when an item can't be put on a list; [messageResource] is the text to show the user.
 */
class ShoppingListItemActionServiceException(@StringRes val messageResource: Int) : Exception()
