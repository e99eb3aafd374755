/*
 * Sends a shopping-list quantity change for a weekly ad item to the matching view-model method. An
 * increment goes through the view model's add path, and a decrement goes through its list helper.
 */
package com.taltelin.mobile.circular.vm

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.extensions.getShoppingListProjection
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

internal suspend fun onWeeklyAdItemAction(
    action: ItemAction,
    model: WeeklyAdCircularsViewModel,
    item: WeeklyAdItem,
    pos: Int,
    pageName: AnalyticsPageName,
    qtyOnList: Int
) {
    // Only the increment and decrement actions do anything; every other action is ignored.
    when (action) {
        ItemAction.LIST_INCREMENT -> {
            model.addWeeklyAdItemToList(
                item,
                pos,
                pageName
            )
        }
        ItemAction.LIST_DECREMENT -> {
            // qtyOnList is passed through as given, and the notes are passed as null.
            model.shoppingListItemActionHelper.updateWeeklyAdListItemQuantityAndNotes(
                item.getShoppingListProjection(),
                qtyOnList,
                null
            )
        }
        else -> {}
    }
}
