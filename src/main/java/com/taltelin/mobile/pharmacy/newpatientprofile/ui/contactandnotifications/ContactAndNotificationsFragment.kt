/*
 * Edits a patient's email, home and mobile phone, the email notification switch and the phone
 * notification choice. onViewCreated fills the spinner with NotificationType strings, turns on
 * inline validation, disables Save, observes two view model streams and calls init. A Success
 * state fills the form with the watchers detached, then reattaches them and sets the switch and
 * spinner listeners. From then on, every text edit, switch toggle or spinner pick calls validate.
 * validate sends the values and validity flags to runValidation, whose result sets the spinner's
 * message and whether Save is enabled. Save sends the current values. SendResultBack reports
 * RESULT_OK to the activity and finishes it.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PatientContactAndNotificationsFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications.ContactAndNotificationsViewModel.EditTextField
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications.ContactAndNotificationsViewModel.NotificationType
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications.ContactAndNotificationsViewModel.ViewState
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.profile.showErrorAlertDialog
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Edits a patient's email, phone numbers and how the pharmacy notifies them.
 */
@ExperimentalCoroutinesApi
class ContactAndNotificationsFragment : AbstractFragment() {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var _binding: PatientContactAndNotificationsFragmentBinding? = null
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory, which must be set before the view is created.
     */
    private val viewModel by viewModels<ContactAndNotificationsViewModel> { viewModelFactory }
    private val patientId by lazy { arguments?.getString(PATIENT_PROFILE_ID) }
    /**
     * Defaults to false when the argument is absent, and is passed through unchanged on save.
     */
    private val forAutoRefillUpdate by lazy { arguments?.getBoolean(FOR_AUTO_REFILL_UPDATE) ?: false }

    /**
     * One watcher for all three text fields; any change re-runs the full validation.
     */
    private val validationWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = validate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PatientContactAndNotificationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Entries follow NotificationType order. Success selects an entry by notificationIndex,
        // and selectedNotification reads back the entry's text.
        binding.notificationPreferences.phoneNotificationSpinner.setInputEntries(NotificationType.values().map { it.typeString })
        // The validation reads each field's isValid, which follows the text only with inline validation.
        with(binding.contactInfo) { listOf(etHomePhone, etMobilePhone).forEach { it.inlineValidation = true }; etEmail.inlineValidation = true }
        // Enabled only by a validation result whose enableSaveBtn is true.
        binding.notificationSettingsSaveBtn.isEnabled = false
        binding.notificationSettingsSaveBtn.setOnClickListener {
            val info = binding.contactInfo
            // Sends whatever the fields hold when tapped; the button's enabled state is the only
            // gate here.
            viewModel.saveNewContactAndNotifications(
                email = info.etEmail.text,
                homePhone = info.etHomePhone.text,
                mobilePhone = info.etMobilePhone.text,
                notifyByEmail = binding.notificationPreferences.emailNotificationSwitch.isChecked,
                patientId = patientId,
                phoneNotification = selectedNotification(),
                forAutoRefillUpdate = forAutoRefillUpdate
            )
        }
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        // Only the spinner's entry in validationMap is applied here; an empty string clears the
        // spinner's message.
        viewModel.notificationsValidation.observe(viewLifecycleOwner) { wrapper ->
            wrapper.validationMap[EditTextField.NOTIFICATION_SPINNER]?.let {
                binding.notificationPreferences.phoneNotificationSpinner.messageLabel =
                    if (it.valid) "" else getString(it.errorMessage)
            }
            // The button follows each validation result, so an edit that breaks a field disables
            // Save again.
            binding.notificationSettingsSaveBtn.isEnabled = wrapper.enableSaveBtn
        }
        // Page analytics fire only on a fresh start, not when the fragment is recreated with saved
        // state.
        viewModel.init(patientId, fireAnalytics = savedInstanceState == null)
    }

    private fun selectedNotification() =
        binding.notificationPreferences.phoneNotificationSpinner.getSelectedItem().toString()

    /**
     * An empty field counts as valid. For example, an empty mobile phone whose isValid is false is
     * still sent as valid, so each contact field is optional at this level.
     */
    private fun validate() {
        val info = binding.contactInfo
        viewModel.runValidation(
            homePhone = info.etHomePhone.text,
            homePhoneIsValid = info.etHomePhone.isValid || info.etHomePhone.text.isEmpty(),
            mobilePhone = info.etMobilePhone.text,
            mobilePhoneIsValid = info.etMobilePhone.isValid || info.etMobilePhone.text.isEmpty(),
            phoneNotification = selectedNotification(),
            email = info.etEmail.text,
            emailIsValid = info.etEmail.isValid || info.etEmail.text.isEmpty(),
            emailNotificationSwitch = binding.notificationPreferences.emailNotificationSwitch.isChecked,
            patientId = patientId
        )
    }

    private fun handleViewState(state: ViewState) {
        // The progress bar is visible only while the state is Loading.
        binding.progressBar.visibility = if (state == ViewState.Loading) View.VISIBLE else View.GONE
        when (state) {
            is ViewState.Success -> with(state.settings) {
                val info = binding.contactInfo
                // Detached while the fields are filled, so setting them does not call validate.
                // Reattaching afterwards also keeps a repeated Success from adding a second
                // watcher.
                listOf(info.etEmail, info.etHomePhone, info.etMobilePhone).forEach { it.removeTextChangedListener(validationWatcher) }
                info.etEmail.text = email
                info.etHomePhone.text = homePhone
                info.etMobilePhone.text = mobilePhone
                // Set before the switch listener is installed, so the fill does not trigger
                // validation.
                binding.notificationPreferences.emailNotificationSwitch.isChecked = isNotifyByEmail
                binding.notificationPreferences.phoneNotificationSpinner.setSelection(notificationPreference.notificationIndex)
                listOf(info.etEmail, info.etHomePhone, info.etMobilePhone).forEach { it.addTextChangedListener(validationWatcher) }
                // setOnCheckedChangeListener replaces any earlier listener, so a repeated Success
                // leaves one listener.
                binding.notificationPreferences.emailNotificationSwitch.setOnCheckedChangeListener { _, _ -> validate() }
                // Installed after setSelection, so each later pick runs validate.
                binding.notificationPreferences.phoneNotificationSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = validate()
                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                })
                // Disabled after filling, because the loaded values are unchanged until the user
                // edits them.
                binding.notificationSettingsSaveBtn.isEnabled = false
            }
            // Reports success to the activity that started this screen and closes it.
            ViewState.SendResultBack -> activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
            // Both states close the activity without a message.
            ViewState.Unauthorized, ViewState.ProfileFailure -> activity?.finish()
            is ViewState.Failure -> showErrorAlertDialog(state.errMsg, state.backPress)
            ViewState.Loading -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so no views are held after they are destroyed.
        _binding = null
    }

    companion object {
        const val TAG = "ContactAndNotificationsFragment"
        private const val PATIENT_PROFILE_ID = "PATIENT_PROFILE_ID"
        private const val FOR_AUTO_REFILL_UPDATE = "FOR_AUTO_REFILL_UPDATE"

        /**
         * forAutoRefillUpdate defaults to false and is stored with the profile id.
         */
        fun newInstance(profileId: String, forAutoRefillUpdate: Boolean = false) =
            ContactAndNotificationsFragment().apply {
                arguments = Bundle().apply {
                    putString(PATIENT_PROFILE_ID, profileId)
                    putBoolean(FOR_AUTO_REFILL_UPDATE, forAutoRefillUpdate)
                }
            }
    }
}
