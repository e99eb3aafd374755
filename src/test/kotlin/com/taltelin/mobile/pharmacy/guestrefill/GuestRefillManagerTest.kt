/*
 * Runs GuestRefillManager over GuestRefillService and Retrofit, with an OkHttp interceptor that
 * records each request body and answers with the current answer, without any network. Each test
 * sets answer before a call. The first test chains the two calls: the wrapper returned by the
 * query supplies the submit's phone numbers, facility and time slot, and only its eligible items
 * are submitted. The tests tell query and submit bodies apart by their query flag.
 */
package com.taltelin.mobile.pharmacy.guestrefill

import com.google.gson.GsonBuilder
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.pharmacy.guestrefill.service.GuestRefillAPI
import com.taltelin.mobile.pharmacy.guestrefill.service.GuestRefillService
import com.taltelin.mobile.pharmacy.guestrefill.util.GuestRefillManager
import com.taltelin.mobile.pharmacy.guestrefill.util.GuestRefillManager.QueryResult
import com.taltelin.mobile.pharmacy.guestrefill.util.GuestRefillManager.SubmitResult
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Refill as a guest: the Rx numbers are looked up at the pharmacy, then the refillable ones are
 * submitted for pickup.
 */
class GuestRefillManagerTest {

    /**
     * Read on every request, so a change between calls changes only the answers to later requests;
     * the default is 200 with an empty object.
     */
    private var answer = 200 to "{}"
    /**
     * Body text of each request in call order; last() is the latest call.
     */
    private val bodies = mutableListOf<String>()

    private val manager = GuestRefillManager(
        GuestRefillService(
            Retrofit.Builder()
                .baseUrl("https://pharmacy.test.example/")
                .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                    bodies += Buffer().also { chain.request().body()!!.writeTo(it) }.readUtf8()
                    // The response is built in-process with the fields OkHttp's builder needs.
                    okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(answer.first).message("status")
                        .body(ResponseBody.create(MediaType.parse("application/json"), answer.second))
                        .build()
                }).build())
                .addConverterFactory(
                    GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create())
                )
                .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
                .build()
                .create(GuestRefillAPI::class.java)
        )
    )

    /**
     * One prescription result; humanReadableMessages is an empty array when message is null,
     * otherwise one ERROR message.
     */
    private fun rx(number: String, eligible: Boolean, message: String? = null) = """{"rxNumber":"$number",
        "promiseDateTime":"2026-12-15T10:00:00","eligibleForRefill":$eligible,"facilityNum":"00123",
        "refillsRemaining":2,"humanReadableMessages":[${
        if (message == null) "" else """{"message":"$message","messageType":"ERROR"}"""}]}"""

    /**
     * A successful answer with UTC and display pickup times, the pharmacy, and the given
     * prescriptions joined with commas; with no arguments the prescriptions array is empty.
     */
    private fun details(vararg prescriptions: String) = """{"successful":true,"details":{"successful":true,
        "storePromiseTimes":{"defaultTime":"Tomorrow 10 AM","defaultTimeUTC":"2026-12-15T10:00:00Z",
        "soonestTime":"Today 6 PM","soonestTimeUTC":"2026-12-14T18:00:00Z","displayTime":"Tomorrow after 10 AM"},
        "pharmacy":{"pharmacyLegalName":"Main St Pharmacy","facilityId":"01400123",
        "address":{"streetAddress":"1 Main St","city":"Cincinnati","state":"OH","postalCode":"45202"}},
        "prescriptions":[${prescriptions.joinToString(",")}]}}"""

    @Test
    fun guestQueriesRxNumbersAndSubmitsTheRefillablePrescriptions() {
        // The first number can be refilled; the second cannot and carries a message.
        answer = 200 to details(rx("1234567", eligible = true), rx("7654321", eligible = false, message = "Too soon"))
        val query = manager.queryGuestRefill("4567", "5135550100", listOf("1234567", "7654321"))

        val found = (query as QueryResult.Success).querySuccessResultWrapper
        assertEquals("01400123", found.pharmacy.facilityId)
        assertEquals("Main St Pharmacy", found.pharmacy.name)
        // The default slot is taken from defaultTimeUTC, not from the display text.
        assertEquals("2026-12-15T10:00:00Z", found.defaultTimeSlot)
        // The query keeps both numbers in order, each with its eligibility; the ineligible one is
        // not dropped.
        assertEquals(listOf(true, false), found.queryItems.map { it.eligibleForRefill })
        // A query is sent with the flag set to true.
        assertTrue(bodies.last().contains("\"query\":true"))

        answer = 200 to details(rx("1234567", eligible = true))
        // Only the eligible item goes into the submit.
        val submit = manager.submitGuestRefill(
            found.patientPhoneNumber, found.pharmacyPhoneNumber, found.pharmacy.facilityId,
            found.defaultTimeSlot, found.queryItems.filter { it.eligibleForRefill }
        )

        // Success carries the count of prescriptions submitted and the answer's promise time.
        assertEquals(SubmitResult.Success(1, "2026-12-15T10:00:00"), submit)
        assertTrue(bodies.last().contains("\"facilityId\":\"01400123\""))
        // The submit sends the same kind of body with the flag set to false.
        assertTrue(bodies.last().contains("\"query\":false"))
    }

    @Test
    fun aQueryThatFindsNoPrescriptionIsInvalidNotAFailure() {
        // A successful answer with no prescriptions gives InvalidPrescriptions, not Failure.
        answer = 200 to details()
        assertEquals(QueryResult.InvalidPrescriptions, manager.queryGuestRefill("4567", "5135550100", listOf("1111111")))
    }

    @Test
    fun aServerErrorCarriesItsResponseCode() {
        // A 503 with a non-JSON body gives Failure(503) from both the query and the submit.
        answer = 503 to "Service Unavailable"
        assertEquals(QueryResult.Failure(503), manager.queryGuestRefill("4567", "5135550100", listOf("1111111")))
        assertEquals(
            SubmitResult.Failure(503),
            manager.submitGuestRefill("4567", "5135550100", "01400123", "slot", emptyList())
        )
    }
}
