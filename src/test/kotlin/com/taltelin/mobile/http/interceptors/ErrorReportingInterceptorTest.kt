/*
 * Checks the error-reporting interceptor by placing it ahead of an inner interceptor that answers
 * each call with a chosen code or throws a chosen IOException. The callback turns each report into
 * a Report collected in a list. Each test compares that whole list, so a missing report and an
 * extra one both fail.
 */
package com.taltelin.mobile.http.interceptors

import com.taltelin.mobile.http.error.ErrorInterceptorCallback
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorReportingInterceptorTest {

    /**
     * A data class, so assertEquals compares reports field by field; the exception is compared by
     * identity, since IOException does not override equals.
     */
    private data class Report(val code: Int, val url: HttpUrl, val correlationId: String, val exception: IOException?)

    private val reports = mutableListOf<Report>()
    private val callback = object : ErrorInterceptorCallback {
        override fun onHttpError(httpCode: Int, url: HttpUrl, correlationId: String, exception: IOException?) {
            reports += Report(httpCode, url, correlationId, exception)
        }
    }
    /**
     * Overwritten by every call the inner interceptor answers, so after several calls it holds the
     * last request as it looked after the interceptor under test.
     */
    private var seenRequest: Request? = null

    /** Answers every call itself, so nothing goes to the network. */
    private fun clientAnswering(code: Int = 200, failure: IOException? = null) = OkHttpClient.Builder()
        .addInterceptor(ErrorReportingInterceptor(setOf(callback)))
        .addInterceptor(Interceptor { chain ->
            seenRequest = chain.request()
            // Thrown before any response exists; the third test expects this path to be reported
            // with code 0 and an empty correlation id.
            failure?.let { throw it }
            // The correlation id "corr-9" set here is the one the first test expects to find in
            // its report.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .header("X-Correlation-Id", "corr-9").body(ResponseBody.create(null, "")).build()
        })
        .build()

    /**
     * Each header string is split on ": " into a name and a value, so it must contain that
     * separator; a string without it fails the destructuring with an index error.
     */
    private fun request(vararg headers: String) = Request.Builder().url("https://api.example.com/mobilecart/v1")
        .apply { headers.forEach { val (k, v) = it.split(": "); header(k, v) } }.build()

    @Test
    fun `an error response is reported with its code and correlation id and still returned`() {
        val response = clientAnswering(503).newCall(request()).execute()

        assertEquals(503, response.code())
        assertEquals(listOf(Report(503, request().url(), "corr-9", null)), reports)
    }

    @Test
    fun `a successful response or a request marked no error reporting is not reported and loses the marker`() {
        clientAnswering(200).newCall(request()).execute()
        clientAnswering(500).newCall(request(ErrorReportingInterceptor.NO_ERROR_REPORTING_HEADER)).execute()

        assertTrue(reports.isEmpty())
        // Reads the request of the 500 call, the last one made, so the marker header must have
        // been removed before the inner interceptor saw it.
        assertNull(seenRequest!!.header("No-Error-Reporting"))
    }

    @Test
    fun `a call that fails without a response is reported with its exception, which is rethrown`() {
        val failure = IOException("offline")

        // runCatching keeps the throwable from execute(); assertSame below then proves the
        // original exception is rethrown rather than wrapped.
        val thrown = runCatching { clientAnswering(failure = failure).newCall(request()).execute() }.exceptionOrNull()

        assertSame(failure, thrown)
        assertEquals(listOf(Report(0, request().url(), "", failure)), reports)
    }
}
