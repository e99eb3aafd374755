/*
 * Shows a non-cancelable approve-or-deny dialog for a single sign-on request, reading the
 * requesting app and the customer's email from the SSOViewModel it shares with the host activity.
 * Every answer ends in SSOActivity.returnToRequestingApp, which reports the result and closes the
 * screen. Approving first waits for approveSSORequest and passes on its result.
 */
package com.taltelin.mobile.singlesignon.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.R
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.singlesignon.viewmodel.SSOViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Asks the signed-in user whether the requesting app may sign in with this banner's account.
 * Approving adds the account to the device's account manager before returning to that app.
 */
class SSODialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banner: TaltelinBanner

    private val viewModel: SSOViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the factory and banner are set before any
        // restored state or dialog creation uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and touches outside cannot dismiss the dialog, so the only way out is one
        // of its buttons.
        isCancelable = false
        val email = viewModel.customerInfo?.emailAddress.orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.sso_dialog_title, banner.displayText))
            .setMessage(getString(R.string.sso_dialog_message, viewModel.requestingApp.orEmpty(), email))
            .setPositiveButton(R.string.sso_dialog_approve) { _, _ -> approve() }
            .setNegativeButton(R.string.sso_dialog_deny) { _, _ -> finish(false) }
            .create()
    }

    private fun approve() {
        // Without an SSOActivity host nothing happens, and missing customer info answers as a
        // denial.
        val host = activity as? SSOActivity ?: return
        val customerInfo = viewModel.customerInfo ?: return finish(false)
        // Launched in the host's lifecycleScope rather than the fragment's, because the button
        // click dismisses this dialog while the approval is still running.
        host.lifecycleScope.launch {
            host.returnToRequestingApp(viewModel.approveSSORequest(customerInfo).await())
        }
    }

    private fun finish(approved: Boolean) {
        (activity as? SSOActivity)?.returnToRequestingApp(approved)
    }

    companion object {
        const val TAG = "SSODialogFragment"
    }
}
