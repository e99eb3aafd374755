/*
 * Runs a six-box one-time-passcode screen for the phone number passed in its arguments. The code
 * can be typed box by box, or filled in from an SMS the user agrees to share through the Play
 * services SMS User Consent flow. Once six characters are present, the activity-scoped view model
 * validates the code. A successful validation makes the view model update the verified phone
 * numbers, and that result is passed to the callback given to setCallback, which must be set
 * before any result arrives. Other LiveData streams from the view model drive toasts or inline
 * errors and a progress dialog.
 */
package com.taltelin.mobile.otpverification.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputEditText
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.design.util.EditTextTag
import com.taltelin.mobile.accounts.service.AccountsServiceManager
import com.taltelin.mobile.otpverification.action.OtpVerificationCallback
import com.taltelin.mobile.otpverification.databinding.LayoutSmsCodeValidateBinding
import com.taltelin.mobile.otpverification.util.SMSVerificationReceiver
import com.taltelin.mobile.ui.R
import com.taltelin.mobile.ui.ValidateSMSKeyEvent
import com.taltelin.mobile.ui.ValidateSMSTextWatcher
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.user.service.UserService
import javax.inject.Inject

/**
 * Fragment used to verify a customer's identity based on a one time passcode.
 */
class OtpVerificationFragment : ViewBindingFragment<LayoutSmsCodeValidateBinding>(LayoutSmsCodeValidateBinding::inflate), SMSVerificationReceiver.OTPReceiveListener {

    companion object {

        /**
         * Key that buildOtpVerificationFragment writes the number under and onViewCreated reads it
         * back from.
         */
        private const val ARG_PHONE_NUMBER = "arg_phone_number"

        /**
         * Passed to startSmsUserConsent, so only messages from this sender bring up the consent
         * prompt.
         */
        private const val SMS_SENT_FROM_NUMBER: String = "53744"
        /**
         * Ties the consent intent launched in onOTPReceived to its result in onActivityResult.
         */
        private const val SMS_CONSENT_REQUEST = 2

        //the extra returned by google play services when SMS messages are intercepted
        private const val EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"

        /**
         * Passes the number through fragment arguments rather than a constructor parameter, so the
         * framework restores it when it recreates the fragment.
         */
        fun buildOtpVerificationFragment(phoneNumber: String) =
            OtpVerificationFragment().apply {
                val bundle = Bundle()
                bundle.putString(ARG_PHONE_NUMBER, phoneNumber)
                arguments = bundle
            }

        const val FRAGMENT_TAG = "ValidateSMSCodeFragment"
    }

    /**
     * The model is shared with the hosting activity; viewModelFactory is read only when the model
     * is first accessed, so injection must be done by then.
     */
    private val viewModel: OtpVerificationViewModel by activityViewModels { viewModelFactory }
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Empty when no argument was given; sendSms and validateSms are then skipped by the isNotEmpty
     * checks.
     */
    private lateinit var mobilePhoneNumber: String
    /**
     * Keeps the latest dialog so hideProgressDialog can dismiss it; showProgressDialog replaces it
     * on each call.
     */
    private var progressDialog: ProgressDialogFragment? = null

