/*
 * Runs the add/edit card web flow as a sequence of events on webPageEventLD, each telling the
 * fragment what to show, load or evaluate next; the fragment reports back through onPageLoaded,
 * onAuthJsComplete, onRedirect and onCardV2Returned. After credentials arrive it loads the sign-in
 * URL, runs the sign-in script there once, then opens the add or edit page for the current mode.
 * Reaching the completion URL, by page load or by redirect, requests the session storage script,
 * whose result ends the flow with FinishAndReturnData. setMode and setAlwaysSaveCard take effect
 * only if called before onAuthJsComplete.
 */
package com.taltelin.mobile.wallet.ui.addeditcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.taltelin.mobile.wallet.util.WebUrlJsHelperV2
import com.taltelin.mobile.walletservice.domain.PaymentData
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import com.taltelin.mobile.walletservice.domain.PaymentWalletWrapper
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Drives the add/edit card web page of [AddEditCardFragmentV2]: the user signs in
 * ([AddEditLoginFragmentV2]), the web view signs in with those credentials, opens the add or edit
 * card page, and on the completion redirect reads the saved card from the page's session storage.
 */
class AddEditCardViewModel @Inject constructor(
    private val webUrlJsHelperV2: WebUrlJsHelperV2,
    private val telemeter: Telemeter
) : ViewModel() {

    /** What the fragment must do next with its web view. */
    sealed class WebPageEvent {
        data class NavigateToAddEditUrl(val addEditUrl: String) : WebPageEvent()
        object ShowLoginScreen : WebPageEvent()
        data class NavigateToSignInUrl(val signInUrl: String) : WebPageEvent()
        data class EvaluateAuthJavascript(val authJs: String) : WebPageEvent()
        data class EvaluateSessionStorageJavascript(val sessionStorageJs: String) : WebPageEvent()
        object WebViewLoaded : WebPageEvent()
        data class FinishAndReturnData(val cardData: PaymentMethod.WalletCard?) : WebPageEvent()
    }

    /**
     * Being LiveData, only the latest event is held, and an observer that subscribes later
     * receives it again.
     */
    private val _webPageEventLD = MutableLiveData<WebPageEvent>()
    val webPageEventLD: LiveData<WebPageEvent> = _webPageEventLD

    private var alwaysSaveCard = false
    private var mode: AddEditMode = AddEditMode.Add(alwaysSaveCard = false)
    private var gatheringCredentials = false
    private var userName: String? = null
    private var password: String? = null
    /**
     * Guards the sign-in script so it runs once per set of credentials.
     */
    private var authenticated = false

    fun setAlwaysSaveCard(alwaysSave: Boolean) {
        alwaysSaveCard = alwaysSave
    }

    fun setMode(mode: AddEditMode) {
        this.mode = mode
    }

    fun onShowLoginScreen() {
        gatheringCredentials = true
        _webPageEventLD.value = WebPageEvent.ShowLoginScreen
    }

    fun isGatheringCredentials(): Boolean = gatheringCredentials

    /** The user left the login screen without signing in: the flow ends without a card. */
    fun onBack() {
        gatheringCredentials = false
        _webPageEventLD.value = WebPageEvent.FinishAndReturnData(null)
    }

    fun onSuccessfulCredentials(userName: String, password: String) {
        gatheringCredentials = false
        // Reset so the sign-in script runs again for the new credentials even if an earlier pass
        // completed.
        authenticated = false
        this.userName = userName
        this.password = password
        _webPageEventLD.value = WebPageEvent.NavigateToSignInUrl(webUrlJsHelperV2.getSignInUrl())
    }

    fun onPageLoaded(url: String) {
        val user = userName
        val pass = password
        when {
            // The first matching branch wins: the sign-in page gets the script only before
            // authentication and with both credentials present, and since the password is cleared
            // afterwards a later load of that page falls through to the other checks.
            webUrlJsHelperV2.matchesSignInUrl(url) && !authenticated && user != null && pass != null ->
                _webPageEventLD.value = WebPageEvent.EvaluateAuthJavascript(
                    webUrlJsHelperV2.getAuthenticationJavascriptStr(user, pass)
                )
            isAddEditUrl(url) -> _webPageEventLD.value = WebPageEvent.WebViewLoaded
            webUrlJsHelperV2.matchesAddEditCompleteUrl(url) -> requestCardFromSessionStorage()
        }
    }

    fun onAuthJsComplete() {
        authenticated = true
        // The credentials are only needed for the one sign-in script.
        password = null
        _webPageEventLD.value = WebPageEvent.NavigateToAddEditUrl(
            when (val current = mode) {
                is AddEditMode.Add -> webUrlJsHelperV2.getAddCardUrl(alwaysSaveCard || current.alwaysSaveCard)
                is AddEditMode.Edit -> webUrlJsHelperV2.getEditCardUrl(current.cardId)
            }
        )
    }

    /** Returns true when the web view must not load [url] itself. */
    fun onRedirect(url: String): Boolean =
        if (webUrlJsHelperV2.matchesAddEditCompleteUrl(url)) {
            // Returning true keeps the web view from loading the completion page; the card is read
            // by script instead.
            requestCardFromSessionStorage()
            true
        } else {
            false
        }

    /** [cardV2Str] is the JSON-encoded result of the session storage script ("null" when none). */
    fun onCardV2Returned(cardV2Str: String?) {
        // Any parse or mapping failure becomes null, so the flow finishes as if no card was saved.
        val card = try {
            val element = cardV2Str?.let { JsonParser.parseString(it) }
            // The script result arrives JSON-encoded: a string primitive is unwrapped to the JSON
            // text it holds, any other element is written back out, and null input or the literal
            // null gives no card.
            val json = when {
                element == null || element.isJsonNull -> null
                element.isJsonPrimitive -> element.asString
                else -> element.toString()
            }
            json?.let { Gson().fromJson(it, PaymentWalletWrapper::class.java) }?.let {
                PaymentMethod.WalletCard(
                    PaymentData.create(it),
                    it.default,
                    it.imageType,
                    it.expired,
                    it.isNotAllowedForFuelPay
                )
            }
        } catch (e: Exception) {
            null
        }
        _webPageEventLD.value = WebPageEvent.FinishAndReturnData(card)
    }

    /**
     * Edit mode matches only the edit URL for this card's id.
     */
    private fun isAddEditUrl(url: String): Boolean = when (val current = mode) {
        is AddEditMode.Add -> webUrlJsHelperV2.matchesAddCardUrl(url)
        is AddEditMode.Edit -> webUrlJsHelperV2.matchesEditCardUrl(url, current.cardId)
    }

    private fun requestCardFromSessionStorage() {
        _webPageEventLD.value = WebPageEvent.EvaluateSessionStorageJavascript(
            webUrlJsHelperV2.getSessionStorageJavascriptStr()
        )
    }
}
