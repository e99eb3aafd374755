/*
 * Gives a closed set of parcelable modality components, each carrying the ComponentName value it
 * stands for.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so a when over its subclasses can cover every case without an else branch.
 */
sealed class SelectModalityComponent(val value: ComponentName) : Parcelable {

    @Parcelize
    object ModalityWindow : SelectModalityComponent(ComponentName.ModalityWindow)

    @Parcelize
    object InitialModality : SelectModalityComponent(ComponentName.InitialModality)
}
