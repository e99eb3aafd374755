/*
 * A deprecated account-recovery screen where the user enters an email address. The Continue button
 * is enabled only while the field has text. Tapping it, or the keyboard's send action with a valid
 * address, hides the keyboard, checks the field and passes the trimmed address to the
 * activity-scoped ForgotPasswordViewModel. The fragment then observes that view model's email-sent
 * result: success asks it to navigate onward, and a failure with a non-blank message shows an
 * error toast.
 */
package com.taltelin.mobile.forgotpassword.ui

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.extensions.exhaustive
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.util.app.GeneralUtil
import com.taltelin.mobile.wallet.databinding.FragmentEnterEmailAccountRecoveryBinding
import javax.inject.Inject

/**
 * Fragment for entering a user's email to begin the account recovery process.
 */
@Deprecated("Native forgot password is now deprecated. This functionality is included " +
  "in the new authorization code (webview) flow")
class EnterEmailAccountRecoveryFragment :
  ViewBindingFragment<FragmentEnterEmailAccountRecoveryBinding>(FragmentEnterEmailAccountRecoveryBinding::inflate) {

  companion object {
    const val FRAGMENT_TAG = "EnterEmailAccountRecoveryFragment"

    /**
     * Only a non-empty address is stored under "EmailAddress". Null or "" leaves arguments null,
     * so onViewCreated starts with the Continue button disabled.
     */
    fun buildFragment(emailAddress: String?): EnterEmailAccountRecoveryFragment {
      val enterEmailAccountRecoveryFragment = EnterEmailAccountRecoveryFragment()

      if (!emailAddress.isNullOrEmpty()) {
        val fragmentArgs = Bundle().apply {
          putString("EmailAddress", emailAddress)
        }
        enterEmailAccountRecoveryFragment.arguments = fragmentArgs
      }
      return enterEmailAccountRecoveryFragment
    }
  }

  @Inject internal lateinit var analyticsManager: AnalyticsManager

  /**
   * activityViewModels scopes the view model to the host activity, so other fragments of the flow
   * share its state; viewModelFactory must be injected before viewModel is first read in
   * onViewCreated.
   */
  private val viewModel: ForgotPasswordViewModel by activityViewModels { viewModelFactory }

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private val textWatcher = object : TextWatcherAdapter() {
    override fun afterTextChanged(editable: Editable) {
      // Only emptiness is checked here; the address format is checked later in onContinue.
      if (binding.accountRecoveryEmailField.text.isNotEmpty()) {
        binding.enterEmailAccountRecoveryContinue.enable()
        binding.accountRecoveryEmailField.requestFocus()
      } else {
        binding.enterEmailAccountRecoveryContinue.disable()
        binding.accountRecoveryEmailField.requestFocus()
      }
    }
  }

  // Continues only when the send action is pressed with a valid email address
  private val onEditorActionListener =
    TextView.OnEditorActionListener { _, actionId, _ ->
      var consumed = false
      // Any other action, or send with an invalid address, returns false and leaves the event
      // unconsumed.
      if (actionId == EditorInfo.IME_ACTION_SEND &&
        GeneralUtil.validateEmailAddress(binding.accountRecoveryEmailField.text, 0)
      ) {
        onContinue()
        consumed = true
      }
      consumed
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.enterEmailAccountRecoveryContinue.setOnClickListener { onContinue() }
    binding.accountRecoveryEmailField.addTextChangedListener(textWatcher)
    binding.accountRecoveryEmailField.setOnEditorActionListener(onEditorActionListener)

    // Without an address argument, the button starts disabled because nothing has been typed yet.
    arguments?.getString("EmailAddress").let { emailAddress ->
      if (emailAddress != null) {
        binding.accountRecoveryEmailField.text = emailAddress
      } else {
        binding.enterEmailAccountRecoveryContinue.disable()
      }
    }

    // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when the
    // view is destroyed.
    viewModel.forgotPasswordEmailSentResultLiveData.observe(viewLifecycleOwner, Observer {
      when (it) {
        ForgotPasswordViewModel.EmailSentResult.Success -> {
          viewModel.navigateToEmailSentFragment()
        }
        is ForgotPasswordViewModel.EmailSentResult.Failure -> {
          // A blank failure message is dropped, so no toast appears for it.
          it.message.takeIf { message -> message.isNotBlank() }?.let { message ->
            KdsToast(this, binding.accountRecoveryEmailField, 0)
              .show("", message, ToastState.ERROR)
          }
        }
      }.exhaustive
    })

    binding.accountRecoveryEmailField.requestFocus()
    GUIUtil.showSoftKeyboard(binding.accountRecoveryEmailField)
    viewModel.startFlowAnalytics()
  }

  private fun onContinue() {
    GUIUtil.hideSoftKeyboard(binding.accountRecoveryEmailField)
    // A valid address clears any shown validation message before the request is sent with
    // surrounding whitespace trimmed; an invalid one only shows the message.
    if (binding.accountRecoveryEmailField.isValid) {
      binding.accountRecoveryEmailField.showValidationMessage(shouldShowValidationMessage = false)
      viewModel.getAccountRecoveryOptions(binding.accountRecoveryEmailField.text.trim().toString())
    } else {
      binding.accountRecoveryEmailField.showValidationMessage(shouldShowValidationMessage = true)
    }
  }

  /**
   * Hides the keyboard that onViewCreated opened, so it does not stay on screen after the fragment
   * pauses.
   */
  override fun onPause() {
    super.onPause()
    GUIUtil.hideSoftKeyboard(binding.accountRecoveryEmailField)
  }
}
