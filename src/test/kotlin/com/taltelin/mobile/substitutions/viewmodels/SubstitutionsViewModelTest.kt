/*
 * Builds SubstitutionsViewModel from real collaborators on top of an in-process TestServer, with
 * Dispatchers.Unconfined as the io dispatcher. loadOrder sets the token, fetches the order the
 * server answers with, idles the main looper and expects the LANDING state. Each test then swaps
 * server.answer for the next call and checks one result: the JSON body sent for a choice, the
 * countdown text, or the error state. Work posted to the main thread only lands when the looper is
 * idled, so every step ends by idling it.
 */
package com.taltelin.mobile.substitutions.viewmodels

import android.os.Looper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.http.dagger.MoshiNetworkModule
import com.taltelin.mobile.purchasehistory.invoice.InvoiceMapperImpl
import com.taltelin.mobile.purchasehistory.mappers.OrderStateMapper
import com.taltelin.mobile.purchasehistory.pendingorder.mapper.PendingOrderDataMapperImpl
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsApi
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsInteractor
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsMapper
import com.taltelin.mobile.receipts.network.ReceiptsApi
import com.taltelin.mobile.receipts.network.ReceiptsInteractor
import com.taltelin.mobile.receipts.network.mapper.ReceiptsMapper
import com.taltelin.mobile.store.alayer.StoresApi
import com.taltelin.mobile.store.room.StoreDetailsDatabase
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.substitutions.models.SubstitutionState
import com.taltelin.mobile.substitutions.network.SubstitutionsApi
import com.taltelin.mobile.typeadapters.ZonedDateTimeAdapter
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The substitutions screen's view model over an in-process server, as its module builds it. */
@RunWith(RobolectricTestRunner::class)
class SubstitutionsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The server gives each call the current answer and records each request, so tests can inspect
     * what was sent.
     */
    private val server = TestServer()
    /**
     * Kotlin initialises properties in declaration order, so context and server must be declared
     * above this line for viewModel() to use them.
     */
    private val viewModel = viewModel()

    private fun viewModel(): SubstitutionsViewModel {
        val cart = TestCart(context, emptyList())
        val telemeter = TestCart.NoTelemetry
        // Unconfined runs the coroutines inline on the calling thread, so network work finishes
        // within each call and only main-looper work waits.
        val io = Dispatchers.Unconfined
        // The store manager keeps store details in an in-memory Room database and calls the same
        // server.
        val stores = StoreServiceManager(
            server.retrofit.create(StoresApi::class.java), telemeter,
            Room.inMemoryDatabaseBuilder(context, StoreDetailsDatabase::class.java).allowMainThreadQueries().build()
                .storeDetailsDao(),
            io
        )
        val details = PurchaseDetailsInteractor(
            server.retrofit.create(PurchaseDetailsApi::class.java), cart.lafSelectors, PurchaseDetailsMapper(cart.fetcher),
            ReceiptsInteractor(server.retrofit.create(ReceiptsApi::class.java), ReceiptsMapper(), cart.fetcher, cart.banner, telemeter, io),
            TestCart.NoToggles, stores, InvoiceMapperImpl(cart.banner), io
        )
        // The ZonedDateTimeAdapter is added so the order's ISO times, such as
        // "2030-01-01T10:00:00Z", can be parsed.
        val moshi = MoshiNetworkModule.provideMoshi().newBuilder().add(ZonedDateTimeAdapter()).build()
        // A separate Retrofit reuses the server's base URL and call factory, so substitution calls
        // still reach TestServer and get recorded, but it parses them with the Moshi built above.
        val api = Retrofit.Builder().baseUrl(server.retrofit.baseUrl()).callFactory(server.retrofit.callFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(SubstitutionsApi::class.java)
        return SubstitutionsViewModel(
            api, stores, details,
            PendingOrderDataMapperImpl(OrderStateMapper(CheckInPreferences(context), TestCart.NoToggles)),
            telemeter, io
        )
    }

    /** Loads an order whose one item (milk) has one substitute (oat milk) waiting for a choice. */
    private fun loadOrder(responseTimeout: String = "2020-01-01T09:00:00Z") {
        // One ordered item, 0001 at quantity 2, with one substitute, 0002. The names come from
        // upcDetails, and the substitute's description is checked in the first test.
        server.answer = 200 to """{"orderId": "1234501", "isSubstitutionWindowExpired": false,
            "isPickupWindowExpired": false, "isSubmitted": false,
            "reservationInfo": {"pickupBeginTime": "2030-01-01T10:00:00Z", "pickupEndTime": "2030-01-01T11:00:00Z",
                "responseTimeout": "$responseTimeout", "storeId": "01400922"},
            "actionableItems": [{"orderedUpc": "0001", "orderedQuantity": 2, "orderedItemDescription": "Milk",
                "subItems": [{"subupc": "0002", "substitutedQuantity": 2}]}],
            "upcDetails": {"0001": {"description": "Milk"}, "0002": {"description": "Oat milk"}}}"""
        viewModel.setToken("token")
        viewModel.getOrder()
        // Runs the work posted to the main thread, so currentState reflects the loaded order.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SubstitutionState.LANDING, viewModel.currentState.value)
    }

    @Test
    fun aChosenSubstitutionIsSentWithTheOrder() {
        loadOrder()
        viewModel.getNextSubstitution()
        val item = viewModel.getCurrentActionableSubstitution()!!
        assertEquals("Oat milk - ", item.substitutions.single().description)

        // The choice is set on the item itself, and the submission reads it from there.
        item.accepted = true
        server.answer = 200 to """{"httpStatus": 200, "message": "ok"}"""
        viewModel.sendSubmissions()
        shadowOf(Looper.getMainLooper()).idle()

        // The submission is the last call made, since the order load came first.
        val sent = server.requests.last()
        assertTrue(sent.url().toString().endsWith("mobilesubstitution/api/v1/orders/1234501"))
        // Copies the request body into an okio Buffer to read it as UTF-8 text.
        val body = Buffer().also { sent.body()!!.writeTo(it) }.readUtf8()
        // One choice per sub item, holding the ordered UPC, the substitute's UPC and the accepted
        // flag.
        assertEquals("""{"choices":[{"orderedUpc":"0001","subUpc":"0002","isAccepted":true}]}""", body)
        assertEquals(SubstitutionState.THANKYOU, viewModel.currentState.value)
    }

    @Test
    fun aWindowOfMoreThanADayCountsDownItsHours() {
        // The timeout is 25 hours and 30 seconds ahead, with nanoseconds dropped so the string
        // stays plain ISO. After one second about 25:00:29 remains, so hours above 24 are shown as
        // they are rather than as days.
        loadOrder(ZonedDateTime.now(ZoneOffset.UTC).plusHours(25).plusSeconds(30).withNano(0).toString())
        // Lets one second of real time pass before the main looper is idled.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        val countdown = viewModel.expiryCountdownPretty.value.orEmpty()
        // The countdown text is passed as the failure message, so a mismatch shows the actual
        // value.
        assertTrue(countdown, countdown.startsWith("25:00:"))
    }

    @Test
    fun aRefusedSubmissionShowsTheError() {
        loadOrder()
        // A 500 answers the submission, which must move the screen to the confirmation error.
        server.answer = 500 to "{}"
        viewModel.sendSubmissions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SubstitutionState.CONFIRMATION_ERROR, viewModel.currentState.value)
    }
}
