package com.taltelin.mobile.singlesignon.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.ActivitySsoBinding
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity
import com.taltelin.mobile.singlesignon.viewmodel.SSOViewModel
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * Opened by the "sso" deep link from another app of the family: when the user is signed in and has
 * a profile, asks (through [SSODialogFragment]) whether that app may use this account; the answer
 * goes back to the requesting app through its return URL.
 */
class SSOActivity : AbstractFragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userManager: TaltelinUserManagerComponent

    private val viewModel: SSOViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySsoBinding.inflate(layoutInflater).root)
        viewModel.requestingApp = intent?.getStringExtra(EXTRA_APP_ID)
        viewModel.returnUrl = intent?.getStringExtra(EXTRA_RETURN_URL)
        if (savedInstanceState == null) {
            if (viewModel.isUserAuthenticated() && viewModel.customerInfo != null) {
                SSODialogFragment().show(supportFragmentManager, SSODialogFragment.TAG)
            } else {
                returnToRequestingApp(false)
            }
        }
    }

    /**
     * Sends the user back to the requesting app, telling it whether the account was shared, and
     * closes this screen.
     */
    fun returnToRequestingApp(approved: Boolean) {
        viewModel.returnUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            val uri = Uri.parse(url).buildUpon()
                .appendQueryParameter(viewModel.ssoAuthAction, approved.toString())
                .build()
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
        }
        finish()
    }

    companion object {
        private const val EXTRA_APP_ID = "appId"
        private const val EXTRA_RETURN_URL = "returnUrl"

        /** Target of the "sso" deep link: banner://sso/?appId={appId}&returnUrl={returnUrl}. */
        fun buildDeepLinkIntent(context: Context, appId: String?, returnUrl: String?): Intent =
            Intent(context, SSOActivity::class.java)
                .putExtra(EXTRA_APP_ID, appId)
                .putExtra(EXTRA_RETURN_URL, returnUrl)
    }
}
