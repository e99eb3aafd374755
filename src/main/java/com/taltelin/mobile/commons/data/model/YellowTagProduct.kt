package com.taltelin.mobile.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation
import com.taltelin.mobile.commons.data.entity.ProductDivStoreEntity
import com.taltelin.mobile.commons.data.entity.YellowTagEntity

/**
 * Data class used to query for yellow tag products
 */
data class YellowTagProduct (
    @Embedded
    val yellowTagEntity: YellowTagEntity,
    @Relation(entity = ProductDivStoreEntity::class, parentColumn = "product_divstore_id", entityColumn = "product_divstore_id")
    val productDetail: ProductDetail
)
