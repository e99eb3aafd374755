/*
 * Limits check-item component names to two Parcelable singletons, each wrapping a fixed
 * ComponentName, so they can be passed through Android Parcels.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

sealed class CheckItemComponentName(val value: ComponentName) : Parcelable {

    @Parcelize
    object ListDetails : CheckItemComponentName(ComponentName.ListDetails)

    @Parcelize
    object WayfinderListDetails : CheckItemComponentName(ComponentName.WayfinderListDetails)
}
