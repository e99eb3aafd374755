package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import kotlinx.android.parcel.Parcelize

/**
 * The weekly ad a product was viewed from: the ad (flyer), the item in it and how the ad was shown.
 */
@Parcelize
data class ViewProductAd(
    val adId: String,
    val itemId: String,
    val adViewType: AnalyticsObject.WeeklyAdView
) : Parcelable {
    val flyerId: String
        get() = adId
    val flyerItemId: String
        get() = itemId
    val weeklyAdView: AnalyticsObject.WeeklyAdView
        get() = adViewType
}
