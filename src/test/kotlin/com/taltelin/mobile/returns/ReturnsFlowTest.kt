/*
 * Runs the returns flow through the real view model, interactor, request mapper, analytics and
 * seller mapper. Only the network, database and telemetry are replaced: an OkHttp interceptor
 * stores each request body and answers with the status and JSON in answer, an in-memory Room
 * database backs the profile repository, and a telemeter collects events. Each test sets an order,
 * chooses items with onReviewButtonClicked, sets answer, then submits and pumps the main looper
 * until the submit job ends. The interceptor reads answer when the request is sent, so it must be
 * set before submitAndWait.
 */
package com.taltelin.mobile.returns

import android.os.Looper
import androidx.room.Room
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.repo.CustomerAddressRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAdvertisingPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAlternateIdRepository
import com.taltelin.mobile.customer.profile.repo.CustomerEmailPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customer.profile.room.CustomerProfileDatabase
import com.taltelin.mobile.returns.analytics.ReturnsAnalytics
import com.taltelin.mobile.returns.analytics.events.CompleteFlowEvent
import com.taltelin.mobile.returns.model.ReturnReason
import com.taltelin.mobile.returns.model.ReturnableItem
import com.taltelin.mobile.returns.model.ReturnableOrder
import com.taltelin.mobile.returns.network.ReturnsRequestMapper
import com.taltelin.mobile.returns.network.SubmitReturnInteractor
import com.taltelin.mobile.returns.view.ReturnsState
import com.taltelin.mobile.returns.view.ReturnsViewModel
import com.taltelin.mobile.returns.view.common.SellerDataMapper
import com.taltelin.mobile.returns.view.result.SellerResponseViewData
import com.taltelin.mobile.returns.wiring.ReturnsFeatureModule
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ReturnsFlowTest {

    /**
     * Status code and JSON body for the next response; by default a 200 with an empty object.
     */
    private var answer = 200 to "{}"
    private val bodies = mutableListOf<String>()
    private val recorded = mutableListOf<Event>()
    private val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()

    /**
     * Built lazily on first use, once per test instance, when the Robolectric application already
     * exists for the Room builder.
     */
    private val viewModel: ReturnsViewModel by lazy {
        val retrofit = Retrofit.Builder().baseUrl("https://returns.test/")
            .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                bodies += Buffer().also { chain.request().body()!!.writeTo(it) }.readUtf8()
                // The request body is copied into an okio Buffer and read as UTF-8 before
                // answering, so bodies holds the exact JSON the mapper produced. The response is
                // built in place, with no connection made.
                okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(answer.first).message("status")
                    .body(ResponseBody.create(MediaType.parse("application/json"), answer.second)).build()
            }).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // allowMainThreadQueries lets repository reads run on the test thread without Room
        // rejecting them.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CustomerProfileDatabase::class.java)
            .allowMainThreadQueries().build()
        val profiles = CustomerProfileRepository(
            db, db.customerProfileDao(),
            CustomerAddressRepository(db.customerAddressDao()),
            CustomerAdvertisingPreferencesRepository(db.customerAdvertisingPreferencesDao()),
            CustomerAlternateIdRepository(db.customerAlternateIdDao()),
            CustomerEmailPreferencesRepository(db.customerEmailPreferencesDao())
        )
        // Records each event synchronously and ignores the scope, so events are in recorded once
        // the submit job ends.
        val telemeter = object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) {
                recorded += event
            }
        }
        ReturnsViewModel(
            SubmitReturnInteractor(ReturnsFeatureModule.provideReturnsApi(retrofit), ReturnsRequestMapper(profiles)),
            ReturnsAnalytics(telemeter),
            SellerDataMapper(banner),
            banner
        )
    }

    /**
     * Items with no seller id and name count as the banner's own, and items with both count as a
     * marketplace seller's.
     */
    private fun item(upc: String, price: Double, sellerId: String? = null, sellerName: String? = null) =
        ReturnableItem(upc, "Item $upc", "line-$upc", 3, 0, "", price, sellerName, sellerId)

    /**
     * One own item at 2.50 and one item from "Seller One" at 4.00, ordered today unless a date is
     * given.
     */
    private fun order(orderDate: LocalDate = LocalDate.now()) = ReturnableOrder(
        listOf(item("111", 2.50), item("222", 4.00, "s1", "Seller One")), "sub-1", "kcp-1", "7", orderDate
    )

    /**
     * Polls for at most 10 seconds. Each pass idles the main looper so posted work runs, and the
     * short sleep gives background threads time. The last idle flushes state updates posted just
     * as the job finished.
     */
    private fun submitAndWait() {
        val job = viewModel.onSubmitReturnButtonClicked()
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun choosingItemsThenSubmittingShowsOneResultPerSellerWithTheBannerFirst() {
        viewModel.setOrder(order())
        viewModel.onReviewButtonClicked("111", 2, ReturnReason.DAMAGED_ITEM, "ignored for own items")
        viewModel.onReviewButtonClicked("222", 1, ReturnReason.OTHER, "box was open")
        assertEquals(ReturnsState.Review, viewModel.state.value)
        // The estimate follows the chosen quantities: 2 × 2.50 + 1 × 4.00 = 9.0.
        assertEquals(9.0, viewModel.estimatedRefund, 0.001)
        // Groups are ordered with the banner's own items first, then each seller.
        assertEquals(listOf(banner.displayText, "Seller One"), viewModel.itemsToReturnBySeller.map { it.sellerName })

        answer = 200 to """{"data":{"returns":{"items":[{"gtin":"222","eligibility":true,"sellerId":"s1"},
            {"gtin":"111","eligibility":false}],"errors":[]}}}"""
        submitAndWait()

        // The response lists 222 before 111, yet results keep the review order: the banner group
        // (item 111, eligibility false) is Ineligible and Seller One (item 222, eligibility true)
        // is Eligible.
        val result = viewModel.state.value as ReturnsState.Result
        assertEquals(listOf(banner.displayText, "Seller One"), result.sellerResponses.map { it.displayName })
        assertEquals(listOf(SellerResponseViewData.State.Ineligible, SellerResponseViewData.State.Eligible),
            result.sellerResponses.map { it.state })
        // DAMAGED_ITEM goes out as the reason code "DAMAGED", and the seller item's note appears
        // in the single request sent.
        assertTrue(bodies.single().contains("\"reasonCode\":\"DAMAGED\""))
        assertTrue(bodies.single().contains("\"note\":\"box was open\""))
        assertTrue(recorded.any { it is CompleteFlowEvent })
    }

    @Test
    fun aFailedSubmissionShowsTheSubmissionErrorAndKeepsTheReview() {
        viewModel.setOrder(order())
        viewModel.onReviewButtonClicked("111", 1, ReturnReason.DEFECTIVE_ITEM, "")
        // A 500 status makes the submission fail.
        answer = 500 to "{}"
        submitAndWait()

        assertEquals(ReturnsViewModel.ErrorMessage.SubmissionFailed, viewModel.showErrorEvent.value)
        // The state stays Review, so the chosen items are still there for another try.
        assertEquals(ReturnsState.Review, viewModel.state.value)
    }

    @Test
    fun settingTheLastChosenItemBackToZeroReturnsToTheSelection() {
        viewModel.setOrder(order())
        viewModel.onReviewButtonClicked("111", 1, ReturnReason.DIDNT_LIKE, "")
        // Setting the only chosen item to zero empties the selection, and the state falls back to
        // Select.
        viewModel.onReviewButtonClicked("111", 0, ReturnReason.DIDNT_LIKE, "")
        assertEquals(ReturnsState.Select, viewModel.state.value)

        // UPC 999 is not in the order, so the change cannot be saved and an error is posted.
        viewModel.onReviewButtonClicked("999", 1, ReturnReason.OTHER, "")
        assertEquals(ReturnsViewModel.ErrorMessage.CouldNotSaveChanges, viewModel.showErrorEvent.value)
    }

    @Test
    fun marketplaceItemsCanBeReturnedOnlyWithinThirtyDays() {
        // Forty days old is past the thirty-day window for marketplace returns.
        viewModel.setOrder(order(LocalDate.now().minusDays(40)))
        assertEquals(false, viewModel.canReturnMarketplaceItems)
    }
}
