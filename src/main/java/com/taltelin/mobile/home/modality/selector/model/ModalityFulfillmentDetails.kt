/*
 * Mutable holder for a modality's availability, time slot, reservation flag and fee text.
 */
package com.taltelin.mobile.home.modality.selector.model

data class ModalityFulfillmentDetails(
    var modalityAvailability: String = "",
    var timeSlotDescription: String = "",
    var hasReservation: Boolean = false,
    var fee: String = ""
)
