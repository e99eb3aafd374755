/*
 * Sealed set of Parcelable singletons, each fixing one ComponentName for scan-item analytics.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * Only these five objects exist, so ScanItemScenario reads its component from value and cannot get
 * an arbitrary name.
 */
@Parcelize
sealed class ScanItemComponent(val value: ComponentName): Parcelable {
    @Parcelize
    object InternalSearch: ScanItemComponent(ComponentName.InternalSearch)
    @Parcelize
    object RegularsSearch: ScanItemComponent(ComponentName.RegularsSearch)
    @Parcelize
    object CreateAccount: ScanItemComponent(ComponentName.CreateAccount)
    @Parcelize
    object ScanBagGo: ScanItemComponent(ComponentName.ScanBagGo)
    @Parcelize
    object ScanCode: ScanItemComponent(ComponentName.ScanCode)
}
