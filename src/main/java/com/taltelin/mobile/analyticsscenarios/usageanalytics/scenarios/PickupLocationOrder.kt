/*
 * Sealed, parcelable kinds of pickup-location order, each fixing its AnalyticsObject.OrderType in
 * the constructor so callers can read type without branching on the subclass.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import kotlinx.android.parcel.Parcelize

/**
 * Describes the type of order from a pickup
 * location
 */
sealed class PickupLocationOrder(
    val type: AnalyticsObject.OrderType
): Parcelable {

    @Parcelize
    object MailOrder: PickupLocationOrder(type = AnalyticsObject.OrderType.MailOrder)

    /**
     * Only Retail carries a pharmacy type; as a data class, two instances with the same
     * pharmacyType compare equal.
     */
    @Parcelize
    data class Retail(val pharmacyType: AnalyticsObject.PharmacyType): PickupLocationOrder(type = AnalyticsObject.OrderType.Retail)
}
