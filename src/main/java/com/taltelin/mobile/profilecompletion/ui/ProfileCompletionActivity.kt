/*
 * Hosts the profile completion pages in a NavHostFragment it builds in code and drives them from
 * the shared ProfileCompletionViewModel. Each ProfileCompletionAction from the view model becomes
 * either a move inside the nav graph, which is only taken when the current page offers it, or a
 * launch of another screen followed by finish(). Two view model streams share one tagged progress
 * dialog. The skip dialog's showing state is saved across recreation so that a replayed skip
 * action does not reopen a dialog the shopper already closed. Going home also opens a coupon link
 * saved before sign-in, once the coupons have refreshed.
 */
package com.taltelin.mobile.profilecompletion.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.taltelin.deeplink.DeepLinkRegistry
import com.taltelin.deeplink.DeepLinkUri
import com.taltelin.design.components.KdsToast
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.deeplink.CouponDeepLinkLaunchHandler
import com.taltelin.mobile.profilecompletion.R
import com.taltelin.mobile.profilecompletion.action.CouponRefreshListener
import com.taltelin.mobile.profilecompletion.action.ProfileCouponRefreshAction
import com.taltelin.mobile.profilecompletion.databinding.ActivityProfileCompletionBinding
import com.taltelin.mobile.profilecompletion.navigator.ProfileCompletionOutwardNavigator
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionViewModel.ProfileCompletionAction
import com.taltelin.mobile.ui.ViewBindingActivity
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment
import javax.inject.Inject

/**
 * Hosts the profile completion pages (res/xml/profile_completion_nav_graph.xml): phone number, SMS
 * code, alternate id, address and the all-set page, or, for the delivery-only banner's address
 * check, the address page and its confirmation. The shared [ProfileCompletionViewModel] says where
 * to go next; leaving the flow opens home, pay, registration or sign-in.
 */
