/*
 * This limits feedback events to two components, each wrapping a ComponentName. Each one is a
 * parcelable singleton, so it can be passed between screens.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

sealed class SubmitFeedbackComponentName(val value: ComponentName) : Parcelable {
    @Parcelize
    object CantFindItem : SubmitFeedbackComponentName(ComponentName.CantFindItem)

    @Parcelize
    object OutOfStockProduct : SubmitFeedbackComponentName(ComponentName.OutOfStockProduct)
}
