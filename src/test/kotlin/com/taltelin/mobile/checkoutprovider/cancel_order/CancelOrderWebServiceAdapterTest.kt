/*
 * Drives the cancel-order adapter through an OkHttp interceptor that records each request and
 * answers it with a chosen status code, so no network is used. The tests check the request the
 * adapter builds, meaning its method and path, and how the status maps to an outcome. A 409 raises
 * CancelOrderException and a 500 raises a plain ApplicationException. Each call to
 * adapterAnswering builds a fresh client, but all of them share the requests list.
 */
package com.taltelin.mobile.checkoutprovider.cancel_order

import com.taltelin.mobile.checkoutprovider.CheckoutService
import com.taltelin.mobile.checkoutprovider.service.exceptions.CancelOrderException
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.util.app.ApplicationException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * Cancelling a placed order through the checkout service: the server's answer decides between
 * done, a refused cancel and a failure.
 */
@RunWith(RobolectricTestRunner::class)
class CancelOrderWebServiceAdapterTest {

    /**
     * Holds every request that reaches the interceptor, in order; the tests read it with single(),
     * so one cancelOrder call must make exactly one HTTP call.
     */
    private val requests = mutableListOf<Request>()

    /** The adapter over a client whose server answers every call with [code]. */
    private fun adapterAnswering(code: Int): CancelOrderWebServiceAdapter {
        // The interceptor builds its own response and never calls chain.proceed, so nothing leaves
        // the process and the status is whatever code says.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requests.add(chain.request())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build()
        }.build()
        // The base URL only needs to be valid for Retrofit; the asserted path comes from
        // CheckoutService's annotations joined onto it.
        val api = Retrofit.Builder().baseUrl("http://localhost/").client(client).build().create(CheckoutService::class.java)
        return CancelOrderWebServiceAdapter(TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication()), api)
    }

    @Test
    fun `an order is cancelled by posting to its cancel path`() {
        adapterAnswering(204).cancelOrder("sub-42")

        assertEquals("POST", requests.single().method())
        assertEquals("/mobilecheckout/api/v1/order/sub-42/cancel", requests.single().url().encodedPath())
    }

    @Test
    fun `a conflict is a refused cancel, another error a plain failure`() {
        // runCatching keeps the thrown exception so both outcomes can be checked afterwards;
        // exceptionOrNull gives null if cancelOrder returns normally, and then the is-checks below
        // fail.
        val refused = runCatching { adapterAnswering(409).cancelOrder("sub-42") }.exceptionOrNull()
        val failed = runCatching { adapterAnswering(500).cancelOrder("sub-42") }.exceptionOrNull()

        assertTrue(refused is CancelOrderException)
        assertTrue(failed is ApplicationException)
        // Rules out a 500 being reported as the refused-cancel kind, on top of it being an
        // ApplicationException.
        assertFalse(failed is CancelOrderException)
    }
}
