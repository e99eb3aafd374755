/*
 * Room query result that embeds one favorites row and loads its product detail alongside it.
 */
package com.taltelin.mobile.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation

import com.taltelin.mobile.commons.data.entity.FavoritesEntity
import com.taltelin.mobile.commons.data.entity.ProductDivStoreEntity

/**
 * Room fills productDetail from the ProductDivStoreEntity row whose product_divstore_id equals the
 * favorite's own product_divstore_id.
 */
data class FavoritesProduct(
    @Embedded
    val favoritesEntity: FavoritesEntity,
    @Relation(
        entity = ProductDivStoreEntity::class,
        parentColumn = "product_divstore_id",
        entityColumn = "product_divstore_id"
    )
    val productDetail: ProductDetail
)
