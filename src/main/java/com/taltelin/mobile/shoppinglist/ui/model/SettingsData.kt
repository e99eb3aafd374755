/*
 * Carries a shopping list with flags that enable each settings control. Only isActiveList can
 * change after construction.
 */
package com.taltelin.mobile.shoppinglist.ui.model

import com.taltelin.mobile.shoppinglist.domain.ShoppingList

data class SettingsData(
    var isActiveList: Boolean,
    val shoppingList: ShoppingList,
    val enableActiveListSwitch: Boolean,
    val enableDeleteButton: Boolean,
    val enableShareButton: Boolean,
    val enablePrint: Boolean,
    val enableRemoveAll: Boolean
)
