/*
 * Bundles the optional coupon section, search and product analytics data with browse-category
 * context into one Parcelable value that Android can pass in bundles.
 */
package com.taltelin.mobile.coupon.analytics.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a no-argument instance carries no context and
 * isFromCouponsSection is false.
 */
@Parcelize
data class CouponAnalytics(
    val couponSectionData: CouponAnalyticsSection? = null,
    val searchData: CouponAnalyticsSearch? = null,
    val productData: CouponAnalyticsProduct? = null,
    val selectedBrowseCategoryWithHyphens: String? = null,
    val isFromCouponsSection: Boolean = false,
): Parcelable
