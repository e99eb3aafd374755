package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * Represents the different components related to loading a cash back deal.
 */
sealed class LoadCashBackComponent(val component: ComponentName) : Parcelable {
    /**
     * Each component is a parameterless object, so parceling it carries no state and only the
     * variant identity is restored.
     */
    @Parcelize
    object Cashback : LoadCashBackComponent(ComponentName.Cashback)

    /**
     * Maps the details view to its own ComponentName, so analytics can tell which surface
     * triggered the load.
     */
    @Parcelize
    object CashbackDetails : LoadCashBackComponent(ComponentName.CashbackDetails)
}
