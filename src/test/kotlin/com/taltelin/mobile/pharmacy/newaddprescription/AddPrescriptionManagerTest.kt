/*
 * Runs AddPrescriptionManager against a TestServer, so the real AddPrescriptionService and the
 * Retrofit AddPrescriptionApi serialize and map each reply. Each test sets server.answer to a
 * status code and JSON body, calls one manager method, and checks the result type it returns. Some
 * tests also inspect the single request the server recorded. JUnit builds a new instance for each
 * test, so each test starts with a fresh server, a fresh manager and an empty request list.
 */
package com.taltelin.mobile.pharmacy.newaddprescription

import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionItem
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder
import com.taltelin.mobile.pharmacy.newaddprescription.service.AddPrescriptionApi
import com.taltelin.mobile.pharmacy.newaddprescription.service.AddPrescriptionService
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionManager
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionManager.AddOrTransferRxResult
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionManager.GetRecentPharmaciesResult
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AddPrescriptionManagerTest {

    private val server = TestServer()
    private val manager = AddPrescriptionManager(
        AddPrescriptionService(server.retrofit.create(AddPrescriptionApi::class.java))
    )

    /**
     * One retail order holding a single transfer item, shared by the submit tests; its facility F9
     * and prescription number RX42 are the values the body checks look for.
     */
    private val order = AddPrescriptionOrder.RetailOrder(
        patientId = "P1",
        facilityId = "F9",
        easyOpenCap = true,
        promiseTime = "2026-01-06T10:00:00",
        isRecentPharmacy = true,
        patientRelationship = PersonInfoRelationship.Self,
        items = listOf(AddPrescriptionItem.TransferPrescription("Amoxicillin", "RX42", "Corner Drug", "5551234567", true))
    )

    @Test
    fun submitsRetailOrderToTheAddEndpoint() {
        // The answer must be set before the call, because the server replies with whatever is set
        // when the request arrives.
        server.answer = 200 to """{"type":"RETAIL","facilityId":"F9"}"""

        assertEquals(AddOrTransferRxResult.Success, manager.submitAddPrescription(order))

        // single() also fails the test if the manager sent no request or more than one.
        val request = server.requests.single()
        assertEquals("/mobilepharmacy/prescription/add", request.url().encodedPath())
        // Writes the OkHttp request body into an okio Buffer to read it back as text; the !! fails
        // if the request had no body.
        val body = Buffer().also { request.body()!!.writeTo(it) }.readUtf8()
        // The body is also the assertion message, so a failure prints the JSON that was sent;
        // contains checks ignore field order and extra fields.
        assertTrue(body, body.contains("\"facilityId\":\"F9\"") && body.contains("\"type\":\"RETAIL\""))
        assertTrue(body, body.contains("\"prescriptionNumber\":\"RX42\""))
    }

    @Test
    fun submitSeparatesUnauthorizedFromOtherFailures() {
        // One manager sees two answers in turn: 401 maps to Unauthorized, and 500 maps to Failure
        // carrying the code, so Failure(500) must match by value.
        server.answer = 401 to "{}"
        assertEquals(AddOrTransferRxResult.Unauthorized, manager.submitAddPrescription(order))

        server.answer = 500 to "{}"
        assertEquals(AddOrTransferRxResult.Failure(500), manager.submitAddPrescription(order))
    }

    @Test
    fun promiseTimeIsFormattedWithoutZeroMinutes() {
        // Only the soonest time with a doctor call is 10:00; the expected result carries that
        // value, formatted as "Tue, Jan 6 at 10am", with the zero minutes dropped.
        server.answer = 200 to """{"defaultTime":"2026-01-06T09:00:00","defaultTimeWithDoctorCall":"2026-01-06T09:00:00",
            "soonestTime":"2026-01-06T09:00:00","soonestTimeWithDoctorCall":"2026-01-06T10:00:00"}"""

        assertEquals(
            AddPrescriptionManager.GetPromiseTimeResult.Success("Tue, Jan 6 at 10am", "2026-01-06T10:00:00"),
            manager.getPromiseTimes("F9")
        )
        assertEquals("/mobilepharmacy/pharmacies/F9/promise-times", server.requests.single().url().encodedPath())
    }

    @Test
    fun noRecentPharmacyIsEmptyAndAFailedLookupIsFailure() {
        // An empty items list gives Empty rather than Failure, and a 401 gives Unauthorized.
        server.answer = 200 to """{"items":[]}"""
        assertEquals(GetRecentPharmaciesResult.Empty, manager.getRecentPharmacies("P1"))

        server.answer = 401 to "{}"
        assertEquals(GetRecentPharmaciesResult.Unauthorized, manager.getRecentPharmacies("P1"))
    }
}
