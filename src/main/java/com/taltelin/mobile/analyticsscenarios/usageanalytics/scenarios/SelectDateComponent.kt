/*
 * Names the components where a date can be selected: each singleton object wraps one fixed
 * ComponentName and can be passed in Android parcels.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so a when over its subclasses can be checked exhaustively without an else branch.
 */
sealed class SelectDateComponent(
    val value: ComponentName
) : Parcelable {

    @Parcelize
    object ReservationsModal : SelectDateComponent(ComponentName.ReservationsModal)

    @Parcelize
    object CheckoutStep1 : SelectDateComponent(ComponentName.CheckoutStep1)
}
