/*
 * Closed set of Parcelable singletons, each fixing one ComponentName in value, so callers choose
 * only among these three and can pass the choice through a Parcel.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

sealed class EspotComponent(val value: ComponentName) : Parcelable {
    @Parcelize object Espot : EspotComponent(ComponentName.Espot)
    @Parcelize object EspotCarousel : EspotComponent(ComponentName.EspotCarousel)
    @Parcelize object DynamicEspot : EspotComponent(ComponentName.DynamicEspot)
}
