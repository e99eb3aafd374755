package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Defines the scenario when product is Pickup eligible
 * @param pickupPrice represents the pickup eligible product's price
 */
sealed class PickupEligibility :Parcelable {
    /**
     * Only the eligible case carries a price; ineligible products have no pickup price rather than
     * a zero or placeholder value.
     */
    @Parcelize
    data class IsEligible(val pickupPrice: Double): PickupEligibility(),Parcelable
    @Parcelize
    object IsNotEligible: PickupEligibility(),Parcelable
}
