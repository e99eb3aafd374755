/*
 * Wraps a single InStoreShoppingListItemType as a value-compared data class.
 */
package com.taltelin.mobile.instore.map.shoppinglist.model

data class InStoreListDataItem(val listItemType: InStoreShoppingListItemType)
