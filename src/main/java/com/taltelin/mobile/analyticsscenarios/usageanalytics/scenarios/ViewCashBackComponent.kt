package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * The components a cash back deal can be viewed in, each reported as its [ComponentName].
 */
sealed class ViewCashBackComponent(val value: ComponentName) : Parcelable {
    @Parcelize
    object Cashback : ViewCashBackComponent(ComponentName.Cashback)

    @Parcelize
    object MyCashback : ViewCashBackComponent(ComponentName.MyCashback)
}
