/*
 * Tests RxTrackerManager over a real RxTrackerService and Retrofit stack, whose OkHttp interceptor
 * replies with the code and body held in answer and keeps each request body as UTF-8 text. The
 * Gson instance reads only fields marked with @Expose, and ErrorHandlingCallAdapter turns non-2xx
 * replies into the Failure result checked in the last test. link builds a valid link response that
 * varies only in dobRequired and its refill groups, and refill builds one refill's JSON. The tests
 * check the grouping by pharmacy and then by patient, the order of medicines, the date-of-birth
 * results and the failure result.
 */
package com.taltelin.mobile.pharmacy.rxtracker

import com.google.gson.GsonBuilder
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.pharmacy.rxtracker.service.RxTrackerApi
import com.taltelin.mobile.pharmacy.rxtracker.service.RxTrackerService
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerManager
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerResult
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
 * Tracking prescriptions from a link: the link may ask for the patient's date of birth, and the
 * refills come back grouped by pharmacy, then by patient, with each patient's medicines by name.
 */
class RxTrackerManagerTest {

    /**
     * A pair of HTTP code and response body, read on every request, so a test sets it before
     * calling the manager.
     */
    private var answer = 200 to "{}"
    private val bodies = mutableListOf<String>()

    private val manager = RxTrackerManager(
        RxTrackerService(
            Retrofit.Builder()
                .baseUrl("https://pharmacy.test.example/")
                .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                    bodies += Buffer().also { chain.request().body()?.writeTo(it) }.readUtf8()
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
                .create(RxTrackerApi::class.java)
        )
    )

    /**
     * Every link is valid, not expired, not locked and not picked up; only dobRequired and the
     * refill groups change between tests.
     */
    private fun link(dobRequired: Boolean, groups: String = "[]") = 200 to """{"valid":true,
        "expired":false,"locked":false,"dobRequired":$dobRequired,"pickedUp":false,"returned":false,
        "patientFirstName":"Ann","message":"","refillGroups":$groups}"""

    /**
     * Every refill shares patient p1, facility f1 and one pharmacy, so any set of them collapses
     * into a single store and a single patient.
     */
    private fun refill(rx: String, drug: String, status: String) = """{"rxNumber":"$rx",
        "drugName":"$drug","patientNumber":"p1","refillStatus":"$status","patientPay":4.5,
        "facilityId":"f1","rxRecordNumber":"r$rx","rxFillSequence":"1",
        "fillLocation":{"pharmacyLegalName":"Main St Pharmacy","facilityId":"f1","onlinePaymentsEnabled":true},
        "patient":{"personInfo":{"firstName":"Ann","lastName":"Lee","isPrimary":true,"relationshipType":"SELF"}}}"""

    @Test
    fun linkGroupsTheRefillsByPharmacyAndPatient() {
        // Zinc (rx 2) is listed before Aspirin (rx 1), yet the result lists Aspirin first; that
        // matches both name order and rx number order, so this test alone does not tell which of
        // the two applies.
        answer = link(
            dobRequired = false,
            groups = """[{"name":"Ann","refills":[${refill("2", "Zinc", "IN_PROCESS")},
                ${refill("1", "Aspirin", "READY_FOR_PICKUP")}]}]"""
        )

        // The second argument is the date of birth, and none is given here.
        val wrapper = manager.getRxTrackerForLink("abc", "")

        assertTrue(bodies.single().contains("\"linkData\":\"abc\""))
        val (store, data) = (wrapper.result as RxTrackerResult.Success).resultMap.entries.single()
        assertEquals("Main St Pharmacy", store.name)
        assertTrue(store.onlinePaymentEnabled)
        // The response carries no hours, yet the store comes back with seven entries, so the
        // manager supplies them itself.
        assertEquals(7, store.storeHours.size)
        val (patient, meds) = data.patientMap.entries.single()
        assertEquals("Ann" to "Lee", patient.firstName to patient.lastName)
        assertEquals(listOf("Aspirin", "Zinc"), meds.map { it.name })
        // READY_FOR_PICKUP maps to ready=true and IN_PROCESS to ready=false.
        assertEquals(listOf(true, false), meds.map { it.ready })
    }

    @Test
    fun linkAsksForTheBirthDateAndRejectsAWrongOne() {
        answer = link(dobRequired = true)
        // Both calls get the same dobRequired response: with no date the result asks for one, and
        // with a date it is InvalidDOB, carrying the name and HTTP code 200, because the service
        // asking again means the date did not match.
        assertEquals(RxTrackerResult.DOBRequired("Ann"), manager.getRxTrackerForLink("abc", "").result)
        assertEquals(
            RxTrackerResult.InvalidDOB("Ann", 200),
            manager.getRxTrackerForLink("abc", "01/02/1980").result
        )
        // The date goes out in the request body as dob.
        assertTrue(bodies.last().contains("\"dob\":\"01/02/1980\""))
    }

    @Test
    fun failedCallReportsItsCodeAndEndpoint() {
        // A 500 with a plain-text body comes back as Failure, carrying the code and the link
        // endpoint constant rather than a parsed body.
        answer = 500 to "Internal Server Error"
        assertEquals(
            RxTrackerResult.Failure(500, RxTrackerApi.RX_TRACKER_LINK_END_POINT),
            manager.getRxTrackerForLink("abc", "").result
        )
    }
}
