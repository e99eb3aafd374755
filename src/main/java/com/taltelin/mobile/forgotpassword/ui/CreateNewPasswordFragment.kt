/*
 * Lets the user type a new password twice and submit it through an activity-scoped
 * ForgotPasswordViewModel. Edits in the second field toggle a mismatch alert. Both the save button
 * and the keyboard's send action run onSave, which checks the first field's validity, then the
 * match, before hiding the keyboard and passing the trimmed text to resetPassword. Non-blank
 * strings published on snackBarResultLiveData appear as error toasts. viewModelFactory must be
 * injected before viewModel is first read, because the delegate resolves through it lazily.
 */
package com.taltelin.mobile.forgotpassword.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.wallet.databinding.FragmentCreateNewPasswordBinding
import javax.inject.Inject

/**
 * Screen allowing the user to create a new password.
 */
@Deprecated("Native forgot password is now deprecated. This functionality is included in the " +
    "new authorization code (webview) flow")
class CreateNewPasswordFragment : ViewBindingFragment<FragmentCreateNewPasswordBinding>(FragmentCreateNewPasswordBinding::inflate) {

    /**
     * Static utility functions
     */
    companion object {
        /**
         * The tag of this fragment
         */
        internal const val FRAGMENT_TAG = "CreateNewPasswordFragment"

        /**
         * Builds a [CreateNewPasswordFragment]
         */
        fun buildFragment(): CreateNewPasswordFragment {
            // Takes no arguments; the screen's state lives in the shared view model, not in
            // fragment arguments.
            return CreateNewPasswordFragment()
        }
    }

    /**
     * Reading viewModel before this is set throws, because the factory lambda dereferences it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity share the same instance and its state.
     */
    private val viewModel : ForgotPasswordViewModel by activityViewModels { viewModelFactory }

    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            // Only the second field has this watcher, so editing the first field after the second
            // does not refresh the alert until the second changes again or save is pressed.
            if (binding.newPasswordField.text == binding.newPasswordField2.text) {
                binding.passwordMatchAlertMessage.gone()
            } else {
                binding.passwordMatchAlertMessage.visible()
            }
        }
    }

    /**
     * Returning true consumes the send action; any other action returns false so default handling
     * still runs.
     */
    private val onEditorActionListener = TextView.OnEditorActionListener { _,
            actionId,
            _ ->
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onSave()
            return@OnEditorActionListener true
        }
        false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            saveNewPasswordButton.setOnClickListener { onSave() }
            newPasswordField2.addTextChangedListener(textWatcher)
            newPasswordField2.setOnEditorActionListener(onEditorActionListener)
        }

        viewModel.snackBarResultLiveData.observe(viewLifecycleOwner,
                {

                    // Blank messages are skipped, so only non-empty text produces a toast,
                    // anchored to the second field.
                    if (it.isNotBlank()) {
                        KdsToast(viewLifecycleOwner, binding.newPasswordField2, 0)
                                .show("", it, ToastState.ERROR)
                    }
                }
        )

        showSoftKeyboard()
        binding.newPasswordField.requestFocus()
    }

    private fun showSoftKeyboard() {
        // If the service is missing or of another type, the cast yields null and the toggle is
        // skipped.
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * An invalid first field shows its validation message and stops before the match is tested. A
     * valid field with a mismatch only shows the alert. Only when both checks pass are the
     * messages hidden and resetPassword called, with surrounding whitespace trimmed.
     */
    private fun onSave() {
        val passwordsMatch: Boolean =
            binding.newPasswordField.text == binding.newPasswordField2.text
        if (binding.newPasswordField.isValid) {
            if (passwordsMatch) {
                binding.passwordMatchAlertMessage.gone()
                binding.newPasswordField.showValidationMessage(false)

                GUIUtil.hideSoftKeyboard(binding.newPasswordField)
                viewModel.resetPassword(binding.newPasswordField.text
                        .trim()
                        .toString())
            } else {
                binding.passwordMatchAlertMessage.visible()
            }
        } else {
            binding.newPasswordField.showValidationMessage(true)
        }
    }
}
