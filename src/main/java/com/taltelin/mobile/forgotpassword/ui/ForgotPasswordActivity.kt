/*
 * The activity acts as a navigator. onCreate subscribes to three view model streams: one chooses
 * the screen, one shows or hides a progress dialog, and one ends the activity with a result. On a
 * fresh start it either opens the default screen or, when the launching URI carries a token,
 * records the deep link and the token and asks the view model to validate it. Each navigation
 * value maps to one fragment and tag, and that fragment replaces the content container.
 */
package com.taltelin.mobile.forgotpassword.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.components.extensions.hideProgressDialog
import com.taltelin.mobile.components.extensions.showProgressDialog
import com.taltelin.mobile.ui.navigation.BaseNavigationActivity
import com.taltelin.mobile.wallet.R
import javax.inject.Inject

/**
 * Hosts the forgot-password screens. The shared [ForgotPasswordViewModel] says which screen to show
 * and when the flow ends; the result goes back to the caller with the email address, the reset
 * message flag and whether the user is now signed in.
 */
class ForgotPasswordActivity : BaseNavigationActivity(R.layout.activity_forgot_password) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ForgotPasswordViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationLiveData.observe(this) { showScreen(it) }
        viewModel.getShowProgressDialogsLiveData().observe(this) { showProgress(it) }
        viewModel.finishForgotPasswordActivityLiveData.observe(this) { finishWith(it) }
        // The flow starts only on a fresh start. After recreation the fragment manager restores
        // the current screen and the view model keeps its state, so starting again would reset the
        // flow.
        if (savedInstanceState == null) {
            // A reset link carries its token; otherwise the flow starts at the email screen.
            val token = intent?.data?.getQueryParameter(TOKEN_PARAMETER)
            if (token.isNullOrEmpty()) {
                viewModel.navigateToDefaultScreen()
            } else {
                viewModel.setFromDeepLink(true)
                viewModel.setToken(token)
                viewModel.validatePasswordResetToken()
            }
        }
    }

    private fun showScreen(navigation: ForgotPasswordViewModel.Navigation) {
        // The when is used as an expression, so it must cover every navigation type, and a new
        // type needs a fragment and tag here.
        val (fragment, tag) = when (navigation) {
            ForgotPasswordViewModel.Navigation.EnterEmail -> EnterEmailAccountRecoveryFragment.buildFragment(
                intent?.getStringExtra(ForgotPasswordViewModel.EXTRA_EMAIL_ADDRESS)
            ) to EnterEmailAccountRecoveryFragment.FRAGMENT_TAG
            is ForgotPasswordViewModel.Navigation.OptionSelection -> AccountRecoveryOptionsFragment.buildFragment(
                navigation.accountRecoveryOptionsResponse
            ) to AccountRecoveryOptionsFragment.FRAGMENT_TAG
            ForgotPasswordViewModel.Navigation.SmsValidation ->
                ValidateSmsFragment.buildFragment() to ValidateSmsFragment.FRAGMENT_TAG
            ForgotPasswordViewModel.Navigation.PasswordReset ->
                CreateNewPasswordFragment.buildFragment() to CreateNewPasswordFragment.FRAGMENT_TAG
            ForgotPasswordViewModel.Navigation.EmailSent ->
                ForgotPasswordEmailSentFragment.buildFragment() to ForgotPasswordEmailSentFragment.FRAGMENT_TAG
        }
        // The first screen goes in without a back stack entry, and each later screen with an entry
        // named by its tag. Popping therefore returns to the previous screen but never leaves the
        // container empty.
        replace(fragment, tag, addToBackStack = supportFragmentManager.findFragmentById(R.id.content_container) != null)
    }

    private fun replace(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }

    private fun showProgress(message: String?) {
        // A null message hides the dialog, and any text shows the dialog with that text.
        if (message == null) hideProgressDialog() else showProgressDialog(message)
    }

    private fun finishWith(results: ForgotPasswordViewModel.FinishActivityResults) {
        val data = Intent()
            .putExtra(ForgotPasswordViewModel.EXTRA_EMAIL_ADDRESS, results.emailAddress)
            .putExtra(ForgotPasswordViewModel.EXTRA_RESET_SUCCESS_MESSAGE, results.showResetSuccessMessage)
            .putExtra(ForgotPasswordViewModel.EXTRA_AUTHENTICATED, results.loggedIn)
        // The result code is always RESULT_OK; the caller tells outcomes apart by the extras.
        setResult(RESULT_OK, data)
        finish()
    }

    private companion object {
        const val TOKEN_PARAMETER = "token"
    }
}
