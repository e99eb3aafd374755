/*
 * Checks how the rewards center view model turns a rewards summaries response into a view state.
 * The service is built on Retrofit with an OkHttp interceptor, so no network is used. The
 * interceptor answers every request with the current status and body fields. loaded starts the
 * load and polls the LiveData until it holds a state other than loading. One test expects the
 * current month's fuel points as the primary summary; the other expects ErrorState from a 500.
 */
package com.taltelin.mobile.loyaltyrewards

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.loyaltyrewards.data.ViewState
import com.taltelin.mobile.loyaltyrewards.viewmodel.RewardsCenterViewModel
import com.taltelin.mobile.rewards.config.LoyaltyRewardsServiceModule
import com.taltelin.mobile.rewards.service.LoyaltyRewardsServiceManager
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The Rewards Center loads the shopper's rewards summaries and shows the fuel points earned in the
 * current and the previous month; a refused call shows the error state.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsCenterViewModelTest {

    /**
     * Read by the interceptor when each call runs, so a test sets them before calling loaded.
     */
    private var status = 200
    private var body = ""

    /**
     * The interceptor builds the response itself, with code status and a JSON body, and never
     * calls chain.proceed.
     */
    private fun viewModel() = RewardsCenterViewModel(
        LoyaltyRewardsServiceManager(
            RuntimeEnvironment.getApplication(),
            LoyaltyRewardsServiceModule().provideRewardsApi(
                Retrofit.Builder()
                    .baseUrl("https://api.test.example/")
                    .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                        okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(status).message("status $status")
                            .body(ResponseBody.create(MediaType.parse("application/json"), body))
                            .build()
                    }).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
                    .build()
            )
        ),
        TestTaltelinBannerFactory.createTestTaltelinBanner()
    )

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 seconds, idling the main looper each time.
     * It throws if no state other than loading is ever posted.
     */
    private fun RewardsCenterViewModel.loaded(): ViewState {
        loadRewardsSummary()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewStatLiveData.value
            if (state != null && state !is ViewState.LoadingState) return state
            Thread.sleep(10)
        }
        throw AssertionError("no rewards state")
    }

    @Test
    fun currentMonthFuelPointsAreShown() {
        // Both summaries start earning on the first of the current month, so the result does not
        // depend on the date the test runs.
        val month = SimpleDateFormat("yyyy-MM", Locale.US).format(Date())
        // The Grocery summary has 9 points and the FUEL summary 250; only 250 may show as the
        // primary balance.
        body = """{"summaries":[
            {"categoryDescription":"Grocery","startEarnDate":"$month-01","endRedeemDate":"2099-02-28","pointsBalanceString":"9"},
            {"categoryDescription":"FUEL","startEarnDate":"$month-01","endRedeemDate":"2099-02-28","pointsBalanceString":"250"}]}"""

        val state = viewModel().loaded() as ViewState.RewardsSummaryState

        assertEquals("250", state.primaryMonthRewardsSummary.currentBalanceText)
        // nothing earned last month
        assertNull(state.secondaryMonthRewardsSummary.currentBalanceText)
        // The previous month still shows an expiry date even with no balance.
        assertTrue(state.secondaryMonthRewardsSummary.expiryDateText.isNotEmpty())
    }

    @Test
    fun refusedCallShowsTheErrorState() {
        // A 500 with an empty JSON object must end in ErrorState rather than a summary.
        status = 500
        body = "{}"

        assertEquals(ViewState.ErrorState, viewModel().loaded())
    }
}
