/*
 * Builds WalletHelper over a WalletManager holding both the legacy and the current wallet service
 * managers, which share one profile store and the scripted server's Retrofit. The tests use the
 * legacy card-list reply, which carries add and edit URLs next to the cards. They check ordering,
 * ACH filtering, the empty result and the blank-id guard on deletion. The requests property is
 * recomputed on every read as method plus path, so it covers all calls made so far.
 */
package com.taltelin.mobile.walletservice.utils

import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.walletservice.dagger.WalletServiceModule
import com.taltelin.mobile.walletservice.domain.WalletCardType
import com.taltelin.mobile.walletservice.manager.DeleteCardResults
import com.taltelin.mobile.walletservice.manager.LegacyGetCardsResults
import com.taltelin.mobile.walletservice.manager.LegacyWalletServiceManager
import com.taltelin.mobile.walletservice.manager.WalletServiceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The saved-cards list of the legacy card service: default card first, ACH cards left out where
 * the payment can't take them, and a blank card id is never sent for deletion.
 */
@RunWith(RobolectricTestRunner::class)
class WalletHelperTest {

    private val server = TestServer()
    private val requests get() = server.requests.map { it.method() + " " + it.url().encodedPath() }

    private val helper: WalletHelper by lazy {
        val profiles = inMemoryCustomerProfiles()
        val module = WalletServiceModule()
        WalletHelper(
            WalletManager(
                LegacyWalletServiceManager(profiles, module.provideLegacyWalletApi(server.retrofit)),
                WalletServiceManager(profiles, module.provideWalletApi(server.retrofit), NoConfiguration)
            )
        )
    }

    /**
     * A card's masked number is its id repeated four times. The type string fills both cardType
     * and extendedDetails type, and the default flag decides which card should sort first.
     */
    private fun card(id: String, type: String, default: Boolean) = """{"maskedCardNumber":"${id.repeat(4)}",
        "cardType":"$type","cardExpirationMonth":4,"cardExpirationYear":2030,"cardId":"$id",
        "billingAddress":{"addressLine1":"1 Main","city":"Cincinnati","state":"OH","zipCode":"45202"},
        "extendedDetails":{"type":"$type","name":"Card $id","brand":"b","description":"d","issuer":"i"},
        "default":$default,"isExpired":false,"active":true}"""

    @Test
    fun savedCardsComeDefaultFirstAndAchCardsCanBeLeftOut() = runBlocking {
        // Card 1 (VS, not default) is listed before card 2 (KA, default), so the expected order 2,
        // 1 shows the default moving to the front.
        server.answer = 200 to """{"addUrl":"https://add","editUrl":"https://edit","cards":[
            ${card("1", "VS", false)},${card("2", "KA", true)}]}"""

        val all = helper.getCardsList() as LegacyGetCardsResults.Success
        assertEquals(listOf("2", "1"), all.cardsList.map { it.cardId })
        // KA becomes WalletCardType.ACH, and that card is the one dropped when excludeACHCards is
        // true.
        assertEquals(WalletCardType.ACH, all.cardsList.first().cardType)
        // Month 4 and year 2030 arrive as JSON numbers and come out without zero padding as
        // 4/2030.
        assertEquals("4/2030", all.cardsList.last().expirationDate)

        val payable = helper.getCardsList(excludeACHCards = true) as LegacyGetCardsResults.Success
        assertEquals(listOf("1"), payable.cardsList.map { it.cardId })
        assertTrue(requests.all { it.startsWith("GET /mobilecheckout/api/v1/cards/") })
    }

    @Test
    fun onlyAchCardsLeftOutGiveAnEmptyListThatStillOffersAdding() = runBlocking {
        server.answer = 200 to """{"addUrl":"https://add","editUrl":"https://edit","cards":[${card("2", "KA", true)}]}"""

        // When filtering leaves no card, the result is Empty and still carries the reply's add and
        // edit URLs, so adding a card stays possible.
        assertEquals(LegacyGetCardsResults.Empty("https://add", "https://edit"), helper.getCardsList(excludeACHCards = true))
    }

    @Test
    fun blankCardIsNeverSentForDeletion() = runBlocking {
        // An id of a single space fails before any request, so no DELETE reaches the server.
        assertEquals(DeleteCardResults.Failure, helper.deleteCard(" "))
        assertTrue(requests.isEmpty())
    }
}
