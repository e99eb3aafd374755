/*
 * Calls the order history and purchase details Retrofit interfaces against a StubServer, using the
 * app's Gson DTOs. The api helper builds a client whose OkHttp interceptor adds a bearer header
 * only when a token is given. token() gets that token with a form-encoded password-grant POST. One
 * test covers status filtering and receipt paging, the other covers order details and their HTTP
 * failures.
 */
package com.taltelin.mobile.mypurchases.history

import com.taltelin.mobile.purchasehistory.mypurchases.network.MyPurchasesApi
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsApi
import com.taltelin.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The rules the purchase history screens rest on, through the app's own Retrofit interfaces and
 * DTOs against the stand-in: the history merges online orders by status with paged receipts, the
 * details are priced from the products, an unknown order is 404 and a call without a token 401.
 */
class OrderHistoryCallsTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * The "/" is appended because Retrofit rejects a base URL that does not end in a slash.
     */
    private fun <T> api(type: Class<T>, token: String?): T = Retrofit.Builder()
        .baseUrl(server.url() + "/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply {
                // With a null token no Authorization header is sent at all, which is how the 401
                // case below is reached.
                if (token != null) header("Authorization", "Bearer $token")
            }.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(type)

    /**
     * The token is cut out of the raw JSON text with a regex, and the !! fails the test if the
     * answer carries no access_token.
     */
    private fun token(): String = (URL(server.url() + "/v1/connect/oauth2/token").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write("grant_type=password&username=shopper%40example.com&password=Shopper123%21".toByteArray()) }
        Regex("\"access_token\":\"([^\"]+)\"").find(inputStream.readBytes().decodeToString())!!.groupValues[1]
    }

    @Test
    fun theHistoryAnswersByStatusAndPage() {
        val api = api(MyPurchasesApi::class.java, token())
        // "Completed,Cancelled" is sent as one comma-joined status value. grandTotal is a Double,
        // so it is compared within 0.001.
        val past = api.getKCPOrderSummaries("Completed,Cancelled").execute().body()!!.orders
        assertEquals(listOf("70012345"), past.map { it.orderNo })
        assertEquals(16.73, past.single().grandTotal, 0.001)
        // An unsupported status answers 400. The code is read from the Response because execute()
        // returns non-2xx answers instead of throwing.
        assertEquals(listOf("70012399", "70012411"), api.getKCPOrderSummaries("Pending").execute().body()!!.orders.map { it.orderNo })
        assertEquals(400, api.getKCPOrderSummaries("Shipped").execute().code())

        // Page 1 of size 20 holds both receipts and is the last page, so page 2 is empty. Page 0
        // is rejected with 400, so page numbers start at 1.
        val first = api.getReceiptSummaries(1, 20).execute().body()!!
        assertEquals(listOf("5107", "4821"), first.receipts.map { it.transactionId })
        assertTrue(first.isLastPage)
        assertTrue(api.getReceiptSummaries(2, 20).execute().body()!!.receipts.isEmpty())
        assertEquals(400, api.getReceiptSummaries(0, 20).execute().code())
    }

    @Test
    fun detailsArePricedFromTheProductsAndUnknownOrNoTokenFail() = runBlocking {
        val api = api(PurchaseDetailsApi::class.java, token())
        // This call runs inside runBlocking and returns the DTO directly, so HTTP errors surface
        // as HttpException rather than as a code.
        val order = api.getOrderDetails("70012345")
        assertEquals(listOf("Whole Wheat Bread", "Greek Yogurt Plain"), order.items!!.map { it.title })
        // itemsCount is 3 while only two lines are listed, so it counts units rather than lines.
        assertEquals(3, order.itemsCount)
        assertEquals(10.97, order.lineSubTotal, 0.001)

        // runCatching keeps the exception. If nothing or some other error was thrown, the cast to
        // HttpException fails the test.
        assertEquals(404, runCatching { api.getOrderDetails("999") }.exceptionOrNull().let { (it as HttpException).code() })
        // This second client is built without a token, so its requests carry no Authorization
        // header.
        val signedOut = api(PurchaseDetailsApi::class.java, null)
        assertEquals(401, runCatching { signedOut.getOrderDetails("70012345") }.exceptionOrNull().let { (it as HttpException).code() })
    }
}
