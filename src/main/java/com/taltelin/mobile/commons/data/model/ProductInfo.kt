package com.taltelin.mobile.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation
import com.taltelin.mobile.commons.data.entity.ProductBasicDetailEntity
import com.taltelin.mobile.commons.data.entity.ProductCouponEntity
import com.taltelin.mobile.commons.data.entity.ProductFamilyTreeEntity
import com.taltelin.mobile.commons.data.entity.ProductImageEntity
import com.taltelin.mobile.commons.data.entity.ProductMonetizationDetailEntity

/**
 * Defines the relations
 */
data class ProductInfo (
    @Embedded
    val productBasicDetail: ProductBasicDetailEntity,

    @Relation(parentColumn = "upc", entityColumn = "product_upc")
    val productImages: List<ProductImageEntity>,

    @Relation(parentColumn = "upc", entityColumn = "product_upc")
    val couponDetails: ProductCouponEntity?,

    @Relation(parentColumn = "upc", entityColumn = "product_upc")
    val monetization: ProductMonetizationDetailEntity?,

    @Relation(parentColumn = "upc", entityColumn = "product_upc")
    val familyTrees: List<ProductFamilyTreeEntity> = listOf()
)
