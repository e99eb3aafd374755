/*
 * Groups a menu's type with its item categories, items and modifier categories as separate flat
 * lists.
 */
package com.taltelin.mobile.storeordering.model

data class StoreOrderingMenu(
    val menuName: MenuType,
    val itemCategories: List<ItemCategory>,
    val items: List<Item>,
    val modifierCategories: List<ModifierCategory>
)
