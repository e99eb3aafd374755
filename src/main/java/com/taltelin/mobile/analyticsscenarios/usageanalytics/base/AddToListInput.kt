package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Sealed class for add to list analytics events.
 */
sealed class AddToListInput : Parcelable {

    /**
     * Specific data collected, as part of the analytics, to define the "add to list" action.
     */
    @Parcelize
    data class Product(
        val categoryCode: List<Int>,
        val categoryDescription: List<String>,
        val deliveryEligible: DeliveryEligibility,
        val favoriteProduct: Boolean,
        val initialAdd: Boolean,
        val isMonetized: ProductKPM,
        val isMegaEvent: ProductMegaEvent,
        val minimumQuantity: Int,
        val numberOfUnits: Int,
        val pickupEligible: PickupEligibility,
        val salePrice: Double,
        val shipEligible: ShipEligibility,
        val upc: String? = null,
        val yellowTag: Boolean
    ) : AddToListInput()

    /**
     * A freeform item was added to a list
     */
    @Parcelize
    object Freeform : AddToListInput()

    /**
     * A weekly ad item was added to a list
     */
    @Parcelize
    data class WeeklyAd(
        val categoryCode: List<Int>,
        val categoryDescription: List<String>
    ) : AddToListInput()
}
