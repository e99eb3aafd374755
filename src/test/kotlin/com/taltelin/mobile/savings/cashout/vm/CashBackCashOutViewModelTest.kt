/*
 * Drives CashBackCashOutViewModel against a local TestServer whose canned status and body each
 * test sets before anything else. cashOut pushes the amount, PayPal id and account type into the
 * view model, sends the redemption request, then polls the main looper until cashOutStatusLiveData
 * holds a Loaded result. The lazy viewModel is first built inside that call. The tests then check
 * the single recorded request's method and query, the result's text and flags, and the balance
 * cached in the in-memory SavingsPreferences.
 */
package com.taltelin.mobile.savings.cashout.vm

import android.os.Looper
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.savings.balance.pref.SavingsPreferences
import com.taltelin.mobile.savings.cashout.CashOutRepo
import com.taltelin.mobile.savings.cashout.api.model.CashOutRedemptionsRequest
import com.taltelin.mobile.savings.cashout.di.CashOutModule
import com.taltelin.mobile.savings.cashout.model.CashOutAccountType
import com.taltelin.mobile.savings.cashout.model.CashOutDisplayBalance
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Cashing out cash back: the chosen amount and account go to the redemption service, and its
 * answer becomes the result the complete page shows.
 */
@RunWith(RobolectricTestRunner::class)
class CashBackCashOutViewModelTest {

    /**
     * Records every request it gets and replies with whatever pair of status and body `answer`
     * holds.
     */
    private val server = TestServer()
    /**
     * Starts each test empty, so a null cashBackBalance after a call means the repo cached
     * nothing.
     */
    private val preferences = SavingsPreferences(MemoryPreferencesManager())
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The telemeter drops every event, and the toggles answer off, with no data, for every toggle
     * asked.
     */
    private val viewModel by lazy {
        CashBackCashOutViewModel(
            CashOutRepo(CashOutModule().provideCashOutApi(server.retrofit), preferences, inMemoryCustomerProfiles()),
            object : Telemeter {
                override fun record(event: Event, scope: CoroutineScope?) = Unit
            },
            context,
            object : Toggles {
                override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
            }
        )
    }

    /**
     * The amount is sent as "USD " plus the view model's own decimalFormat, so 12.5 goes out as
     * "USD 12.50". Polling runs at most 100 rounds of 20 ms, about two seconds, and ignores any
     * state other than Loaded.
     */
    private fun cashOut(accountType: CashOutAccountType, amount: Double, paypalId: String?): CashOutDisplayBalance.Loaded {
        viewModel.setCashOutBalance(amount)
        viewModel.setPaypalId(paypalId)
        viewModel.setCashOutAccountType(accountType)
        viewModel.redeemCashBack(
            CashOutRedemptionsRequest("USD " + viewModel.decimalFormat.format(amount), accountType.name, paypalId)
        )
        // The call runs on the IO dispatcher and its result comes back on the main looper.
        repeat(100) {
            // Runs the tasks posted to the main looper, which is where the result from the IO
            // dispatcher is set on the LiveData.
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.cashOutStatusLiveData.value as? CashOutDisplayBalance.Loaded)?.let { return it }
            Thread.sleep(20)
        }
        // Reached only if no Loaded result was posted within the rounds.
        throw AssertionError("no cash out result")
    }

    @Test
    fun cashOutToShoppersCardSendsTheAmountAndShowsItAdded() {
        // The body's redemption total, 7.50, is the balance left after the cash out.
        server.answer = 200 to """{"data":{"amount":"USD 12.50","redemption":{"total":"USD 7.50"}}}"""

        val result = cashOut(CashOutAccountType.SHOPPER_CARD, 12.5, null)

        val url = server.requests.single().url()
        assertEquals("PUT", server.requests.single().method())
        assertEquals("USD 12.50", url.queryParameter("amount"))
        assertEquals("SHOPPER_CARD", url.queryParameter("accountType"))
        assertTrue(result.isSuccessful)
        assertTrue(result.descriptionText.contains("$12.50"))
        assertFalse(result.showDisclaimer)
        // The balance left after the cash out is cached for the savings center.
        assertEquals(7.5, preferences.cashBackBalance!!.total, 0.0)
    }

    @Test
    fun cashOutToPayPalNamesTheAccountAndShowsTheDisclaimer() {
        // The remaining total is zero, so this cash out empties the balance.
        server.answer = 200 to """{"data":{"amount":"USD 25.00","redemption":{"total":"USD 0.00"}}}"""

        val result = cashOut(CashOutAccountType.PAYPAL, 25.0, "me@example.com")

        assertEquals("me@example.com", server.requests.single().url().queryParameter("paypalId"))
        assertTrue(result.isSuccessful)
        assertTrue(result.descriptionText.contains("me@example.com"))
        assertTrue(result.showDisclaimer)
    }

    @Test
    fun anAlreadyRedeemedCashOutIsReportedAsSuchAndKeepsTheCachedBalance() {
        // A 403 is the status that turns into the already-redeemed message checked below.
        server.answer = 403 to """{}"""

        val result = cashOut(CashOutAccountType.SHOPPER_CARD, 5.0, null)

        assertFalse(result.isSuccessful)
        assertEquals(
            context.getString(com.taltelin.mobile.R.string.pay11_cash_out_already_redeemed),
            result.descriptionText.toString()
        )
        // The failed call must not write a balance to the preferences.
        assertEquals(null, preferences.cashBackBalance)
    }
}
