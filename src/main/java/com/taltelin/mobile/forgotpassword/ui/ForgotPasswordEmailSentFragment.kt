/*
 * Shows the confirmation screen after a password-reset email is sent, with the address in bold,
 * and offers three actions: return to sign-in, open a mail app, or resend the email. The view
 * model is shared with the hosting activity, so the email address and the resend result come from
 * state that other screens in that activity can also use. The header is built in onViewCreated and
 * again in onStart. Resend outcomes arrive through LiveData observed with the view lifecycle and
 * show either an error toast or a snackbar.
 */
package com.taltelin.mobile.forgotpassword.ui

import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsSnackbar
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.extensions.exhaustive
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.databinding.FragmentForgotPasswordEmailSentBinding
import javax.inject.Inject

@Deprecated(
    message = "Native forgot password is now deprecated. This functionality is included in the new authorization code (webview) flow"
)
class ForgotPasswordEmailSentFragment : ViewBindingFragment<FragmentForgotPasswordEmailSentBinding>(
    FragmentForgotPasswordEmailSentBinding::inflate
) {

    companion object {
        fun buildFragment(): ForgotPasswordEmailSentFragment {
            return ForgotPasswordEmailSentFragment()
        }

        const val FRAGMENT_TAG = "EnterEmailAccountRecoveryFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the address entered on an earlier screen is readable here. The
     * lazy delegate reads viewModelFactory on first access, which happens in onViewCreated after
     * injection.
     */
    private val viewModel: ForgotPasswordViewModel by activityViewModels { viewModelFactory }

    // Offers the launch intents of all installed mail apps in a chooser
    @TargetApi(23)
    private fun openEmailApp() {
        val emailIntents: MutableList<Intent?> = ArrayList<Intent?>()
        // This intent is never started; it only serves as a query, since a mailto ACTION_SENDTO
        // matches apps that handle email.
        val sendIntent: Intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, "")
            putExtra(Intent.EXTRA_SUBJECT, "")
        }
        val pm = requireActivity().packageManager
        // MATCH_ALL asks for every matching activity rather than only the default ones; this
        // method carries TargetApi(23), and the button that calls it is shown only on M and above.
        val activities = pm.queryIntentActivities(sendIntent, PackageManager.MATCH_ALL)
        for (resolveInfo in activities) {
            val pn = resolveInfo.activityInfo.packageName
            // The launch intent opens the mail app's main screen rather than a compose screen; it
            // is null for a package with no launcher activity, and such a package is skipped.
            val startupIntent = pm.getLaunchIntentForPackage(pn)
            if (startupIntent != null) emailIntents.add(startupIntent)
        }
        // The chooser wraps an empty Intent, so its entries come only from EXTRA_INITIAL_INTENTS;
        // if no mail app has a launch intent, that list is empty.
        val openInChooser =
            Intent.createChooser(Intent(), "Choose your email app")
        openInChooser.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            emailIntents.toTypedArray()
        )
        startActivity(openInChooser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHeader()
        viewModel.forgotPasswordEmailResentResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ForgotPasswordViewModel.EmailSentResult.Failure -> {
                    // A blank failure message shows nothing at all.
                    result.message.takeIf { it.isNotBlank() }?.let { message ->
                        KdsToast(
                            this,
                            binding.returnToSignInButton,
                            0
                        ).show(
                            "",
                            message,
                            ToastState.ERROR
                        )
                    }
                }
                // Success is matched by equality rather than a type check, so it is a single value
                // with no payload.
                ForgotPasswordViewModel.EmailSentResult.Success -> {
                    KdsSnackbar(
                        viewLifecycleOwner,
                        binding.resendForgotPasswordEmailButton,
                        getString(R.string.forgot_password_email_resent),
                        0
                    ).noAction()
                }
            }.exhaustive
        }
        binding.returnToSignInButton.setOnClickListener {
            viewModel.returnToSignInAnalytics()
            // Hands the stored address back with both flags false.
            viewModel.setFinishParentLiveData(viewModel.emailAddress, false, false)
        }
        binding.openMailAppButton.setOnClickListener {
            viewModel.openMailAppAnalytics()
            openEmailApp()
        }
        binding.resendForgotPasswordEmailButton.setOnClickListener {
            // Reuses the address held by the view model; the result reaches the observer
            // registered above.
            viewModel.sendForgotPasswordEmail(viewModel.emailAddress, isResending = true)
        }

        // Hidden below M, because openEmailApp depends on the API 23 query flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.openMailAppButton.visible()
        } else {
            binding.openMailAppButton.gone()
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilding on every start keeps the header in line with the view model's current
        // address, for example when the user returns from a mail app.
        updateHeader()
    }

    private fun updateHeader() {
        val forgotPasswordEmailSent = this.getString(R.string.forgot_password_email_sent)
        val forgotPasswordEmailSentSubHead =
            this.getString(R.string.forgot_password_email_sent_subhead_part1)
        val forgotPasswordEmailSentSubHeadPart2 =
            this.getString(R.string.forgot_password_email_sent_subhead_part2)

        val header =
            "$forgotPasswordEmailSentSubHead <b>" + viewModel.emailAddress + "</b>. $forgotPasswordEmailSentSubHeadPart2"
        val styledHeader = Html.fromHtml(header)

        binding.emailSentHeader.text = forgotPasswordEmailSent
        binding.emailSentSubHeader.text = styledHeader
    }
}
