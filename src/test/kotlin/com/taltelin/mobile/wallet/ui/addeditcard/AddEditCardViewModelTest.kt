/*
 * Drives AddEditCardViewModel through the web-page card flow by calling its callbacks in the order
 * a WebView screen would. Each step's WebPageEvent is read from the LiveData through an observer
 * registered in init. Expected URLs come from the same WebUrlJsHelperV2 instance the view model
 * uses, built on a fixed environment, rather than from literals. Each expected event depends on
 * the call before it: credentials lead to the sign-in URL, that page's load to the auth script,
 * and the script's completion to the add-card URL. The completion redirect then leads to the
 * session-storage read.
 */
package com.taltelin.mobile.wallet.ui.addeditcard

import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.util.app.ApplicationEnvironment
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditCardViewModel.WebPageEvent
import com.taltelin.mobile.wallet.util.WebUrlJsHelperV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Adding a card in the wallet's web page: the customer signs in, the page is signed in with those
 * credentials, the add-card page opens, and on its completion redirect the saved card is read from
 * the page's session storage and handed back.
 */
@RunWith(RobolectricTestRunner::class)
class AddEditCardViewModelTest {

    private val helper = WebUrlJsHelperV2(
        ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(RuntimeEnvironment.getApplication())).apply {
            // Sets the scheme, hosts, port and base path that the helper builds its sign-in and
            // add-card URLs from.
            setEnvironment(ApplicationEnvironment("Production", "https", "api.shop.example", "pay.shop.example", 443, "atlas/v1", emptyMap()))
        }
    )
    private val viewModel = AddEditCardViewModel(helper, object : com.taltelin.telemetry.Telemeter {
        override fun record(event: com.taltelin.telemetry.Event, scope: kotlinx.coroutines.CoroutineScope?) = Unit
    })
    private val events = mutableListOf<WebPageEvent>()

    init {
        // observeForever needs no lifecycle owner, so every emitted event is appended and
        // events.last() is always the newest step.
        viewModel.webPageEventLD.observeForever { events += it }
    }

    @Test
    fun aCardAddedInTheWebPageComesBackToTheWallet() {
        viewModel.setMode(AddEditMode.Add(alwaysSaveCard = true))
        viewModel.onShowLoginScreen()
        assertEquals(WebPageEvent.ShowLoginScreen, events.last())
        assertTrue(viewModel.isGatheringCredentials())

        // The password contains a double quote, which has to be backslash-escaped inside the
        // generated JavaScript; the check on the auth script looks for that escaped form.
        viewModel.onSuccessfulCredentials("ann@example.com", "s3\"cret")
        assertEquals(WebPageEvent.NavigateToSignInUrl(helper.getSignInUrl()), events.last())

        viewModel.onPageLoaded(helper.getSignInUrl())
        val auth = events.last() as WebPageEvent.EvaluateAuthJavascript
        assertTrue(auth.authJs.contains("ann@example.com") && auth.authJs.contains("s3\\\"cret"))

        viewModel.onAuthJsComplete()
        val addUrl = (events.last() as WebPageEvent.NavigateToAddEditUrl).addEditUrl
        assertEquals(helper.getAddCardUrl(alwaysSave = true), addUrl)

        viewModel.onPageLoaded(addUrl)
        assertEquals(WebPageEvent.WebViewLoaded, events.last())

        // The completion URL returns true, and the event that follows is a session-storage script
        // rather than a page load. The cart URL in the last test returns false.
        assertTrue(viewModel.onRedirect("https://www.shop.example/add-edit-card-complete?cardId=c9"))
        assertTrue(events.last() is WebPageEvent.EvaluateSessionStorageJavascript)

        // The session-storage value comes back as a JSON string whose content is the card object,
        // hence the escaped quotes inside an outer pair. From it, lastFourPan 4242 gives 4242, and
        // month 12 with year 2030 gives 12/2030.
        viewModel.onCardV2Returned(
            "\"{\\\"id\\\":\\\"c9\\\",\\\"versionKey\\\":\\\"1\\\",\\\"lastFourPan\\\":\\\"4242\\\"," +
                "\\\"paymentType\\\":\\\"CREDIT_CARD\\\",\\\"bin\\\":\\\"424242\\\",\\\"brand\\\":\\\"VISA\\\"," +
                "\\\"binType\\\":{},\\\"description\\\":\\\"Visa\\\",\\\"expirationMonth\\\":\\\"12\\\"," +
                "\\\"expirationYear\\\":\\\"2030\\\",\\\"expired\\\":false,\\\"fraudToken\\\":\\\"f\\\"," +
                "\\\"paymentGram\\\":\\\"g\\\",\\\"imageType\\\":\\\"VS\\\"}\""
        )
        val card = (events.last() as WebPageEvent.FinishAndReturnData).cardData!!
        assertEquals("4242", card.lastFourDigits())
        assertEquals("12/2030", card.expirationDate())
    }

    @Test
    fun leavingTheSignInWithoutCredentialsEndsTheFlowWithoutACard() {
        // Edit mode for card c1. Backing out while credentials are still being gathered ends
        // gathering and finishes with null card data.
        viewModel.setMode(AddEditMode.Edit("c1"))
        viewModel.onShowLoginScreen()

        viewModel.onBack()

        assertFalse(viewModel.isGatheringCredentials())
        assertNull((events.last() as WebPageEvent.FinishAndReturnData).cardData)
    }

    @Test
    fun anEmptySessionStorageReturnsNoCardAndOtherRedirectsLoadNormally() {
        assertFalse(viewModel.onRedirect("https://www.shop.example/cart"))

        // A script result of JSON null yields FinishAndReturnData with no card, even without any
        // earlier flow steps.
        viewModel.onCardV2Returned("null")

        assertNull((events.last() as WebPageEvent.FinishAndReturnData).cardData)
    }
}
