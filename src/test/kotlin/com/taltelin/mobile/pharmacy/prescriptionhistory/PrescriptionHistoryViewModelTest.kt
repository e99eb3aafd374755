/*
 * Tests PrescriptionHistoryViewModel through PrescriptionHistoryHelper, PrescriptionHistoryManager
 * and PrescriptionHistoryService on an interceptor that answers requests itself. One more test
 * binds PrescriptionHistoryItemViewHolder directly. The interceptor answers by path from answers,
 * or else with the shared answer. A path listed in holds blocks on its latch, which lets a test
 * make an earlier request answer after a later one. Loads run off the main thread, so awaitItems
 * idles the main looper and sleeps until loading is false and items are set.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory

import android.os.Looper
import android.view.LayoutInflater
import com.google.gson.GsonBuilder
import com.taltelin.mobile.R
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.databinding.PrescriptionHistoryItemBinding
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.PastPrescriptionItem
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.RecentPrescriptionItem
import com.taltelin.mobile.pharmacy.prescriptionhistory.service.PrescriptionHistoryApi
import com.taltelin.mobile.pharmacy.prescriptionhistory.service.PrescriptionHistoryService
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryAdapter
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryHost
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryItemViewHolder
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryViewModel
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryViewModel.HistoryItems
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryViewModel.Navigation
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryAnalytics
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryHelper
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryManager
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Prescription history: the patient's recent (in progress or shipped) and past orders are
 * listed, a past order opens its prescription's details, and a failed load says so.
 */
@RunWith(RobolectricTestRunner::class)
class PrescriptionHistoryViewModelTest {

    /**
     * Default answer for any path not in answers.
     */
    private var answer = 200 to "{}"
    /**
     * Every request path in arrival order. A path is logged before any hold, so the patient-switch
     * test can see that both requests have started.
     */
    private val paths = mutableListOf<String>()
    /** Answers and holds by request path, for requests that must differ from [answer]. */
    private val answers = mutableMapOf<String, Pair<Int, String>>()
    /**
     * Latches by path. A request on a held path waits up to 5 seconds for countDown and is then
     * answered anyway.
     */
    private val holds = mutableMapOf<String, CountDownLatch>()