    /**
     * Read by the result observers, so a result arriving before setCallback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var validateSmsCallback: OtpVerificationCallback

    fun setCallback(callback: OtpVerificationCallback) {
        validateSmsCallback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lazy value is forced on the next line by addObserver, so the receiver is built and
        // consent listening starts each time the view is created.
        val smsVerificationReceiver by lazy {
            SMSVerificationReceiver().apply {
                setContext(requireContext())
                setOTPListener(this@OtpVerificationFragment)
                SmsRetriever.getClient(requireContext()).startSmsUserConsent(SMS_SENT_FROM_NUMBER)
            }
        }

        // Binding the receiver to the view lifecycle rather than the fragment lifecycle ties it to
        // the view's lifetime.
        viewLifecycleOwner.lifecycle.addObserver(smsVerificationReceiver)

        mobilePhoneNumber = arguments?.getString(ARG_PHONE_NUMBER) ?: ""

        setClickListeners()
        updateCodeValidationState()
        observerAll()
    }

    private fun observerAll() {
        // This is the second step of the chain started by a successful code validation below:
        // success goes straight to the callback, while failure reports the details and then offers
        // a resend dialog.
        viewModel.updateAccountResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                AccountsServiceManager.UpdateAccountResult.Success -> {
                    validateSmsCallback.onOtpVerificationSuccess()
                }
                is AccountsServiceManager.UpdateAccountResult.Failure -> {
                    validateSmsCallback.onOtpVerificationFailed(
                        result.message,
                        result.endpoint,
                        result.responseCode
                    )
                    buildAlertDialog().show()
                }
            }
        }

        // Missing message or title becomes an empty string, so showMessage always gets non-null
        // text.
        viewModel.toastEventLiveData.observe(viewLifecycleOwner) { kdsToastData ->
            showMessage(kdsToastData.toastState, kdsToastData.message.orEmpty(), kdsToastData.title.orEmpty())
        }

        // A null or empty message means hide; any other text shows a new dialog with that text.
        viewModel.progressDialogEventLiveData.observe(viewLifecycleOwner) { progressMessage ->
            if (progressMessage.isNullOrEmpty()) {
                hideProgressDialog()
            } else {
                showProgressDialog(progressMessage)
            }
        }

        // Both success variants are handled alike and only trigger the phone-number update, whose
        // outcome arrives on updateAccountResultLiveData.
        viewModel.codeValidationResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is UserService.CodeValidationResult.Success, is UserService.CodeValidationResult.SuccessWithToken -> {
                    viewModel.updateVerifiedMobileAndHomePhone(mobilePhoneNumber)
                }
                is UserService.CodeValidationResult.Failure -> {
                    showMessage(ToastState.ERROR, getString(R.string.error_enter_valid_code))
                }
            }
        }
    }

    private fun setClickListeners() {
        // Re-enabled on every view creation, because showMessage disables it after the send-limit
        // error.
        binding.requestNewCodeButton.apply {
            enable()
            setSafeOnClickListener {
                if (mobilePhoneNumber.isNotEmpty()) {
                    viewModel.sendSms(mobilePhoneNumber)
                }
            }
        }
    }

    private fun updateCodeValidationState() {
        val smsField6: KdsGenericInput = binding.smsField6
        // Each watcher gets the previous and next box; the first has no previous box and the last
        // has no next box.
        binding.smsField1.addTextChangedListener(
            ValidateSMSTextWatcher(null, binding.smsField2)
        )
        binding.smsField2.addTextChangedListener(
            ValidateSMSTextWatcher(binding.smsField1, binding.smsField3)
        )
        binding.smsField3.addTextChangedListener(
            ValidateSMSTextWatcher(binding.smsField2, binding.smsField4)
        )
        binding.smsField4.addTextChangedListener(
            ValidateSMSTextWatcher(binding.smsField3, binding.smsField5)
        )
        binding.smsField5.addTextChangedListener(
            ValidateSMSTextWatcher(binding.smsField4, binding.smsField6)
        )
        smsField6.addTextChangedListener(
            ValidateSMSTextWatcher(binding.smsField5).apply {
                // The callback on the last box rebuilds the whole code and submits only when the
                // total is six characters. For example, if box 3 is empty the length is 5 and
                // nothing happens.
                setCallback(object : ValidateSMSTextWatcher.PerformActionCallback {
                    override fun performAction() {
                        val sb = StringBuilder().apply {
                            append(binding.smsField1.text.trim().toString())
                            append(binding.smsField2.text.trim().toString())
                            append(binding.smsField3.text.trim().toString())
                            append(binding.smsField4.text.trim().toString())
                            append(binding.smsField5.text.trim().toString())
                            append(binding.smsField6.text.trim().toString())
                        }
                        if (sb.length == 6) {
                            // Focus is dropped before submitting, so the last box no longer holds
                            // the cursor while the code is validated.
                            binding.smsField6.clearFocus()
                            onNext()
                        }
                    }
                })
            }
        )
        // The inner EditText of the last box shows a Send key, which onEditorActionListener turns
        // into onNext.
        smsField6.findViewById<android.widget.EditText>(R.id.generic_input).imeOptions = EditorInfo.IME_ACTION_SEND
        smsField6.setOnEditorActionListener(onEditorActionListener)

        // The first box gets no key listener because there is no box before it to move back to.
        binding.smsField1.findViewWithTag<TextInputEditText>(EditTextTag.GENERIC_INPUT).apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setPadding(0, 0, 0, 0)
        }

        binding.smsField2.findViewWithTag<TextInputEditText>(EditTextTag.GENERIC_INPUT).apply {
            setPadding(0, 0, 0, 0)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            // Each later box gets a key listener built with its previous box and itself.
            setOnKeyListener(ValidateSMSKeyEvent(binding.smsField1, binding.smsField2))
        }

        binding.smsField3.findViewWithTag<TextInputEditText>(EditTextTag.GENERIC_INPUT).apply {
            setPadding(0, 0, 0, 0)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setOnKeyListener(ValidateSMSKeyEvent(binding.smsField2, binding.smsField3))
        }

        binding.smsField4.findViewWithTag<TextInputEditText>(EditTextTag.GENERIC_INPUT).apply {
            setPadding(0, 0, 0, 0)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setOnKeyListener(ValidateSMSKeyEvent(binding.smsField3, binding.smsField4))
        }

        binding.smsField5.findViewWithTag<TextInputEditText>(EditTextTag.GENERIC_INPUT).apply {
            setPadding(0, 0, 0, 0)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setOnKeyListener(ValidateSMSKeyEvent(binding.smsField4, binding.smsField5))
        }

        binding.smsField6.findViewWithTag<TextInputEditText>(EditTextTag.GENERIC_INPUT).apply {
            setPadding(0, 0, 0, 0)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setOnKeyListener(ValidateSMSKeyEvent(binding.smsField5, binding.smsField6))
        }
    }

    /**
     * Rebuilds the code independently of the watcher callback, so it also works when reached
     * through the Send key or an SMS fill.
     */
    private fun onNext() {
        hideErrorMessages()
        val sb = StringBuilder().apply {
            append(binding.smsField1.text.trim().toString())
            append(binding.smsField2.text.trim().toString())
            append(binding.smsField3.text.trim().toString())
            append(binding.smsField4.text.trim().toString())
            append(binding.smsField5.text.trim().toString())
            append(binding.smsField6.text.trim().toString())
        }
        // Validation needs both a known number and exactly six characters; otherwise the error
        // goes inline when the dashboard toggle is on, or into a toast when it is off.
        if (mobilePhoneNumber.isNotEmpty() && sb.length == 6) {
            viewModel.validateSms(mobilePhoneNumber, sb.toString())
        } else {
            if (viewModel.isNewAccountDashBoardToggleEnabled()) {
                binding.inlineErrorMessage.visible()
            } else {
                showMessage(ToastState.ERROR, getString(R.string.error_empty_input))
            }
        }
    }

