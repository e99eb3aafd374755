/*
 * Pairs two search usages with a UsageContext read through value; both are Parcelable singletons,
 * so they can be passed in Android bundles or intents.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import kotlinx.android.parcel.Parcelize

sealed class InternalSearchUsage(val value: UsageContext) : Parcelable {
    @Parcelize
    object Search : InternalSearchUsage(UsageContext.Search)

    @Parcelize
    object SeeMoreResults : InternalSearchUsage(UsageContext.SeeMoreResults)
}
