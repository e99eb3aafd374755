/*
 * A sign-in screen that takes a password for a prefilled email, enables the sign-in button only
 * while the password holds non-blank text, and passes the credentials to a login view model. It
 * observes that view model's login state to show a progress dialog, then either hands the returned
 * user name and password to the card view model and pops itself, or clears the password and shows
 * a toast or alert. Both view models come from the hosting activity through the injected factory.
 * The forgot-password screen, opened from a link or the password-expired dialog, always clears the
 * password field when it returns.
 */
package com.taltelin.mobile.wallet.ui.addeditcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.forgotpassword.ui.ForgotPasswordViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.hideProgressDialog
import com.taltelin.mobile.ui.extensions.openAlertDialog
import com.taltelin.mobile.ui.extensions.showProgressDialog
import com.taltelin.mobile.util.SoftKeyboard
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.util.app.GeneralUtil
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.databinding.AddEditLoginFragmentBinding
import javax.inject.Inject

class AddEditLoginFragmentV2 :
	ViewBindingFragment<AddEditLoginFragmentBinding>(
		AddEditLoginFragmentBinding::inflate
	) {

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * Taken from the activity's store, so these instances outlive this fragment and are shared
	 * with other fragments of the same activity that ask for the same classes.
	 */
	private val addEditCardViewModel: AddEditCardViewModel by activityViewModels { viewModelFactory }
	private val addEditLoginViewModel: AddEditLoginViewModel by activityViewModels { viewModelFactory }

	/**
	 * Registered as a field initializer because registerForActivityResult must run before the
	 * fragment reaches STARTED.
	 */
	private val forgotPasswordLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				// Check whether a password reset was successful
				if (result.data?.getBooleanExtra(ForgotPasswordViewModel.EXTRA_AUTHENTICATED, false) == true) {
					val resetPasswordSuccessToast = KdsToast(
						viewLifecycleOwner,
						binding.addEditLoginSignInButton,
						Toast.LENGTH_SHORT
					)
					resetPasswordSuccessToast.show(
						title = "",
						message = getString(R.string.add_edit_login_password_reset_successful_message),
						state = ToastState.SUCCESS
					)
				}
			}

			// Reset password field
			binding.addEditLoginPasswordField.text = ""
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Show email if available
		binding.addEditLoginEmailField.text = addEditLoginViewModel.profileEmailAddress

		// Listen for edittext changes and change sign in button status
		binding.addEditLoginPasswordField.addTextChangedListener(
			object : TextWatcherAdapter() {
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					// Trimming keeps the button disabled for whitespace-only input such as "   ".
					setButtonStatus(s?.trim()?.isNotEmpty() == true)
				}
			}
		)

		// Setup login button listener
		binding.addEditLoginSignInButton.setOnClickListener {
			SoftKeyboard.hide(it)
			addEditLoginViewModel.loginUser(
				emailStr = binding.addEditLoginEmailField.text,
				passwordStr = binding.addEditLoginPasswordField.text
			)
		}

		// Sets the initial state from the current text, because the watcher fires only on later
		// edits.
		setButtonStatus(binding.addEditLoginPasswordField.text.isNotEmpty())

		// Setup forgot password button listener
		binding.addEditLoginForgotPassword.setOnClickListener {
			directToForgotPasswordNative()
		}

		setupObservers()
	}

	private fun setupObservers() {
		// Tied to viewLifecycleOwner, so updates stop with the view, and a recreated view receives
		// the latest state again.
		addEditLoginViewModel.loginStateLD.observe(viewLifecycleOwner) { state ->
			when (state) {
				is AddEditLoginViewModel.LoginState.Start -> {
					val banner = addEditLoginViewModel.taltelinBanner
					// The banner's display text is inserted into the progress message.
					val message = getString(R.string.add_edit_login_progress_text, banner.displayText)
					showProgressDialog(message)
				}

				is AddEditLoginViewModel.LoginState.Success -> {
					hideProgressDialog()
					addEditCardViewModel.onSuccessfulCredentials(
						userName = state.userName,
						password = state.password
					)
					// Popped immediately after the credentials are handed over, so this screen
					// closes at once.
					parentFragmentManager.popBackStackImmediate()
				}

				is AddEditLoginViewModel.LoginState.Error -> {
					hideProgressDialog()
					// Each error branch clears the password, and the watcher then disables the
					// sign-in button until new text is typed.
					binding.addEditLoginPasswordField.text = ""
					KdsToast(viewLifecycleOwner, binding.addEditLoginSignInButton, Toast.LENGTH_SHORT).show(
						title = "",
						message = state.errorMessage.asString(requireContext()),
						state = ToastState.ERROR
					)
				}

				is AddEditLoginViewModel.LoginState.ErrorAccountLockedOut -> {
					hideProgressDialog()
					binding.addEditLoginPasswordField.text = ""
					// The cast requires the message to be a StringResult.Resource; any other
					// subtype throws ClassCastException.
					openAlertDialog(
						titleID = R.string.add_edit_login_locked_out_title,
						messageID = (state.errorMessage as StringResult.Resource).value,
						positiveTextID = R.string.add_edit_login_okay_button
					)
				}

				is AddEditLoginViewModel.LoginState.ErrorLockoutImminent -> {
					hideProgressDialog()
					binding.addEditLoginPasswordField.text = ""
					openAlertDialog(
						titleID = R.string.add_edit_login_lockout_imminent_title,
						messageID = (state.errorMessage as StringResult.Resource).value,
						positiveTextID = R.string.wallet_common_okay
					)
				}

				is AddEditLoginViewModel.LoginState.ErrorPasswordExpired -> {
					hideProgressDialog()
					binding.addEditLoginPasswordField.text = ""
					openAlertDialog(
						titleID = R.string.add_edit_login_password_expired,
						messageID = (state.errorMessage as StringResult.Resource).value,
						positiveTextID = R.string.add_edit_login_password_expired_positive_button_text,
						negativeTextID = R.string.wallet_common_cancel,
						positiveAction = { _, _ -> directToForgotPasswordNative() }
					)
				}
			}
		}
	}

	/**
	 * Set sign in button enable or disable status
	 *
	 * @param isEnabled Whether button is enabled
	 */
	private fun setButtonStatus(isEnabled: Boolean) {
		binding.addEditLoginSignInButton.setEnabledState(isEnabled)
	}

	/** Navigate to the forgot password native screen. */
	internal fun directToForgotPasswordNative() {
		// The email is passed only when validateEmailAddress accepts it; otherwise null goes into
		// the intent, so no address is prefilled.
		val emailAddress =
			if (GeneralUtil.validateEmailAddress(binding.addEditLoginEmailField.text, 0)) {
				binding.addEditLoginEmailField.text
			} else {
				null
			}

		forgotPasswordLauncher.launch(
			ForgotPasswordViewModel.buildForgotPasswordActivityIntent(
				requireActivity(),
				emailAddress
			)
		)
	}

	companion object {
		/**
		 * Takes no arguments; the fragment reads everything it needs from the shared view models.
		 */
		fun create(): AddEditLoginFragmentV2 {
			return AddEditLoginFragmentV2()
		}
	}
}
