/*
 * Defines the fixed set of places where the add-a-script flow can start, each a parcelable
 * singleton that carries the ComponentName to report.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * AddAScriptStartScenario copies value into its componentName field.
 */
sealed class AddAScriptStartComponent(val value: ComponentName) : Parcelable {
    @Parcelize
    object MyPrescriptions : AddAScriptStartComponent(ComponentName.MyPrescriptions)

    @Parcelize
    object PharmacyWidget : AddAScriptStartComponent(ComponentName.PharmacyWidget)
}