    /**
     * Clears both inline error views before each attempt, so a stale error is not left next to a
     * new result.
     */
    private fun hideErrorMessages() {
        binding.inlineErrorMessage.gone()
        binding.errorMessage.gone()
    }

    /**
     * Returning true consumes the Send action so the keyboard does not handle it further; other
     * actions return false and are left to the default handling.
     */
    private val onEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onNext()
            return@OnEditorActionListener true
        }
        return@OnEditorActionListener false
    }

    // Returns the six characters that follow the expected message prefix, or null if the prefix is absent
    private fun parseOneTimeCode(message: String): String? {
        // The expected prefix is the view model's banner text, then ": ", then the message-prefix
        // string resource.
        val prefix = viewModel.getBannerDisplayText() + ": " + getString(R.string.sms_code_message_prefix)
        return if (message.contains(prefix)) {
            val index = prefix.length
            val oneTimeCode = message.substring(index).trim()
            // The text is cut at the prefix length, trimmed, and the first six characters are
            // kept. For example, with a 12-character prefix and message text after it of " 482913
            // is your code", the result is "482913".
            oneTimeCode.substring(0, 6)
        } else {
            null
        }
    }

    /**
     * A denied or cancelled consent, or a message without the prefix, leaves the boxes unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK) {
                data?.getStringExtra(EXTRA_SMS_MESSAGE)?.let {
                    val arr = parseOneTimeCode(it)
                    arr?.let { arr ->
                        for (i in arr.indices) {
                            when (i) {
                                0 -> binding.smsField1.text = arr[i].toString()
                                1 -> binding.smsField2.text = arr[i].toString()
                                2 -> binding.smsField3.text = arr[i].toString()
                                3 -> binding.smsField4.text = arr[i].toString()
                                4 -> binding.smsField5.text = arr[i].toString()
                                5 -> binding.smsField6.text = arr[i].toString()
                            }
                        }
                        binding.smsField6.clearFocus()
                        onNext()
                    }
                }
            }
        }
    }

    private fun showMessage(state: ToastState, message: String, msgTitle: String = "") {
        // The limit error is recognised by comparing its text with the resource string; the
        // request button then stays disabled until setClickListeners runs again on the next view
        // creation.
        if (message == getString(R.string.sms_code_limit_exceed_error)) {
            binding.requestNewCodeButton.apply {
                disable()
                clearFocus()
            }
        }

        // With the toggle on, errors appear in the inline error view and every other state is
        // shown as a SUCCESS toast; with it off, a toast shows the given state.
        if (viewModel.isNewAccountDashBoardToggleEnabled()) {
            if (state == ToastState.ERROR) {
                binding.errorMessage.apply {
                    setMessageLabel(message)
                    visible()
                }
            } else {
                KdsToast(viewLifecycleOwner, requireView(), 0).show(msgTitle, message, ToastState.SUCCESS)
            }
        } else {
            KdsToast(viewLifecycleOwner, requireView(), 0).show(msgTitle, message, state)
        }
    }

    private fun showProgressDialog(message: String) {
        // Hides the keyboard and dismisses any showing dialog before creating a new one, so at
        // most one progress dialog from this fragment is visible.
        GUIUtil.hideSoftKeyboard(view)
        if (progressDialog?.dialog?.isShowing == true) {
            progressDialog?.dialog?.dismiss()
        }
        progressDialog = ProgressDialogFragment.buildProgressDialogFragment(message, true)
        progressDialog?.show(childFragmentManager, "ProgressDialog")
    }

    private fun hideProgressDialog() {
        if (progressDialog?.dialog?.isShowing == true) {
            progressDialog?.dialog?.dismiss()
        }
    }

    /**
     * The resend button sends a new SMS to the same stored number.
     */
    private fun buildAlertDialog(): AlertDialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.error_saving_number))
            .setMessage(getString(R.string.unable_to_save_number))
            .setPositiveButton(getString(R.string.common_resend)) { _, _ ->
                viewModel.sendSms(mobilePhoneNumber)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    /**
     * The intent from the receiver is the consent prompt; launching it with SMS_CONSENT_REQUEST
     * routes the user's choice to onActivityResult.
     */
    override fun onOTPReceived(intent: Intent?) {
        intent?.let { startActivityForResult(it, SMS_CONSENT_REQUEST) }
    }

    override fun onOTPTimeOut() {}

    override fun onOTPReceivedError(error: String?) {}

    /**
     * Explicitly detaches the two result streams, so a result posted after the view is gone does
     * not reach these handlers.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.updateAccountResultLiveData.removeObservers(viewLifecycleOwner)
        viewModel.codeValidationResultLiveData.removeObservers(viewLifecycleOwner)
    }
}
