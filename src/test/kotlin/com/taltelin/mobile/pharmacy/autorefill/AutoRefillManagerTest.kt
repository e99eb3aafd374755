/*
 * Runs AutoRefillManager over a real AutoRefillServiceManager and Retrofit stack whose OkHttp
 * interceptor never reaches a network. The interceptor records each request's path and body, then
 * answers with the next queued status and JSON. Gson reads only @Expose fields, and
 * ErrorHandlingCallAdapter wraps each call. Answers are queued in the order the manager makes its
 * calls, so the queue also checks how many calls the manager makes: one call too many finds it
 * empty.
 */
package com.taltelin.mobile.pharmacy.autorefill

import com.google.gson.GsonBuilder
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.pharmacy.autorefill.service.AutoRefillApi
import com.taltelin.mobile.pharmacy.autorefill.service.AutoRefillServiceManager
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillUpdates
import com.taltelin.mobile.pharmacy.autorefill.util.AutoRefillManager
import com.taltelin.mobile.pharmacy.autorefill.util.AutoRefillManager.GetAutoRefillsResult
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
 * Enroll prescriptions in auto refill: the patient's prescriptions are listed with their toggles,
 * and the toggles changed are sent to the pharmacy.
 */
class AutoRefillManagerTest {

    /**
     * First in, first out: each intercepted request takes the head; removeFirst throws
     * NoSuchElementException when a call finds nothing queued, which fails the test.
     */
    private val answers = ArrayDeque<Pair<Int, String>>()
    /**
     * One (encoded path, body text) pair per request, in call order; the body is copied out
     * through an okio Buffer.
     */
    private val requests = mutableListOf<Pair<String, String>>()

    private val manager = AutoRefillManager(
        AutoRefillServiceManager(
            Retrofit.Builder()
                .baseUrl("https://pharmacy.test.example/")
                .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                    requests += chain.request().url().encodedPath() to
                        Buffer().also { chain.request().body()!!.writeTo(it) }.readUtf8()
                    val answer = answers.removeFirst()
                    // The response is built in-process; OkHttp's builder needs the request,
                    // protocol, code and message before build.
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
                .create(AutoRefillApi::class.java)
        )
    )

    /**
     * One prescription as the API sends it: enrolled becomes the string "Y" or "N", and lastFilled
     * is a year, month, day array.
     */
    private fun rx(record: String, enrolled: Boolean) = """{"drugName":"Drug $record","rxNumber":"RX$record",
        "rxRecordNumber":"$record","lastFilled":[2026,11,2],"isRXEnrolledForAutoRefill":"${if (enrolled) "Y" else "N"}",
        "refillStatus":"","autoRefillSuspended":false,"overdue":false}"""

    @Test
    fun toggledPrescriptionsAreEnrolledAndTheListIsReloaded() {
        // A single prescription, not enrolled, lists with its toggle off.
        answers += 200 to "[${rx("111", enrolled = false)}]"
        val listed = manager.getAutoRefills("P1") as GetAutoRefillsResult.Success
        assertEquals(listOf(false), listed.prescriptions.map { it.toggleOn })
        // The year, month, day array is shown as MM/dd/yyyy with zero padding, so month 11, day 2
        // reads 11/02 followed by the year.
        assertEquals("11/02/2026", listed.prescriptions.single().prescription.lastFillDate)

        // Two answers for one call: the update's result first, then the list the manager reloads
        // after a successful update.
        answers += 200 to """{"errorMessage":null,"isSuccessful":true}"""
        answers += 200 to "[${rx("111", enrolled = true)}]"
        val saved = manager.updateAutoRefills("P1", listOf(AutoRefillUpdates("111", enroll = true)))

        assertEquals(listOf(true), (saved as GetAutoRefillsResult.Success).prescriptions.map { it.toggleOn })
        // requests[0] is the first listing, requests[1] the update, and requests[2] the reload.
        val (path, body) = requests[1]
        assertEquals("/mobilepharmacy/autorefills/prescription/", path)
        // The update body carries the enroll flag and the record numbers as a JSON array.
        assertTrue(body.contains("\"enroll\":true") && body.contains("\"patientRxRecordNumbers\":[\"111\"]"))
    }

    @Test
    fun aRefusedUpdateGivesThePharmacyMessageAndNoReload() {
        // Only one answer is queued, so a reload after a refusal would find the queue empty.
        answers += 200 to """{"errorMessage":"Prescription is suspended","isSuccessful":false}"""

        val saved = manager.updateAutoRefills("P1", listOf(AutoRefillUpdates("111", enroll = false)))

        // The pharmacy's errorMessage becomes the Failure's message.
        assertEquals(GetAutoRefillsResult.Failure("Prescription is suspended"), saved)
        // Only the update was sent; no reload followed the refusal.
        assertEquals(1, requests.size)
    }
}
