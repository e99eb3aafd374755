/*
 * Models the components of the continue-checkout scenario as a sealed hierarchy. Each subtype
 * fixes a ComponentName and a fulfillment method, and passes its basket or bag id up as the shared
 * basket field. Callers read value, fulfillment and basket the same way for every subtype.
 * @Parcelize writes only each subtype's own constructor properties, and the base fields are
 * rebuilt from them.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * ContinueCheckoutComponent class represents various Continue Checkout Components
 * Create a ContinueCheckoutComponent object and fulfillment to model various instances of
 * Continue Checkout Scenario
 */
sealed class ContinueCheckoutComponent(
    val value: ComponentName,
    val fulfillment: ContinueCheckoutFulfillmentMethod,
    val basket: String
) : Parcelable {

    /**
     * Shipping needs only the basket id, so its fulfillment is the fixed Ship value.
     */
    @Parcelize
    data class Step1Ship(val basketId: String) : ContinueCheckoutComponent(
        ComponentName.CheckoutStep1,
        ContinueCheckoutFulfillmentMethod.Ship,
        basketId
    )

    /**
     * The pickup item counts and textPreference stay on this subtype only; the base class sees
     * just the basket id and Pickup.
     */
    @Parcelize
    data class Step1Pickup(
        val textPreference: Boolean,
        val basketId: String,
        val numberAvailableItems: Int,
        val numberNotAvailableItems: Int,
        val totalNumberOfItems: Int
    ) : ContinueCheckoutComponent(
        ComponentName.CheckoutStep1,
        ContinueCheckoutFulfillmentMethod.Pickup,
        basketId
    )

    /**
     * The nullable touchless and instructions flags are passed into the Delivery fulfillment, so a
     * null here stays null in fulfillment.
     */
    @Parcelize
    data class Step1Delivery(
        val textPreference: Boolean,
        val basketId: String,
        val touchlessDelivery: Boolean?,
        val deliveryInstructions: Boolean?
    ) : ContinueCheckoutComponent(
        ComponentName.CheckoutStep1,
        ContinueCheckoutFulfillmentMethod.Delivery(touchlessDelivery, deliveryInstructions),
        basketId
    )

    /**
     * Step two takes its fulfillment from the caller rather than fixing one, so a Delivery value
     * with its flags can be passed through unchanged.
     */
    @Parcelize
    data class Step2(
        val fulfillmentMethod: ContinueCheckoutFulfillmentMethod,
        val basketId: String
    ) : ContinueCheckoutComponent(
        ComponentName.CheckoutStep2,
        fulfillmentMethod,
        basketId
    )

    /**
     * The in-store payment components all use InStore and differ only in ComponentName; bagId
     * fills the base basket field.
     */
    @Parcelize
    data class PayWithPhone(val bagId: String) : ContinueCheckoutComponent(
        ComponentName.PayWithPhone,
        ContinueCheckoutFulfillmentMethod.InStore,
        bagId
    )

    @Parcelize
    data class PayAtCheckout(val bagId: String) : ContinueCheckoutComponent(
        ComponentName.PayAtCheckout,
        ContinueCheckoutFulfillmentMethod.InStore,
        bagId
    )

    @Parcelize
    data class TransferCheckout(val bagId: String) : ContinueCheckoutComponent(
        ComponentName.TransferCheckout,
        ContinueCheckoutFulfillmentMethod.InStore,
        bagId
    )
}
