/*
 * Defines the closed set of in-store shopping list entry kinds, each carrying its own data and a
 * drawable icon id. Every subtype forwards its icon to iconRes, so callers can read the icon
 * without knowing the kind. A when expression over the sealed class is exhaustive.
 */
package com.taltelin.mobile.instore.map.shoppinglist.model

import androidx.annotation.DrawableRes
import com.taltelin.mobile.instore.R
import com.taltelin.mobile.shoppinglist.domain.ShoppingList

sealed class InStoreShoppingListItemType(@DrawableRes val iconRes: Int) {
    /**
     * Icon is a private constructor property, so it still takes part in equals and copy; two items
     * that differ only by icon are unequal.
     */
    data class InStoreShoppingListItem(
        val shoppingList: ShoppingList,
        @DrawableRes private val icon: Int = R.drawable.kds_icons_route
    ) : InStoreShoppingListItemType(icon)

    data class CreateNewList(
        val title: String,
        @DrawableRes private val icon: Int = R.drawable.kds_icons_plus
    ) : InStoreShoppingListItemType(icon)

    data class AddNewItems(
        val title: String,
        @DrawableRes private val icon: Int = R.drawable.kds_icons_plus
    ) : InStoreShoppingListItemType(icon)

    data class CreateListFromCart(
        val title: String,
        val count: Int,
        val totalValue: String,
        @DrawableRes private val icon: Int = R.drawable.kds_icons_plus
    ) : InStoreShoppingListItemType(icon)

    data class ViewPreviousPurchases(
        val title: String,
        @DrawableRes private val icon: Int = R.drawable.kds_icons_right_arrow
    ) : InStoreShoppingListItemType(icon)
}
