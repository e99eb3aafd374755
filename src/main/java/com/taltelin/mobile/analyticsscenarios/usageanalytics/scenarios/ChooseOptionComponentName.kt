package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * This class holds components names for choose options.
 *
 * @param value is the component name value
 */
sealed class ChooseOptionComponentName(val value: ComponentName) : Parcelable {

    /**
     * Track selecting Ready-To-Go option.
     *
     * @property onMyWayEta is the onMyWayEta value that the user selected.
     */
    @Parcelize
    data class ReadyToGo(val onMyWayEta: Int) : ChooseOptionComponentName(ComponentName.ReadyToGo)
}
