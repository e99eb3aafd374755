/*
 * Runs the add or edit card web flow as a small state machine. initialize builds the card URL,
 * registers it and the completion URL with walletUrlHelper so they can be matched later, and loads
 * the sign-in page. onPageLoaded then injects the sign-in script once and shows the web view when
 * the card page arrives. Either onRedirect or onPageLoaded can catch the completion URL, and both
 * finish through complete. The two flags are reset by each call to initialize.
 */
package com.taltelin.mobile.wallet.ui

import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.wallet.util.WalletUrlHelper
import com.taltelin.mobile.wallet.util.WebUrlJsHolder
import org.json.JSONObject
import javax.inject.Inject

/**
 * Drives the add/edit card web page: signs the web view in with the member's credentials, then
 * loads the add or edit card page and closes the flow when the page redirects to its completion URL.
 */
class AddEditCardPresenter @Inject constructor(
    private val walletUrlHelper: WalletUrlHelper,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val webUrlJsHolder: WebUrlJsHolder,
    private val analyticsManager: AnalyticsManager
) : AddEditCardContract.Presenter() {

    /**
     * Set by initialize; decides whether complete returns the card id and finishes the activity or
     * just navigates back.
     */
    private var finishActivityAfterwards = false
    /**
     * Makes sure the credential script is injected only once per initialize, even if the sign-in
     * page loads again.
     */
    private var signedInToWebView = false

    override var addOrEditCardUrl: String = ""
        private set

    override fun initialize(
        editCardId: String,
        finishActivityAfterwards: Boolean,
        autosaveCards: Boolean,
        addEditCardUrl: String
    ) {
        this.finishActivityAfterwards = finishActivityAfterwards
        // An empty editCardId means add mode. For example, "" builds the add URL with the autosave
        // flag, while "42" builds the edit URL for card 42.
        addOrEditCardUrl = if (editCardId.isEmpty()) {
            webUrlJsHolder.transformAddCardUrl(addEditCardUrl, autosaveCards)
        } else {
            webUrlJsHolder.transformEditCardUrl(addEditCardUrl, editCardId)
        }
        // Registered here so that walletUrlHelper's matchers can later tell the card page and the
        // completion page apart.
        walletUrlHelper.setAddOrEditCardUrl(addOrEditCardUrl)
        walletUrlHelper.setAddEditCardCompleteUrl(webUrlJsHolder.addEditCardCompleteUrl)
        signedInToWebView = false
        // Loading is shown before the sign-in check; an unauthenticated member sees it replaced by
        // the error at once.
        requireView().showLoading()
        // A member who is not signed in can't reach the card pages.
        if (!taltelinUserManagerComponent.isAuthenticated) {
            requireView().showErrorNavigateBack(null)
            return
        }
        // Only the sign-in page is loaded here; the rest of the flow follows from onPageLoaded.
        requireView().loadPage(webUrlJsHolder.signInUrl)
    }

    override fun onNavigateBack() {
        view?.navigateBack()
    }

    override fun onRedirect(url: String?): Boolean {
        // Returns true only after completing on the completion URL; a null or any other URL
        // returns false and nothing is done.
        if (url != null && walletUrlHelper.matchesAddEditComplete(url)) {
            complete(url)
            return true
        }
        return false
    }

    override fun onPageLoaded(url: String?, userName: String, password: String, fromPharmacy: Boolean) {
        val view = view ?: return
        // The first matching branch wins. A session timeout beats everything else, and a sign-in
        // page seen after signing in falls through to the remaining checks.
        when {
            url == null -> Unit
            walletUrlHelper.matchesSessionTimeout(url) -> view.showErrorNavigateBack(null)
            walletUrlHelper.matchesSignIn(url) && !signedInToWebView -> {
                signedInToWebView = true
                view.signInToWebView(authenticationJs(userName, password))
            }
            walletUrlHelper.matchesAddOrEditCard(url) -> view.showWebView()
            walletUrlHelper.matchesAddEditComplete(url) -> complete(url)
        }
    }

    override fun onWebViewError(errorMessage: String?, isEditMode: Boolean, failingUrl: String?, errorCode: Int?) {
        // Any web error ends the flow by showing its message and going back, in add and edit mode
        // alike.
        view?.showErrorNavigateBack(errorMessage)
    }

    private fun complete(url: String) {
        val view = view ?: return
        if (finishActivityAfterwards) {
            // The new or edited card's id is parsed from the completion URL itself.
            view.navigateBackFinishActivity(walletUrlHelper.getCardIdFromAddEditCompleteUrl(url))
        } else {
            view.navigateBack()
        }
    }

    /**
     * Fills the script template with the home URL minus any trailing "/" and the credentials as a
     * JSON object. JSONObject escapes quotes in a password, so they cannot break the script
     * string.
     */
    private fun authenticationJs(userName: String, password: String): String = String.format(
        webUrlJsHolder.getJavascriptString(),
        webUrlJsHolder.homeUrl.removeSuffix("/"),
        JSONObject().put("email", userName).put("password", password).toString()
    )
}
