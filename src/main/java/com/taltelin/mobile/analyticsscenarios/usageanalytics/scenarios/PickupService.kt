/*
 * Maps each service reachable from a pickup location to its AnalyticsObject.DeliveryService value,
 * and being Parcelable, the chosen service can be placed in a Bundle or Intent.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import kotlinx.android.parcel.Parcelize

/**
 * Seals services that can be accessed from
 * a pickup location
 */
sealed class PickupService(
    val value: AnalyticsObject.DeliveryService
): Parcelable {

    @Parcelize
    object Store: PickupService(value = AnalyticsObject.DeliveryService.Store)

    @Parcelize
    object Ocado: PickupService(value = AnalyticsObject.DeliveryService.Ocado)
}
