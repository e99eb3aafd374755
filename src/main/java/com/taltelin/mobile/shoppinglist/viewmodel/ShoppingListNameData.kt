/*
 * Pairs a name for display with a shopping list ID that may be null.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

data class ShoppingListNameData(val nameToBeDisplayed: String, val shoppingListID: String?)
