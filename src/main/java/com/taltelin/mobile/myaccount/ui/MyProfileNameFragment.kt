/*
 * Lets the user edit the profile's first and last names, loading the current values from a view
 * model shared with the activity and sending trimmed edits back to it. Both text fields share one
 * watcher that refreshes the inline error text and enables the save button only when the names
 * differ from the stored ones and both fields report valid. A save click runs validateNames, then
 * proceedToSaveName shows a progress dialog and calls updateProfileName. The state flow collected
 * in observeAll then shows a toast or an error label and closes the dialog.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.databinding.FragmentProfileNameBinding
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel.PersonalInfoUpdateState.ErrorState
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel.PersonalInfoUpdateState.NoState
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel.PersonalInfoUpdateState.SuccessState
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.hideProgressDialog
import com.taltelin.mobile.ui.extensions.showProgressDialog
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyProfileNameFragment : ViewBindingFragment<FragmentProfileNameBinding>(FragmentProfileNameBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance;
     * viewModelFactory must be injected before the first access.
     */
    private val viewModel: MyNewAccountViewModel by activityViewModels { viewModelFactory }

    /**
     * One watcher serves both fields, so a keystroke in either re-checks both names.
     */
    private val editNameActionWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            handleInlineErrorMessages()
            val isDataChanged =
                viewModel.hasNameChanged(binding.firstName.text, binding.lastName.text)
                        && binding.firstName.isValid
                        && binding.lastName.isValid
            toggleButtonState(isDataChanged)
        }
    }

    private fun handleInlineErrorMessages() {
        // Picks a message per field: blank after trimming gives the empty-name message, anything
        // else the general validation message. This only sets the label text and does not show it.
        var errorMessage = if (binding.firstName.text.trim().isEmpty()) getString(R.string.error_empty_first_name)
        else getString(R.string.error_name_validation)
        binding.firstName.messageLabel = errorMessage

        errorMessage = if (binding.lastName.text.trim().isEmpty()) getString(R.string.error_empty_last_name)
        else getString(R.string.error_name_validation)
        binding.lastName.messageLabel = errorMessage
    }

    private fun toggleButtonState(isDataChanged: Boolean) {
        val saveButton = binding.nameSaveButton
        if (isDataChanged) {
            // Reports the same flag to the view model so its state matches the button.
            viewModel.nameUpdated(true)
            saveButton.enable()
        } else {
            viewModel.nameUpdated(false)
            saveButton.disable()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        viewModel.fetchNames()

        binding.firstName.addTextChangedListener(editNameActionWatcher)
        binding.lastName.addTextChangedListener(editNameActionWatcher)

        binding.nameSaveButton.setOnClickListener {
            if (validateNames()) {
                GUIUtil.hideSoftKeyboard(view)

                val firstName = binding.firstName.text.trim()
                val lastName = binding.lastName.text.trim()

                if (firstName.isNotEmpty() && lastName.isNotEmpty()) proceedToSaveName()
            }
        }

        observeAll()
    }

    /**
     * The checks do not stop at the first failure, so both fields are marked in one pass. The
     * pattern needs at least one ASCII letter anywhere in the text: "123" fails and "Zoë" passes.
     * Example: first "  " and last "Li" marks only the first field and returns false.
     */
    private fun validateNames(): Boolean {
        var isValid = true

        if (binding.firstName.text.trim().isEmpty()) {
            binding.firstName.showValidationMessage(true)
            binding.firstName.setBackgroundStateToError(true)
            isValid = false
        }
        if (binding.lastName.text.trim().isEmpty()) {
            binding.lastName.showValidationMessage(true)
            binding.lastName.setBackgroundStateToError(true)
            isValid = false
        }

        if (!binding.firstName.text.trim().matches(HAS_LETTER_PATTERN.toRegex())) {
            binding.firstName.showValidationMessage(true)
            binding.firstName.setBackgroundStateToError(true)
            isValid = false
        }
        if (!binding.lastName.text.trim().matches(HAS_LETTER_PATTERN.toRegex())) {
            binding.lastName.showValidationMessage(true)
            binding.lastName.setBackgroundStateToError(true)
            isValid = false
        }
        return isValid
    }

    private fun proceedToSaveName() {
        showProgressDialog(getString(R.string.common_please_wait))
        // Called without an argument to hide any earlier error label before the new request.
        handleErrorMessage()
        GUIUtil.hideSoftKeyboard(view)

        val firstName = binding.firstName.text.trim()
        val lastName = binding.lastName.text.trim()
        viewModel.updateProfileName(firstName, lastName)
    }

    private fun observeAll() {
        viewModel.refreshStates()

        viewModel.profileFirstName.observe(viewLifecycleOwner) { firstName ->
            binding.firstName.text = firstName
        }

        viewModel.profileLastName.observe(viewLifecycleOwner) { lastName ->
            binding.lastName.text = lastName
        }

        // Collection is tied to the view lifecycle's scope, so it stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs on the view lifecycle scope, so it touches the binding only while
            // the view exists.
            viewModel.personalInformationState.collect { state ->
                when (state) {
                    NoState -> {
                    }
                    // Disabling the button and clearing the flag means the saved names cannot be
                    // resent until the user edits them again.
                    SuccessState -> {
                        showKdsToast(getString(R.string.profile_name_updated_success))
                        binding.nameSaveButton.disable()
                        viewModel.nameUpdated(false)
                    }
                    is ErrorState -> {
                        val errMsg = getString(R.string.error_profile_info_save)
                        handleErrorMessage(errMsg)
                    }
                }
                // Runs for every state, NoState included, so the dialog is closed whichever state
                // arrives.
                hideProgressDialog()
            }
        }
    }

    private fun showKdsToast(message: String) {
        KdsToast(binding.root, 0).show("", message, ToastState.SUCCESS)
    }

    override fun onStop() {
        super.onStop()
        // Closes the soft keyboard whenever the fragment stops.
        GUIUtil.hideSoftKeyboard(binding.root)
    }

    /**
     * The empty default hides the label, while any non-empty message shows it with that text.
     */
    private fun handleErrorMessage(message: String = "") {
        binding.nameErrorMessage.apply {
            visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
            setMessageLabel(message)
        }
    }

    companion object {
        private const val HAS_LETTER_PATTERN = "(.)*[a-zA-Z](.)*"
    }
}
