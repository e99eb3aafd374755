/*
 * Calls PharmacyWalletServiceManager over a TestServer whose Gson reads only @Expose fields. Each
 * test sets the server's answer, then checks both the result and the paths the server recorded.
 * The tests cover how card JSON maps to wallet cards, a wallet with no cards, a server error, and
 * a blank card id that never reaches the server.
 */
package com.taltelin.mobile.pharmacy.checkout

import com.google.gson.GsonBuilder
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.pharmacy.checkout.wallet.service.DeletePharmacyCardResult
import com.taltelin.mobile.pharmacy.checkout.wallet.service.GetPharmacyCardsResult
import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletApi
import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletServiceManager
import com.taltelin.mobile.walletservice.domain.WalletCardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The pharmacy wallet: the cards on file become wallet cards, and only a card with a billing
 * address that has not expired can pay for prescriptions.
 */
class PharmacyWalletServiceManagerTest {

    private val server = TestServer(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create())
    /**
     * A getter, so each read lists every request made so far.
     */
    private val paths get() = server.requests.map { it.url().encodedPath() }

    private val manager = PharmacyWalletServiceManager(
        server.retrofit.create(PharmacyWalletApi::class.java)
    )

    /**
     * One card on file with a fixed 04/2030 expiry; billing false writes a null billingAddress.
     */
    private fun card(id: String, type: String, expired: Boolean, billing: Boolean) = """{"id":"$id",
        "extendedDetails":{"type":"$type","name":"Card $id","brand":"b","description":"d","issuer":"i"},
        "maskedCardNumber":"1111","cardExpirationMonth":"04","cardExpirationYear":"2030",
        "default":false,"expired":$expired,"billingAddress":${if (billing) """{"addressLine1":"1 Main",
        "city":"Cincinnati","state":"OH","zipCode":"45202","zip":"45202","countryCode":"US"}""" else "null"}}"""

    @Test
    fun cardsOnFileBecomeWalletCards() {
        server.answer = 200 to """{"addUrl":"https://add","editUrl":"https://edit","authAmount":1.0,"cards":[
            ${card("c1", "VS", expired = false, billing = true)},
            ${card("c2", "AX", expired = false, billing = false)}]}"""

        // The argument becomes the last segment of the cards path.
        val result = manager.getCardList("c1") as GetPharmacyCardsResult.Success

        assertEquals("/mobilepharmacy/orders/cards/c1", paths.single())
        assertEquals("https://add", result.addCardUrl)
        // Destructuring keeps the cards array's order and fails if there are fewer than two cards.
        val (visa, amex) = result.cardList
        assertEquals(WalletCardType.VISA, visa.cardType)
        assertEquals("04/2030", visa.expirationDate)
        // Not expired and with a billing address, so the card is valid.
        assertTrue(visa.isValid)
        assertEquals(WalletCardType.AMEX, amex.cardType)
        assertTrue(amex.isBillingAddressMissing)
        // Not expired, but without a billing address the card is still invalid.
        assertFalse(amex.isValid)
    }

    @Test
    fun walletWithoutCardsIsEmptyAndAServerErrorKeepsItsCode() {
        // With no cards array the result is Empty, and it still carries the add and edit URLs.
        server.answer = 200 to """{"addUrl":"https://add","editUrl":"https://edit","authAmount":1.0}"""
        assertEquals(GetPharmacyCardsResult.Empty("https://add", "https://edit"), manager.getCardList("c1"))

        // A 503 with a non-JSON body gives Failure with that code and the API's cards path
        // constant.
        server.answer = 503 to "Service Unavailable"
        assertEquals(
            GetPharmacyCardsResult.Failure(503, PharmacyWalletApi.GET_CARDS_PATH),
            manager.getCardList("c1")
        )
    }

    @Test
    fun blankCardIsNeverSentForDeletion() {
        // A whitespace-only id fails with code -1 and the delete path constant, and no request is
        // sent.
        assertEquals(
            DeletePharmacyCardResult.Failure(-1, PharmacyWalletApi.DELETE_CARD_PATH),
            manager.deleteCard(" ")
        )
        assertTrue(paths.isEmpty())
    }
}
