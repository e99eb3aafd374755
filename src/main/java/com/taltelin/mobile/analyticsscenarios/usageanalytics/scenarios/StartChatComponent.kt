/*
 * Wraps the ComponentName reported for a chat start; ContactUs, the only option here, maps to
 * ComponentName.ContactUs and can be written to a Parcel.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

sealed class StartChatComponent(
    val value: ComponentName
) : Parcelable {

    @Parcelize
    object ContactUs : StartChatComponent(ComponentName.ContactUs)
}
