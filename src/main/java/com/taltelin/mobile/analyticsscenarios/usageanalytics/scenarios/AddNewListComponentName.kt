/*
 * Limits the component names an add-new-list event may report to three parcelable singletons, each
 * exposing its ComponentName through value. ListDetails wraps the same ComponentName as
 * AddAllToCartComponentName.ListDetails.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

sealed class AddNewListComponentName(
    val value: ComponentName
) : Parcelable {
    @Parcelize
    object ManageLists : AddNewListComponentName(ComponentName.ManageLists)

    @Parcelize
    object ListDetails : AddNewListComponentName(ComponentName.ListDetails)

    @Parcelize
    object WayfinderPickYourList : AddNewListComponentName(ComponentName.WayfinderPickYourList)
}
