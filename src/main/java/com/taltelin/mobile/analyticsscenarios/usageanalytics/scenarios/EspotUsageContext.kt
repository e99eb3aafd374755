/*
 * Closed set of Parcelable singletons limiting an eSpot usage context to three UsageContext
 * entries, exposed through value, so callers cannot pass any other UsageContext.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import kotlinx.android.parcel.Parcelize

sealed class EspotUsageContext(val value: UsageContext) : Parcelable {
    @Parcelize object ESpotClick : EspotUsageContext(UsageContext.ESpotClick)
    @Parcelize object StartMyCart : EspotUsageContext(UsageContext.StartMyCart)
    @Parcelize object StartMyList : EspotUsageContext(UsageContext.StartMyList)
}
