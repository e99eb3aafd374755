/*
 * Runs OAuthApi's token refresh through Retrofit with ErrorHandlingCallAdapter.Factory, against an
 * OkHttp interceptor that answers every call with a fixed status and JSON body and never reaches
 * the network. A 200 gives a successful response with the parsed token body and no error. A 400
 * gives the parsed error envelope plus the endpoint path as sanitized for the test banner. An HTML
 * 500 keeps its code but carries no error.
 */
package com.taltelin.mobile.http

import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.oauth.service.OAuthApi
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A service call answers with the body, or with the service's error envelope read from the error
 * body.
 */
class ErrorHandlingCallAdapterTest {

    /**
     * Each call builds a fresh client, so every test picks its own status and body; the message is
     * OK for 200 and Bad Request for any other code.
     */
    private fun api(code: Int, json: String): OAuthApi {
        val server = Interceptor { chain ->
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message(if (code == 200) "OK" else "Bad Request")
                .body(ResponseBody.create(MediaType.parse("application/json"), json)).build()
        }
        // Retrofit offers each return type to the call adapter factories in the order they were
        // added, so the error-handling factory is asked before the LiveData one.
        return Retrofit.Builder()
            .baseUrl("https://api.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(OAuthApi::class.java)
    }

    /**
     * The fake server never inspects the request body.
     */
    private val body = RequestBody.create(MediaType.parse("text/plain"), "grant_type=refresh_token")

    @Test
    fun successfulCallCarriesTheBody() {
        val response = api(
            200,
            """{"access_token":"a1","expires_in":1800,"refresh_token":"r1","token_type":"bearer"}"""
        ).refreshOAuthTokens(body).execute()

        assertTrue(response.isSuccessful)
        assertEquals("a1", response.body().accessToken)
        assertEquals(1800L, response.body().expiresIn)
        assertNull(response.error())
    }

    @Test
    fun errorResponseCarriesTheServiceErrorAndItsEndpoint() {
        val response = api(400, """{"error":"invalid_client","error_description":"Unknown client"}""")
            .refreshOAuthTokens(body).execute()

        assertFalse(response.isSuccessful)
        assertEquals(400, response.code())
        assertEquals("invalid_client", response.error()?.error)
        assertEquals(
            "/v1/connect/oauth2/token",
            response.getSanitizedResponsePath(TestTaltelinBannerFactory.createTestTaltelinBanner())
        )
    }

    @Test
    fun unreadableErrorBodyLeavesNoError() {
        val response = api(500, "<html>down</html>").refreshOAuthTokens(body).execute()

        assertEquals(500, response.code())
        assertNull(response.error())
    }
}
