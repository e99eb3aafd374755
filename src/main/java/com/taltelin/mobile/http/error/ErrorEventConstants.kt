package com.taltelin.mobile.http.error

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * The service areas that error events name, each known by the first path segment of its
 * endpoints, with the analytics category its errors are reported under.
 */
enum class ErrorEventConstants(
    val path: String,
    val analyticsErrorCategory: AnalyticsObject.ErrorCategory
) {
    ACCOUNT("/mobileprofile", AnalyticsObject.ErrorCategory.Account),
    BOOTSTRAP("/mobile/features", AnalyticsObject.ErrorCategory.Bootstrap),
    CART("/mobilecart", AnalyticsObject.ErrorCategory.Cart),
    CHECKOUT("/mobilecheckout", AnalyticsObject.ErrorCategory.Checkout),
    COUPONS("/mobilecoupons", AnalyticsObject.ErrorCategory.Coupon),
    PHARMACY("/mobilepharmacy", AnalyticsObject.ErrorCategory.PharmacyAndWellness),
    PRODUCT("/mobileproduct", AnalyticsObject.ErrorCategory.Product),
    WEEKLY_AD("/mobileweeklyad", AnalyticsObject.ErrorCategory.WeeklyAd),
    NO_SERVICE("", AnalyticsObject.ErrorCategory.NetworkConnection);

    /** The category's reported value, e.g. "coupon". */
    val analyticsValue: String
        get() = analyticsErrorCategory.value

    companion object {
        /**
         * The area whose path the url's path starts with; [NO_SERVICE] when none matches.
         */
        @JvmStatic
        fun byUrl(url: String): ErrorEventConstants {
            val path = okhttp3.HttpUrl.parse(url)?.encodedPath() ?: url
            return values().firstOrNull { it != NO_SERVICE && path.startsWith(it.path) } ?: NO_SERVICE
        }
    }
}
