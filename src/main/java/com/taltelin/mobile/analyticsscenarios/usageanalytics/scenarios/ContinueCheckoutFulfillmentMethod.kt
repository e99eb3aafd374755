package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcel
import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

import kotlinx.android.parcel.Parcelize

/**
 * This sealed class will include all the possible fulfillment methods that will accompany the continue checkout
 * analytics scenario.
 */
sealed class ContinueCheckoutFulfillmentMethod(
    val value: AnalyticsObject.FulfillmentMethod
) : Parcelable {

    /**
     * This data object will set the values for fulfillment method if pickup is picked
     */
    @Parcelize
    object Pickup : ContinueCheckoutFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Pickup)

    /**
     * This data object will set the values for fulfillment method if shipping is picked
     */
    @Parcelize
    object Ship : ContinueCheckoutFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Shipping)

    /**
     * Parcelable data class to represent the Fulfillment scenario for a user classifying their
     * Delivery fulfillment of the ContinueCheckout scenario.
     *
     * @property touchlessDelivery Boolean? represents whether the user has elected for touchless
     * delivery.
     * @property deliveryInstructions boolean? Represents whether the user has selected any
     * delivery instructions.
     * @property value AnalyticsObject.FulfillmentMethod automatically set to [AnalyticsObject.FulfillmentMethod.Delivery]
     */
    @Parcelize
    data class Delivery(
        val touchlessDelivery: Boolean? = null,
        val deliveryInstructions: Boolean? = null
    ) : ContinueCheckoutFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Delivery)

    /**
     * This data object will set the values for fulfillment method if in store is picked
     */
    @Parcelize
    object InStore : ContinueCheckoutFulfillmentMethod(AnalyticsObject.FulfillmentMethod.InStore)
}
