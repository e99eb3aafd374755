/*
 * Runs the phone-entry step of profile completion. A text watcher on the phone field turns the
 * verify button on or off and sets the field's validation look from the raw input length. The
 * verify button and the keyboard Go action both strip non-digits, check the digit count and hand
 * the number to the activity-scoped view model to send an SMS. That view model is shared with the
 * host activity, and its flags and totals shape the header. setView must run before the watcher is
 * attached, because it assigns the lateinit phone field.
 */
package com.taltelin.mobile.profilecompletion.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo.IME_ACTION_GO
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.util.EditTextTag
import com.taltelin.mobile.profilecompletion.R
import com.taltelin.mobile.profilecompletion.databinding.FragmentProfileAddPhoneNumberBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * Collects and validates the user's mobile phone number during profile completion.
 */

class ProfileCompletionAddPhoneFragment  : ViewBindingFragment<FragmentProfileAddPhoneNumberBinding>(FragmentProfileAddPhoneNumberBinding::inflate) {

    /**
     * Must be injected before viewModel is first read, since activityViewModels resolves the view
     * model lazily through this factory.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ProfileCompletionViewModel by activityViewModels { viewModelFactory }
    private lateinit var mobilePhoneEditText: TextInputEditText
    /**
     * Set once input first reaches MAX_PHONE_INPUT_CHARACTERS and never reset, so later partial
     * input shows ERROR rather than INFO.
     */
    private var successReached = false

    companion object {
        private const val EMPTY_STRING = ""
        /**
         * Raw character count, punctuation included, at which the verify button turns on;
         * PHONE_NUMBER_DIGITS is checked separately, after non-digits are removed.
         */
        private const val MAX_PHONE_INPUT_CHARACTERS = 14
        const val TAG = "ProfileCompletionAddPhoneFragment"
        private const val PHONE_NUMBER_DIGITS = 10
        /**
         * This screen's position in the header step counter, also reported with the skip analytics
         * event.
         */
        private const val STEP_COUNT = 1

        /**
         * Each value maps to a message state and background in updatePhoneInputState; NO_SHOW only
         * hides them.
         */
        internal enum class InputState {
            INFO,
            SUCCESS,
            ERROR,
            NO_SHOW
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView assigns mobilePhoneEditText, so it has to run before
        // setPhoneNumberTextChangeListener reads that field.
        setView()
        setListeners()

        //set initial state
        updatePhoneInputState(InputState.NO_SHOW)
        setPhoneNumberTextChangeListener()
        binding.inputMobileNumber.requestFocus()

    }

    override fun onResume() {
        super.onResume()
        setFocus()
    }

    override fun onPause() {
        super.onPause()
        GUIUtil.hideSoftKeyboard(view)
        // Drops observers bound to this view lifecycle while the fragment is paused.
        viewModel.toastEventLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun setFocus() {
        GUIUtil.showSoftKeyboard(view)
    }

    private fun setPhoneNumberTextChangeListener() {
        mobilePhoneEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Example: 13 characters fall in 1..13, so the button is disabled and INFO or
                // ERROR shows; 0 takes the next branch; 14 or more reaches the final branch.
                if (s.toString().length in 1 until MAX_PHONE_INPUT_CHARACTERS) {
                    //disable verify button if less than max length
                    binding.buttonVerify.disable()

                    //a previously complete number that was partly erased is shown as an error
                    if (successReached) {
                        updatePhoneInputState(InputState.ERROR)
                    } else {
                        updatePhoneInputState(InputState.INFO)
                    }

                } else if (s.toString().isEmpty()) {
                    //empty string state
                    binding.buttonVerify.disable()
                    updatePhoneInputState(InputState.INFO)
                    binding.buttonVerify.visibility = VISIBLE

                } else {
                    //max length phone number has been entered
                    binding.buttonVerify.enable()
                    updatePhoneInputState(InputState.SUCCESS)
                    // Set after the SUCCESS state, so this first complete entry still shows
                    // success, and only later edits are affected.
                    successReached = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //do nothing
            }
        })
    }

