package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Base model for delivery availability of a location.
 */
sealed class DeliveryEligibility : Parcelable {

    /**
     * Use to denote delivery is available for this location.
     *
     * @property deliveryPrice Price for delivery.
     */
    @Parcelize
    data class IsEligible(val deliveryPrice: Double) : DeliveryEligibility()

    /**
     * Use to denote delivery is not available for this location.
     **/
    @Parcelize
    object IsNotEligible : DeliveryEligibility()
}
