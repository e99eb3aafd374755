package com.taltelin.mobile.myaccount.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction
import com.taltelin.mobile.myaccount.databinding.MyAccountActivityBinding
import com.taltelin.mobile.myaccount.domain.HandlesBackPress
import com.taltelin.mobile.myaccount.domain.MyAccountHost
import com.taltelin.mobile.myaccount.domain.MyAccountView
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject

/**
 * The account screen: the account summary ([MyAccountInitialFragment]) and, one at a time on top of
 * it, the screens a [MyAccountView] names (name, email, password, preferences, ...). The shared
 * [MyAccountViewModel] switches the screens; phone verification and sign-in open their own
 * activities and come back here with a result.
 */
class MyAccountActivity :
    ViewBindingNavigationActivity<MyAccountActivityBinding>(MyAccountActivityBinding::inflate),
    MyAccountHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configComponent: ConfigurationComponent

    @Inject
    lateinit var telemeter: Telemeter

    @Inject
    internal lateinit var navAction: MyAccountNavigationAction

    private val viewModel: MyAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MyAccountViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A phone verification already opened before a restart is not opened again by the replayed value.
        var skipReplay = savedInstanceState != null &&
            viewModel.myAccountViewLiveData.value == MyAccountView.VerifyMobilePhoneNumber
        viewModel.myAccountViewLiveData.observe(this) {
            if (skipReplay) skipReplay = false else showScreen(it)
        }
        viewModel.progressDialogEventLiveData.observe(this) { message ->
            if (message == null) hideProgressDialog() else showProgressDialog(message)
        }
        viewModel.toastEventLiveData.observe(this) { toast ->
            KdsToast(binding.root, 0).show(toast.title ?: "", toast.message ?: "", toast.toastState)
        }
        viewModel.signOutRequestLiveData.observe(this) {
            navAction.performPostSignOutActions(SIGN_OUT_EVENT, this)
        }
        // A restored activity keeps its fragments; a new one opens the screen its intent names.
        if (savedInstanceState == null) {
            showScreen(MyAccountView.Initial)
            screenOf(intent.getStringExtra(EXTRA_SCREEN))?.let { viewModel.switchScreen(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        telemeter.recordScenario(InitAppScenario(AnalyticsPageName.Account.MyAccount))
    }

    private fun showScreen(view: MyAccountView) {
        val fragment: Fragment = when (view) {
            MyAccountView.Initial -> {
                // The summary is the bottom of the stack: every other screen goes back to it.
                supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content_container, MyAccountInitialFragment(), PRIMARY_TAG)
                    .commitNow()
                return
            }
            MyAccountView.VerifyMobilePhoneNumber -> {
                navAction.loadVerifyPhoneActivity(this)
                return
            }
            MyAccountView.Name -> MyAccountNameFragment()
            MyAccountView.EmailAddress -> MyAccountEmailAddressFragment()
            MyAccountView.ChangePassword -> ChangePasswordFragment()
            MyAccountView.Biometrics -> MyAccountBiometricsFragment()
            MyAccountView.EmailPreferences -> ProfileSubscriptionsFragment()
            MyAccountView.SmsPreferences -> MyAccountSmsPreferencesFragment()
            MyAccountView.PushSettings -> MyAccountPushSettingFragment()
            MyAccountView.AdvertisingPreferences -> MyAccountAdvertisingPreferencesFragment()
        }
        // A screen already shown (the view model's state again after a restart) is not stacked twice.
        if (supportFragmentManager.findFragmentById(R.id.content_container)?.javaClass == fragment.javaClass) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment)
            .addToBackStack(view.javaClass.simpleName)
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(R.id.content_container)
        if (current is HandlesBackPress && current.hasUnsavedChanges()) {
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(R.string.my_account_discard_changes)
                .setPositiveButton(R.string.common_discard) { _, _ -> supportFragmentManager.popBackStack() }
                .setNegativeButton(R.string.common_cancel, null)
                .show()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Sign-in removed the summary before leaving: show it again, signed in or not.
            REQUEST_CODE_SIGN_IN -> viewModel.switchScreen(MyAccountView.Initial)
            // A verified phone changes the profile: load it again.
            REQUEST_CODE_VERIFY_PHONE -> if (resultCode == RESULT_OK) viewModel.setProfile()
        }
    }

    override fun showLoadingDialog(isShow: Boolean) {
        if (isShow) showProgressDialog(getString(R.string.common_please_wait)) else hideProgressDialog()
    }

    private fun showProgressDialog(message: String) {
        if (supportFragmentManager.findFragmentByTag(PROGRESS_TAG) == null) {
            ProgressDialogFragment.buildProgressDialogFragment(message, false)
                .show(supportFragmentManager, PROGRESS_TAG)
        }
    }

    private fun hideProgressDialog() {
        (supportFragmentManager.findFragmentByTag(PROGRESS_TAG) as? ProgressDialogFragment)?.dismiss()
    }

    override fun getDrawerLayout(): DrawerLayout = binding.drawerLayout

    override fun getNavigationMenuSelectionId(): String = "MY_ACCOUNT"

    companion object {
        private const val EXTRA_SCREEN = "com.taltelin.mobile.myaccount.ui.MyAccountActivity.SCREEN"
        private const val SCREEN_PUSH = "PUSH_SETTINGS"
        private const val SCREEN_SMS = "SMS_PREFERENCES"
        private const val PRIMARY_TAG = "Primary"
        private const val PROGRESS_TAG = "ProgressDialog"
        private const val SIGN_OUT_EVENT = "sign out"

        /** The request codes MyAccountNavigationAction starts the sign-in and phone screens with. */
        private const val REQUEST_CODE_VERIFY_PHONE = 11
        private const val REQUEST_CODE_SIGN_IN = 171

        private fun screenOf(name: String?): MyAccountView? = when (name) {
            SCREEN_PUSH -> MyAccountView.PushSettings
            SCREEN_SMS -> MyAccountView.SmsPreferences
            else -> null
        }

        private fun buildIntent(context: Context): Intent = Intent(context, MyAccountActivity::class.java)

        /** The account screen opened on the push notification settings. */
        @JvmStatic
        fun buildPushPreferencesIntent(context: Context): Intent =
            buildIntent(context).putExtra(EXTRA_SCREEN, SCREEN_PUSH)

        /** The account screen opened on the text message preferences. */
        @JvmStatic
        fun buildSmsPreferencesIntent(context: Context): Intent =
            buildIntent(context).putExtra(EXTRA_SCREEN, SCREEN_SMS)
    }
}
