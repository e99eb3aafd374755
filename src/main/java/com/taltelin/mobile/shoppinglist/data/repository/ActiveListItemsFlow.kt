/*
 * Presents a flow of detail rows as a flow of domain items: each collect starts its own collection
 * of the source and converts every emitted list via ActiveListItemsCollector.
 */
package com.taltelin.mobile.shoppinglist.data.repository

import com.taltelin.mobile.shoppinglist.data.local.room.model.ShoppingListItemDetail
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveListItemsFlow(
    private val source: Flow<List<ShoppingListItemDetail>>
) : Flow<List<ShoppingListItem>> {
    override suspend fun collect(
        collector: FlowCollector<List<ShoppingListItem>>
    ) = source.collect(ActiveListItemsCollector(collector))
}
