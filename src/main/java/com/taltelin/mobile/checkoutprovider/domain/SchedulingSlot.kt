package com.taltelin.mobile.checkoutprovider.domain

import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType

/**
 * A representation of a scheduled slot returned from the checkout provider API.
 */
data class SchedulingSlot(
    /**
     * Whether this slot requires a reservation
     */
    val reservationRequired: Boolean?,

    /**
     * Reservation ID for this slot
     */
    val reservationId: String?,

    /**
     * Calendar date for available slots
     */
    val pickupDate: String,

    /**
     * 24-hour clock hour for immediate slots
     */
    val immediateHour: Int?,

    /**
     * Start time for available slots
     */
    val pickupBeginTime: String?,

    /**
     * End time for available slots
     */
    val pickupEndTime: String?,

    /**
     * Type of the slot
     */
    val slotType: String?,

    /**
     * Fulfillment type of the slot
     */
    val fulfillmentType: FulfillmentType?,

    /**
     * Store the slot belongs to
     */
    val store: String?,

    /**
     * Division intended for slot fulfillment
     */
    val division: String?
)
