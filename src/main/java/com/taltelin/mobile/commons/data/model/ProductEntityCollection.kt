/*
 * Groups rows for many product tables into one value, one list per table, so they can be passed
 * around together as a single collection.
 */
package com.taltelin.mobile.commons.data.model

import com.taltelin.mobile.commons.data.entity.ProductBasicDetailEntity
import com.taltelin.mobile.commons.data.entity.ProductCouponEntity
import com.taltelin.mobile.commons.data.entity.ProductDivStoreEntity
import com.taltelin.mobile.commons.data.entity.ProductFamilyTreeEntity
import com.taltelin.mobile.commons.data.entity.ProductFulfillmentOptionEntity
import com.taltelin.mobile.commons.data.entity.ProductFulfilmentDetailsEntity
import com.taltelin.mobile.commons.data.entity.ProductImageEntity
import com.taltelin.mobile.commons.data.entity.ProductLocationEntity
import com.taltelin.mobile.commons.data.entity.ProductMonetizationDetailEntity
import com.taltelin.mobile.commons.data.entity.ProductStoreAttributesEntity

/**
 * Only the basic-detail and div-store lists must be given; every other list defaults to empty, so
 * a caller with, say, no coupons or images can leave those out. The class adds no checks: nothing
 * ensures that the lists refer to the same products, or that any list is non-empty.
 */
data class ProductEntityCollection(
    val productBasicDetails: List<ProductBasicDetailEntity>,
    val productDivStores: List<ProductDivStoreEntity>,
    val productImages: List<ProductImageEntity> = listOf(),
    val productCoupons: List<ProductCouponEntity> = listOf(),
    val productMonetizationDetails: List<ProductMonetizationDetailEntity> = listOf(),
    val productLocationDetails: List<ProductLocationEntity> = listOf(),
    val productFulfilmentDetails: List<ProductFulfilmentDetailsEntity> = listOf(),
    val productFulfillmentOptions: List<ProductFulfillmentOptionEntity> = listOf(),
    val productStoreAttributes: List<ProductStoreAttributesEntity> = listOf(),
    val productFamilyTrees: List<ProductFamilyTreeEntity> = listOf()
)
