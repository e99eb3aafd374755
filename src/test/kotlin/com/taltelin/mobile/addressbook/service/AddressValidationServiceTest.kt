/*
 * Drives AddressValidationService through the Retrofit service that AddressValidationServiceModule
 * provides. An OkHttp interceptor answers every call in place of the network. The interceptor
 * saves the request body into sent and replies with a fixed eligible DELIVERY body and the current
 * status, so setting status before a call decides the outcome.
 */
package com.taltelin.mobile.addressbook.service

import com.taltelin.mobile.addressbook.config.AddressValidationServiceModule
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.modality.ModalityType
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A delivery address is checked against the shopping modality; a refused check gives no answer.
 */
class AddressValidationServiceTest {

    /**
     * The interceptor reads this on every call, so a test that sets it before the request changes
     * the response code.
     */
    private var status = 200
    /**
     * The body of the last request as UTF-8 text, or empty if the request had no body.
     */
    private var sent = ""

    /**
     * This is built with the Gson converter and ErrorHandlingCallAdapter. With this setup, a 500
     * response makes the service return null, as the second test checks.
     */
    private val service = AddressValidationService(
        AddressValidationServiceModule.provideAddressValidationService(
            Retrofit.Builder()
                .baseUrl("https://api.test.example/")
                .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                    sent = Buffer().also { chain.request().body()?.writeTo(it) }.readUtf8()
                    // The response is built locally and keeps the same eligible body whatever the
                    // status, so only the code differs between the tests.
                    okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(status).message("status $status")
                        .body(
                            ResponseBody.create(
                                MediaType.parse("application/json"),
                                """{"data":{"addressValidForModality":{"address":{},"corrected":false,
                                   "isEligible":true,"validated":true,"modalityType":"DELIVERY"}}}"""
                            )
                        ).build()
                }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
                .build()
        )
    )

    private val address = AddressContract(addressLines = listOf("1 Main St"), cityTown = "Springfield", postalCode = "45202")

    @Test
    fun deliveryAddressIsCheckedForTheModality() = runBlocking {
        val result = service.validateAddressForActiveModality(address, ModalityType.DELIVERY)

        assertTrue(result!!.isEligible)
        assertEquals(ModalityType.DELIVERY, result.modalityType)
        // sent is passed as the failure message, and the check shows that the request carried both
        // the modality and the address line.
        assertTrue(sent, sent.contains("\"modalityType\":\"DELIVERY\"") && sent.contains("1 Main St"))
    }

    @Test
    fun refusedCheckGivesNoAnswer() = runBlocking {
        // The body still says eligible, so the null result comes from the status alone.
        status = 500

        assertNull(service.validateAddressForActiveModality(address, ModalityType.DELIVERY))
    }
}
