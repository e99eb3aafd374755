/*
 * Activity that runs sign-in and hands the outcome to whoever launched it. On a fresh start,
 * onCreate reads the launch extras once, passes the preload flag, authentication source and
 * analytics names to AuthenticationViewModel, and then shows either the session-expired dialog or
 * the loading fragment. When the view model reports a successful authorization,
 * preLoadDataPostAuth either starts the class named in the redirect extra or returns the token as
 * the activity result. For the APP source, a saved coupon deep link is also opened after a forced
 * coupon refresh. buildIntent in the companion writes the same extra keys that onCreate and
 * onSaveInstanceState read.
 */
package com.taltelin.mobile.authentication.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.taltelin.deeplink.DeepLinkRegistry
import com.taltelin.deeplink.DeepLinkUri
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.authentication.AuthenticationSource
import com.taltelin.mobile.authentication.R
import com.taltelin.mobile.authentication.action.AuthenticationCouponRefreshAction
import com.taltelin.mobile.authentication.action.CouponRefreshListener
import com.taltelin.mobile.authentication.databinding.AuthenticationActivityBinding
import com.taltelin.mobile.authentication.viewmodel.AuthenticationViewModel
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.deeplink.CouponDeepLinkLaunchHandler
import com.taltelin.mobile.ui.ViewBindingActivity
import com.taltelin.mobile.ui.extensions.setFullScreenBackground

import javax.inject.Inject

/**
 * Class that extends of [ViewBindingActivity], to enable view binding.
 * Handles user authentication
 */
