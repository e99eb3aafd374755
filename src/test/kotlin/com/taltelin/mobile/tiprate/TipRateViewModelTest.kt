/*
 * Tests TipRateViewModel against a real Retrofit TipRateApi. That API's OkHttp interceptor answers
 * every request with the status and JSON body held in `answer`, and records each request in
 * `requests`. Each test sets `answer` before building the view model, then calls load. load waits
 * for the getOrder job and drains the main looper, so networkState holds the result. The tests
 * then check the requested path, the resulting state, and the tip arithmetic after updateTip.
 */
package com.taltelin.mobile.tiprate

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.squareup.moshi.Moshi
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.tiprate.databinding.LeaveCommentsFragmentBinding
import com.taltelin.mobile.tiprate.model.TipAmount
import com.taltelin.mobile.tiprate.model.TipRateGetOrderState
import com.taltelin.mobile.tiprate.model.TipType
import com.taltelin.mobile.tiprate.network.TipRateApi
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Tip and rate: the order is loaded from the tip-rate service the way the app's Moshi client reads it. */
@RunWith(RobolectricTestRunner::class)
class TipRateViewModelTest {

    /**
     * Status code and body for the next call. The interceptor reads it when the request arrives,
     * so each test sets it before load.
     */
    private var answer = 200 to "{}"
    /**
     * Every request the interceptor saw, in order. The first test expects exactly one.
     */
    private val requests = mutableListOf<Request>()

    /** Built as MoshiNetworkModule builds the @MoshiRetrofit, answering every call with [answer]. */
    private val api: TipRateApi = Retrofit.Builder()
        .baseUrl("https://api.test.example/")
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requests += chain.request()
            // The response is built here and chain.proceed is never called, so no request leaves
            // the process.
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(answer.first).message("status")
                .body(ResponseBody.create(MediaType.parse("application/json"), answer.second)).build()
        }).build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
        .build()
        .create(TipRateApi::class.java)

    private fun load(viewModel: TipRateViewModel, orderId: String) {
        // runBlocking keeps the test thread blocked until join returns, that is, until the
        // getOrder job has finished.
        runBlocking { viewModel.getOrder(orderId).join() }
        // Running the work queued on the main looper lets networkState reach its final value
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDeliveryIsTippedFromItsLoadedOrder() {
        answer = 200 to """{"fulfillmentId":"F1","totalBeforeTip":30.0,"initialTip":0.0,"maximumTip":12.0,"items":[]}"""
        val viewModel = TipRateViewModel(api)

        load(viewModel, "1234")

        // single() fails if zero requests or more than one were made for one load.
        assertEquals("/mobileatlas/v1/tiprate/get/1234", requests.single().url().encodedPath())
        // isOver40 is false because totalBeforeTip is 30.0.
        assertEquals(TipRateGetOrderState.Success(isOver40 = false, initialTip = 0.0), viewModel.networkState.value)
        // Orders of 40 or less start at a 5% tip.
        assertEquals(1.5, viewModel.totalTip, 0.001)

        // Worked numbers: 15% of 30.0 is 4.5, and grandTotal is 30.0 + 4.5 = 34.5.
        viewModel.updateTip(TipAmount(TipType.Percent, 0.15))

        assertEquals(4.5, viewModel.totalTip, 0.001)
        assertEquals(34.5, viewModel.grandTotal, 0.001)
    }

    @Test
    fun anExpiredOrderCannotBeTipped() {
        // A 400 whose body carries a message is expected to end in Expired.
        answer = 400 to """{"message":"expired"}"""
        val viewModel = TipRateViewModel(api)

        load(viewModel, "1234")

        assertSame(TipRateGetOrderState.Expired, viewModel.networkState.value)
    }

    @Test
    fun anAnswerWithoutAnOrderEndsInFailure() {
        // A 204 with an empty body has no order to read, and the expected state is Failure.
        answer = 204 to ""
        val viewModel = TipRateViewModel(api)

        load(viewModel, "1234")

        assertSame(TipRateGetOrderState.Failure, viewModel.networkState.value)
    }

    @Test
    fun aTipAboveTheOrderTotalIsRefusedUnderForty() {
        answer = 200 to """{"fulfillmentId":"F1","totalBeforeTip":20.0,"initialTip":0.0,"maximumTip":20.0,"items":[]}"""
        val viewModel = TipRateViewModel(api)
        load(viewModel, "1234")

        // A $25 tip on an order whose total and maximumTip are both 20.0. Below, 25 counts as
        // exceeding and 15 does not.
        viewModel.updateTip(TipAmount(TipType.Dollar, 25.0))

        assertEquals(true, viewModel.isMaxTipExceeded(25.0))
        assertEquals(false, viewModel.isMaxTipExceeded(15.0))
    }

    @Test
    fun theCommentScreenIsBoundThroughTheDataBindingMapper() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val viewModel = TipRateViewModel(api)

        // Inflated through the AppCompat-themed context built above, not the bare application.
        val binding = LeaveCommentsFragmentBinding.inflate(LayoutInflater.from(context))
        binding.tipRateData = viewModel

        assertSame(viewModel, binding.tipRateData)
        // Checks that the generated field points at the view with the layout's id.
        assertEquals(R.id.etTipRateComment, binding.etTipRateComment.id)
    }
}