    private fun updatePhoneInputState(inputState: InputState) {
        when (inputState) {
            InputState.SUCCESS -> {
                binding.inputMobileNumber.messageState = ValidationMessageState.SUCCESS
                binding.inputMobileNumber.showValidationMessage(false)
                binding.inputMobileNumber.setBackgroundStateToError(false)
            }
            InputState.ERROR -> {
                binding.inputMobileNumber.messageState = ValidationMessageState.ERROR
                binding.inputMobileNumber.showValidationMessage(true)
                binding.inputMobileNumber.setBackgroundStateToError(true)
            }
            InputState.INFO -> {
                binding.inputMobileNumber.messageState = ValidationMessageState.INFO
                binding.inputMobileNumber.showValidationMessage(true)
                binding.inputMobileNumber.setBackgroundStateToError(false)
            }
            // messageState is left as it was, so the previous message type remains set but hidden.
            InputState.NO_SHOW -> {
                //hide everything
                binding.inputMobileNumber.showValidationMessage(false)
                binding.inputMobileNumber.setBackgroundStateToError(false)
            }
        }
    }

    private fun setView() {
        // The step header is hidden only when both view model flags are true; otherwise it is
        // shown.
        binding.headerStepCount.visibility = if (viewModel.hideStoreBasedFeatures && viewModel.isAltIdCreated) GONE else VISIBLE
        // Passes this step's number and the view model's total step count as format arguments, for
        // example 1 and 4.
        binding.headerStepCount.text = getString(R.string.text_step_count, STEP_COUNT, viewModel.totalProfileCompletionSteps)
        binding.imageProfileBanner.setImageResource(viewModel.logoResourceId)

        //declare members
        mobilePhoneEditText = binding.inputMobileNumber.findViewWithTag(EditTextTag.PHONE_INPUT)
        // The Go action runs the same verification as the button and returns true to consume the
        // event; other actions return false and keep their default handling.
        mobilePhoneEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == IME_ACTION_GO) {
                // Unlike the button, this path is not blocked when fewer than 14 characters are
                // entered, so the digit check below can fail here.
                verifyPhoneNumberButtonCLicked()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        //set button state - disabled while no number is entered
        if (binding.inputMobileNumber.text.isEmpty()) {
            binding.buttonVerify.disable()
        }

    }

    /**
     * Used for setting listeners for various elements on the layout file
     */
    private fun setListeners() {

        binding.buttonSkip.setOnClickListener {
            // Analytics are sent before the view model moves the flow past mobile verification.
            viewModel.sendEndFlowAnalytics("skip this step", STEP_COUNT)
            viewModel.loadPostMobileVerificationPage()
        }

        binding.buttonClose.setOnClickListener {
            viewModel.showConfirmSkipDialog()
        }

        binding.buttonVerify.setSafeOnClickListener { verifyPhoneNumberButtonCLicked() }
    }

    // Shared by the verify button and the keyboard's Go action
    private fun verifyPhoneNumberButtonCLicked() {
        GUIUtil.hideSoftKeyboard(view)

        //if hyphens have been added
        val scrubbedPhoneNumber = scrubPhoneNumber(mobilePhoneEditText)

        //last phone number character check
        if (scrubbedPhoneNumber.length < PHONE_NUMBER_DIGITS) {
            updatePhoneInputState(InputState.ERROR)
        } else {
            viewModel.sendSms(scrubbedPhoneNumber, getString(R.string.forgot_password_sending_sms))
        }

    }

    /**
     * Removes any non-digit characters from string
     *
     * @param editText - field holding the value the user inputted
     * @return string - scrubbed value
     */
    private fun scrubPhoneNumber(editText: EditText): String =
        editText.text.toString().replace("[\\D]".toRegex(), "")
}
