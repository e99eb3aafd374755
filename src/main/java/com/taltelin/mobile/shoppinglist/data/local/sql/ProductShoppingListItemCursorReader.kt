/*
 * Wraps the product that EnrichedProductCursorReader reads from the same cursor row into a product
 * list item. Every call on one instance reuses the same enriched reader.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql

import android.database.Cursor
import com.taltelin.mobile.commons.sql.EnrichedProductCursorReader
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem

class ProductShoppingListItemCursorReader : ShoppingListItemCursorReader<ProductShoppingListItem>() {

    private val enrichedProductCursorReader = EnrichedProductCursorReader()

    override fun readFromCursor(cursor: Cursor): ProductShoppingListItem {
        return ProductShoppingListItem(
            product = enrichedProductCursorReader.readFromCursor(cursor)
        )
    }
}
