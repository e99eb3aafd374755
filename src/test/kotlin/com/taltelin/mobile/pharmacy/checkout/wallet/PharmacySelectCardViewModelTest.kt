/*
 * Runs PharmacySelectCardViewModel against a TestServer through PharmacyWalletHelper and
 * PharmacyWalletServiceManager, under Robolectric for the application and the main looper. Results
 * arrive on selectCardView asynchronously, so each step goes through await, which runs the main
 * looper until a condition on the posted wrapper holds. The server's answer is set before each
 * action; the delete test swaps in a one-card list before deleting, so the reload that follows
 * reads it.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet

import android.os.Looper
import com.google.gson.GsonBuilder
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletApi
import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletServiceManager
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard.PharmacySelectCardViewModel
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard.PharmacySelectCardViewModel.SelectCardViewWrapper
import com.taltelin.mobile.pharmacy.checkout.wallet.util.PharmacyWalletHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pharmacy payment cards: the card in use comes back selected, deleting a card reloads the
 * list, and a failed delete keeps the card with an error.
 */
@RunWith(RobolectricTestRunner::class)
class PharmacySelectCardViewModelTest {

    private val server = TestServer(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create())

    private val viewModel = PharmacySelectCardViewModel(
        RuntimeEnvironment.getApplication(),
        PharmacyWalletHelper(PharmacyWalletServiceManager(server.retrofit.create(PharmacyWalletApi::class.java)))
    )

    /**
     * One valid card; default marks it as the card the server calls the default.
     */
    private fun card(id: String, default: Boolean) = """{"id":"$id",
        "extendedDetails":{"type":"VS","name":"Card $id","brand":"b","description":"d","issuer":"i"},
        "maskedCardNumber":"1111","cardExpirationMonth":"04","cardExpirationYear":"2030",
        "default":$default,"expired":false,"billingAddress":{"addressLine1":"1 Main",
        "city":"Cincinnati","state":"OH","zipCode":"45202","zip":"45202","countryCode":"US"}}"""

    /**
     * joinToString's default ", " separator still gives a valid JSON array.
     */
    private fun cards(vararg cards: String) =
        """{"addUrl":"https://add","editUrl":"https://edit","authAmount":1.0,"cards":[${cards.joinToString()}]}"""

    /**
     * Up to 100 rounds of running the main looper, checking, and sleeping 20 ms. After the last
     * round it returns the current value whether or not the condition held, so the caller's cast
     * or assertion fails instead; the !! throws if nothing was ever posted.
     */
    private fun await(done: (SelectCardViewWrapper?) -> Boolean): SelectCardViewWrapper {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.selectCardView.value)) return viewModel.selectCardView.value!!
            Thread.sleep(20)
        }
        return viewModel.selectCardView.value!!
    }

    /**
     * The cast throws ClassCastException if the wrapper is an Error.
     */
    private fun selectedIds(wrapper: SelectCardViewWrapper) =
        (wrapper as SelectCardViewWrapper.Success).cardsList.filter { it.selected }.map { it.card.cardId }

    @Test
    fun theCardInUseIsSelectedAndDeletingReloadsTheList() {
        server.answer = 200 to cards(card("c1", default = true), card("c2", default = false))

        // c2 is the card in use, so c2 is selected, not the default card c1.
        viewModel.initViewModel("c2")
        assertEquals(listOf("c2"), selectedIds(await { it is SelectCardViewWrapper.Success }))
        assertEquals("https://add", viewModel.addCardUrl)

        // From here the server answers with c1 alone, which is the list the reload after the
        // delete reads.
        server.answer = 200 to cards(card("c1", default = true))
        // Deletes c2 at list position 1 while c2 is the card in use.
        viewModel.deleteCard("c2", 1, "c2")
        // Waiting for a one-card list skips any Success still holding both cards.
        val reloaded = await { it is SelectCardViewWrapper.Success && it.cardsList.size == 1 }
        assertEquals("the default card stands in for the deleted one", listOf("c1"), selectedIds(reloaded))
        // The delete request's path names the deleted card.
        assertTrue(server.requests.any { it.url().encodedPath().contains("delete/c2") })
    }

    @Test
    fun aFailedDeleteKeepsTheCardAndSaysSo() {
        // Every request now fails with 500.
        server.answer = 500 to "{}"

        // Deletes c1 at position 0 with no card in use.
        viewModel.deleteCard("c1", 0, null)

        val error = await { it is SelectCardViewWrapper.Error } as SelectCardViewWrapper.Error
        assertTrue(error.deleteCardError)
        // The error keeps the position of the card whose delete failed.
        assertEquals(0, error.deletePosition)
    }
}