    private fun viewModel(): PrescriptionHistoryViewModel {
        // Clears the shared pharmacy user repository before a new PharmacyUtil is built below.
        PharmacyUserUtil.updatePharmacyUserRepo(null)
        val server = Interceptor { chain ->
            val path = chain.request().url().encodedPath()
            paths += path
            holds[path]?.await(5, TimeUnit.SECONDS)
            val answer = answers[path] ?: answer
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(answer.first).message("status")
                .body(ResponseBody.create(MediaType.parse("application/json"), answer.second)).build()
        }
        val retrofit = Retrofit.Builder()
            .baseUrl("https://pharmacy.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build()
        val telemeter = object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) = Unit
        }
        return PrescriptionHistoryViewModel(
            PrescriptionHistoryHelper(PrescriptionHistoryManager(PrescriptionHistoryService(retrofit.create(PrescriptionHistoryApi::class.java)))),
            PrescriptionHistoryHost(),
            PrescriptionHistoryAnalytics(telemeter),
            PharmacyUtil(TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication()))
        )
    }

    /**
     * Patient P1. Its id appears in the history path and in the navigation target.
     */
    private val patient = PatientDataWrapper("P1", "Pat Smith", "01/02/1980", "F", false, "E1", true)

    /**
     * One order with the given rx and record numbers. A null ship date writes JSON null, which the
     * first test expects to mark the order in progress.
     */
    private fun order(rx: String, record: String, shipDate: String?) = """{"rxNumber":"$rx","rxRecordNum":"$record",
        "dispensedProduct":{"productName":"Drug $rx"},"fillStatus":"F","humanReadableFillStatus":"Filled",
        "patientPay":5.0,"formattedPatientPay":"$5.00","totalBilledAmt":5.0,"lastFilledDateAsDate":"01/01/2026",
        "fillDispenseQuantity":"30","prescriberDetails":{"fullName":"Dr. Who"},"lastFillDaysSupply":"30",
        "sourceOfFill":"RETAIL","insurers":[],"facilityID":"01400123","isRetail":false,"shippingInfo":{},
        "shipDateAsDate":${shipDate?.let { "\"$it\"" } ?: "null"}}"""

    /**
     * Waits up to 100 rounds of looper idle plus 20 ms until loading is false and items are
     * present. After that it returns the items, and the !! fails on null.
     */
    private fun awaitItems(viewModel: PrescriptionHistoryViewModel): List<HistoryItems> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.loading.value == false && viewModel.historyItems.value != null) return viewModel.historyItems.value!!
            Thread.sleep(20)
        }
        return viewModel.historyItems.value!!
    }

    @Test
    fun recentAndPastOrdersAreListedAndAPastOrderOpensItsDetails() {
        // One recent order not yet shipped and one past order shipped on 01/05/2026.
        answer = 200 to """{"recentOrders":[${order("111", "R111", null)}],"pastOrders":[${order("222", "R222", "01/05/2026")}]}"""
        val viewModel = viewModel()

        viewModel.loadHistory(patient)
        val items = awaitItems(viewModel)

        // The history path ends with the patient id, P1.
        assertEquals("/mobilepharmacy/prescription/history/P1", paths.last())
        val recent = items.filterIsInstance<HistoryItems.RecentPrescriptionWrapper>().single().item
        assertEquals("Drug 111", recent.rxName)
        assertEquals("Filled", recent.status)
        assertTrue("not shipped yet, so in progress", recent.inProgress)
        val past = items.filterIsInstance<HistoryItems.PastPrescriptionWrapper>().single()
        // Each section is a header followed by its items, recent before past.
        assertEquals(listOf(HistoryItems.Header::class, HistoryItems.RecentPrescriptionWrapper::class, HistoryItems.Header::class, HistoryItems.PastPrescriptionWrapper::class), items.map { it::class })

        // Both lists navigate by patient id and the item's record number: R222 for the past order,
        // R111 for the recent one.
        viewModel.onPastItemSelected(past.item, past.analyticsPosition)
        assertEquals(Navigation.PrescriptionDetails("P1", "R222"), viewModel.navigation.value)
        viewModel.onRecentItemSelected(recent, 0)
        assertEquals(Navigation.PrescriptionDetails("P1", "R111"), viewModel.navigation.value)
    }

    @Test
    fun switchingPatientWhileTheFirstLoadRunsShowsOnlyTheSecondPatientsOrders() {
        // Holds P1's request until countDown, so its answer arrives after P2's.
        val first = CountDownLatch(1)
        holds["/mobilepharmacy/prescription/history/P1"] = first
        answers["/mobilepharmacy/prescription/history/P1"] = 200 to """{"recentOrders":[${order("111", "R111", null)}],"pastOrders":[]}"""
        answers["/mobilepharmacy/prescription/history/P2"] = 200 to """{"recentOrders":[${order("222", "R222", null)}],"pastOrders":[]}"""
        val viewModel = viewModel()

        viewModel.loadHistory(patient)
        viewModel.loadHistory(patient.copy(patientId = "P2"))
        // Waits until both requests have reached the interceptor, so P1 is already held when P2's
        // result is awaited.
        repeat(100) { if (paths.size < 2) Thread.sleep(20) }
        // Returns once P2's items are shown, while P1 is still held.
        awaitItems(viewModel)
        // the first patient's answer comes in last
        first.countDown()
        // Gives P1's late answer time to reach the view model before checking.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val recent = viewModel.historyItems.value!!.filterIsInstance<HistoryItems.RecentPrescriptionWrapper>()
        // The late P1 answer must not replace P2's list, and loading must end false.
        assertEquals(listOf("Drug 222"), recent.map { it.item.rxName })
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun aFailedLoadShowsTheErrorInsteadOfTheLists() {
        // 500 for every path.
        answer = 500 to "{}"
        val viewModel = viewModel()

        viewModel.loadHistory(patient)

        assertEquals(
            listOf(HistoryItems.Empty(StringResult.Resource(R.string.pharmacy11_prescription_history_error))),
            awaitItems(viewModel)
        )
    }

    @Test
    fun aPrescriptionWithoutAPatientPayShowsNoPricePlaceholder() {
        // Binds the holder to a freshly inflated layout, with an Action that ignores every
        // callback.
        val holder = PrescriptionHistoryItemViewHolder(
            PrescriptionHistoryItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication())),
            object : PrescriptionHistoryAdapter.Action {
                override fun onRecentItemSelected(item: RecentPrescriptionItem, realPosition: Int) = Unit
                override fun onPastItemSelected(item: PastPrescriptionItem, realPosition: Int) = Unit
                override fun callPPS() = Unit
                override fun openTrackingLink(link: String) = Unit
            }
        )

        holder.bind(HistoryItems.RecentPrescriptionWrapper(
            RecentPrescriptionItem("Drug 111", "111", null, null, "", "30", "30", "RETAIL", null, null, true), 0, true, true))
        // The test expects a recent item and a past item without a patient pay to show the bare
        // label "Price: ".
        assertEquals("Price: ", holder.binding.prescriptionPrice.text.toString())
        holder.bind(HistoryItems.PastPrescriptionWrapper(
            PastPrescriptionItem("Drug 222", "222", "R222", " ", null, null, "P1", true, null), 0, true, true))
        assertEquals("Price: ", holder.binding.prescriptionPrice.text.toString())
    }
}
