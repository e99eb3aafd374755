/*
 * A screen for editing the user's first and last name, backed by a view model scoped to the
 * activity. When the view is created it records an analytics page, asks the view model to fetch
 * the names, and fills both fields from the observed values. One text watcher on both fields
 * enables save only while both entries are valid and differ from the active profile. Saving trims
 * the inputs, shows the host's loading dialog and requests an update. The observed result then
 * hides the dialog and either shows an error toast or posts a success toast and goes back.
 */
package com.taltelin.mobile.myaccount.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.analytics.MyAccountSection
import com.taltelin.mobile.myaccount.databinding.MyAccountNameFragmentBinding
import com.taltelin.mobile.myaccount.domain.HandlesBackPress
import com.taltelin.mobile.myaccount.domain.MyAccountHost
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

internal class MyAccountNameFragment :
    ViewBindingFragment<MyAccountNameFragmentBinding>(MyAccountNameFragmentBinding::inflate),
    HandlesBackPress {

    private lateinit var myAccountHost: MyAccountHost

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance; the
     * factory must be injected before first access.
     */
    private val viewModel: MyAccountViewModel by activityViewModels { viewModelFactory }

    companion object {
        const val TAG = "AccountNameFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the activity does not implement MyAccountHost, and the result
        // observer below relies on this field being set.
        myAccountHost = requireActivity() as MyAccountHost
    }

    private fun observeAll() {
        // The fetch is requested before the observers attach; LiveData still delivers its latest
        // value once observed.
        viewModel.fetchNames()
        viewModel.updatePersonalInformationLiveData.apply {
            observe(viewLifecycleOwner) { result ->
                when (result) {
                    is CustomerProfileService.PersonalInformationResult.Failure -> {
                        myAccountHost.showLoadingDialog(false)
                        showErrorToast(result.errorMessage)
                    }
                    CustomerProfileService.PersonalInformationResult.Success -> {
                        myAccountHost.showLoadingDialog(false)
                        // The toast goes through the shared view model rather than this view,
                        // which is left two lines below.
                        viewModel.postSuccessToastEvent(getString(R.string.profile_name_updated_success))
                        // Disabling save first makes hasUnsavedChanges report false while the back
                        // press is handled.
                        binding.nameSaveButton.disable()
                        requireActivity().onBackPressed()
                    }
                }
            }
        }

        viewModel.firstName.observe(viewLifecycleOwner) {
            binding.firstName.text = it
            // Filling a field also fires the watcher, so save is then forced off because loaded
            // values are not user edits.
            updateNameSaveButton(false)
        }

        viewModel.lastName.observe(viewLifecycleOwner) {
            binding.lastName.text = it
            updateNameSaveButton(false)
        }
    }

    private fun showErrorToast(message: String) {
        KdsToast(viewLifecycleOwner, requireView(), 1).show("", message, ToastState.ERROR)
    }

    /**
     * Maps the flag to enable or disable on the save button.
     */
    private fun updateNameSaveButton(isEnabled: Boolean) =
        when {
            isEnabled -> binding.nameSaveButton.enable()
            isEnabled.not() -> binding.nameSaveButton.disable()
            else -> {}
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppScenario(AnalyticsPageName.Account.Name)
        observeAll()
        binding.apply {
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // For example, a changed first name with an invalid last name keeps save
                    // disabled.
                    val isValidEntry = firstName.isValid && lastName.isValid
                    if (hasDataChanged() && isValidEntry) {
                        updateNameSaveButton(true)
                    } else {
                        updateNameSaveButton(false)
                    }
                }

                // Repeats the afterTextChanged check, so the button state follows every keystroke.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val isValidEntry = firstName.isValid && lastName.isValid
                    if (hasDataChanged() && isValidEntry) {
                        updateNameSaveButton(true)
                    } else {
                        updateNameSaveButton(false)
                    }
                }
            }

            firstName.addTextChangedListener(watcher)
            lastName.addTextChangedListener(watcher)

            nameSaveButton.setOnClickListener {
                GUIUtil.hideSoftKeyboard(view)
                val firstName: String = firstName.text.trim().toString()
                val lastName: String = lastName.text.trim().toString()
                // If a trimmed name is empty, no update is requested, but the analytics event
                // below is still sent.
                if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
                    myAccountHost.showLoadingDialog(true)
                    viewModel.updateProfileName(firstName, lastName)
                }
                viewModel.sendUpdatePreferenceEvent(MyAccountSection.NAME)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers are removed explicitly when the view is torn down, matching the view lifecycle
        // they were bound to.
        viewModel.updatePersonalInformationLiveData.removeObservers(viewLifecycleOwner)
        viewModel.activeProfileLiveData().removeObservers(viewLifecycleOwner)
    }

    override fun hasUnsavedChanges(): Boolean {
        // The save button doubles as the unsaved flag, since it is enabled only for valid, changed
        // names.
        return binding.nameSaveButton.isEnabled
    }

    private fun hasDataChanged(): Boolean {
        // With no active profile, each name is compared to an empty string, so any non-empty entry
        // counts as changed.
        val activeProfile: ExpandedCustomerProfileEntity? = viewModel.activeProfileLiveData().value
        if (binding.firstName.text != (activeProfile?.firstName ?: "")
            || binding.lastName.text != (activeProfile?.lastName ?: "")
        ) {
            return true
        }
        return false
    }
}
