/*
 * Checks RefillsSubmitOrderPrescriptionRequest.setPromiseTime, which reads a date and a 12-hour
 * time in a named time zone and stores pickupDateTime in UTC, with milliseconds and a +0000
 * offset.
 */
package com.taltelin.mobile.pharmacy.domain

import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderPrescriptionRequest
import com.taltelin.mobile.util.app.ApplicationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The pickup time of a refill order is chosen in the pharmacy's time zone and sent in UTC.
 */
class RefillsSubmitOrderPrescriptionRequestTest {

    @Test
    fun pickupTimeInThePharmacysZoneIsSentInUtc() {
        val request = RefillsSubmitOrderPrescriptionRequest()

        // New York in summer is four hours behind UTC, so 4:30 PM becomes 20:30.
        request.setPromiseTime("Jun 3, 2024", "4:30 PM", "America/New_York")

        assertEquals("2024-06-03T20:30:00.000+0000", request.pickupDateTime)
    }

    @Test
    fun unreadablePickupTimeKeepsThePreviousOne() {
        val request = RefillsSubmitOrderPrescriptionRequest()
        // Chicago in winter is six hours behind UTC, so 9:00 AM becomes 15:00.
        request.setPromiseTime("Dec 1, 2024", "9:00 AM", "America/Chicago")

        // An unreadable time throws ApplicationException and leaves the earlier value in place.
        assertThrows(ApplicationException::class.java) {
            request.setPromiseTime("Dec 1, 2024", "25 o'clock", "America/Chicago")
        }
        assertEquals("2024-12-01T15:00:00.000+0000", request.pickupDateTime)
    }
}
