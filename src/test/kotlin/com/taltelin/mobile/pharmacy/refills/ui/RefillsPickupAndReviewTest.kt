/*
 * Robolectric tests for the refill ViewModels: pickup details, review and submit, and the refill
 * list. All of them share one Retrofit whose interceptor records each request's path and body and
 * answers from a queue. A RefillsDataManager holds the cart, pharmacy, date and time. A test sets
 * these before calling a ViewModel's init(), then checks viewState and the recorded requests.
 * Analytics go to a Telemeter that drops every event.
 */
package com.taltelin.mobile.pharmacy.refills.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.GsonBuilder
import com.taltelin.mobile.R
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletApi
import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletServiceManager
import com.taltelin.mobile.pharmacy.checkout.wallet.util.PharmacyWalletHelper
import com.taltelin.mobile.pharmacy.refills.model.RefillItem
import com.taltelin.mobile.pharmacy.refills.model.RefillPharmacyInfoWrapper
import com.taltelin.mobile.pharmacy.refills.service.RefillsApi
import com.taltelin.mobile.pharmacy.refills.service.RefillsServiceManager
import com.taltelin.mobile.pharmacy.refills.ui.list.RefillListViewModel
import com.taltelin.mobile.pharmacy.refills.ui.pharmacydetails.PickupPharmacyDetailsViewModel
import com.taltelin.mobile.pharmacy.refills.ui.review.RefillsReviewFragment
import com.taltelin.mobile.pharmacy.refills.ui.review.RefillsReviewViewModel
import com.taltelin.mobile.pharmacy.refills.utils.RefillsAnalytics
import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager
import com.taltelin.mobile.pharmacy.refills.utils.RefillsManager
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retail refill steps: the pickup step loads the pharmacy's pickup times for the cart, and the
 * review step submits the cart for the chosen pharmacy and time.
 */
@RunWith(RobolectricTestRunner::class)
class RefillsPickupAndReviewTest {

    /**
     * Status and JSON body for each expected request, taken front first.
     */
    private val answers = ArrayDeque<Pair<Int, String>>()
    /**
     * Path and UTF-8 body of each request, in order.
     */
    private val requests = mutableListOf<Pair<String, String>>()

