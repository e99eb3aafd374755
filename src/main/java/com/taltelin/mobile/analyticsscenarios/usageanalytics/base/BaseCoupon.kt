/*
 * Holds a coupon's brand, categories, description, ID, use and required-product counts, and
 * savings as read-only properties.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

data class BaseCoupon(
    val couponBrand: String,
    val couponCategory: List<String>,
    val couponDescription: String,
    val couponID: String,
    val couponNumberOfUses: Int,
    val couponProductsNeeded: Int,
    val couponSavings: Double
)
