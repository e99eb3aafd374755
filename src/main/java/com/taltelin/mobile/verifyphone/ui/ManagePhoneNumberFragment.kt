package com.taltelin.mobile.verifyphone.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.invisible
import com.taltelin.design.util.EditTextTag
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.verifyphone.R
import com.taltelin.mobile.verifyphone.databinding.AddEditPhoneNumberBinding
import com.taltelin.mobile.verifyphone.domain.MobileChangeType
import com.taltelin.mobile.verifyphone.domain.VerifyPhoneView
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * This fragment is used to manage the account mobile phone number.
 * It can be used to add a new phone number, update or delete an existing one.
 *
 * The underlying [VerifyPhoneViewModel] is retrieved from the fragment activity
 * in order to be shared between the activity and the fragment.
 */
class ManagePhoneNumberFragment : ViewBindingFragment<AddEditPhoneNumberBinding>(AddEditPhoneNumberBinding::inflate) {

    /**
     * Injected [ViewModelProvider.Factory] used to create the [VerifyPhoneViewModel].
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    // The [VerifyPhoneViewModel] is scoped to the activity so it is shared with the activity.
    private val verifyPhoneViewModel: VerifyPhoneViewModel by activityViewModels { viewModelFactory }
    // Contains the user's current phone number.
    private lateinit var mobilePhoneNumber: String
    // Boolean to track if a complete phone number has been entered at least once
    private var successReached = false
    // Boolean to track if the phone number has been verified by the user (validated via SMS).
    private var hasBeenVerified = false
    // Lazily looks up the phone [TextInputEditText] inside the phone input component.
    private val mobilePhoneEditText: TextInputEditText by lazy {
        binding.mobilePhoneInput.findViewWithTag(EditTextTag.PHONE_INPUT)
    }

    // Boolean to track if the user is entering a brand new phone number or not.
    private var isMobileBrandNew = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLaunchFromTaltelinPay()

        setCurrentPhoneNumber()
        // The validation message starts hidden so the initial setText does not flash a state
        // before the user types. The watcher is attached afterwards, so this initial text does not
        // trigger it.
        updatePhoneInputState(InputState.NO_SHOW)

        if (verifyPhoneViewModel.showSuccessMessage) {
            showKdsToast(
                getString(R.string.choose_destiny_success_title),
                getString(R.string.successfully_verified_phone_number_message),
                ToastState.SUCCESS
            )
        }

        setPhoneNumberTextChangeListener()
        setButtonClickListeners()

        // Verification status is looked up only when a number exists. An empty number was already
        // given the hidden verified state by setCurrentPhoneNumber.
        if (mobilePhoneNumber.isNotEmpty()) {
            checkVerifiedStatus()
        }

        setTextPreferencesLink()
        if (mobilePhoneNumber.isEmpty()) {
            binding.mobilePhoneInput.requestFocus()
        }
    }

    private fun setTextPreferencesLink() {
        val fullStringPreferences = SpannableString(getString(R.string.verify_phone_about_text))
        val preferencesClickable = object : ClickableSpan() {
            override fun onClick(textView: View) {
                verifyPhoneViewModel.switchScreen(VerifyPhoneView.SmsPreferences)
            }
        }
        // The clickable span covers the last 25 characters of the string resource. Changing that
        // text, or translating it, moves the link unless this count is kept in step.
        fullStringPreferences.setSpan(preferencesClickable, fullStringPreferences.length - 25, fullStringPreferences.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        with (binding.verifyPhoneAbout) {
            text = fullStringPreferences
            movementMethod = LinkMovementMethod()
        }
    }

    override fun onResume() {
        super.onResume()

        setFocus()
        observeAll()

        // The view model may have changed the number while this fragment was paused, for example
        // after verification on another screen. When that happens the field, change type and
        // verified state are refreshed.
        if (mobilePhoneNumber != verifyPhoneViewModel.currentMobileNumber() &&
            !(isMobileBrandNew && verifyPhoneViewModel.currentMobileNumber().isEmpty())) {
            setCurrentPhoneNumber()
            checkVerifiedStatus()
        }
    }

    override fun onPause() {
        super.onPause()
        GUIUtil.hideSoftKeyboard(view)
        // Observers are removed here and added again in onResume, so at most one observer of each
        // is active. Without this, a delete result could fire twice after returning to the screen.
        verifyPhoneViewModel.toastEventLiveData.removeObservers(viewLifecycleOwner)
        verifyPhoneViewModel.deleteNumberResultLiveData.removeObservers(viewLifecycleOwner)
    }

    @SuppressLint("SimpleDateFormat")
    private fun checkVerifiedStatus() {
        if (verifyPhoneViewModel.isMobilePhoneVerified()) {
            val date = verifyPhoneViewModel.mobilePhoneVerificationDate()
            // The number is treated as unverified if the verification date is missing, even when
            // the verified flag is set, since the "Verified" label has no date to show.
            if (date == null) {
                hasBeenVerified = false
            } else {
                hasBeenVerified = true
                val dateText = SimpleDateFormat(VERIFIED_DATE_FORMAT).format(date)
                updateVerificationSuccessState(dateText)
            }
        } else {
            with(binding) {
                phoneNumberHasBeenVerifiedSubIcon.isVisible = false
                phoneNumberHasBeenVerifiedSubText.isVisible = false
            }
            hasBeenVerified = false
        }
    }

    private fun setLaunchFromTaltelinPay() {
        if (verifyPhoneViewModel.launchedFrom == VerifyPhoneNumberActivity.Companion.LaunchedFrom.TALTELIN_PAY) {
            binding.addPhoneNumberHeaderText.invisible()
        }
    }

    /**
     * This function performs the following:
     *
     * 1) If the account has no mobile number but a phone number is on file, that number
     *    is formatted, used as the mobile number and tagged as EXISTING.
     *    Otherwise the change type is set to UPDATED.
     *
     * 2) Initializes mobilePhoneEditText with the appropriate mobilePhoneNumber
     *
     * 3) If a mobile number exists, shows the delete button.
     *
     * 4) Otherwise tags the number as NEW_NUMBER, disables the verify button
     *    (unless a number was prefilled) and hides the verified state.
     *
     * 5) Fires the start flow analytic on [VerifyPhoneViewModel]
     * */
    private fun setCurrentPhoneNumber() {
        var initialLabelShowing = false
        mobilePhoneNumber = verifyPhoneViewModel.currentMobileNumber()

        // When no mobile number exists but another phone number is on file, that number is offered
        // in US format and marked EXISTING. initialLabelShowing then keeps the verify button
        // enabled for the prefilled value.
        if (mobilePhoneNumber.isEmpty() && verifyPhoneViewModel.getPhoneNumber().isNotEmpty()) {
            mobilePhoneNumber = PhoneNumberUtils.formatNumber(verifyPhoneViewModel.getPhoneNumber(), "US")
                ?: verifyPhoneViewModel.getPhoneNumber()
            verifyPhoneViewModel.mobileChangeType = MobileChangeType.EXISTING
            initialLabelShowing = true
        } else {
            verifyPhoneViewModel.mobileChangeType = MobileChangeType.UPDATED
        }

        mobilePhoneEditText.setText(mobilePhoneNumber)

        // The delete button appears only for a real mobile number, never for one prefilled from
        // the general phone number.
        if (mobilePhoneNumber.isNotEmpty() && !initialLabelShowing) {
            isMobileBrandNew = false
            binding.deletePhoneNumberButton.isVisible = true
        } else {
            isMobileBrandNew = true
            // A prefilled or empty number is still treated as brand new, so the text watcher never
            // switches the change type to UPDATED or EXISTING for it.
            verifyPhoneViewModel.mobileChangeType = MobileChangeType.NEW_NUMBER
            if (!initialLabelShowing) {
                binding.verifyMobilePhoneButton.disable()
            }
            with(binding) {
                deletePhoneNumberButton.isVisible = false
                verifyMobilePhoneButton.isVisible = true
                phoneNumberHasBeenVerifiedSubIcon.isVisible = false
                phoneNumberHasBeenVerifiedSubText.isVisible = false
            }
        }

        verifyPhoneViewModel.fireStartFlowAnalytic()
    }

