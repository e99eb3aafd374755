/*
 * Tests the vendor inbox repository against a local MockWebServer, using the real Retrofit API and
 * Moshi setup. A buyer's message must be posted to its sub-order's messaging path, and success and
 * failure come back as the two response types. The last test drives the view model with two
 * messages at once and polls the main looper until both replies' ids reach the message stream.
 * JUnit makes a new instance per test, so each test gets its own server and repository.
 */
package com.taltelin.mobile.vendorinbox.network

import android.os.Looper
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.dagger.MoshiNetworkModule
import com.taltelin.mobile.vendorinbox.di.VendorInboxModule
import com.taltelin.mobile.vendorinbox.model.SendMessageNetworkResponse
import com.taltelin.mobile.vendorinbox.viewmodel.VendorInboxAnalytics
import com.taltelin.mobile.vendorinbox.viewmodel.VendorInboxViewModel
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A buyer's message to the seller of a sub-order is posted to the messaging service; the service's
 * message id comes back, or the failed call's url and status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VendorInboxRepositoryTest {

    /**
     * Replies are served one per request, in the order they were enqueued.
     */
    private val server = MockWebServer()

    /**
     * The base url points at the server's root, and the app's Moshi instance both writes the
     * request body and reads the reply.
     */
    private val repository = VendorInboxRepository(
        VendorInboxModule.provideVendorInboxAPI(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(MoshiConverterFactory.create(MoshiNetworkModule.provideMoshi()))
                .build()
        )
    )

    /**
     * Shuts the server down after every test.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun aSentMessageIsPostedAndItsIdComesBack() = runBlocking {
        // The id sits under data.messages; only messageId is expected in the result, and threadId
        // goes unchecked.
        server.enqueue(MockResponse().setBody("""{"data":{"messages":{"messageId":"m-42","threadId":"t-1"}}}"""))

        val result = repository.sendMessage("LOG-1", "SUB-7", "Where is my parcel?")

        assertEquals(SendMessageNetworkResponse.Success("m-42"), result)
        // The path is matched by suffix, so any prefix the API declares still passes.
        val request = server.takeRequest()
        assertTrue(request.path!!.endsWith("/post-order-messaging/LOG-1/SUB-7"))
        assertEquals("POST", request.method)
        // Only the text is in the JSON body; both order ids travel in the path.
        assertEquals("""{"message":"Where is my parcel?"}""", request.body.readUtf8())
    }

    @Test
    fun aRefusedMessageReportsTheUrlAndStatus() = runBlocking {
        // A 503 with no body must come back as a Failure value, not as a thrown error.
        server.enqueue(MockResponse().setResponseCode(503))

        val result = repository.sendMessage("LOG-1", "SUB-7", "Hello")

        // A Success here throws ClassCastException and fails the test; otherwise result is
        // smart-cast for the lines below.
        result as SendMessageNetworkResponse.Failure
        // The status arrives as the string "503".
        assertEquals("503", result.code)
        assertTrue(result.url.endsWith("/post-order-messaging/LOG-1/SUB-7"))
    }

    @Test
    fun twoMessagesSentTogetherEachTakeTheirOwnReply() {
        // Which message gets m-1 and which gets m-2 depends on arrival order, so the check below
        // compares sets.
        server.enqueue(MockResponse().setBody("""{"data":{"messages":{"messageId":"m-1","threadId":"t-1"}}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"messages":{"messageId":"m-2","threadId":"t-1"}}}"""))
        // Drops every event, so the analytics have no effect here.
        val telemeter = object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) = Unit
        }
        val viewModel = VendorInboxViewModel(
            repository, inMemoryCustomerProfiles(), TestTaltelinBannerFactory.createTestTaltelinBanner(),
            VendorInboxAnalytics(telemeter), Dispatchers.IO
        ).apply {
            // Both sends go to LOG-1/SUB-7, the path checked in the first test.
            logisticalOrderId = "LOG-1"
            subOrderId = "SUB-7"
        }

        viewModel.addMessageFromBuyer("Where is my parcel?")
        viewModel.addMessageFromBuyer("It was due today.")
        // Builds a set from the current stream on each call, so order does not matter.
        val ids = { viewModel.messageStream.value.orEmpty().map { it.id }.toSet() }
        // Up to 300 rounds of about 10 ms, roughly three seconds. Each round runs the main
        // looper's posted updates and returns once both ids are there.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ids() == setOf("m-1", "m-2")) return
            Thread.sleep(10)
        }

        // Reached only when the wait runs out, and fails with the ids seen by then.
        assertEquals(setOf("m-1", "m-2"), ids())
    }
}