class AuthenticationActivity : ViewBindingActivity<AuthenticationActivityBinding>(
    AuthenticationActivityBinding::inflate,
) {

    // region Dependencies
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deepLinkLaunchHandler: CouponDeepLinkLaunchHandler

    @Inject
    lateinit var authenticationCouponRefreshAction: AuthenticationCouponRefreshAction

    @Inject
    lateinit var preferencesManager: TaltelinPreferencesManager

    @Inject
    lateinit var registry: DeepLinkRegistry

    /**
     * Built lazily on first access from this activity's viewModelStore and the injected factory.
     * Injection must therefore finish before the first use, or reading the lateinit
     * viewModelFactory throws UninitializedPropertyAccessException.
     */
    val viewModel: AuthenticationViewModel by ViewModelLazy(
        AuthenticationViewModel::class,
        { viewModelStore },
        { viewModelFactory },
    )
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        setFullScreenBackground(R.drawable.kds_full_screen_background)
        super.onCreate(savedInstanceState)
        var isReAuthorization = false // flag to check if the request is for re-authorization of expired token
        // if savedInstanceState is null, get the relevant data from Intent
        if (savedInstanceState == null) {
            // Extras are read only when savedInstanceState is null, so the sign-in analytics
            // scenario is sent at most once per launch and not again on recreation.
            intent?.let {
                if (intent.getBooleanExtra(EXTRA_RE_AUTH_REQUEST, false)) {
                    // Removing the extra makes later reads of it return false, so
                    // onSaveInstanceState stores false for this key after the first creation.
                    it.removeExtra(EXTRA_RE_AUTH_REQUEST)
                    isReAuthorization = true
                }
            }
            // process the extras in Activity Intent
            processIntentExtras()
        }

        // initialize the observers
        initObservers()

        // After recreation isReAuthorization stays false, so the dialog is not shown again and a
        // new loading fragment replaces the current one.
        if (isReAuthorization) {
            showTokenExpiredDialog()
        } else {
            navigateToSelectionPage()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        intent?.getStringExtra(
            EXTRA_POST_AUTH_REDIRECT_CLASS_NAME,
        )?.let {
            outState.putString(EXTRA_POST_AUTH_REDIRECT_CLASS_NAME, it)
        }
        // If the extra is absent, null is stored; the Bundle accepts null for a Parcelable value.
        outState.putParcelable(EXTRA_ANALYTICS_PAGE_NAME, intent?.getParcelableExtra(EXTRA_ANALYTICS_PAGE_NAME))
        outState.putParcelable(EXTRA_ANALYTICS_COMPONENT_NAME, intent?.getParcelableExtra(EXTRA_ANALYTICS_COMPONENT_NAME))
        intent?.let {
            outState.putBoolean(
                EXTRA_RE_AUTH_REQUEST,
                intent.getBooleanExtra(EXTRA_RE_AUTH_REQUEST, false),
            )
        }
        intent?.let {
            outState.putBoolean(
                EXTRA_SKIP_PRELOAD,
                intent.getBooleanExtra(EXTRA_SKIP_PRELOAD, false),
            )
        }
        intent?.let {
            intent.getStringExtra(EXTRA_AUTHENTICATION_SOURCE)?.let {
                outState.putString(EXTRA_AUTHENTICATION_SOURCE, it)
            }
        }
        super.onSaveInstanceState(outState)
    }

    // region Private Functions
    /**
     * Process the relevant data in Activity Intent
     */
    private fun processIntentExtras() {
        viewModel.apply {
            // Falls back to false when the intent or the extra is missing.
            setSkipDataPreload(intent?.getBooleanExtra(EXTRA_SKIP_PRELOAD, false) ?: false)
            // Maps the string extra to an enum value: the APP value gives APP and the PHARMACY
            // value gives PHARMACY. Any other string, including a missing extra (null), gives APP,
            // which matches the default in buildIntent.
            authenticationSource = if (intent?.getStringExtra(EXTRA_AUTHENTICATION_SOURCE) == AuthenticationSource.APP.value) {
                AuthenticationSource.APP
            } else if (intent?.getStringExtra(EXTRA_AUTHENTICATION_SOURCE) == AuthenticationSource.PHARMACY.value) {
                AuthenticationSource.PHARMACY
            } else {
                AuthenticationSource.APP
            }
            val pageName = intent?.getParcelableExtra<AnalyticsPageName>(
                EXTRA_ANALYTICS_PAGE_NAME,
            )
            val componentName = intent?.getParcelableExtra<SignInStartComponent>(
                EXTRA_ANALYTICS_COMPONENT_NAME,
            )
            // Both names are required because buildIntent adds each extra only when the caller
            // passes it. A launch with just a page name sends no scenario.
            if (pageName != null && componentName != null) {
                sendSignInStartScenario(pageName, componentName)
            }
        }
    }

    private fun initObservers() {
        // Bound to the activity lifecycle, so emissions are delivered only while the activity is
        // at least started. Each emission leads to the redirect or result path, and for the APP
        // source it also checks the saved coupon link.
        viewModel.successfulAuthorizationRedirectLiveData.observe(
            this,
        ) {
            preLoadDataPostAuth(it.authToken, it.isFromBioMetric)
            if (viewModel.authenticationSource == AuthenticationSource.APP) {
                launchCouponDeepLinkIfPresent()
            }
        }
    }

    private fun launchCouponDeepLinkIfPresent() {
        val regex = Regex(".*/c/.*")
        // The empty default means an absent key skips the whole deep-link path.
        val savedUrl = preferencesManager.getString(FIREBASE_DYNAMIC_LINK_URL_KEY, "")
        if (savedUrl.isNotEmpty()) {
            val deepLinkUri = DeepLinkUri.parse(savedUrl)
            val app = registry.findEntryMatchingUri(deepLinkUri)
            // Two checks must both pass: the registry entry matching the URI must have the coupon
            // identifier, and the URL must contain the "/c/" segment.
            if (app?.entry?.identifier == COUPON_IDENTIFIER_VALUE &&
                regex.containsMatchIn(savedUrl)
            ) {
                // The saved URL is removed from preferences on success and on failure, so a stored
                // link is acted on at most once.
                authenticationCouponRefreshAction.refreshCoupons(
                    forceRefresh = true,
                    object : CouponRefreshListener {
                        override fun postOnSuccess() {
                            // Reuses this activity's own intent as the launch intent by pointing
                            // its data at the saved URL.
                            intent.data = Uri.parse(savedUrl)
                            // This assignment replaces any existing flags, and the next line then
                            // ORs in FLAG_ACTIVITY_TASK_ON_HOME, so exactly these two flags are
                            // set.
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                            deepLinkLaunchHandler.launch(this@AuthenticationActivity, intent)
                            preferencesManager.remove(FIREBASE_DYNAMIC_LINK_URL_KEY)
                        }

                        override fun postOnFailure() {
                            preferencesManager.remove(FIREBASE_DYNAMIC_LINK_URL_KEY)
                        }
                    },
                )
            }
        }
    }

    /**
     * Shows a dialog indicating the session has expired
     */
    private fun showTokenExpiredDialog() {
        // Pressing OK and cancelling (back press or touch outside, since the dialog is cancelable)
        // both lead to the loading fragment.
        AlertDialog.Builder(this@AuthenticationActivity)
            .setTitle(R.string.invalid_credentials)
            .setMessage(R.string.session_expired_message)
            .setPositiveButton(R.string.common_ok) { _: DialogInterface, _: Int ->
                navigateToSelectionPage()
            }
            .setCancelable(true)
            .setOnCancelListener {
                navigateToSelectionPage()
            }.create().show()
    }

    /**
     * Redirects to the post-auth class, or returns the token as the activity result, after authenticating successfully
     */
    private fun preLoadDataPostAuth(accessToken: String?, isFromBiometricAuthentication: Boolean) {
        // Read from the activity's current intent, which carries the extra that buildIntent set.
        val redirectClassName = intent.getStringExtra(EXTRA_POST_AUTH_REDIRECT_CLASS_NAME)
        // A null or empty class name means the caller expects a result. The token and biometric
        // flag are returned with RESULT_OK, and the activity finishes.
        if (redirectClassName.isNullOrEmpty()) {
            val result = Intent().apply {
                putExtra(EXTRA_ACCESS_TOKEN, accessToken)
                putExtra(EXTRA_FROM_BIOMETRIC, isFromBiometricAuthentication)
            }
            setResult(Activity.RESULT_OK, result)
            finish()
        } else {
            // A failure anywhere in this block, such as ClassNotFoundException from Class.forName
            // or an exception from startActivity, falls back to returning the same RESULT_OK data
            // as the no-redirect case.
            runCatching {
                val clazz = Class.forName(redirectClassName) as? Class<*>
                val intent = clazz?.let {
                    getIntentFromFeatureClass(it).apply {
                        putExtra(EXTRA_ACCESS_TOKEN, accessToken)
                        putExtra(EXTRA_FROM_BIOMETRIC, isFromBiometricAuthentication)
                    }
                }

                intent?.let {
                    startActivity(it)
                }
                finish()
            }
                .onFailure {
                    val result = Intent().apply {
                        putExtra(EXTRA_ACCESS_TOKEN, accessToken)
                        putExtra(EXTRA_FROM_BIOMETRIC, isFromBiometricAuthentication)
                    }
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
        }
    }

    /**
     * Gets the intent for the feature class that is passed as param to the API
     */
    private fun getIntentFromFeatureClass(featureClass: Class<*>): Intent {
        // Targets the redirect class within this app's context.
        return Intent(this, featureClass).apply {
            // With CLEAR_TOP and SINGLE_TOP together, an existing instance of the target in the
            // task receives the intent through onNewIntent, and the activities above it are
            // cleared.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Sets RESULT_OK with this redirect intent as the result data, so the launcher also
            // gets a result when the redirect path runs.
            setResult(Activity.RESULT_OK, this)
        }
    }

    /**
     * Shows the authentication loading fragment
     */
    private fun navigateToSelectionPage() {
        // Each call creates a new fragment and replaces whatever is in content_container. commit()
        // schedules the transaction rather than running it at once.
        val selectionFragment = AuthenticationLoadingFragment()
        supportFragmentManager.beginTransaction().replace(
            R.id.content_container,
            selectionFragment,
        ).commit()
    }
    // endregion

    companion object {
        // region Constants
        private const val COUPON_IDENTIFIER_VALUE = "coupon"
        /**
         * Preferences key for the saved dynamic link URL; the deep-link path reads it and removes
         * it after the refresh succeeds or fails.
         */
        private const val FIREBASE_DYNAMIC_LINK_URL_KEY = "FirebaseDynamicLinkUrl"
        /**
         * Private, so callers can set the redirect only through buildIntent.
         */
        private const val EXTRA_POST_AUTH_REDIRECT_CLASS_NAME =
            "EXTRA_POST_AUTH_REDIRECT_CLASS_NAME"
        const val EXTRA_ACCESS_TOKEN = "EXTRA_ACCESS_TOKEN"
        const val EXTRA_FROM_BIOMETRIC = "EXTRA_FROM_BIOMETRIC"
        const val AUTHENTICATION_REQUEST_CODE = 171
        const val AUTHENTICATION_ERROR_RESULT_CODE = 172
        const val EXTRA_RE_AUTH_REQUEST = "RE-AUTHORIZATION-REQUEST"
        const val EXTRA_REFRESH_TOKEN = "EXTRA_REFRESH_TOKEN"
        const val EXTRA_SKIP_PRELOAD = "EXTRA_SKIP_PRELOAD"
        const val EXTRA_AUTHENTICATION_SOURCE = "EXTRA_AUTHENTICATION_SOURCE"
        const val EXTRA_ANALYTICS_PAGE_NAME = "EXTRA_ANALYTICS_PAGE_NAME"
        const val EXTRA_ANALYTICS_COMPONENT_NAME = "EXTRA_ANALYTICS_COMPONENT_NAME"

        // endregion Constants

        /**
         * Static method that builds the intent for launching this activity
         *
         * @param context Context from which the method is invoked
         * @param postAuthRedirectClass name of the class to redirect to after sign in
         * @param pageName name representing the page name requesting the sign in
         * @param componentName name representing the component name requesting the sign in
         * @param reLogin indicates if the sign-in is requested for re-login to clear an existing token
         * @param skipDataPreload indicates if data preload should be skipped after sign in
         * @param authenticationSource how the member has logged into their account (through the phone app or through a linked pharmacy)
         * @return configured [Intent] for [AuthenticationActivity]
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            postAuthRedirectClass: String? = null,
            componentName: SignInStartComponent? = null,
            pageName: AnalyticsPageName? = null,
            reLogin: Boolean? = null,
            skipDataPreload: Boolean? = null,
            authenticationSource: AuthenticationSource = AuthenticationSource.APP,
        ): Intent {
            // Nullable arguments become extras only when they are non-null. The authentication
            // source is always written as its string value, which processIntentExtras maps back to
            // the enum.
            return Intent(context, AuthenticationActivity::class.java).apply {
                postAuthRedirectClass?.let { putExtra(EXTRA_POST_AUTH_REDIRECT_CLASS_NAME, it) }
                componentName?.let { putExtra(EXTRA_ANALYTICS_COMPONENT_NAME, it) }
                pageName?.let { putExtra(EXTRA_ANALYTICS_PAGE_NAME, it) }
                reLogin?.let { putExtra(EXTRA_RE_AUTH_REQUEST, it) }
                skipDataPreload?.let { putExtra(EXTRA_SKIP_PRELOAD, it) }
                putExtra(EXTRA_AUTHENTICATION_SOURCE, authenticationSource.value)
            }
        }
    }
}
