/*
 * Lets the user replace their account email address through a check-then-confirm flow. A text
 * watcher enables the save button only while the input is valid and differs from the current
 * address. Clicking save disables the button and asks the view model whether the address is
 * available. Observers registered in onStart handle the result. An available address opens a
 * confirmation dialog whose save button starts the update, while every other outcome re-enables
 * the button. On success the new address becomes the current one and the screen switches back to
 * the initial view. The observers are removed in onStop, so they exist only while the fragment is
 * started.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.myaccount.analytics.MyAccountFormValues
import com.taltelin.mobile.myaccount.analytics.MyAccountSection
import com.taltelin.mobile.myaccount.databinding.ProfileEmailBinding
import com.taltelin.mobile.myaccount.domain.MyAccountView
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

/**
 * Update the current users email address.
 */
internal class MyAccountEmailAddressFragment : ViewBindingFragment<ProfileEmailBinding>(ProfileEmailBinding::inflate) {

    @Inject
    @Suppress("ShadowedVariable")
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the activity, so its state is shared with other fragments of
     * that activity; viewModelFactory must be injected before this is first read.
     */
    private val viewModel: MyAccountViewModel by activityViewModels { viewModelFactory }

    /**
     * Holds the address shown as current; it is empty until the profile observer fills it. The
     * text watcher compares input against it.
     */
    private var originalEmailAddress: String = ""

    private val textWatcher = object : TextWatcherAdapter() {
        /**
         * This method is called to notify you that, somewhere within editable, the text has been changed.
         * It is legitimate to make further changes to editable from this callback, but be careful not to
         * get yourself into an infinite loop, because any changes you make will cause this method
         * to be called again recursively. (You are not told where the change took place because
         * other afterTextChanged() methods may already have made other changes and invalidated the
         * offsets. But if you need to know here, you can use setSpan() in onTextChanged() to mark
         * your place and then look up from here where the span ended up.
         */
        override fun afterTextChanged(editable: Editable) {
            binding.apply {
                if (this.updateEmailAddressInput.isValid &&
                    this.updateEmailAddressInput.text != originalEmailAddress
                ) {
                    saveEmailAddress.enable()
                } else saveEmailAddress.disable()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppScenario(AnalyticsPageName.Account.EmailPreferences)
        initializeViews()
    }

    private fun initializeViews() {
        binding.apply {
            updateEmailAddressInput.addTextChangedListener(textWatcher)
            // Save starts disabled and is only enabled by the text watcher once the input passes
            // both checks.
            saveEmailAddress.disable()
        }
        setupListeners()
    }

    private fun observeAll() {
        // The click handler disabled save before this request, so each non-available branch
        // re-enables it so the user can retry.
        viewModel.isEmailAvailableLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is CustomerProfileService.EmailAvailableResult.Available -> updateEmailAddressConfirmationDialog()
                is CustomerProfileService.EmailAvailableResult.Unavailable -> {
                    binding.saveEmailAddress.enable()
                    showErrorToastMessage(it.message)
                }
                is CustomerProfileService.EmailAvailableResult.Error -> {
                    binding.saveEmailAddress.enable()
                    // A null error message falls back to the generic technical-difficulty string.
                    showErrorToastMessage(it.message ?: getString(com.taltelin.mobile.myaccount.R.string.technical_difficulty_error))
                }
            }
        })

        viewModel.updateEmailAddressLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                CustomerProfileService.UpdateEmailResult.Success -> {
                    viewModel.postSuccessToastEvent(getString(com.taltelin.mobile.myaccount.R.string.profile_email_save_successful))

                    binding.apply {
                        // The input is read before it is cleared below, so the saved address
                        // becomes both the comparison value and the displayed current address.
                        originalEmailAddress = this.updateEmailAddressInput.text
                        this.currentEmailAddress.text = originalEmailAddress
                        this.updateEmailAddressInput.text = ""
                    }
                    viewModel.sendUpdatePreferenceEvent(MyAccountSection.EMAIL)
                    viewModel.switchScreen(MyAccountView.Initial)
                }
                is CustomerProfileService.UpdateEmailResult.Failure -> {
                    binding.saveEmailAddress.enable()
                    // A blank failure message shows no toast, but save is still re-enabled.
                    if (it.errorMessage.isNotBlank()) {
                        showErrorToastMessage(it.errorMessage)
                    }
                }
            }
        })

        viewModel.activeProfileLiveData().observe(viewLifecycleOwner, Observer { profile ->
            originalEmailAddress = profile?.emailAddress ?: ""
            binding.currentEmailAddress.text = originalEmailAddress
        })
    }

    private fun setupListeners() {
        binding.apply {
            saveEmailAddress.setOnClickListener {
                GUIUtil.hideSoftKeyboard(this.updateEmailAddressInput)
                // Disabling save blocks repeat availability requests while one is pending. It is
                // re-enabled by the Unavailable, Error or Failure results, or by cancelling the
                // dialog.
                saveEmailAddress.disable()
                viewModel.isEmailAvailable(this.updateEmailAddressInput.text)
            }
        }
    }

    private fun showErrorToastMessage(errorMessage: String) {
        // The error toast is anchored to the save button and has an empty title.
        KdsToast(
            this,
            binding.saveEmailAddress,
            Toast.LENGTH_LONG
        ).show(
            "",
            message = errorMessage,
            state = ToastState.ERROR
        )
    }

    override fun onStart() {
        super.onStart()
        // Observers are added on every start with the view lifecycle owner. Without the removal in
        // onStop, each restart would add another set, and each result would be handled more than
        // once.
        observeAll()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
        // The update result is cleared after the observers are removed.
        viewModel.clearEmailUpdateLiveData()
    }

    private fun removeObservers() {
        viewModel.isEmailAvailableLiveData.removeObservers(viewLifecycleOwner)
        viewModel.updateEmailAddressLiveData.removeObservers(viewLifecycleOwner)
        viewModel.activeProfileLiveData().removeObservers(viewLifecycleOwner)
    }

    private fun updateEmailAddressConfirmationDialog() {
        activity?.let {
            // The positive button sends the input text as it is when pressed, and save stays
            // disabled until the update result arrives. Both the negative button and cancelling
            // the dialog re-enable save. Nothing is shown if the fragment has no activity.
            AlertDialog.Builder(it)
                .setTitle(getString(com.taltelin.mobile.myaccount.R.string.update_email_dialog_title))
                .setMessage(getString(com.taltelin.mobile.myaccount.R.string.update_email_dialog_body))
                .setPositiveButton(getString(com.taltelin.mobile.myaccount.R.string.common_save)) { _, _ ->
                    viewModel.updateEmailAddress(binding.updateEmailAddressInput.text)
                }
                .setNegativeButton(getString(com.taltelin.mobile.myaccount.R.string.common_cancel)) { _, _ ->
                    binding.saveEmailAddress.enable()
                }
                .setOnCancelListener {
                    binding.saveEmailAddress.enable()
                }
                .create().show()
        }
    }

    /**
     * Hook to handle the action bar options. Handles the [android.R.id.home] option.
     *
     * @return True if the [MenuItem] was handled, false if it was not.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is reported as handled once the keyboard is hidden and the abandonment
        // event is sent; other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressedAction()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Handler for the action bar back button.
     */
    private fun onBackPressedAction() {
        GUIUtil.hideSoftKeyboard(binding.updateEmailAddressInput)
        viewModel.sendFormFieldAbandonmentScenario(MyAccountFormValues.FIELD_EMAIL)
    }
}
