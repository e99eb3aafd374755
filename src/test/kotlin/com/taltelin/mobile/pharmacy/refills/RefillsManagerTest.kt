/*
 * Tests RefillsManager against a real Retrofit stack whose OkHttp interceptor answers from a queue
 * instead of a network and records each request's path. Each request takes the next queued answer,
 * so a test enqueues exactly one status and body per call it expects, in call order. The manager
 * runs on Dispatchers.Unconfined, and each test reads the manager's flow with first() inside
 * runBlocking. The result is then checked as a RefillListResult.
 */
package com.taltelin.mobile.pharmacy.refills

import com.google.gson.GsonBuilder
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.pharmacy.refills.service.RefillsApi
import com.taltelin.mobile.pharmacy.refills.service.RefillsServiceManager
import com.taltelin.mobile.pharmacy.refills.utils.RefillsManager
import com.taltelin.mobile.pharmacy.refills.utils.RefillsManager.RefillListResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Refill list: the patient's refillable prescriptions come back grouped by category, and a
 * signed-out patient or a failing service gives a result the list screen can act on.
 */
class RefillsManagerTest {

    /**
     * Queued answers as HTTP status and JSON body, taken from the front, one per request.
     */
    private val answers = ArrayDeque<Pair<Int, String>>()
    /**
     * Encoded path of every request in the order the interceptor saw them.
     */
    private val paths = mutableListOf<String>()

    private val manager = RefillsManager(
        RefillsServiceManager(
            Retrofit.Builder()
                .baseUrl("https://pharmacy.test.example/")
                .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                    paths += chain.request().url().encodedPath()
                    // removeFirst throws when a test queued fewer answers than the requests it
                    // triggers, so an unexpected extra call does not pass silently.
                    val answer = answers.removeFirst()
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
                .create(RefillsApi::class.java)
        ),
        Dispatchers.Unconfined
    )

    /**
     * Builds one refill's JSON with the number reused in rxNumber, drugName and rxRecordNumber;
     * lastFilled arrives as year, month and day strings.
     */
    private fun rx(number: String) = """{"rxNumber":"$number","isCallDoctor":false,"drugName":"Drug $number",
        "patientNumber":"P1","facilityId":"F9","rxRecordNumber":"R$number","refillable":true,"hidden":false,"refillStatus":"",
        "lastFilled":["2026","5","3"]}"""

    @Test
    fun retailRefillsAreGroupedByCategoryAndEmptyCategoriesLeftOut() = runBlocking {
        // The "Other" category has an empty refills list and is expected to be dropped from the
        // result map.
        answers += 200 to """[{"name":"Ready","refills":[${rx("1")},${rx("2")}]},{"name":"Other","refills":[]}]"""

        val result = manager.getRetailRefills("P1").first() as RefillListResult.Success

        assertEquals(listOf("Ready"), result.refillsMap.keys.toList())
        assertEquals(listOf("1", "2"), result.refillsMap.getValue("Ready").map { it.rxNumber })
        // The parts ["2026","5","3"] become "05/03/2026": month first, month and day padded to two
        // digits.
        assertEquals("05/03/2026", result.refillsMap.getValue("Ready").first().lastFilled)
        // The patient number passed in ends the request path.
        assertEquals("/mobilepharmacy/refills/retail/P1", paths.single())
    }

    @Test
    fun signedOutAndFailingAnswersAreToldApart() = runBlocking {
        // Three answers for three calls, consumed in this order.
        answers += 401 to """{"httpStatus":401}"""
        answers += 500 to """{"httpStatus":500}"""
        answers += 200 to """[{"name":"Ready","refills":[]}]"""

        assertEquals(RefillListResult.Unauthorized, manager.getMailRefills("P1").first())
        // For the 500 answer, the Failure carries the status and a path ending in "param" rather
        // than the patient number "P1".
        assertEquals(
            RefillListResult.Failure(500, "mobilepharmacy/refills/mail-order/param"),
            manager.getMailRefills("P1").first()
        )
        // A 200 whose only category holds no refills yields Empty, not a Success with an empty
        // map.
        assertEquals(RefillListResult.Empty, manager.getMailRefills("P1").first())
    }
}
