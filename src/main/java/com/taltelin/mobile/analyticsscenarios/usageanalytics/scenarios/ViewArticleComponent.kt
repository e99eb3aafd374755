/*
 * Parcelable set of article view sources, each mapped to a fixed ComponentName so it can be passed
 * through Android parcels.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

sealed class ViewArticleComponent(val component: ComponentName): Parcelable {
    @Parcelize
    object ScannedItems: ViewArticleComponent(ComponentName.ScannedItems)

    @Parcelize
    object ScanCode: ViewArticleComponent(ComponentName.ScanCode)
}
