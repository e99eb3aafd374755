/*
 * Checks PharmacyCheckoutManager with a service over an API that always fails to connect and
 * counts each attempt. buildCheckoutMapFromRx turns one RxTracker store holding one patient's meds
 * into a checkout map. The tests check the map's contents, its two distinct failure results, the
 * review total and addPayment's failures. Every build uses UTC, so the formatted promise times do
 * not depend on the machine's time zone.
 */
package com.taltelin.mobile.pharmacy.newcheckout.util

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.newcheckout.service.PharmacyCheckoutApi
import com.taltelin.mobile.pharmacy.newcheckout.service.PharmacyCheckoutRequest
import com.taltelin.mobile.pharmacy.newcheckout.service.PharmacyCheckoutService
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerMedItem
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerPatientItem
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerStore
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerManager
import com.taltelin.mobile.util.app.ErrorResponse
import java.io.IOException
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PharmacyCheckoutManagerTest {

    /**
     * Counts calls that reached the API, so a test can tell a failure before sending from a
     * failure while sending.
     */
    private var submitted = 0

    /** An API whose network is down: every payment call fails to connect. */
    private val offlineApi = object : PharmacyCheckoutApi {
        // The count rises before the throw, so an attempt counts even though it fails.
        override fun submitPayment(request: PharmacyCheckoutRequest): Call<Unit, ErrorResponse> {
            submitted++
            throw IOException("offline")
        }

        override fun submitGuestPayment(request: PharmacyCheckoutRequest): Call<Unit, ErrorResponse> {
            submitted++
            throw IOException("offline")
        }
    }

    private val manager = PharmacyCheckoutManager(PharmacyCheckoutService(offlineApi))

    private fun store(id: String, payOnline: Boolean) =
        RxTrackerStore(id, "Pharmacy $id", "1 Main St", "Town, OH 45202", emptyList(), payOnline)

    /**
     * Defaults: ready, cost 10.0, the 4.0 amount the review total uses for a med that isn't ready,
     * and a time that reads "Fri, Jan 28 at 6:12 pm" in UTC.
     */
    private fun med(id: String, eligible: Boolean, ready: Boolean = true, cost: Double = 10.0) =
        RxTrackerMedItem(id, null, "Med $id", ready, 4.0, cost, "1643393520000", "F1", "R$id", "1",
            eligibleForOnlinePay = eligible)

    /**
     * All meds go under patient P1 in one store; the backing LinkedHashMap keeps their order.
     */
    private fun rxMap(store: RxTrackerStore, vararg meds: RxTrackerMedItem) = mapOf(
        store to RxTrackerManager.RXTrackerDataWrapper(LinkedHashMap()).apply {
            meds.forEach { addOrUpdate(RxTrackerPatientItem("P1", "Ann", "Lee", true), it) }
        }
    )

    private fun build(map: Map<RxTrackerStore, RxTrackerManager.RXTrackerDataWrapper>) =
        manager.buildCheckoutMapFromRx(map, TimeZone.getTimeZone("UTC"))

    @Test
    fun trackedPrescriptionsBecomeTheCheckoutMapWithoutIneligibleOnes() {
        val result = build(rxMap(store("F1", true), med("1", true), med("2", false)))

        // The cast is a smart cast, and it throws if the result is not Success.
        result as CheckoutMapResult.Success
        // mixedList is true for this input, which has one eligible and one ineligible med.
        assertTrue(result.mixedList)
        val prescriptions = result.mapWrapper.pharmacyMap.values.single().patientMap.values.single()
        // Only med 1 survives, because med 2 is not eligible for online pay.
        assertEquals(listOf("1"), prescriptions.map { it.id })
        assertEquals("Fri, Jan 28 at 6:12 pm", prescriptions.single().promiseTimeFormatted)
    }

    @Test
    fun noPharmacyTakingOnlinePaymentIsReportedApart() {
        // A store without online pay gives AllPharmaciesOnlinePaymentDisabled even with an
        // eligible med, while a paying store with only ineligible meds gives
        // AllPrescriptionIneligibleForOnlinePay.
        assertEquals(
            CheckoutMapResult.AllPharmaciesOnlinePaymentDisabled,
            build(rxMap(store("F1", false), med("1", true)))
        )
        assertEquals(
            CheckoutMapResult.AllPrescriptionIneligibleForOnlinePay,
            build(rxMap(store("F1", true), med("1", false)))
        )
    }

    @Test
    fun reviewTotalUsesCostWhenReadyAndLastPaidOtherwise() {
        val map = (build(rxMap(store("F1", true), med("1", true, cost = 10.0), med("2", true, ready = false)))
            as CheckoutMapResult.Success).mapWrapper.pharmacyMap

        // Med 1 is ready and counts its cost 10.0; med 2 isn't ready and counts 4.0; 10.0 + 4.0 =
        // 14.0, compared with zero tolerance.
        assertEquals(14.0, manager.getReviewOrderData(map)!!.estimatedTotal, 0.0)
    }

    @Test
    fun paymentFailsWithoutSelectionOrConnection() {
        val map = (build(rxMap(store("F1", true), med("1", true))) as CheckoutMapResult.Success)
            .mapWrapper.pharmacyMap

        // The pharmacy starts selected, so the first call reaches the API once, fails on
        // IOException and returns Failure; submitted becomes 1.
        assertEquals(PharmacyCheckoutResult.Failure, manager.addPayment(map, "c", "l", false, "P1"))
        assertEquals(1, submitted)

        // With the only pharmacy deselected, addPayment fails again without another API call, so
        // the count stays at 1.
        map.values.single().selected = false
        assertEquals(PharmacyCheckoutResult.Failure, manager.addPayment(map, "c", "l", false, "P1"))
        assertEquals(1, submitted)
    }
}
