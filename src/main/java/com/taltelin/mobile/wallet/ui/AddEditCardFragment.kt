/*
 * Shows a WebView screen for adding or editing a card and forwards its events to an injected
 * AddEditCardContract.Presenter. The Builder functions pack the card id, url, credentials and
 * flags into fragment arguments, which the private getters read back. In onStart the WebView is
 * configured, and its client routes page-finished, redirect and error callbacks to the presenter.
 * The presenter is then attached and initialized, and onStop and onDestroyView undo this. The
 * presenter answers through the View methods: it toggles the loading and web groups, runs a
 * sign-in script before loading the card url, or shows an error dialog that leads back.
 */
package com.taltelin.mobile.wallet.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.taltelin.mobile.R
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.ui.dialog.CheckoutAlertDialog
import com.taltelin.mobile.util.log.Log

import javax.inject.Inject

class AddEditCardFragment() : AbstractFragment(), AddEditCardContract.View {

    private val logTag = AddEditCardFragment::class.simpleName
    /**
     * Request code handed to the error dialog; its callback only navigates back when this same
     * code comes back.
     */
    private val requestCodeGoBack = 1

    /**
     * Read from arguments in onCreate and passed to the presenter on each onStart; it stays false
     * when no arguments exist.
     */
    private var finishActivityAfterwards: Boolean = false

    @Inject
    lateinit var presenter: AddEditCardContract.Presenter

    init {
        // Keeps this fragment instance, and with it the injected presenter, across activity
        // recreation.
        retainInstance = true
    }

    /**
     * Read from arguments on first use and then cached for the life of this instance.
     */
    private val fromPharmacy: Boolean by lazy {
        this.arguments?.getBoolean(EXTRA_FROM_PHARMACY, false) ?: false
    }

    companion object Builder {
        const val FINISH_ACTIVITY_AFTERWARDS = "FINISH_ACTIVITY_AFTERWARDS"
        const val AUTO_SAVE_CARDS = "AUTO_SAVE_CARDS"
        const val ADD_EDIT_CARD_URL = "ADD_EDIT_CARD_URL"
        const val CARD_ID = "CARD_ID"
        const val EXTRA_USERNAME = "EXTRA_USERNAME"
        const val EXTRA_PASSWORD = "EXTRA_PASSWORD"
        const val EXTRA_FROM_PHARMACY = "EXTRA_FROM_PHARMACY"
        const val TAG = "AddEditCardFragment"

        /**
         * Add mode stores no CARD_ID, so incomingCardId is empty and isEditMode is false; only
         * this builder sets AUTO_SAVE_CARDS.
         */
        fun buildForAdd(
            finishActivityAfterwards: Boolean,
            autosaveCards: Boolean = false,
            addCardUrl: String,
            userName: String,
            password: String,
            fromPharmacy: Boolean = false
        ): AddEditCardFragment {
            val fragment = AddEditCardFragment()
            val args = Bundle()
            args.putBoolean(FINISH_ACTIVITY_AFTERWARDS, finishActivityAfterwards)
            args.putBoolean(AUTO_SAVE_CARDS, autosaveCards)
            args.putString(ADD_EDIT_CARD_URL, addCardUrl)
            args.putString(EXTRA_USERNAME, userName)
            args.putString(EXTRA_PASSWORD, password)
            args.putBoolean(EXTRA_FROM_PHARMACY, fromPharmacy)
            fragment.arguments = args
            return fragment
        }

        /**
         * Edit mode stores CARD_ID, so buildForEdit("42", ...) makes isEditMode true;
         * AUTO_SAVE_CARDS is left out, so autosaveCards reads false.
         */
        fun buildForEdit(
            cardId: String,
            finishActivityAfterwards: Boolean,
            editCardUrl: String,
            userName: String,
            password: String,
            fromPharmacy: Boolean = false
        ): AddEditCardFragment {
            val fragment = AddEditCardFragment()
            val args = Bundle()
            args.putString(CARD_ID, cardId)
            args.putBoolean(FINISH_ACTIVITY_AFTERWARDS, finishActivityAfterwards)
            args.putString(ADD_EDIT_CARD_URL, editCardUrl)
            args.putString(EXTRA_USERNAME, userName)
            args.putString(EXTRA_PASSWORD, password)
            args.putBoolean(EXTRA_FROM_PHARMACY, fromPharmacy)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishActivityAfterwards = arguments?.getBoolean(FINISH_ACTIVITY_AFTERWARDS) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.webview_loading_fragment, container, false)
    }

