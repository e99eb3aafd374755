/*
 * Limits the sort-items event to five fixed screens, each a parcelable singleton that carries the
 * ComponentName reported for it, so a when over this sealed type can be exhaustive.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * value is what SortItemsScenario copies into its component field.
 */
sealed class SortItemComponentName(
    val value: ComponentName
) : Parcelable {

    @Parcelize
    object Cart : SortItemComponentName(ComponentName.Cart)

    @Parcelize
    object ListDetails : SortItemComponentName(ComponentName.ListDetails)

    @Parcelize
    object Coupons : SortItemComponentName(ComponentName.Coupons)

    @Parcelize
    object WeeklyAd : SortItemComponentName(ComponentName.WeeklyAd)

    @Parcelize
    object WayfinderListDetails : SortItemComponentName(ComponentName.WayfinderListDetails)
}
