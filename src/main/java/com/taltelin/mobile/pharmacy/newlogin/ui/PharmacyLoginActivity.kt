/*
 * Hosts the pharmacy sign-in flow as one activity whose content changes with the login state. It
 * observes PharmacyLoginViewModel, which its fragments and dialogs also share through activity
 * scope. show maps each LoginState to a step: a progress dialog while loading, a fragment for
 * security questions or a locked account, a dialog for an unlinked account or a profile failure, a
 * closing alert for failures, and a return to the pharmacy menu on success. The first step,
 * PharmacyLoginEntryFragment, is added only on a fresh start and takes the biometric flag from the
 * intent.
 */
package com.taltelin.mobile.pharmacy.newlogin.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.newlogin.ui.accountlocked.PharmacyAccountLockedFragment
import com.taltelin.mobile.pharmacy.newlogin.ui.entry.PharmacyLoginEntryFragment
import com.taltelin.mobile.pharmacy.newlogin.ui.profilefailure.PatientProfileFailureDialog
import com.taltelin.mobile.pharmacy.newlogin.ui.securityquestions.SecurityQuestionsFragment
import com.taltelin.mobile.pharmacy.newlogin.ui.unlinked.UnlinkedPatientDialog
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * The pharmacy sign-in screen: starts with [PharmacyLoginEntryFragment], then shows the step its
 * outcome asks for (security question, locked account, unlinked account or profile failure
 * dialogs) and returns to the pharmacy menu once signed in.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class PharmacyLoginActivity : BasePharmacyFragmentActivity() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The activity scopes this view model. PharmacyLoginEntryFragment gets the same instance
     * through activityViewModels, and that is how its sign-in outcome reaches show.
     */
    private val viewModel by viewModels<PharmacyLoginViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen is where a signed-out pharmacy user goes: it never asks to sign in again.
        guestMode = true
        setTitle(R.string.pharmacy_menu_sign_in)
        // After recreation the last state is delivered again to show. For that reason replace and
        // the dialog branches first check for an existing tag.
        viewModel.loginState.observe(this) { state -> show(state) }
        // On recreation the fragment manager restores the current step, so the entry fragment is
        // added only on the first create.
        if (savedInstanceState == null) {
            val fromBiometricAuth = intent.getBooleanExtra(EXTRA_FROM_BIOMETRIC_AUTH, false)
            replace(PharmacyLoginEntryFragment.newInstance(fromBiometricAuth), PharmacyLoginEntryFragment.TAG)
        }
    }

    private fun show(state: PharmacyLoginViewModel.LoginState) {
        // Loading returns early so the progress dialog stays up. Every other state first hides the
        // dialog and is then handled below.
        if (state is PharmacyLoginViewModel.LoginState.Loading) {
            showProgressDialog(R.string.pharmacy_login_signing_in)
            return
        }
        hideProgressDialog()
        when (state) {
            // Loading never reaches this point after the early return. It is listed only so the
            // when stays exhaustive.
            PharmacyLoginViewModel.LoginState.Loading -> Unit
            PharmacyLoginViewModel.LoginState.SignedIn -> {
                setResult(RESULT_OK)
                // RESULT_OK goes back to any caller that started this screen for a result, and
                // then the pharmacy menu is opened.
                navigateToPharmacyMenu(true)
                finish()
            }
            is PharmacyLoginViewModel.LoginState.SecurityQuestions ->
                replace(SecurityQuestionsFragment.newInstance(), SecurityQuestionsFragment.TAG)
            is PharmacyLoginViewModel.LoginState.AccountLocked ->
                replace(PharmacyAccountLockedFragment.newInstance(state.message), PharmacyAccountLockedFragment.TAG)
            // The dialog is shown only if no dialog with this tag is attached, so a state
            // delivered twice does not stack a second copy.
            PharmacyLoginViewModel.LoginState.Unlinked -> if (isNotShowing(UnlinkedPatientDialog.TAG)) {
                UnlinkedPatientDialog.newInstance().show(supportFragmentManager, UnlinkedPatientDialog.TAG)
            }
            is PharmacyLoginViewModel.LoginState.PatientProfileFailure -> if (isNotShowing(PatientProfileFailureDialog.TAG)) {
                PatientProfileFailureDialog.newInstance(state.fromBiometricAuth)
                    .show(supportFragmentManager, PatientProfileFailureDialog.TAG)
            }
            // Both alerts cannot be cancelled, and their OK button finishes this screen, so the
            // user leaves the sign-in flow.
            PharmacyLoginViewModel.LoginState.AppSignInNeeded ->
                showMessage(getString(R.string.pharmacy_login_app_sign_in_needed))
            PharmacyLoginViewModel.LoginState.Failure -> showMessage(getString(R.string.pharmacy_login_failed))
        }
    }

    /**
     * The content is replaced only when no fragment with this tag is present. If SecurityQuestions
     * arrives twice, the current fragment and its input stay instead of being reset.
     */
    private fun replace(fragment: Fragment, tag: String) {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content_container, fragment, tag).commit()
        }
    }

    private fun isNotShowing(tag: String) = supportFragmentManager.findFragmentByTag(tag) == null

    private fun showMessage(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .show()
    }

    companion object {
        private const val EXTRA_FROM_BIOMETRIC_AUTH = "EXTRA_FROM_BIOMETRIC_AUTH"

        /**
         * onCreate reads this extra with a default of false, so an intent built without this
         * builder starts a non-biometric sign-in.
         */
        @JvmStatic
        fun build(context: Context, fromBiometricAuth: Boolean): Intent =
            Intent(context, PharmacyLoginActivity::class.java).putExtra(EXTRA_FROM_BIOMETRIC_AUTH, fromBiometricAuth)
    }
}
