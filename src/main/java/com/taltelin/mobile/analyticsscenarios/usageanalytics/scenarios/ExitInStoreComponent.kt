/*
 * Limits where a store-mode exit can start to two Parcelable singletons, each exposing its
 * ComponentName through value; ExitInStoreScenario defaults to ExitStoreModal.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

sealed class ExitInStoreComponent(val value: ComponentName) : Parcelable {
    @Parcelize object ExitStoreModal : ExitInStoreComponent(ComponentName.ExitStoreModal)
    @Parcelize object StoreModeDrawer : ExitInStoreComponent(ComponentName.StoreModeDrawer)
}
