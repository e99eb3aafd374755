/*
 * Describes one product-at-a-store row together with its rows from related tables, as Room loads
 * them for a query in a single result object.
 */
package com.taltelin.mobile.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation
import com.taltelin.mobile.commons.data.entity.ProductBasicDetailEntity
import com.taltelin.mobile.commons.data.entity.ProductDivStoreEntity
import com.taltelin.mobile.commons.data.entity.ProductFulfillmentOptionEntity
import com.taltelin.mobile.commons.data.entity.ProductFulfilmentDetailsEntity
import com.taltelin.mobile.commons.data.entity.ProductLocationEntity
import com.taltelin.mobile.commons.data.entity.ProductStoreAttributesEntity

data class ProductDetail(
    @Embedded
    val productDivStoreEntity: ProductDivStoreEntity,
    @Relation(
        entity = ProductBasicDetailEntity::class,
        parentColumn = "product_upc",
        entityColumn = "upc",
    )
    val productInfo: ProductInfo,
    @Relation(
        parentColumn = "product_divstore_id",
        entityColumn = "product_divstore_id",
    )
    val productLocations: List<ProductLocationEntity>?,
    @Relation(
        parentColumn = "product_divstore_id",
        entityColumn = "product_divstore_id",
    )
    val fulfillmentDetails: List<ProductFulfilmentDetailsEntity>,
    @Relation(
        parentColumn = "product_divstore_id",
        entityColumn = "product_divstore_id",
    )
    val fulfillmentOptions: List<ProductFulfillmentOptionEntity>?,
    @Relation(
        parentColumn = "product_divstore_id",
        entityColumn = "product_divstore_id",
    )
    val storeAttributes: ProductStoreAttributesEntity,
)
