/*
 * Holds a checkout's fulfillment details; only contact is required, and every other field defaults
 * to null when left out of the constructor.
 */
package com.taltelin.mobile.checkout_service.domain

data class CheckoutFulfillment(
    val cancelableUntil: CheckoutDateTime? = null,
    val contact: CheckoutContact,
    val deliveryType: DeliveryType? = null,
    val instructions: String? = null,
    val modifiableUntil: CheckoutDateTime? = null,
    val pickupLocation: StoreLocation? = null,
    val promise: Promise? = null,
    val sourceLocation: StoreLocation? = null
)
