package com.taltelin.mobile.analytics

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Data class for Monetization Analytics.
 * @param impressionId: String? Monetization provider name
 * @param monetizationPayload: String? Payload the server sent with monetized product requests
 * @param placementId: String? Location on screen where product should display
 * @param isMonetized: Boolean A flag marking whether the product is monetized
 */
@Parcelize
data class MonetizationAnalyticsDetails(
    val impressionId: String?,
    val monetizationPayload: String?,
    val placementId: String?,
    val isMonetized: Boolean
): Parcelable
