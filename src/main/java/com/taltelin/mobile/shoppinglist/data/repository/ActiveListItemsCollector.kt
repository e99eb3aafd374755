/*
 * Adapts a collector of domain items so it can receive database detail rows: each list emitted to
 * it is converted with toShoppingListItems and passed on to the wrapped collector.
 */
package com.taltelin.mobile.shoppinglist.data.repository

import com.taltelin.mobile.shoppinglist.data.local.room.model.ShoppingListItemDetail
import com.taltelin.mobile.shoppinglist.data.local.room.toShoppingListItems
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveListItemsCollector(
    private val collector: FlowCollector<List<ShoppingListItem>>
) : FlowCollector<List<ShoppingListItemDetail>> {
    override suspend fun emit(value: List<ShoppingListItemDetail>) = collector.emit(
        value.toShoppingListItems()
    )
}
