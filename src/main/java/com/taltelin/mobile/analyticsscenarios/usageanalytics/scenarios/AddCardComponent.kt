/*
 * Pairs each add-card component name with extra data that only that component reports. CreateCard
 * carries a boolean flag and RegisterCard carries a number type. AddCardScenario reads value and
 * casts to a subclass to extract these extras.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

import kotlinx.android.parcel.Parcelize

sealed class AddCardComponent(
    val value: ComponentName
) : Parcelable {
    /**
     * Data class, so two CreateCard instances with the same flag compare equal.
     */
    @Parcelize
    data class CreateCard(
        val userCreateAltId: Boolean
    ) : AddCardComponent(
        ComponentName.CreateCard
    )

    @Parcelize
    data class RegisterCard(
        val numberType: AnalyticsObject.NumberType
    ) : AddCardComponent(
        ComponentName.RegisterCard
    )
}
