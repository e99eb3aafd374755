/*
 * Tests an OkHttp interceptor that answers requests from mock files before they can reach a
 * MockWebServer. A ConfigurationLoader reads the mock definitions from the in-memory assets map.
 * Repath mocks match an exact path and query. Conditional mocks match a pattern, but only the ones
 * that the DataSource enables are used. Each test uses the server's queue or its request count to
 * show whether the network was reached.
 */
package com.taltelin.cuckoo

import com.taltelin.cuckoo.conditionalmock.DataSource
import com.taltelin.cuckoo.conditionalmock.EnabledConditionalMock
import com.taltelin.cuckoo.configuration.ConfigurationLoader
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse as ServerResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class CuckooInterceptorTest {
    /**
     * The server starts as soon as the test instance is built, and stop shuts it down after each
     * test.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * The map is mutable so that single tests can replace the content of a response file. The
     * conditional mock's pattern "/v1/cart*" ends with a star, which lets it match
     * "/v1/cart/items?store=3".
     */
    private val assets = mutableMapOf(
        "cuckoo/repath-mock-configuration/products.json" to
            """{"repathMocks":[{"expectedPathAndQuery":"/v1/products?id=7","filePath":"product-7"}]}""",
        "cuckoo/repath-mock-responses/product-7.json" to """{"name":"Milk"}""",
        "cuckoo/conditional-mock-configuration/cart.json" to
            """{"conditionalMocks":[{"id":"cart-fails","responseCode":500,
               "expectedPathAndQuery":"/v1/cart*","filePath":"cart-error"}]}""",
        "cuckoo/conditional-mock-responses/cart-error.json" to """{"error":"down"}""",
    )

    private val dataSource = object : DataSource {
        // This is a var so that the disabled test can switch the interceptor off.
        override var cuckooIsEnabled = true
        // Only "cart-fails" is enabled, and isOneTime lets it answer a single request.
        override val enabledMocks = listOf(EnabledConditionalMock(isOneTime = true, id = "cart-fails"))
    }

    /**
     * The first lambda lists the file names directly under a directory:
     * "cuckoo/repath-mock-configuration" gives {"products.json"}. The second lambda reads a file
     * by its full path and throws if the path is absent.
     */
    private val loader = ConfigurationLoader(
        { dir -> assets.keys.filter { it.startsWith("$dir/") }.map { it.removePrefix("$dir/") }.toSet() },
        { path -> assets[path] ?: error("no asset $path") },
    )
    /**
     * The interceptor reads the mock response files from the same map, so a change to assets
     * changes the served body.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(CuckooInterceptor(loader, dataSource) { path -> assets[path] ?: error("no asset $path") })
        .build()

    @After
    fun stop() = server.shutdown()

    /**
     * Returns the status code and the body text as a pair, and use closes the response.
     */
    private fun get(pathAndQuery: String) =
        client.newCall(Request.Builder().url(server.url(pathAndQuery)).build()).execute()
            .use { it.code() to it.body()!!.string() }

    @Test
    fun `a request matching a repath mock is answered from its file without the network`() {
        assertEquals(200 to """{"name":"Milk"}""", get("/v1/products?id=7"))
        // A request count of zero proves that the mock answer never touched the server.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun `a request that matches no mock goes to the network`() {
        server.enqueue(ServerResponse().setBody("from the server"))
        assertEquals(200 to "from the server", get("/v1/products?id=8"))
        // The recorded path shows that an unmatched request is forwarded with its query unchanged.
        assertEquals("/v1/products?id=8", server.takeRequest().path)
    }

    @Test
    fun `a one-time conditional mock answers once, then the request goes to the network`() {
        server.enqueue(ServerResponse().setBody("real cart"))
        // The first call is answered with the 500 status and the cart-error body. The mock is
        // one-time, so the second call reaches the queued server response.
        assertEquals(500 to """{"error":"down"}""", get("/v1/cart/items?store=3"))
        assertEquals(200 to "real cart", get("/v1/cart/items?store=3"))
    }

    @Test
    fun `a date template in a mock is filled in`() {
        assets["cuckoo/repath-mock-responses/product-7.json"] =
            """{"until":"{{ date | offset: +2 days | format: yyyy-MM-dd }}"}"""
        // The template adds two days to today and formats the result as yyyy-MM-dd, which is the
        // same text that LocalDate.toString produces.
        assertEquals("""{"until":"${LocalDate.now().plusDays(2)}"}""", get("/v1/products?id=7").second)
    }

    @Test
    fun `a mock whose template cannot be resolved is not served`() {
        // The "weather" template is not resolved, so the mock is skipped and the request falls
        // through to the server.
        assets["cuckoo/repath-mock-responses/product-7.json"] = """{"x":"{{ weather | city: Paris }}"}"""
        server.enqueue(ServerResponse().setBody("real product"))
        assertEquals(200 to "real product", get("/v1/products?id=7"))
    }

    @Test
    fun `a disabled cuckoo serves no mock`() {
        // With the interceptor disabled, even the repath mock that matches /v1/products?id=7 is
        // not served.
        dataSource.cuckooIsEnabled = false
        server.enqueue(ServerResponse().setBody("real product"))
        assertEquals(200 to "real product", get("/v1/products?id=7"))
    }
}
