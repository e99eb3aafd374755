package com.taltelin.mobile.shoppinglist.data.local.room.model

import androidx.room.Embedded
import androidx.room.Relation
import com.taltelin.mobile.commons.data.entity.ProductDivStoreEntity
import com.taltelin.mobile.commons.data.model.ProductDetail
import com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListItemEntity

/**
 * This relational class represents a shopping list item with all of its product details.
 */
data class ShoppingListItemDetail(
    @Embedded
    val shoppingListItemEntity: ShoppingListItemEntity,

    @Relation(
        entity = ProductDivStoreEntity::class,
        parentColumn = "shopping_list_item_ref_id",
        entityColumn = "product_upc"
    )
    val productDetail: ProductDetail?
)
