/*
 * Runs a change-password form with three inputs: current, new and confirm. Text watchers and a
 * focus listener on the fields recompute the must-match message and turn the save button on or off
 * through isFormValid. Tapping save or pressing Done on the confirm field sends the current and
 * new passwords to the activity-scoped MyAccountViewModel. The result arrives on
 * updatePasswordLiveData, which is observed only between onStart and onStop. It leads to going
 * back, signing out or an error toast, while the action-bar back button reports the abandoned
 * field to analytics.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.util.EditTextTag
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.analytics.MyAccountFormValues
import com.taltelin.mobile.myaccount.analytics.MyAccountSection
import com.taltelin.mobile.myaccount.databinding.ChangePasswordFragmentBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.EmojiExcludeFilter
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

/**
 * Change Password Screen.
 */
class ChangePasswordFragment :
    ViewBindingFragment<ChangePasswordFragmentBinding>(
        ChangePasswordFragmentBinding::inflate,
    ) {
    /**
     * Used only by the lazy viewModel delegate, so it must be injected before viewModel is first
     * read in onViewCreated.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so this instance and its LiveData are shared with the activity's
     * other fragments and outlive this fragment's view.
     */
    private val viewModel: MyAccountViewModel by activityViewModels {
        viewModelFactory
    }

    @Inject
    internal lateinit var customerProfileRepository: CustomerProfileRepository

    /**
     * Overwritten on every action-bar back press and then sent as the abandoned field;
     * FIELD_CURRENT is the fallback when no filled field has focus.
     */
    private var formFieldName: MyAccountFormValues = MyAccountFormValues.FIELD_CURRENT
    /**
     * Held as a lambda so it reads the current binding each time; it must only run while the view
     * exists. The match check compares untrimmed text, the same as the must-match message.
     */
    private var isFormValid: () -> Boolean = {
        binding.currentPasswordInput.isValid && binding.newPasswordInput.isValid &&
            binding.confirmPasswordInput.isValid &&
            binding.newPasswordInput.text == binding.confirmPasswordInput.text
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // First read of viewModel, which creates it or fetches the activity's existing one through
        // viewModelFactory.
        viewModel.sendInitAppScenario(AnalyticsPageName.Account.ChangePassword)
        setupListeners()
        // Gives every new view a disabled save button and hides the validation messages of current
        // and confirm; only a text watcher can enable the button again.
        initView()
    }

    private fun observeAll() {
        // Registered on each onStart. As with any LiveData observer, it receives the latest stored
        // result once active, not only results posted afterwards.
        viewModel.updatePasswordLiveData.observe(
            viewLifecycleOwner,
            Observer { result ->
                when (result) {
                    is CustomerProfileService.UpdatePasswordResult.Success -> {
                        viewModel.sendUpdatePreferenceEvent(MyAccountSection.PASSWORD)
                        // Only a true oAuthTokenUpdated posts a success toast through the
                        // ViewModel and pops this screen; a false one asks the ViewModel to move
                        // to the signed-out state instead.
                        if (result.oAuthTokenUpdated) {
                            viewModel.postSuccessToastEvent(getString(R.string.profile_password_saved))
                            requireActivity().onBackPressed()
                        } else {
                            viewModel.navigateToSignOutState()
                        }
                    }
                    is CustomerProfileService.UpdatePasswordResult.Failure -> {
                        // A failure with a blank message shows nothing. A non-blank message
                        // appears as a long error toast with an empty title, anchored to the save
                        // button.
                        if (result.errorMessage.isNotBlank()) {
                            KdsToast(
                                viewLifecycleOwner,
                                binding.savePasswordChanges,
                                Toast.LENGTH_LONG,
                            ).show(
                                "",
                                result.errorMessage,
                                ToastState.ERROR,
                            )
                        }
                    }
                }
            },
        )
    }

    private fun initView() {
        // password fields are tagged with "PASSWORD_INPUT", we need to inject the EmojiExcludeFilter
        binding.currentPasswordInput.findViewWithTag<TextInputEditText>(EditTextTag.PASSWORD_INPUT).filters =
            arrayOf(EmojiExcludeFilter())
        binding.confirmPasswordInput.findViewWithTag<TextInputEditText>(EditTextTag.PASSWORD_INPUT).filters =
            arrayOf(EmojiExcludeFilter())
        binding.newPasswordInput.findViewWithTag<TextInputEditText>(EditTextTag.PASSWORD_INPUT).filters =
            arrayOf(EmojiExcludeFilter())

        // Stays disabled until enableDisableSavePasswordBtn finds isFormValid true after some text
        // change.
        binding.savePasswordChanges.disable()
        binding.currentPasswordInput.showValidationMessage(false)
        binding.confirmPasswordInput.showValidationMessage(false)
    }

    private fun setupListeners() {
        // Edits to current and new only refresh the save button, while edits to confirm also
        // refresh the must-match message.
        binding.currentPasswordInput.addTextChangedListener(currentPasswordTextWatcher)
        binding.newPasswordInput.addTextChangedListener(newPasswordTextWatcher)
        binding.confirmPasswordInput.apply {
            onFocusChangedListener(confirmPasswordFocusListener)
            setOnEditorActionListener(confirmPasswordOnEditorActionListener)
            addTextChangedListener(confirmPasswordTextWatcher)
        }
        binding.savePasswordChanges.setOnClickListener { updatePasswordClick() }
    }

    override fun onStart() {
        super.onStart()
        observeAll()
    }

    override fun onStop() {
        super.onStop()
        // Observers are dropped on stop and added again in onStart.
        removeObservers()
    }

    private fun removeObservers() {
        viewModel.updatePasswordLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Runs after every text change in any of the three fields, so the button state always follows
     * the latest isFormValid result.
     */
    private fun enableDisableSavePasswordBtn() {
        with(binding.savePasswordChanges) {
            if (isFormValid()) enable() else disable()
        }
    }

    private val currentPasswordTextWatcher =
        object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                enableDisableSavePasswordBtn()
            }
        }

    private val newPasswordTextWatcher =
        object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                enableDisableSavePasswordBtn()
            }
        }

    private val confirmPasswordTextWatcher =
        object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                setPasswordsMustMatchMessageState()
                enableDisableSavePasswordBtn()
            }
        }

    private val confirmPasswordFocusListener =
        View.OnFocusChangeListener { view, hasFocus ->
            binding.kdsMessagePasswordsMustMatch.isVisible = hasFocus
            setPasswordsMustMatchMessageState()
            if (view is EditText) {
                view.setText(view.text?.trim())
            }
        }

    private val confirmPasswordOnEditorActionListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    updatePasswordClick()
                    true
                }
                else -> false
            }
        }

    /**
     * If the password confirmation field is valid and matches the new password, set
     * the helper text as successful. If the helper message was previously changed to
     * success, ensure the helper message state is set to error if the passwords no
     * longer match.
     */
    private fun setPasswordsMustMatchMessageState() {
        when {
            // Example: with new "abc" and a valid confirm "abc" the message turns SUCCESS. Editing
            // confirm to "ab" then turns it to ERROR, because it was SUCCESS. If it never reached
            // SUCCESS, a mismatch leaves its state as it was.
            binding.confirmPasswordInput.isValid && binding.confirmPasswordInput.text == binding.newPasswordInput.text ->
                binding.kdsMessagePasswordsMustMatch.configureMessage(ValidationMessageState.SUCCESS)
            binding.kdsMessagePasswordsMustMatch.messageState == ValidationMessageState.SUCCESS ->
                binding.kdsMessagePasswordsMustMatch.configureMessage(ValidationMessageState.ERROR)
        }
    }

    private fun updatePasswordClick() {
        hideSoftKeyboards()
        // Checked again because the Done action reaches this method without going through the save
        // button, which may be disabled. Keyboards are hidden even when the form is invalid.
        if (isFormValid()) {
            // Confirm is not sent; it only has to equal the new password for isFormValid to pass.
            viewModel.updatePassword(
                currentPassword = binding.currentPasswordInput.text,
                newPassword = binding.newPasswordInput.text,
            )
        }
    }

    private fun hideSoftKeyboards() {
        GUIUtil.hideSoftKeyboard(binding.currentPasswordInput)
        GUIUtil.hideSoftKeyboard(binding.newPasswordInput)
        GUIUtil.hideSoftKeyboard(binding.confirmPasswordInput)
    }

    /**
     * Handles the onback button, so we can intercept the abandonment event before leaving the form.
     * (android.R.id.home) is the back button in action bar which is displayed on top of the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Returning true marks home as handled, so super never sees it. onBackPressedAction
            // itself only hides keyboards and sends analytics.
            android.R.id.home -> {
                onBackPressedAction()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun onBackPressedAction() {
        hideSoftKeyboards()
        formFieldName =
            when {
                // New is checked before confirm, and a field counts only if it is both focused and
                // non-empty. For example, a focused but empty new field reports FIELD_CURRENT.
                binding.newPasswordInput.text.isNotEmpty() && binding.newPasswordInput.hasFocus() ->
                    MyAccountFormValues.FIELD_NEW
                binding.confirmPasswordInput.text.isNotEmpty() && binding.confirmPasswordInput.hasFocus() ->
                    MyAccountFormValues.FIELD_CONFIRM
                else -> MyAccountFormValues.FIELD_CURRENT
            }
        viewModel.sendFormFieldAbandonmentScenario(formFieldName)
    }
}
