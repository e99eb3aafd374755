/*
 * Tests AddEditCardPresenter with a recording view, a user manager that only says whether the
 * member is signed in, and analytics that drop everything. For a signed-in member the presenter
 * loads the sign-in page and injects the sign-in script once. It then shows the card page and
 * finishes when a redirect reaches the completion url with a card id. A signed-out member gets an
 * error, and no page is loaded.
 */
package com.taltelin.mobile.wallet.ui

import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.mobile.wallet.util.WalletUrlHelper
import com.taltelin.mobile.wallet.util.WebUrlJsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddEditCardPresenterTest {

    /**
     * Built on the Robolectric application, so the presenter and this test read the same urls from
     * urls.
     */
    private val environment =
        ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(RuntimeEnvironment.getApplication()))
    private val urls = WebUrlJsHolder(environment)
    private val view = RecordingView()

    /**
     * The view is attached before initialize, so calls made during initialize are recorded.
     */
    private fun presenter(signedIn: Boolean) =
        AddEditCardPresenter(WalletUrlHelper(environment), Users(signedIn), urls, NoAnalytics).also { it.attachView(view) }

    @Test
    fun addingACardSignsTheWebViewInThenClosesWithTheSavedCard() {
        val presenter = presenter(signedIn = true)
        // With autosaveCards set, the built card address is expected to end in
        // &alwaysSaveCard=true, as checked below.
        presenter.initialize("", finishActivityAfterwards = true, autosaveCards = true,
            addEditCardUrl = "https://www.shop.example/payment/add?redirect=!REDIRECT!")

        // Only the sign-in page is loaded; the card page waits until sign-in has run.
        assertEquals(listOf(urls.signInUrl), view.loaded)
        assertTrue(presenter.addOrEditCardUrl.endsWith("&alwaysSaveCard=true"))

        // The first load of the sign-in page sends the script, which carries the email as JSON.
        presenter.onPageLoaded(urls.signInUrl, "member@shop.example", "secret", false)
        assertTrue(view.authJs!!.contains("\"email\":\"member@shop.example\""))
        // A second load of the same page does not sign in again, so the count stays 1.
        presenter.onPageLoaded(urls.signInUrl, "member@shop.example", "secret", false)
        assertEquals(1, view.signIns)

        // The web view is shown only once the card page itself has loaded.
        presenter.onPageLoaded(presenter.addOrEditCardUrl, "member@shop.example", "secret", false)
        assertTrue(view.webViewShown)

        // Other urls return false and are left to the web view. The completion url returns true,
        // and its cardId value is handed to navigateBackFinishActivity.
        assertFalse(presenter.onRedirect("https://www.shop.example/elsewhere"))
        assertTrue(presenter.onRedirect(urls.addEditCardCompleteUrl + "?cardId=card-42"))
        assertEquals("card-42", view.finishedWithCard)
    }

    @Test
    fun aSignedOutMemberIsSentBackWithoutLoadingTheCardPages() {
        // Card card-1, no finishing afterwards, no autosave, and an edit address with a !CARDID!
        // marker.
        presenter(signedIn = false).initialize("card-1", false, false, "https://www.shop.example/payment/edit/!CARDID!")

        assertTrue(view.loaded.isEmpty())
        assertTrue(view.errorShown)
        // No card result is given back.
        assertNull(view.finishedWithCard)
    }

    /**
     * Records each callback's argument or count for the asserts; the callbacks the tests do not
     * check do nothing.
     */
    private class RecordingView : AddEditCardContract.View {
        val loaded = mutableListOf<String>()
        var authJs: String? = null
        var signIns = 0
        var webViewShown = false
        var errorShown = false
        var finishedWithCard: String? = null
        override fun showLoading() = Unit
        override fun loadPage(url: String) { loaded += url }
        override fun signInToWebView(authJs: String) { this.authJs = authJs; signIns++ }
        override fun showWebView() { webViewShown = true }
        override fun showErrorNavigateBack(errorMessage: String?) { errorShown = true }
        override fun navigateBack() = Unit
        override fun navigateBackFinishActivity(cardId: String?) { finishedWithCard = cardId }
    }

    private object NoAnalytics : AnalyticsManager {
        override fun sendScenarioAnalytics(scenario: Scenario) = Unit
    }

    /**
     * Only isAuthenticated varies; there are never credentials or a user.
     */
    private class Users(override val isAuthenticated: Boolean) : TaltelinUserManagerComponent {
        override val credentials: OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override val user: TaltelinUser? = null
        override fun updateUser(taltelinUser: TaltelinUser?) = Unit
        override fun onCreate(context: TaltelinContext) = Unit
        override fun onLoad(context: TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>>? = null
    }
}
