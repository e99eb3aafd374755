/*
 * Runs a password-change form with current, new and confirm fields, and enables the save button
 * only while all three fields report valid and the new and confirm text are equal. Text watchers
 * rerun that check on every edit and pass the button's enabled state to the activity-scoped
 * account view model as the PASSWORD section flag. Submitting, by button or keyboard done action,
 * shows a progress dialog and calls the view model's updatePassword. The view model's result
 * LiveData then shows a toast, starts sign-out navigation or shows an error label, and hides the
 * dialog.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.design.util.EditTextTag
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.analytics.MyAccountFormValues
import com.taltelin.mobile.myaccount.databinding.FragmentSigninPasswordChangeBinding
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel.MyAccountSection
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.hideProgressDialog
import com.taltelin.mobile.ui.extensions.showProgressDialog
import com.taltelin.mobile.ui.util.EmojiExcludeFilter
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

class MySignInChangePasswordFragment :
    ViewBindingFragment<FragmentSigninPasswordChangeBinding>(
        FragmentSigninPasswordChangeBinding::inflate
    ) {

    @Inject
    internal lateinit var customerProfileRepository: CustomerProfileRepository

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the host activity, so other fragments there share this instance.
     * The lazy delegate reads viewModelFactory on first access, so injection must finish before
     * that.
     */
    private val accountViewModel: MyNewAccountViewModel by activityViewModels { viewModelFactory }

    private var formFieldName: MyAccountFormValues = MyAccountFormValues.FIELD_CURRENT

    /**
     * The match check compares untrimmed text, the same as the must-match message.
     */
    private var isFormValid: () -> Boolean = {
        with(binding) {
            // For example, a new value of "abc1" and a confirm value of "abc1 " fail here even if
            // each field is valid on its own.
            currentPasswordInput.isValid &&
                newPasswordInput.isValid &&
                confirmPasswordInput.isValid &&
                newPasswordInput.text == confirmPasswordInput.text
        }
    }

    /**
     * This watcher is shared by the current and new fields and only rechecks the button. Editing
     * the new password does not refresh the must-match message until the confirm field changes or
     * its focus changes.
     */
    private val passwordTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            enableDisableSavePasswordBtn()
        }
    }

    /**
     * The message state is updated before the button state, so the user sees both reflect the same
     * keystroke.
     */
    private val confirmPasswordTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            setPasswordsMustMatchMessageState()
            enableDisableSavePasswordBtn()
        }
    }

    /**
     * The must-match message shows only while the confirm field has focus, and its state is
     * recomputed on each focus change.
     */
    private val confirmPasswordFocusListener = View.OnFocusChangeListener { v, hasFocus ->
        binding.kdsMessagePasswordsMustMatch.visibility = if (hasFocus) View.VISIBLE else View.GONE
        setPasswordsMustMatchMessageState()
    }

    // Submits the form when the keyboard's "done" action is pressed
    private val confirmPasswordOnEditorActionListener =
        TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updatePasswordClick()
                // Returning true consumes the done action. Any other action returns false, so
                // default IME handling still runs.
                return@OnEditorActionListener true
            }
            false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before any listener can trigger a submit. initView runs last,
        // so its disable call sets the starting button state.
        observeAll()
        setupListeners()
        initView()
    }

    private fun observeAll() {
        with(accountViewModel) {
            updatePasswordLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    when (it) {
                        is CustomerProfileService.UpdatePasswordResult.Success -> {
                            // A true flag means the session token was refreshed, so the user stays
                            // signed in and sees a toast. Otherwise the view model is asked to
                            // move to the signed-out state.
                            if (it.oAuthTokenUpdated) {
                                KdsToast(binding.root, 0)
                                    .show(
                                        getString(R.string.password_success_title),
                                        getString(R.string.password_success_message),
                                        ToastState.SUCCESS
                                    )
                            } else {
                                accountViewModel.navigateToSignOutState()
                            }
                        }
                        is CustomerProfileService.UpdatePasswordResult.Failure -> {
                            // A blank failure message leaves the label hidden, but the dialog
                            // below is still dismissed.
                            if (it.errorMessage.isNotBlank()) {
                                binding.errorMessage.setMessageLabel(it.errorMessage)
                                binding.errorMessage.visible()
                            }
                        }
                    }
                    // This runs for both result types, so the dialog opened in updatePasswordClick
                    // closes once a result arrives.
                    hideProgressDialog()
                }
            )
        }
    }

    private fun initView() {
        with(binding) {
            // Assigning the array replaces any filters the inner edit text already had with the
            // emoji filter alone.
            currentPasswordInput
                .findViewWithTag<TextInputEditText>(EditTextTag.PASSWORD_INPUT)
                .filters = arrayOf(EmojiExcludeFilter())
            confirmPasswordInput
                .findViewWithTag<TextInputEditText>(EditTextTag.PASSWORD_INPUT)
                .filters = arrayOf(EmojiExcludeFilter())
            newPasswordInput
                .findViewWithTag<TextInputEditText>(EditTextTag.PASSWORD_INPUT)
                .filters = arrayOf(EmojiExcludeFilter())

            savePasswordChanges.disable()
            currentPasswordInput.showValidationMessage(false)
            confirmPasswordInput.showValidationMessage(false)

            // The new field is chosen only if it has text and focus, then the confirm field under
            // the same test. Any other case falls back to the current-password field.
            formFieldName =
                when {
                    newPasswordInput.text.isNotEmpty() && newPasswordInput.hasFocus() -> {
                        MyAccountFormValues.FIELD_NEW
                    }
                    confirmPasswordInput.text.isNotEmpty() && confirmPasswordInput.hasFocus() -> {
                        MyAccountFormValues.FIELD_CONFIRM
                    }
                    else -> {
                        MyAccountFormValues.FIELD_CURRENT
                    }
                }
        }
    }

    private fun setupListeners() {
        with(binding) {
            currentPasswordInput.addTextChangedListener(passwordTextWatcher)
            newPasswordInput.addTextChangedListener(passwordTextWatcher)

            with(confirmPasswordInput) {
                onFocusChangedListener(confirmPasswordFocusListener)
                setOnEditorActionListener(confirmPasswordOnEditorActionListener)
                addTextChangedListener(confirmPasswordTextWatcher)
            }

            savePasswordChanges.setOnClickListener { updatePasswordClick() }
        }
    }

    override fun onStop() {
        super.onStop()
        // The PASSWORD flag is cleared whenever the fragment stops, whatever the form holds. The
        // next text change sets it again through enableDisableSavePasswordBtn.
        GUIUtil.hideSoftKeyboard(binding.root)
        accountViewModel.updateActiveSection(MyAccountSection.PASSWORD, false)
    }

    override fun onDestroyView() {
        // The observer is removed by hand when the view is destroyed; a result that arrives while
        // the fragment is stopped is delivered once it starts again.
        removeObservers()
        super.onDestroyView()
    }

    private fun removeObservers() {
        // This runs before super.onDestroyView, while viewLifecycleOwner can still be read.
        accountViewModel.updatePasswordLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun enableDisableSavePasswordBtn() {
        with(binding) {
            // Any edit hides an earlier server error, so a stale failure message does not stay
            // next to changed input.
            errorMessage.gone()

            if (isFormValid()) {
                savePasswordChanges.enable()
            } else {
                savePasswordChanges.disable()
            }

            // The flag is sent after every recheck, so it always mirrors the button's current
            // enabled state.
            accountViewModel.updateActiveSection(
                MyAccountSection.PASSWORD,
                savePasswordChanges.isEnabled
            )
        }
    }

    private fun setPasswordsMustMatchMessageState() {
        with(binding) {
            when {
                confirmPasswordInput.isValid &&
                    confirmPasswordInput.text == newPasswordInput.text -> {
                    kdsMessagePasswordsMustMatch.configureMessage(ValidationMessageState.SUCCESS)
                }
                // A mismatch turns the message to ERROR only after it has shown SUCCESS. For
                // example, typing "ab" toward "abc" leaves the state unchanged, but changing a
                // matched "abc" to "abcd" sets ERROR.
                kdsMessagePasswordsMustMatch.messageState ==
                    ValidationMessageState.SUCCESS -> {
                    kdsMessagePasswordsMustMatch.configureMessage(ValidationMessageState.ERROR)
                }
            }
        }
    }

    private fun updatePasswordClick() {
        GUIUtil.hideSoftKeyboard(binding.confirmPasswordInput)
        // An invalid form does nothing here and shows no message. This matters for the keyboard
        // done action, which can call this method while the button is disabled.
        if (isFormValid()) {
            showProgressDialog(getString(R.string.updating_password_dialog_msg))
            with(binding) {
                // Only the current and new passwords are sent. The confirm text is already known
                // to be equal to the new password.
                accountViewModel.updatePassword(
                    currentPasswordInput.text,
                    newPasswordInput.text
                )
            }
        }
    }
}