class ProfileCompletionActivity :
    ViewBindingActivity<ActivityProfileCompletionBinding>(ActivityProfileCompletionBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var profileCompletionOutwardNavigator: ProfileCompletionOutwardNavigator

    @Inject
    internal lateinit var preferencesManager: TaltelinPreferencesManager

    @Inject
    internal lateinit var registry: DeepLinkRegistry

    @Inject
    internal lateinit var deepLinkLaunchHandler: CouponDeepLinkLaunchHandler

    @Inject
    internal lateinit var profileCouponRefreshAction: ProfileCouponRefreshAction

    /**
     * Created on first use, so viewModelFactory must already be injected by then. It is scoped to
     * the activity, which lets the fragments reach the same instance through activityViewModels.
     */
    private val viewModel: ProfileCompletionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileCompletionViewModel::class.java]
    }

    /**
     * Looked up each time rather than cached, so after recreation it returns the fragment the
     * fragment manager restored. It is null until one has been added.
     */
    private val navHost: NavHostFragment?
        get() = supportFragmentManager.findFragmentById(R.id.profile_completion_nav_host_fragment) as? NavHostFragment

    private var skipDialog: AlertDialog? = null

    private var ignoreReplayedSkipDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.profileCompletionActivityRootLayout.addView(
            FragmentContainerView(this).apply { id = R.id.profile_completion_nav_host_fragment }
        )
        // Only on first creation is there no host. commitNow adds it synchronously so that
        // navController is usable on the next lines.
        val host = navHost ?: NavHostFragment().also {
            supportFragmentManager.beginTransaction()
                .replace(R.id.profile_completion_nav_host_fragment, it)
                .setPrimaryNavigationFragment(it)
                .commitNow()
        }
        val ocadoFlow = intent.getBooleanExtra(EXTRA_OCADO_ADDRESS_VERIFICATION, false)
        // The graph is inflated on every create. In the delivery-only check the address page
        // becomes the start, so the phone, SMS and alt id pages are never reached.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.profile_completion_nav_graph).apply {
            if (ocadoFlow) setStartDestination(R.id.profile_completion_address)
        }
        // Start-of-flow analytics are sent once, not again when the activity is recreated.
        if (savedInstanceState == null) {
            if (ocadoFlow) {
                viewModel.sendInitAppAnalyticsForOcado()
                viewModel.sendStartOcadoFlowAnalytics()
            } else {
                viewModel.sendInitAppAnalytics()
            }
        }
        // This is true only when restoring, the skip dialog was not showing at save time, and the
        // last action is still ShowConfirmSkipDialog. Example: the shopper opens the skip dialog,
        // taps cancel and rotates; the saved flag is false, so the replayed action must not reopen
        // the dialog.
        ignoreReplayedSkipDialog = savedInstanceState != null &&
            !savedInstanceState.getBoolean(STATE_SKIP_DIALOG_SHOWING, false) &&
            viewModel.getProfileCompletionActionLiveData().value == ProfileCompletionAction.ShowConfirmSkipDialog
        viewModel.getProfileCompletionActionLiveData().observe(this) { action ->
            val replayed = ignoreReplayedSkipDialog && action == ProfileCompletionAction.ShowConfirmSkipDialog
            // Cleared on the first delivery, so only the replay is skipped and a later tap on
            // close still shows the dialog.
            ignoreReplayedSkipDialog = false
            if (!replayed) onAction(action)
        }
        // This stream and loadingState below drive the same dialog tagged PROGRESS_TAG; a null
        // from either one hides it.
        viewModel.getProgressDialogEventLiveData().observe(this) { message ->
            if (message == null) hideProgressDialog() else showProgressDialog(message)
        }
        viewModel.loadingState.observe(this) { message ->
            if (message == null) hideProgressDialog() else showProgressDialog(message)
        }
        viewModel.toastEventLiveData.observe(this) { toast ->
            KdsToast(binding.root, 0).show(toast.title.orEmpty(), toast.message.orEmpty(), toast.toastState)
        }
    }

    private fun onAction(action: ProfileCompletionAction) {
        when (action) {
            ProfileCompletionAction.LaunchHomeActivity -> {
                profileCompletionOutwardNavigator.launchHomeActivity(this)
                // The coupon refresh is started before finish(). Its listener later launches the
                // link using this activity as the context.
                launchCouponDeepLinkIfPresent()
                finish()
            }
            ProfileCompletionAction.ShowConfirmSkipDialog -> showConfirmSkipDialog()
            // Each direction comes from the page that offers it; navigate() drops any direction
            // the current page cannot take.
            ProfileCompletionAction.AddPhoneNumber ->
                navigate(ProfileCompletionInitialFragmentDirections.navigateToProfileCompletionMobileNumberPage())
            ProfileCompletionAction.ValidatePhone ->
                navigate(ProfileCompletionAddPhoneFragmentDirections.navigateToProfileCompletionValidateSmsPage())
            ProfileCompletionAction.AltIdNumber ->
                navigate(ProfileCompletionValidateSmsFragmentDirections.navigateToAltIdFragment())
            ProfileCompletionAction.AddressBook ->
                navigate(ProfileCompletionAltIdFragmentDirections.navigateToAddressFragment())
            ProfileCompletionAction.LaunchAllSetFragment ->
                navigate(ProfileCompletionAddressFragmentDirections.navigateToAllSetFragment())
            ProfileCompletionAction.LaunchOcadoConfirmationFragment ->
                navigate(ProfileCompletionAddressFragmentDirections.navigateToOcadoVerificationConfirmationFragment())
            ProfileCompletionAction.LaunchKPayActivity -> {
                // Each outward launch is followed by finish(), so back from the new screen does
                // not return to this flow.
                profileCompletionOutwardNavigator.launchKPayActivity(this)
                finish()
            }
            ProfileCompletionAction.LaunchRegistrationActivity -> {
                profileCompletionOutwardNavigator.launchRegistrationActivity(this)
                finish()
            }
            ProfileCompletionAction.LaunchAuthenticationActivity -> {
                profileCompletionOutwardNavigator.launchAuthenticationActivity(this)
                finish()
            }
        }
    }

    /**
     * The action live data keeps its last value, so a recreated activity sees it again: only an
     * action the current page offers is taken.
     */
    private fun navigate(directions: NavDirections) {
        val navController = navHost?.navController ?: return
        // Example: after recreation on the SMS page, a replayed AddPhoneNumber is dropped unless
        // that page or its graph defines the action id.
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }

    private fun showConfirmSkipDialog() {
        // Kept in a field so that onSaveInstanceState can record whether it is showing. The
        // negative button only dismisses it.
        skipDialog = AlertDialog.Builder(this)
            .setTitle(R.string.profile_completion_skip_title)
            .setMessage(R.string.profile_completion_skip_message)
            .setPositiveButton(R.string.profile_completion_skip_confirm) { _, _ ->
                viewModel.sendEndFlowAnalytics(getString(R.string.profile_completion_skip_confirm))
                // Home is reached through the view model's action stream rather than by calling
                // onAction directly.
                viewModel.launchHomeActivity()
            }
            .setNegativeButton(R.string.profile_completion_skip_cancel, null)
            .show()
    }

    /** A coupon link saved before sign-in opens once the coupons are refreshed. */
    private fun launchCouponDeepLinkIfPresent() {
        // A missing value reads as the empty default, and either empty or null returns early.
        val savedUrl = preferencesManager.getString(FIREBASE_DYNAMIC_LINK_URL_KEY, "")
        if (savedUrl.isNullOrEmpty()) return
        val entry = registry.findEntryMatchingUri(DeepLinkUri.parse(savedUrl))
        // Both checks must pass: the registry entry's identifier must be "coupon" and the URL must
        // contain "/c/". For example, a path like /c/123 matches, while /coupons does not.
        if (entry?.entry?.identifier == COUPON_IDENTIFIER_VALUE && COUPON_PATH.containsMatchIn(savedUrl)) {
            profileCouponRefreshAction.refreshCoupons(
                forceRefresh = true,
                listener = object : CouponRefreshListener {
                    override fun postOnSuccess() {
                        // Copies this activity's intent, extras included, and replaces only the
                        // data with the saved link.
                        val linkIntent = Intent(intent).apply {
                            data = Uri.parse(savedUrl)
                            // Assigning flags replaces any flags copied from the original intent
                            // rather than adding to them.
                            flags = Intent.FLAG_ACTIVITY_TASK_ON_HOME
                        }
                        deepLinkLaunchHandler.launch(this@ProfileCompletionActivity, linkIntent)
                        preferencesManager.remove(FIREBASE_DYNAMIC_LINK_URL_KEY)
                    }

                    override fun postOnFailure() {
                        // The key is removed on both outcomes, so the saved link is not tried
                        // again on a later trip home.
                        preferencesManager.remove(FIREBASE_DYNAMIC_LINK_URL_KEY)
                    }
                }
            )
        }
    }

    private fun showProgressDialog(message: String) {
        // If a dialog is already showing, a new message is ignored instead of stacking a second
        // dialog, so the first text stays on screen.
        if (supportFragmentManager.findFragmentByTag(PROGRESS_TAG) == null) {
            ProgressDialogFragment.buildProgressDialogFragment(message, false)
                .show(supportFragmentManager, PROGRESS_TAG)
        }
    }

    private fun hideProgressDialog() {
        (supportFragmentManager.findFragmentByTag(PROGRESS_TAG) as? ProgressDialogFragment)?.dismiss()
    }

    /**
     * Up pops the nav back stack first and falls back to the activity's default only when the
     * graph cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean =
        navHost?.navController?.navigateUp() == true || super.onSupportNavigateUp()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read in onCreate to decide whether a replayed ShowConfirmSkipDialog should be ignored.
        outState.putBoolean(STATE_SKIP_DIALOG_SHOWING, skipDialog?.isShowing == true)
    }

    companion object {
        /** Set to open the delivery-only banner's address check instead of the profile steps. */
        const val EXTRA_OCADO_ADDRESS_VERIFICATION = "EXTRA_OCADO_ADDRESS_VERIFICATION"
        private const val PROGRESS_TAG = "ProgressDialog"
        private const val STATE_SKIP_DIALOG_SHOWING = "STATE_SKIP_DIALOG_SHOWING"
        private const val FIREBASE_DYNAMIC_LINK_URL_KEY = "FirebaseDynamicLinkUrl"
        private const val COUPON_IDENTIFIER_VALUE = "coupon"
        private val COUPON_PATH = Regex(".*/c/.*")

        @JvmStatic
        @JvmOverloads
        fun buildIntent(context: Context, ocadoAddressVerification: Boolean = false): Intent =
            Intent(context, ProfileCompletionActivity::class.java)
                .putExtra(EXTRA_OCADO_ADDRESS_VERIFICATION, ocadoAddressVerification)
    }
}
