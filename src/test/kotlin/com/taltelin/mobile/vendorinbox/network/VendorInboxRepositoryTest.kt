package com.taltelin.mobile.vendorinbox.network

import com.taltelin.mobile.http.dagger.MoshiNetworkModule
import com.taltelin.mobile.vendorinbox.di.VendorInboxModule
import com.taltelin.mobile.vendorinbox.model.SendMessageNetworkResponse
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A buyer's message to the seller of a sub-order is posted to the messaging service; the service's
 * message id comes back, or the failed call's url and status.
 */
class VendorInboxRepositoryTest {

    private val server = MockWebServer()

    private val repository = VendorInboxRepository(
        VendorInboxModule.provideVendorInboxAPI(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(MoshiConverterFactory.create(MoshiNetworkModule.provideMoshi()))
                .build()
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun aSentMessageIsPostedAndItsIdComesBack() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"messages":{"messageId":"m-42","threadId":"t-1"}}}"""))

        val result = repository.sendMessage("LOG-1", "SUB-7", "Where is my parcel?")

        assertEquals(SendMessageNetworkResponse.Success("m-42"), result)
        val request = server.takeRequest()
        assertTrue(request.path!!.endsWith("/post-order-messaging/LOG-1/SUB-7"))
        assertEquals("POST", request.method)
        assertEquals("""{"message":"Where is my parcel?"}""", request.body.readUtf8())
    }

    @Test
    fun aRefusedMessageReportsTheUrlAndStatus() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))

        val result = repository.sendMessage("LOG-1", "SUB-7", "Hello")

        result as SendMessageNetworkResponse.Failure
        assertEquals("503", result.code)
        assertTrue(result.url.endsWith("/post-order-messaging/LOG-1/SUB-7"))
    }
}