    private fun updateVerificationSuccessState(dateTimeVerified: String) {
        binding.phoneNumberHasBeenVerifiedSubText.text = "Verified $dateTimeVerified"
        // Ensure displayed phone number is the same as text input
        if (scrubPhoneNumber(mobilePhoneEditText) == mobilePhoneNumber) {
            with(binding) {
                phoneNumberHasBeenVerifiedSubIcon.isVisible = true
                phoneNumberHasBeenVerifiedSubText.isVisible = true
                verifyMobilePhoneButton.isVisible = false
                deletePhoneNumberButton.isVisible = true
            }
        }
    }

    private fun setPhoneNumberTextChangeListener() {
        mobilePhoneEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(phoneNumber: Editable?) {
                // Lengths 1 through 13 count as incomplete, while 14 or more counts as complete.
                // With the input's own formatting, 14 characters corresponds to "(555) 123-4567":
                // parentheses, a space, a dash and ten digits.
                if (phoneNumber.toString().length in 1 until MAX_PHONE_INPUT_CHARACTERS) {
                    binding.verifyMobilePhoneButton.disable()
                    // An error is shown only after a complete number has been seen once, so a user
                    // typing a first number gets the info hint instead of an error on every
                    // keystroke.
                    if (successReached) updatePhoneInputState(InputState.ERROR) else updatePhoneInputState(InputState.INFO)
                } else if (phoneNumber.toString().isEmpty()) {
                    updatePhoneInputState(InputState.INFO)
                    with(binding) {
                        verifyMobilePhoneButton.disable()
                        verifyMobilePhoneButton.isVisible = true
                        deletePhoneNumberButton.isVisible = false
                    }
                } else {
                    binding.verifyMobilePhoneButton.enable()
                    updatePhoneInputState(InputState.SUCCESS)
                    // This flag is set once and never cleared, so any later shortening of the
                    // number shows the error state.
                    if (!successReached) successReached = !successReached
                }

                // Comparing against the scrubbed input works because mobilePhoneNumber is set from
                // currentMobileNumber(). The prefilled branch stores a formatted value, so
                // digits-only input never matches it and the verified state stays hidden for that
                // number.
                if (scrubPhoneNumber(mobilePhoneEditText) != mobilePhoneNumber) {
                    if (!isMobileBrandNew) {
                        verifyPhoneViewModel.mobileChangeType = MobileChangeType.UPDATED
                    }
                    with(binding) {
                        phoneNumberHasBeenVerifiedSubIcon.isVisible = false
                        phoneNumberHasBeenVerifiedSubText.isVisible = false
                    }
                } else {
                    if (!isMobileBrandNew) {
                        verifyPhoneViewModel.mobileChangeType = MobileChangeType.EXISTING
                    }
                    // Returning to the original number restores the verified badge only if
                    // verification was confirmed earlier with a date.
                    if (hasBeenVerified) {
                        with(binding) {
                            phoneNumberHasBeenVerifiedSubIcon.isVisible = true
                            phoneNumberHasBeenVerifiedSubText.isVisible = true
                            verifyMobilePhoneButton.isVisible = false
                            deletePhoneNumberButton.isVisible = true
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Intentionally Blank
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Intentionally Blank
            }
        })
    }

    private fun updatePhoneInputState(inputState: InputState) {
        with(binding.mobilePhoneInput) {
            when (inputState) {
                InputState.ERROR -> {
                    messageState = ValidationMessageState.ERROR
                    showValidationMessage(true)
                    setBackgroundStateToError(true)
                }
                InputState.INFO -> {
                    messageState = ValidationMessageState.INFO
                    showValidationMessage(true)
                    setBackgroundStateToError(false)
                }
                InputState.SUCCESS -> {
                    messageState = ValidationMessageState.SUCCESS
                    showValidationMessage(false)
                    setBackgroundStateToError(false)
                }
                InputState.NO_SHOW -> {
                    showValidationMessage(false)
                    setBackgroundStateToError(false)
                }
            }

        }
    }

    /**
     * Defines all click listeners for the buttons on the fragment.
     */
    private fun setButtonClickListeners() {

        // The keyboard's Go action follows the same path as the verify button, including the
        // digit-count check.
        mobilePhoneEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                verifyPhoneNumberButtonCLicked()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        with(binding) {
            verifyMobilePhoneButton.setSafeOnClickListener {
                verifyPhoneNumberButtonCLicked()
            }

            deletePhoneNumberButton.setSafeOnClickListener {
                // The DELETED analytic fires when the dialog opens, before the user confirms or
                // cancels.
                verifyPhoneViewModel.fireContinueFlowAnalytic(MobileChangeType.DELETED)
                showDeleteDialog()
            }
        }
    }

    /*
    * Sends call to view model logic to clean up phone number input and contact UseCases.
    *
    * Initiate flow to send phone validation
    */
    private fun verifyPhoneNumberButtonCLicked() {
        verifyPhoneViewModel.fireContinueFlowAnalytic(verifyPhoneViewModel.mobileChangeType)
        GUIUtil.hideSoftKeyboard(view)
        val scrubbed = scrubPhoneNumber(mobilePhoneEditText)
        // Fewer than 10 digits after scrubbing blocks the SMS and shows the error state instead.
        // Longer inputs are passed through unchanged.
        if (scrubbed.length < PHONE_NUMBER_DIGITS) {
            updatePhoneInputState(InputState.ERROR)
        } else {
            verifyPhoneViewModel.sendSms(scrubbed, getString(R.string.forgot_password_sending_sms))
        }
    }

    // Observes fragment-specific events / liveData
    private fun observeAll() {
        verifyPhoneViewModel.deleteNumberResultLiveData.observe(viewLifecycleOwner) { result ->
            if (result is CustomerProfileService.PersonalInformationResult.Success) {
                showKdsToast("", getString(R.string.verify_phone_phone_number_deleted), ToastState.SUCCESS)
                // On success or failure the screen is rebuilt from the view model's current
                // number. On failure the original number remains and is shown again.
                setCurrentPhoneNumber()
                // This is reset after setCurrentPhoneNumber, because that call does not touch
                // hasBeenVerified.
                hasBeenVerified = false
            } else if (result is CustomerProfileService.PersonalInformationResult.Failure) {
                setCurrentPhoneNumber()
                showKdsToast("", getString(R.string.verify_phone_error_phone_number_deleted_failed), ToastState.ERROR)
            }
        }
    }

    private fun showDeleteDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.verify_phone_confirm_delete))
            .setMessage(getString(R.string.verify_phone_confirm_phone_number_deletion))
            .setPositiveButton(getString(R.string.delete)) { _, _ ->
                verifyPhoneViewModel.deletePhoneNumber(getString(R.string.verify_phone_deleting_phone_number))
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Tries to show the soft keyboard for the view of
     * this fragment.
     */
    private fun setFocus() {
        GUIUtil.showSoftKeyboard(this.view)
    }

    private fun scrubPhoneNumber(phoneInput: EditText): String {
        // Every non-digit is removed. For example, "(555) 123-4567" becomes "5551234567".
        val regex = "[\\D]"
        return phoneInput.text.replace(regex.toRegex(), "")
    }

    companion object {
        const val FRAGMENT_TAG = "PhoneNumberFragment"
        private const val VERIFIED_DATE_FORMAT = "MM/dd/yyyy"
        private const val MAX_PHONE_INPUT_CHARACTERS = 14 // Maximum number of characters
        private const val PHONE_NUMBER_DIGITS = 10 // Digits in a US phone number

        enum class InputState {
            INFO, SUCCESS, ERROR, NO_SHOW
        }
    }

    /**
     * Shows a [KdsToast] with the provided [message] anchored to the root view of this fragment
     */
    private fun showKdsToast(title: String?, message: String, state: ToastState) {
        // A title of null is shown as an empty title.
        KdsToast(binding.root, 0).show(title.orEmpty(), message, state)
    }
}
