/*
 * Room entity for a product_coupon row that attaches one coupon to one product UPC. The composite
 * key lets the same coupon_id appear under many products, but each coupon-product pair only once.
 * Deleting the parent product row cascades to its coupon rows.
 */
package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Every product_upc must match an existing upc in ProductBasicDetailEntity's table. The column is
 * indexed so this foreign-key check and the cascade do not scan the whole table.
 */
@Entity(
    tableName = "product_coupon",
    primaryKeys = ["coupon_id", "product_upc"],
    foreignKeys = [
        ForeignKey(
            entity = ProductBasicDetailEntity::class,
            parentColumns = arrayOf("upc"),
            childColumns = arrayOf("product_upc"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Only the two flags and couponsCount have defaults. Every other column must be passed explicitly,
 * even where it is nullable.
 */
data class ProductCouponEntity(

    @ColumnInfo(name = "coupon_id")
    val couponId: String,

    @ColumnInfo(name = "product_upc", index = true)
    val productUpc: String,

    @ColumnInfo(name = "description")
    val shortDescription: String,

    @ColumnInfo(name = "is_special_coupon")
    val isSpecialCoupon: Boolean = false,

    @ColumnInfo(name = "filter_tag_description")
    val filterTagDescription: String?,

    @ColumnInfo(name = "title")
    val title: String?,

    @ColumnInfo(name = "requirement_description")
    val requirementDescription: String?,

    @ColumnInfo(name = "expiration_date")
    val expirationDateWithoutTimestamp: String?,

    @ColumnInfo(name = "coupons_count")
    val couponsCount: Int = 0,

    @ColumnInfo(name = "is_clicklist_coupon")
    val isClickListCoupon: Boolean = false,

    @ColumnInfo(name = "image_url")
    val imageUrl: String?,

    @ColumnInfo(name = "brand_name")
    val brandName: String?,

    @ColumnInfo(name = "category")
    val category: String?,

    @ColumnInfo(name = "saving")
    val savings: Double?,

    @ColumnInfo(name = "requirement_quantity")
    val requirementQuantity: Int?,

    @ColumnInfo(name = "redemption_allowed")
    val redemptionsAllowed: String?
)
