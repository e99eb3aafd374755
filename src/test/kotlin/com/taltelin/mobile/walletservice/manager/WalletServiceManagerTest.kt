/*
 * Runs the real WalletServiceManager against the scripted server, using the wallet API from
 * WalletServiceModule. The tests check how the payment service's walletAccounts reply becomes
 * GetCardsResults. The card helper emits one card object whose last four digits repeat the id's
 * last character and whose address is either present or null. This lets tests toggle a missing
 * billing address. getCards and getOneCard are called inside runBlocking, and the lazy manager is
 * built only when a test first uses it.
 */
package com.taltelin.mobile.walletservice.manager

import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.walletservice.dagger.WalletServiceModule
import com.taltelin.mobile.walletservice.domain.PaymentType
import com.taltelin.mobile.walletservice.domain.WalletCardType
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wallet: the cards the payment service holds become wallet cards, the CLICKLIST default is
 * marked, and a 404 means an empty wallet rather than a failure.
 */
@RunWith(RobolectricTestRunner::class)
class WalletServiceManagerTest {

    private val server = TestServer()
    private val requests = server.requests

    private val manager: WalletServiceManager by lazy {
        WalletServiceManager(inMemoryCustomerProfiles(), WalletServiceModule().provideWalletApi(server.retrofit), NoConfiguration)
    }

    /**
     * For id c1 the last four digits are 1111. An address of false writes JSON null, which
     * surfaces as isBillingAddressMissing.
     */
    private fun card(id: String, type: String, image: String, address: Boolean) = """{"id":"$id",
        "versionKey":"v1","lastFourPan":"${id.takeLast(1).repeat(4)}","paymentType":"$type","bin":"4111",
        "brand":"b","binType":{},"description":"Card $id","expirationMonth":"04","expirationYear":"2030",
        "expired":false,"fraudToken":"f","paymentGram":"g","imageType":"$image",
        "address":${if (address) """{"addressLines":["1 Main"],"cityTown":"Cincinnati","stateProvince":"OH","postalCode":"45202","countryCode":"US"}""" else "null"}}"""

    @Test
    fun cardsOnFileBecomeWalletCardsWithTheClickListDefault() = runBlocking {
        // The default key is spelled clickList here and CLICKLIST and clicklist in the other
        // tests. All three mark the card, so the key is matched regardless of case.
        server.answer = 200 to """{"data":{"payment":{"walletAccounts":{"id":"w","versionKey":"v",
            "default":{"clickList":"c2"},"cards":[${card("c1", "BANK_CARD", "VS", true)},
            ${card("c2", "ACH_CARD", "KA", false)}]}}}}"""

        val result = manager.getCards(null) as GetCardsResults.Success

        assertTrue(requests.single().url().encodedPath().startsWith("/payment/v1/wallets/"))
        // Destructuring relies on cardsList keeping the reply's order: c1 first, c2 second.
        val (visa, ach) = result.cardsList
        // The BANK_CARD with image VS becomes VISA, is not the default, and keeps its address.
        assertEquals(WalletCardType.VISA, visa.walletCardType)
        assertFalse(visa.isDefault)
        assertFalse(visa.isBillingAddressMissing)
        assertEquals("04/2030", visa.expirationDate())
        assertEquals(PaymentType.ACH_CARD, ach.paymentV2Data.paymentType)
        assertEquals(WalletCardType.ACH, ach.walletCardType)
        assertTrue(ach.isDefault)
        assertTrue(ach.isBillingAddressMissing)
    }

    @Test
    fun oneCardIsTheDefaultWhenNoneIsAskedAndAnUnknownIdFails() = runBlocking {
        server.answer = 200 to """{"data":{"payment":{"walletAccounts":{"default":{"CLICKLIST":"c2"},
            "cards":[${card("c1", "BANK_CARD", "VS", true)},${card("c2", "BANK_CARD", "MC", true)}]}}}}"""

        // With no id asked, getOneCard returns only the card named as the default, c2. An id
        // absent from the wallet, c9, gives Failure.Unknown.
        val default = manager.getOneCard(null, null) as GetCardsResults.Success
        assertEquals("c2", default.cardsList.single().paymentV2Data.id)
        assertEquals(GetCardsResults.Failure.Unknown, manager.getOneCard("c9", null))
    }

    @Test
    fun theClickListDefaultIsMarkedUnderATurkishLocale() = runBlocking {
        val locale = Locale.getDefault()
        // Under tr-TR, upper-casing i with the default locale yields a dotted capital İ, so a
        // locale-dependent conversion of clicklist would not equal CLICKLIST. The previous default
        // is restored in finally so later tests keep their locale.
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        try {
            server.answer = 200 to """{"data":{"payment":{"walletAccounts":{"default":{"clicklist":"c1"},
                "cards":[${card("c1", "BANK_CARD", "VS", true)}]}}}}"""
            assertTrue((manager.getCards(null) as GetCardsResults.Success).cardsList.single().isDefault)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun notFoundIsAnEmptyWalletAndOtherErrorsFail() = runBlocking {
        server.answer = 404 to """{"errors":{"code":"NF","reason":"none","statusCode":404}}"""
        // A 404 becomes an Empty result rather than a failure, while a 500 gives Failure.Unknown.
        assertEquals(GetCardsResults.Empty(), manager.getCards(null))

        server.answer = 500 to """{"errors":{"code":"E","reason":"down","statusCode":500}}"""
        assertEquals(GetCardsResults.Failure.Unknown, manager.getCards(null))
    }
}
