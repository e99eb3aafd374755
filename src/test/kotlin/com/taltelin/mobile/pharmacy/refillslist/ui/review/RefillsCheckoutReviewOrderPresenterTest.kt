/*
 * Drives the refills review presenter through a real Retrofit PharmacyApi whose OkHttp interceptor
 * answers every request on the spot with the test's chosen status and body, and records each
 * request's encoded path. The submit interactor gets an Executor and a PostExecutionThread that
 * both run their task on the calling thread, so a submit is fully finished, view callbacks
 * included, before the assertions run. A RecordingView turns each view callback into a string,
 * which lets a test compare the exact order of callbacks, while analytics events are gathered from
 * a Telemeter. Each test sets status or body before calling submit, because the interceptor reads
 * them only when the request is made.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.review

import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCard
import com.taltelin.mobile.pharmacy.domain.PhoneNumber
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyPickupLocation
import com.taltelin.mobile.pharmacy.service.ws.PharmacyApi
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.service.PostExecutionThread
import com.taltelin.mobile.store.model.Address
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import java.util.concurrent.Executor
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The review step submits the refills order to the pharmacy service: a success records the order
 * and opens the confirmation, a 401 signs the user out of pharmacy, any other failure leaves the
 * order open for another try.
 */
@RunWith(RobolectricTestRunner::class)
class RefillsCheckoutReviewOrderPresenterTest {

    /**
     * Read by the interceptor at request time, so a test may change them at any point before
     * submit; by default every call gets a 200 with an empty JSON object.
     */
    private var status = 200
    private var body = "{}"
    /**
     * Encoded path of every request in the order made, which lets the success test prove exactly
     * one call reached the submit endpoint.
     */
    private val paths = mutableListOf<String>()
    private val events = mutableListOf<Event>()
    private val view = RecordingView()
    private lateinit var pharmacyUtil: PharmacyUtil
    private lateinit var presenter: RefillsCheckoutReviewOrderPresenter

    @Before
    fun setUp() {
        // PharmacyUserUtil is called on the type itself, so whatever repo it holds is shared
        // between tests; setting it to null first keeps one test's repo out of the next.
        PharmacyUserUtil.updatePharmacyUserRepo(null)
        pharmacyUtil = PharmacyUtil(
            TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication())
        )
        // The interceptor never calls chain.proceed, so nothing leaves the process; it builds the
        // whole response from the current status and body, and Retrofit then treats any non-2xx
        // code as an error response.
        val server = Interceptor { chain ->
            val request = chain.request()
            paths += request.url().encodedPath()
            okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(status).message("status")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build()
        }
        // The base URL only has to be well formed: the assertions look at the encoded path alone.
        val api = Retrofit.Builder()
            .baseUrl("https://pharmacy.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PharmacyApi::class.java)
        // Both threads run tasks inline, which is why no test needs to wait or idle a looper after
        // submit.
        presenter = RefillsCheckoutReviewOrderPresenter(
            RefillsSubmitOrderInteractor(Executor { it.run() }, PostExecutionThread { it.run() }, api),
            pharmacyUtil
        )
        presenter.analyticsManager = DefaultAnalyticsManager(object : Telemeter {
            override fun record(event: Event, scope: kotlinx.coroutines.CoroutineScope?) {
                events += event
            }
        })
        // The model gets a pickup store and a selected card id here, so the request that submit
        // builds from the model carries both.
        presenter.attachView(view)
        presenter.model.pickupStore = PharmacyPickupLocation(
            "F1", "00123", "Main St Pharmacy", PhoneNumber("1", "513", "5551234"), Address(), true
        )
        presenter.model.selectedCardId = "card-7"
    }

    /**
     * The request is built at call time from the current model, so changes a test makes to the
     * model beforehand show up in it.
     */
    private fun submit() = presenter.onSubmitOrder(
        presenter.getRefillsSubmitOrderPrescriptionRequest(),
        TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication())
    )

    @Test
    fun successfulSubmitRecordsTheOrderAndOpensTheConfirmation() {
        // A 200 whose body says successful=true; the presenter must copy orderId into the model
        // and move to the confirmation, after hiding the progress dialog.
        body = """{"orderId":"ORD-1","submitRxStatus":[],"successful":true}"""

        submit()

        assertEquals(listOf("/mobilepharmacy/orders/submit-retail-order"), paths)
        assertEquals(listOf("progress", "hideProgress", "submitted"), view.calls)
        assertEquals("ORD-1", presenter.model.orderId)
        assertTrue(presenter.hasSubmitCompleted())
        assertTrue(events.isNotEmpty())
    }

    @Test
    fun refusedSubmitHidesTheProgressAndShowsAnError() {
        // The HTTP call succeeds, but successful=false in the body still counts as a refusal: an
        // error is shown without signing out, and the submit is not marked complete.
        body = """{"orderId":"ORD-1","submitRxStatus":[],"successful":false}"""

        submit()

        assertEquals(listOf("progress", "hideProgress", "error signedOut=false"), view.calls)
        assertFalse(presenter.hasSubmitCompleted())
    }

    @Test
    fun unauthorizedSubmitSignsTheUserOutOfPharmacy() {
        // The user starts signed in, so the assertion below can show that the 401 is what turned
        // the state to false.
        pharmacyUtil.changeUserAuthorizationState(signedIn = true)
        status = 401

        submit()

        assertEquals(listOf("progress", "hideProgress", "error signedOut=true"), view.calls)
        assertFalse(pharmacyUtil.pharmacyUserSignInState.value)
        assertFalse(presenter.model.refillsSubmitOrderSuccess)
    }

    @Test
    fun serverFailureKeepsTheOrderOpenAndTheUserSignedIn() {
        pharmacyUtil.changeUserAuthorizationState(signedIn = true)
        // Same setup as the 401 case but with a 500: the dialog reports signedOut=false and the
        // sign-in state stays true, so among these cases only the 401 signs the user out.
        status = 500

        submit()

        assertEquals(listOf("progress", "hideProgress", "error signedOut=false"), view.calls)
        assertTrue(pharmacyUtil.pharmacyUserSignInState.value)
        assertFalse(presenter.hasSubmitCompleted())
    }

    @Test
    fun payAtStoreOrderHidesTheCard() {
        presenter.model.payAtStore = true

        // With payAtStore set, the only view call is hideCard, and the built request has no card
        // id (card?.cardId is null whether card is null or merely lacks an id).
        presenter.togglePaymentDetails()

        assertEquals(listOf("hideCard"), view.calls)
        assertEquals(null, presenter.getRefillsSubmitOrderPrescriptionRequest().card?.cardId)
    }

    /**
     * Each override appends a fixed label, so view.calls is the ordered history of everything the
     * presenter asked the view to do.
     */
    private class RecordingView : RefillsCheckoutReviewOrderContract.View {
        val calls = mutableListOf<String>()
        override fun showSelectedCardInfo(card: PaymentCard?) { calls += "showCard" }
        override fun hideSelectedCardInfo() { calls += "hideCard" }
        override fun showProgressDialog(messageResource: Int) { calls += "progress" }
        override fun hideProgressDialog() { calls += "hideProgress" }
        override fun navigateToSubmitOrder() { calls += "submitted" }
        override fun showErrorDialog(signedOut: Boolean) { calls += "error signedOut=$signedOut" }
    }
}
