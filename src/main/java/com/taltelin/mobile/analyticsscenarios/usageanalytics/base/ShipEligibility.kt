/*
 * Says whether shipping is possible; only the eligible case carries a ship price, so callers match
 * on the type.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ShipEligibility : Parcelable {
    @Parcelize
    data class IsEligible(val shipPrice: Double) : ShipEligibility()

    @Parcelize
    object IsNotEligible : ShipEligibility()
}
