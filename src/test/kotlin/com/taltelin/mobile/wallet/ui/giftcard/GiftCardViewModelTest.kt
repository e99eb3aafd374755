/*
 * Builds a GiftCardViewModel over the real gift card helper and service manager, with the API
 * created from the scripted server's Retrofit. Each test checks which single GiftCardEvent a
 * balance lookup ends in. The check helper registers the observer once, clears earlier events,
 * starts the lookup and pumps the main looper until an event arrives. The requests property lists
 * the encoded paths the server received, so a test can tell a card refused locally from one that
 * was looked up.
 */
package com.taltelin.mobile.wallet.ui.giftcard

import android.os.Looper
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.giftcardservice.dagger.GiftCardServiceModule
import com.taltelin.mobile.giftcardservice.manager.GiftCardHelper
import com.taltelin.mobile.giftcardservice.manager.GiftCardServiceManager
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.wallet.ui.giftcard.GiftCardViewModel.GiftCardEvent
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding a gift card at checkout: its balance is checked with the gift card service, and a card
 * that is already added, unknown to the service or empty is refused.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardViewModelTest {

    private val server = TestServer()
    private val requests get() = server.requests.map { it.url().encodedPath() }
    private var zeroBalanceAllowed = false

    private val viewModel: GiftCardViewModel by lazy {
        val retrofit = server.retrofit
        val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
        GiftCardViewModel(
            banner,
            object : Toggles {
                // Every toggle answers with zeroBalanceAllowed, which stays false in these tests,
                // so a USD 0.00 balance ends in ZeroBalance.
                override fun get(toggle: com.taltelin.mobile.toggle.Toggle) = ToggleData(zeroBalanceAllowed, null)
            },
            GiftCardHelper(GiftCardServiceManager(GiftCardServiceModule().provideGiftCardApi(retrofit), banner)),
            object : com.taltelin.telemetry.Telemeter {
                override fun record(event: com.taltelin.telemetry.Event, scope: kotlinx.coroutines.CoroutineScope?) = Unit
            }
        )
    }

    private val events = mutableListOf<GiftCardEvent>()
    /**
     * Reading this lazy value registers the observer on first use only. Repeated checks therefore
     * add no second observer that would deliver each event twice.
     */
    private val observed by lazy { viewModel.giftCardEvent.observeForever { events += it } }

    private fun check(number: String, added: List<PaymentMethod>? = null): GiftCardEvent {
        observed
        events.clear()
        viewModel.getGiftCardBalance(number, "1234", added)
        val deadline = System.currentTimeMillis() + 5_000
        // The helper polls for at most 5 seconds. events.single() then fails if no event, or more
        // than one, arrived.
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return events.single()
    }

    @Test
    fun checkedCardIsReturnedWithItsBalance() {
        server.answer = 200 to """{"data":{"giftCards":{"remainingBalance":"USD 25.00"}}}"""

        val event = check("6006491234567890")

        assertEquals("/mobileatlas/v1/gift-card/v1/balance", requests.single())
        val card = (event as GiftCardEvent.FinishAndReturnData).giftCard
        assertEquals(PaymentMethod.GiftCard("6006491234567890", "USD 25.00"), card)
        assertEquals("7890", card.lastFourDigits())
    }

    @Test
    fun cardAlreadyAddedIsRefusedWithoutAsking() {
        // The number matches a card already in the added list, so DuplicateCard comes back before
        // any request. The differing balance shows equal balances are not needed for the match.
        val event = check("6006491234567890", listOf(PaymentMethod.GiftCard("6006491234567890", "USD 5.00")))

        assertEquals(GiftCardEvent.DuplicateCard, event)
        assertTrue(requests.isEmpty())
    }

    @Test
    fun refusedOrEmptyCardsAreReported() {
        // A 400 maps to Invalid and a 500 to Error. Each check clears events first, so every
        // assertion sees only its own lookup's event.
        server.answer = 400 to """{"errors":{"code":"INVALID","reason":"bad pin","statusCode":400}}"""
        assertEquals(GiftCardEvent.Invalid, check("1"))

        server.answer = 500 to """{"errors":{"code":"E","reason":"down","statusCode":500}}"""
        assertEquals(GiftCardEvent.Error, check("2"))

        server.answer = 200 to """{"data":{"giftCards":{"remainingBalance":"USD 0.00"}}}"""
        assertEquals(GiftCardEvent.ZeroBalance, check("3"))
    }
}