    private val retrofit = Retrofit.Builder()
        .baseUrl("https://pharmacy.test.example/")
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val body = Buffer().also { chain.request().body()?.writeTo(it) }.readUtf8()
            // The body is read by writing it into an okio Buffer; a request without a body records
            // an empty string.
            requests += chain.request().url().encodedPath() to body
            // One queued answer is consumed per request, so the number of answers a test enqueues
            // is the number of calls it expects.
            val answer = answers.removeFirst()
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(answer.first).message("status")
                .body(ResponseBody.create(MediaType.parse("application/json"), answer.second))
                .build()
        }).build())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
        .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
        .build()

    /**
     * One PharmacyUtil over a test context on the Robolectric application, shared by the data
     * manager and every ViewModel built here.
     */
    private val pharmacyUtil = PharmacyUtil(TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication()))
    /**
     * Shared selection state: whatever cart() and the setters store here is what the ViewModels
     * read in init().
     */
    private val dataManager = RefillsDataManager(pharmacyUtil)
    /**
     * The refills API and the wallet API in review() come from the same Retrofit, so they draw
     * from the same answer queue.
     */
    private val manager = RefillsManager(RefillsServiceManager(retrofit.create(RefillsApi::class.java)), Dispatchers.Unconfined)
    /**
     * Events are discarded; no test here checks analytics.
     */
    private val analytics = RefillsAnalytics(object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    })

    /**
     * Facility "F9" matches the cart item's facility and is expected as pickUpStoreID in the
     * submit body; the third test expects online payment to be refused for this pharmacy.
     */
    private val pharmacy = RefillPharmacyInfoWrapper("F9", "Main St Pharmacy", "1 Main St", "Town, OH 45202", null, false, "EST")

    /**
     * Puts one refill for patient P1 at facility F9 into the cart.
     */
    private fun cart() {
        dataManager.addSelectedPrescription("P1", RefillItem("11", "P1", "R11", "Drug 11", "F9", "Ready", true, false, 4.5, null, false))
    }

    /**
     * A fresh review ViewModel over the shared data manager; its wallet helper uses the same
     * queued responses.
     */
    private fun review() = RefillsReviewViewModel(
        pharmacyUtil, manager, dataManager,
        PharmacyWalletHelper(PharmacyWalletServiceManager(retrofit.create(PharmacyWalletApi::class.java))),
        TestTaltelinBannerFactory.createTestTaltelinBanner(), analytics
    )

    @Test
    fun retailOrderIsSubmittedForTheChosenPharmacyAndPickupTime() {
        cart()
        dataManager.setSelectedPharmacy(pharmacy)
        // clear() wipes the current time, so the date holds only May 3 2026 with no leftover hours
        // or minutes.
        dataManager.setSelectedDate(Calendar.getInstance().apply { clear(); set(2026, Calendar.MAY, 3) })
        // Date "2026-05-03" with label "09:30 AM" is expected in the body as
        // "2026-05-03T09:30:00": the 12-hour label converted to 24-hour time with seconds
        // appended.
        dataManager.setSelectedTimePosition("2026-05-03", "09:30 AM", 1)
        // Only the submit answer is queued, and requests.single() below also shows that init()
        // made no request.
        answers += 200 to """{"successful":true}"""
        val viewModel = review()
        viewModel.init()

        viewModel.submit()

        assertEquals(RefillsReviewViewModel.ViewState.MoveToNextStep, viewModel.viewState.value)
        val (path, body) = requests.single()
        assertEquals("/mobilepharmacy/orders/submit-retail-order", path)
        assertTrue(body, body.contains("\"pickUpStoreID\":\"F9\"") && body.contains("\"pickupDateTime\":\"2026-05-03T09:30:00\""))
    }

    @Test
    fun aReviewShownAgainAfterTheSubmitKeepsTheOrderSubmittedInsteadOfOfferingItAgain() {
        cart()
        dataManager.setSelectedPharmacy(pharmacy)
        // No time position is set here; only pharmacy and date are chosen.
        dataManager.setSelectedDate(Calendar.getInstance())
        answers += 200 to """{"successful":true}"""
        val viewModel = review()
        viewModel.init()
        viewModel.submit()

        viewModel.init() // the review's view created again, e.g. on rotation

        // After a successful submit, a second init() must not reset the state to an editable
        // review.
        assertEquals(RefillsReviewViewModel.ViewState.MoveToNextStep, viewModel.viewState.value)
    }

    @Test
    fun signedOutSubmitIsReportedAndPayingOnlineAtAStoreWithoutOnlinePaymentIsRefused() {
        cart()
        dataManager.setSelectedPharmacy(pharmacy)
        dataManager.setSelectedDate(Calendar.getInstance())
        // The submit is answered with 401.
        answers += 401 to """{"httpStatus":401}"""
        val viewModel = review()
        viewModel.init()
        // Asking for online payment at this pharmacy leaves payOnline false in the Success state.
        viewModel.setPayOnline(true)
        assertFalse((viewModel.viewState.value as RefillsReviewViewModel.ViewState.Success).payOnline)

        viewModel.submit()

        // The 401 ends in Unauthorized rather than a generic failure.
        assertEquals(RefillsReviewViewModel.ViewState.Unauthorized, viewModel.viewState.value)
    }

    @Test
    fun aFailedSubmitIsShownOnTheReviewScreen() {
        cart()
        dataManager.setSelectedPharmacy(pharmacy)
        dataManager.setSelectedDate(Calendar.getInstance())
        answers += 500 to """{"httpStatus":500}"""
        val review = review()
        // The factory hands the fragment the prepared review ViewModel and builds a
        // RefillsViewModel for any other class, so both use the test's data manager.
        val fragment = RefillsReviewFragment().apply {
            viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    (if (modelClass == RefillsReviewViewModel::class.java) review else RefillsViewModel(pharmacyUtil, dataManager, analytics)) as T
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so requireView() works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Clicking continue submits, and the queued 500 answers that submit.
        fragment.requireView().findViewById<View>(R.id.continueBtn).performClick()
        // Runs the work posted to the main looper before the toast is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.please_try_again_or_go_back_to_refills), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pickupStepAsksForTheCartPharmacyAndFailsWithoutOneInTheSummary() {
        cart()
        // The answer has promise times but no pharmacy data, which the test expects to end in
        // Failure.
        answers += 200 to """{"promiseTimeV2":{"minDate":"2026-05-03","maxDate":"2026-05-04","days":[{"date":"2026-05-03","hours":["09:30 AM"]}]}}"""
        val viewModel = PickupPharmacyDetailsViewModel(pharmacyUtil, manager, dataManager, analytics)

        viewModel.init()

        // The cart's pharmacy is asked for; a summary without a pharmacy cannot be shown.
        assertEquals("/mobilepharmacy/refills/retail/order-summary", requests.single().first)
        // The request body carries the cart item's facility "F9".
        assertTrue(requests.single().second.contains("F9"))
        assertTrue(viewModel.viewState.value is PickupPharmacyDetailsViewModel.ViewState.Failure)
    }

    @Test
    fun refillListWithoutAPatientProfileShowsAnErrorInsteadOfLoading() {
        // No patient profile or cart is set before init().
        val viewModel = RefillListViewModel(pharmacyUtil, manager, dataManager, analytics)

        viewModel.init()

        assertTrue(viewModel.viewState.value.toString(), viewModel.viewState.value is RefillListViewModel.ViewState.Error)
        // The error is reached without any network call.
        assertTrue(requests.isEmpty())
    }
}
