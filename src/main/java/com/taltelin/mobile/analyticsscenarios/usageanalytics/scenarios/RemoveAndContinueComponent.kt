/*
 * Two parcelable singleton components for remove-and-continue analytics, each fixed to one
 * ComponentName that callers read through value.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcel
import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * Being sealed, this class only ever has UnavailableItems or ItemFallout as instances.
 */
sealed class RemoveAndContinueComponent(val value: ComponentName) : Parcelable {
    @Parcelize
    object UnavailableItems : RemoveAndContinueComponent(ComponentName.UnavailableItems)

    @Parcelize
    object ItemFallout : RemoveAndContinueComponent(ComponentName.ItemFallout)
}
