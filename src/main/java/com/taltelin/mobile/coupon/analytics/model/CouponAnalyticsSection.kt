package com.taltelin.mobile.coupon.analytics.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Class used to capture coupon section analytic data for [CouponAnalytics] class.
 *
 * @property isPickupAndDeliveryToggleEnabled the enable/disable value of the pickup/delivery
 * toggle.
 * @property spanCount the span count that's shown in the coupon grid. Saved for analytic data.
 */
@Parcelize
data class CouponAnalyticsSection(
    val isPickupAndDeliveryToggleEnabled: Boolean,
    val spanCount: Int,
) : Parcelable