    @Suppress("LabeledExpression")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Swaps the up arrow for a tinted close icon; if the drawable cannot be loaded, the
        // fragment fails with IllegalStateException instead of keeping the default arrow.
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_close_24px)?.let { upArrow ->
            upArrow.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    com.taltelin.mobile.wallet.R.color.kds_ink_color_default_100
                )
            )
            (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(upArrow)
        } ?: throw IllegalStateException("Unable to load close icon")
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("SpreadOperator")
    override fun onStart() {
        super.onStart()

        // DOM storage and JavaScript are enabled before the client is set and before initialize,
        // so the first page the presenter loads already runs with them.
        requireView().findViewById<WebView>(R.id.webview_view).settings.domStorageEnabled = true

        requireView().findViewById<WebView>(R.id.webview_view).settings.apply {
            javaScriptEnabled = true
        }

        requireView().findViewById<WebView>(R.id.webview_view).webViewClient =
            object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    Log.d(logTag, "onPageFinished: Incoming URL: $url")
                    try {
                        // onPageLoaded may throw IllegalStateException; it is turned into a web
                        // view error that carries the url but no error code.
                        presenter.onPageLoaded(url, userName, password, fromPharmacy)
                    } catch (e: IllegalStateException) {
                        presenter.onWebViewError(e.message, isEditMode, url)
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Log.d(logTag, "shouldOverrideUrlLoading: Incoming URL: $url")
                    // The presenter decides here: returning true keeps the WebView from loading
                    // the url.
                    return presenter.onRedirect(url)
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    Log.d(logTag, "onReceivedError:  **** $description Incoming URL: $failingUrl")
                    // The raw description is only logged; the presenter gets a generic localized
                    // message plus the failing url, the edit flag and the code.
                    presenter.onWebViewError(
                        getString(com.taltelin.mobile.wallet.R.string.checkout_login_generic_error),
                        isEditMode,
                        failingUrl,
                        errorCode
                    )
                }
            }

        // The view is attached before initialize so the presenter can call back into it during
        // initialization; since this runs on every onStart, attach and initialize repeat whenever
        // the fragment starts again.
        presenter.attachView(this)

        presenter.initialize(incomingCardId, finishActivityAfterwards, autosaveCards, addEditCardUrl)
    }

    override fun onStop() {
        // The presenter-bound client is replaced first, so the about:blank load and the stop raise
        // no presenter callbacks after the fragment stops.
        view?.findViewById<WebView>(R.id.webview_view)?.also { webView ->
            webView.webViewClient = WebViewClient()
            webView.loadUrl("about:blank")
            webView.stopLoading()
        }
        super.onStop()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in onStart and releases the view once its layout is torn down.
        presenter.detachView()
    }

    override fun showLoading() {
        requireView().findViewById<LinearLayout>(R.id.webview_loading_group).visibility =
            View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.webview_web_group).visibility =
            View.GONE
    }

    override fun loadPage(url: String) {
        Log.d(tag, "Webview loading: $url")
        view?.findViewById<WebView>(R.id.webview_view)?.loadUrl(url)
    }

    override fun signInToWebView(
        authJs: String
    ) {
        // The sign-in script carries the user's credentials, so only the step is logged
        Log.d(tag, "Signing in to webview")
        // The card url is loaded only from the script's completion callback, so the add or edit
        // page opens after the sign-in script has finished.
        requireView().findViewById<WebView>(R.id.webview_view).evaluateJavascript(authJs) {
            loadPage(presenter.addOrEditCardUrl)
        }
    }

    override fun showWebView() {
        requireView().findViewById<LinearLayout>(R.id.webview_loading_group).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.webview_web_group).visibility = View.VISIBLE
        requireView().findViewById<WebView>(R.id.webview_view).visibility = View.VISIBLE
    }

    override fun showErrorNavigateBack(errorMessage: String?) {
        // Every content group is hidden first, so only the dialog is visible while the error is
        // shown.
        requireView().findViewById<LinearLayout>(R.id.webview_loading_group).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.webview_web_group).visibility = View.GONE
        requireView().findViewById<WebView>(R.id.webview_view).visibility = View.GONE

        // The dialog's callback asks the presenter to navigate back only when the returned request
        // code matches requestCodeGoBack.
        val dialog =
            CheckoutAlertDialog.createAlertDialog(
                this@AddEditCardFragment,
                requestCodeGoBack,
                errorMessage,
                null
            ) { requestCode, _ ->
                if (requestCode == requestCodeGoBack) {
                    presenter.onNavigateBack()
                }
            }
        dialog.show(parentFragmentManager, "AlertDialogWithListener")
    }

    override fun navigateBack() {
        requireActivity().onBackPressed()
    }

    override fun navigateBackFinishActivity(cardId: String?) {
        // Only a host implementing CardManagementHost can finish the flow, and any other activity
        // throws; the card id is always reported with canceled set to false.
        if (activity !is CardManagementHost) {
            throw IllegalStateException("Fragment must be called from CardManagementHost activity")
        }
        (activity as CardManagementHost).onNavigateBackFinishActivity(
            cardId,
            canceled = false
        )
    }

    /**
     * Empty when no CARD_ID argument exists, which is what makes isEditMode false.
     */
    private val incomingCardId: String
        get() = arguments?.getString(CARD_ID) ?: ""

    private val autosaveCards: Boolean
        get() = arguments?.getBoolean(AUTO_SAVE_CARDS) ?: false

    /**
     * Passed with every error from the WebViewClient callbacks; true only when a non-empty card id
     * was supplied.
     */
    val isEditMode: Boolean
        get() = incomingCardId.isNotEmpty()

    /**
     * Falls back to an empty string when the argument is absent, as the credential getters below
     * do.
     */
    private val addEditCardUrl: String
        get() = arguments?.getString(ADD_EDIT_CARD_URL) ?: ""

    /**
     * The user name and password are read on every page finish and handed to onPageLoaded.
     */
    private val userName: String
        get() = arguments?.getString(EXTRA_USERNAME) ?: ""

    private val password: String
        get() = arguments?.getString(EXTRA_PASSWORD) ?: ""
}
