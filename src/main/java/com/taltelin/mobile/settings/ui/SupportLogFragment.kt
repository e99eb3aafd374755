/*
 * Lets the user email a support log. The send button stays disabled until the text field holds
 * more than six characters. Tapping it asks the shared SettingsViewModel to build the log file,
 * with this fragment as the receiver. When update gets data, the logs are wrapped and an email
 * chooser is opened, using the field's text as subject and the wrapper's text as body. If no app
 * can take the email, a snackbar is shown instead.
 */
package com.taltelin.mobile.settings.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.dumplog.domain.DumpLog
import com.taltelin.mobile.dumplog.domain.DumpLogWrapper
import com.taltelin.mobile.dumplog.interactor.DumpLogInteractor
import com.taltelin.mobile.settings.R
import com.taltelin.mobile.settings.databinding.SupportLogBinding
import com.taltelin.mobile.settings.viewModel.SettingsViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.Lce
import javax.inject.Inject

/**
 * Allows the user to submit a log file to the support center.
 */
internal class SupportLogFragment : ViewBindingFragment<SupportLogBinding>(
    SupportLogBinding::inflate
), DumpLogInteractor.DumpLogReceiver {

    /**
     * Must be injected before viewModel is first read, because the lazy delegate calls this
     * factory on first access.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val viewModel: SettingsViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureFragmentView()
        viewModel.initAppScenario(AnalyticsPageName.Settings.SupportLog)
    }

    /**
     * Called back after the log build started by the send button; states without data send
     * nothing.
     */
    override fun update(lce: Lce<List<DumpLog>>) {
        if (lce.hasData()) {
            sendEmail(viewModel.buildDumpLogWrapper(lce))
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides soft keyboard in case it was used to enter text on this screen
        GUIUtil.hideSoftKeyboard(binding.supportTicketNumber)
    }

    private fun configureFragmentView() {

        // Starts disabled because afterTextChanged fires only on edits, not for the initial empty
        // field.
        toggleButton(false)
        binding.btnSendEmail.setSafeOnClickListener {
            // Passing this fragment as the DumpLogReceiver routes the built logs back through
            // update.
            viewModel.buildLogFile(this)
        }

        binding.supportTicketNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable) {
                // Six characters leave the button disabled, seven enable it, and deleting back to
                // six disables it again.
                if (text.length > 6)
                    toggleButton(true)
                else
                    toggleButton(false)
            }
        })
    }

    private fun toggleButton(active: Boolean) = if (active) {
        binding.btnSendEmail.enable()
    } else {
        binding.btnSendEmail.disable()
    }

    private fun sendEmail(wrapper: DumpLogWrapper) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            type = getString(R.string.content_type_plain_text)
            data = Uri.parse(getString(R.string.mailto))
            // EXTRA_EMAIL takes an array of addresses, hence arrayOf even for one mailbox.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.dump_log_mailbox)))
            putExtra(Intent.EXTRA_SUBJECT, binding.supportTicketNumber.text.toString())
            putExtra(Intent.EXTRA_TEXT, wrapper.toString())
        }

        // The snackbar is shown both when no app resolves the intent and when no activity, and so
        // no package manager, is available.
        activity?.packageManager?.let {
            if (emailIntent.resolveActivity(it) != null) {
                startActivity(Intent.createChooser(emailIntent, getString(R.string.send_dump_log)))
            } else {
                showNoEmailClientMessage()
            }
        } ?: showNoEmailClientMessage()
    }

    private fun showNoEmailClientMessage() {
        Snackbar.make(
            binding.root,
            R.string.error_no_sharable_client,
            Snackbar.LENGTH_LONG
        ).apply {
            show()
        }
    }
}
