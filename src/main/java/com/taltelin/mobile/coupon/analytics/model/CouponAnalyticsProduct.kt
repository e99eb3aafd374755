package com.taltelin.mobile.coupon.analytics.model

import android.os.Parcelable

import com.taltelin.mobile.commons.domains.EnrichedProduct

import kotlinx.android.parcel.Parcelize

/**
 * Class used to capture coupon product analytic data for [CouponAnalytics] class.
 *
 * @property product the coupon product.
 */
@Parcelize
data class CouponAnalyticsProduct(
    val product: EnrichedProduct,
) : Parcelable
