/*
 * Lets the user replace the sign-in email address in two steps. The save button asks the shared
 * view model whether the typed address is available. An available result opens a confirmation
 * dialog, and confirming asks the view model to update the address. Results arrive through
 * LiveData observers tied to the view lifecycle; each hides the progress dialog and then either
 * records the new current address or re-enables the button with an error. originalEmailAddress is
 * fed by the active profile and by successful updates, and the text watcher compares input against
 * it to set the button and the EMAIL section's change flag.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.EmailAvailableResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.UpdateEmailResult
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.databinding.FragmentProfileEmailBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.hideProgressDialog
import com.taltelin.mobile.ui.extensions.showProgressDialog
import com.taltelin.mobile.ui.util.GUIUtil
import java.util.Locale
import javax.inject.Inject

/**
 * This fragment displays the active customers current email address, alongside the email screen
 * to make a new email address active
 */
class MySignInEmailAddressFragment : ViewBindingFragment<FragmentProfileEmailBinding>(FragmentProfileEmailBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels scopes the view model to the host activity, so screens sharing that
     * activity share its section state; the injected factory must be set before the first access
     * in onViewCreated.
     */
    private val viewModel: MyNewAccountViewModel by activityViewModels { viewModelFactory }
    /**
     * Stays empty until the active profile or a successful update sets it, so until then any valid
     * input counts as a change.
     */
    private var originalEmailAddress: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        // Observers are registered once per view, so a stop and start does not add a second set
        // or deliver an earlier result again.
        observeAll()
    }

    private fun initializeViews() {
        with(binding) {
            emailAddressField.addTextChangedListener(textWatcher)
            // The button starts disabled, and only the text watcher enables it once the input is
            // valid and differs from the current address.
            emailSaveButton.disable()
        }
        setupListeners()
    }

    @Suppress("LongMethod")
    private fun observeAll() {
        with(viewModel) {
            // email availability
            isEmailAvailableLiveData().observe(
                viewLifecycleOwner,
                Observer {
                    // The click handler shows the progress dialog before requesting availability,
                    // so every result must hide it first.
                    hideProgressDialog()
                    // Available keeps the button disabled while the confirmation dialog decides,
                    // whereas Unavailable and Error re-enable it so the user can retry.
                    when (it) {
                        is EmailAvailableResult.Available -> updateEmailAddressConfirmationDialog()
                        is EmailAvailableResult.Unavailable -> with(binding) {
                            emailSaveButton.enable()
                            emailAddressField.messageLabel = getString(R.string.email_id_unavailable)
                            emailAddressField.showValidationMessage(true)
                            emailAddressField.setBackgroundStateToError(true)
                        }
                        is EmailAvailableResult.Error -> with(binding) {
                            emailSaveButton.enable()
                            emailErrorMessage.visible()
                            emailErrorMessage.setMessageLabel(
                                it.message ?: getString(R.string.email_update_failed)
                            )
                        }
                    }
                }
            )

            // update email result
            getUpdateEmailAddressLiveData().observe(
                viewLifecycleOwner,
                Observer {
                    hideProgressDialog()
                    when (it) {
                        UpdateEmailResult.Success -> {
                            KdsToast(binding.root, 0).show(
                                title = getString(R.string.new_email_address),
                                message = getString(R.string.profile_email_save_successful),
                                state = ToastState.SUCCESS
                            )
                            // The submitted text becomes the new baseline before the field is
                            // cleared. Clearing fires the text watcher, which recomputes the
                            // button and change flag against that baseline.
                            setCurrentEmailAddress(binding.emailAddressField.text)
                            binding.emailAddressField.text = ""
                        }
                        is UpdateEmailResult.Failure -> with(binding) {
                            emailSaveButton.enable()
                            emailErrorMessage.visible()
                            emailErrorMessage.setMessageLabel(getString(R.string.email_update_failed))
                        }
                    }
                }
            )

            // Customer Profile changes
            activeProfileLiveData().observe(
                viewLifecycleOwner,
                Observer {
                    // A null profile or a missing email shows an empty current address and resets
                    // the comparison baseline to empty.
                    setCurrentEmailAddress(it?.emailAddress.orEmpty())
                }
            )
        }
    }

    private fun setupListeners() {
        with(binding) {
            emailSaveButton.setOnClickListener {
                GUIUtil.hideSoftKeyboard(emailAddressField)
                // Disabling blocks a second availability request while one is pending. The
                // observers or the dialog's cancel button enable it again.
                emailSaveButton.disable()
                emailErrorMessage.gone()
                showProgressDialog(getString(R.string.profile_email_address_validating))

                // The field text is read at click time, and this same text is checked again at
                // confirm time.
                viewModel.isEmailAvailable(emailAddressField.text)
            }
        }
    }

    private fun setCurrentEmailAddress(emailAddress: String) {
        originalEmailAddress = emailAddress
        // The address fills the current_email format string's argument.
        binding.currentEmailAddress.text = getString(R.string.current_email, emailAddress)
    }

    /**
     * The property initializer runs at construction, so the watcher exists before initializeViews
     * registers it, even though it is declared later.
     */
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            with(binding) {
                emailErrorMessage.gone()
                // Puts back the default invalid-address label, replacing the unavailable message
                // an earlier result may have set, and hides it until the field decides otherwise.
                emailAddressField.messageLabel = getString(R.string.invalid_email_address)
                emailAddressField.showValidationMessage(false)
                if (emailAddressField.isValid && emailAddressField.text != originalEmailAddress) {
                    emailSaveButton.enable()
                } else {
                    emailSaveButton.disable()
                }
                // The button's enabled state doubles as the section's unsaved-changes flag.
                viewModel.updateActiveSection(
                    section = MyNewAccountViewModel.MyAccountSection.EMAIL,
                    hasChanges = emailSaveButton.isEnabled
                )
            }
        }
    }

    private fun updateEmailAddressConfirmationDialog() {
        // Without an attached activity no dialog appears, and the save button stays disabled.
        activity?.let { activity ->
            val title = getString(R.string.update_email_dialog_title)
            val message = getString(R.string.update_email_dialog_body)
            val buttonText = getString(R.string.common_save).uppercase(Locale.ROOT)
            val negativeButtonText = getString(R.string.common_cancel).uppercase(Locale.ROOT)

            // Cancel re-enables the save button, and confirming shows the saving progress dialog
            // before the update request.
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText) { _, _ ->
                    showProgressDialog(getString(R.string.profile_email_address_saving))
                    viewModel.updateEmailAddress(
                        email = binding.emailAddressField.text
                    )
                }
                .setNegativeButton(negativeButtonText) { _, _ ->
                    binding.emailSaveButton.enable()
                }
                .create()
                .show()
        }
    }

    override fun onStop() {
        super.onStop()
        GUIUtil.hideSoftKeyboard(binding.root)
        // Clears the EMAIL change flag when the screen stops, even though the typed text remains
        // in the field.
        viewModel.updateActiveSection(
            section = MyNewAccountViewModel.MyAccountSection.EMAIL,
            hasChanges = false
        )
    }
}
