/*
 * Parcelable product-view context: page, position, component, and optional monetization details
 * that default to null.
 */
package com.taltelin.mobile.analytics

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductViewScenario(
    val analyticPageName: String,
    val position: Int,
    val component: String,
    val monetizationAnalyticsDetails: MonetizationAnalyticsDetails? = null
): Parcelable
