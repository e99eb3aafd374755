package com.taltelin.mobile.coupon.analytics.model

import android.os.Parcelable

import com.taltelin.mobile.coupon.common.model.SearchType

import kotlinx.android.parcel.Parcelize

/**
 * Class used to capture coupon search analytic data for [CouponAnalytics] class.
 *
 * @property term the term used to search.
 * @property type the type of search that was made.
 * @property productSearchId the product search ID.
 */
@Parcelize
data class CouponAnalyticsSearch(
    val term: String,
    val type: SearchType = SearchType.Predictive,
    val productSearchId: String? = null,
) : Parcelable
