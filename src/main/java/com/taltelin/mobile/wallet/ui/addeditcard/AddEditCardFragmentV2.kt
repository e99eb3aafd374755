package com.taltelin.mobile.wallet.ui.addeditcard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.log.Log
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.databinding.AddEditWebviewFragmentV2Binding
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import javax.inject.Inject

/**
 * This fragment hosts the add/edit card web page in a WebView client
 */
class AddEditCardFragmentV2 : ViewBindingFragment<AddEditWebviewFragmentV2Binding>(
        AddEditWebviewFragmentV2Binding::inflate
    ) {

    /**
     * Callers receive the card from the web page's result and must handle a null card.
     */
    interface CardActionListener {
        fun onCardAdded(card: PaymentMethod.WalletCard?)
        fun onCardEdited(card: PaymentMethod.WalletCard?)
    }

    /**
     * Set by create(). A fragment the system rebuilds through its constructor takes it in onAttach
     * from its host, the parent fragment or else the activity, which is what create() is given.
     */
    private lateinit var actionListener: CardActionListener

    /**
     * Read from the arguments, so a fragment the system recreates keeps its mode.
     */
    private val mode: AddEditMode
        @Suppress("DEPRECATION")
        get() = requireArguments().getSerializable(MODE_ARG) as AddEditMode

    private val addEditCardViewModel: AddEditCardViewModel by activityViewModels { viewModelFactory }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null when no arguments were supplied, and then the login screen is never pushed.
     */
    private var containerId: Int? = null

    private val logTag = this::class.simpleName

    /**
     * Whether the login screen still has to be shown before landing on the add/edit card webview.
     * Kept in the saved state, so a fragment the system recreates does not show the login again.
     */
    private var mustLogin = true

    /**
     * The last page asked for or reported finished, loaded again on start after onStop blanks it.
     */
    private var lastPageUrl: String? = null

    companion object {
        private const val CONTAINER_ID_ARG = "container_id_arg"
        private const val MODE_ARG = "mode_arg"
        private const val MUST_LOGIN_STATE = "must_login_state"

        /**
         * Creating the fragment this way sets the listener. The container id and mode go into
         * arguments, where they outlive recreation; the listener is held only in a field, which
         * onAttach fills from the host when the system recreates the fragment.
         */
        fun create(
                containerId: Int,
                mode: AddEditMode,
                listener: CardActionListener
        ) : AddEditCardFragmentV2 {
            val fragment = AddEditCardFragmentV2()
            fragment.actionListener = listener
            val args = Bundle().apply {
                putInt(CONTAINER_ID_ARG, containerId)
                putSerializable(MODE_ARG, mode)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::actionListener.isInitialized) {
            actionListener = parentFragment as? CardActionListener ?: context as CardActionListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { mustLogin = it.getBoolean(MUST_LOGIN_STATE) }
        arguments?.let {
            containerId = it.getInt(CONTAINER_ID_ARG)
            // Only Add mode can carry alwaysSaveCard. Edit mode, or an Add mode without it, passes
            // false.
            addEditCardViewModel.setAlwaysSaveCard(
                    (mode as? AddEditMode.Add)?.alwaysSaveCard == true)
            addEditCardViewModel.setMode(mode)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(MUST_LOGIN_STATE, mustLogin)
    }

    override fun updateActionBar() {
        activity?.let {
            val title = getString(when (mode) {
                is AddEditMode.Add -> R.string.add_card
                else -> R.string.edit_card
            })
            if (it is AppCompatActivity) {
                it.supportActionBar?.setTitle(title)
            } else {
                it.actionBar?.setTitle(title)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume sends the user to login. A later resume while credentials are still
        // being gathered means the user came back from login without finishing, so the flow steps
        // back.
        if (mustLogin) {
            mustLogin = false
            addEditCardViewModel.onShowLoginScreen()
        } else if (addEditCardViewModel.isGatheringCredentials()) {
            addEditCardViewModel.onBack()
        }
    }

    override fun onStart() {
        super.onStart()
        // The client is installed again on each start because onStop swaps it for a plain
        // WebViewClient.
        setupWebView()
        lastPageUrl?.let { webViewLoadUrl(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both containers stay hidden until a sign-in load shows the spinner or WebViewLoaded
        // reveals the page.
        binding.addWebviewLoadingContainer.visibility = View.GONE
        binding.addWebviewWebContainer.visibility = View.GONE
        setupObservers()
    }

    private fun setupObservers() {
        // Observe on WebPageEvent LiveData object contained in our ViewModel
        addEditCardViewModel.webPageEventLD.observe(viewLifecycleOwner) { webPageEvent ->
            when (webPageEvent) {
                is AddEditCardViewModel.WebPageEvent.NavigateToAddEditUrl -> webViewLoadUrl(
                        webPageEvent.addEditUrl)

                is AddEditCardViewModel.WebPageEvent.ShowLoginScreen -> {
                    containerId?.let { containerId ->
                        parentFragmentManager.commit {
                            // Login replaces this fragment in the shared container and is added to
                            // the back stack, so Back returns here and triggers the onResume
                            // branch above.
                            setReorderingAllowed(true)
                            val loginFragment = AddEditLoginFragmentV2()
                            replace(containerId, loginFragment)
                            addToBackStack(null)
                        }
                    }
                }

                is AddEditCardViewModel.WebPageEvent.NavigateToSignInUrl -> {
                    binding.addWebviewLoadingContainer.visibility = View.VISIBLE
                    binding.addWebviewWebContainer.visibility = View.GONE
                    webViewLoadUrl(webPageEvent.signInUrl)
                }

                is AddEditCardViewModel.WebPageEvent.EvaluateAuthJavascript -> {
                    Log.d(logTag, "evaluateJavascript : ${webPageEvent.authJs}")
                    // The view model is told the auth script finished only once the callback
                    // fires. The script's result is ignored.
                    binding.addWebviewV2.evaluateJavascript(webPageEvent.authJs, {
                        addEditCardViewModel.onAuthJsComplete()
                    })
                }

                is AddEditCardViewModel.WebPageEvent.EvaluateSessionStorageJavascript -> {
                    Log.d(logTag, "evaluateJavascript : ${webPageEvent.sessionStorageJs}")
                    // The callback receives the script's result as a JSON-encoded string, for
                    // example a quoted string or "null". It goes to the view model unparsed.
                    binding.addWebviewV2.evaluateJavascript(webPageEvent.sessionStorageJs, {
                        Log.d(logTag, "sessionStorage cardV2Str = $it")
                        addEditCardViewModel.onCardV2Returned(it)
                    })
                }

                is AddEditCardViewModel.WebPageEvent.WebViewLoaded -> {
                    binding.addWebviewLoadingContainer.visibility = View.GONE
                    binding.addWebviewWebContainer.visibility = View.VISIBLE
                }

                is AddEditCardViewModel.WebPageEvent.FinishAndReturnData -> when (mode) {
                    is AddEditMode.Add -> {
                        actionListener.onCardAdded(webPageEvent.cardData)
                    }
                    else -> {
                        actionListener.onCardEdited(webPageEvent.cardData)
                    }
                }
            }
        }
    }

    private fun webViewLoadUrl(url: String) {
        Log.d(logTag, "loadUrl - URL: $url")
        lastPageUrl = url
        binding.addWebviewV2.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.run {
            // We want to enable the DOM storage API and turn on JavaScript in our WebView client,
            // so we can assign local variables and evaluate JavaScript code on the page
            addWebviewV2.settings.domStorageEnabled = true
            addWebviewV2.settings.javaScriptEnabled = true

            addWebviewV2.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    Log.d(logTag, "onPageFinished - URL: $url")
                    // A null URL is dropped and never reaches the view model.
                    url?.let {
                        lastPageUrl = it
                        addEditCardViewModel.onPageLoaded(it)
                    }
                }

                override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                ): Boolean {
                    Log.d(logTag, "shouldOverrideUrlLoading - URL: ${request?.url}")
                    // When the request is null the URL string is "null". The view model's answer
                    // decides whether the WebView skips loading the URL itself.
                    return addEditCardViewModel.onRedirect(request?.url.toString())
                }

                override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                }
            }
        }
    }

    override fun onStop() {
        binding.addWebviewV2.run {
            // Detach the client and leave the WebView on a blank page
            webViewClient = WebViewClient()
            loadUrl("about:blank")
            stopLoading()
        }
        super.onStop()
    }
}
