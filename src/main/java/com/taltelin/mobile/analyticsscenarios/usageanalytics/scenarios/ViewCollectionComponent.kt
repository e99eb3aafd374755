/*
 * Fixed set of parcelable components a view-collection event can report, each object passing its
 * ComponentName to the shared constructor property.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

sealed class ViewCollectionComponent(
    val component: ComponentName
) : Parcelable {

    @Parcelize
    object Regulars : ViewCollectionComponent(ComponentName.Regulars)

    @Parcelize
    object ManageLists : ViewCollectionComponent(ComponentName.ManageLists)
}
