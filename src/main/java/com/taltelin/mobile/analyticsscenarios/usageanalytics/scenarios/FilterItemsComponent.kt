/*
 * Limits the component a filter-items event can name to a closed set of five singletons, each
 * carrying one ComponentName in value. The private constructor allows only the subclasses nested
 * here, and @Parcelize lets a choice travel through an Android Parcel.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

sealed class FilterItemsComponent private constructor(val value: ComponentName) : Parcelable {

    @Parcelize
    object WeeklyItems : FilterItemsComponent(ComponentName.WeeklyItems)

    @Parcelize
    object BrowseCoupons : FilterItemsComponent(ComponentName.BrowseCoupons)

    @Parcelize
    object CommunityRewards : FilterItemsComponent(ComponentName.CommunityRewards)

    @Parcelize
    object Coupons : FilterItemsComponent(ComponentName.Coupons)

    @Parcelize
    object MyCoupons : FilterItemsComponent(ComponentName.MyCoupons)
}
