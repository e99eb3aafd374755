/*
 * A fragment that collects a six-character SMS code for the forgot-password flow and hands it to
 * the activity-scoped ForgotPasswordViewModel. The code arrives in one of two ways. The user can
 * type it, and a text watcher enables the validate button only at the right length. Or SMS User
 * Consent returns a consent intent, which the fragment launches, and then onActivityResult parses
 * the message and fills the field. Both paths end in onNext, which calls validateSms. View-model
 * live data drives the resend snackbar and the error toasts.
 */
package com.taltelin.mobile.forgotpassword.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.taltelin.design.components.KdsSnackbar
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.disable
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.otpverification.util.SMSVerificationReceiver
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.databinding.FragmentValidateSmsBinding
import javax.inject.Inject

@Deprecated(
    "Native forgot password is now deprecated. " +
        "This functionality is included in the new authorization code (webview) flow"
)
class ValidateSmsFragment :
    ViewBindingFragment<FragmentValidateSmsBinding>(FragmentValidateSmsBinding::inflate),
    SMSVerificationReceiver.OTPReceiveListener {

    /********************************** Dependency Variables ****************************************/
    @Inject lateinit var taltelinBanner: TaltelinBanner
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the host activity, so formattedMobileNumber and the live data
     * outlive this fragment's view and are shared with anything in that activity that asks for
     * them the same way.
     */
    private val viewModel: ForgotPasswordViewModel by activityViewModels { viewModelFactory }
    /**
     * Because the delegate is lazy, startSmsUserConsent runs once per fragment instance, on first
     * access in onViewCreated. Views recreated later reuse this same receiver without requesting
     * consent again.
     */
    private val smsVerificationReceiver: SMSVerificationReceiver by lazy {
        SMSVerificationReceiver().apply {
            setContext(requireContext())
            setOTPListener(this@ValidateSmsFragment)
            val client = SmsRetriever.getClient(requireContext())
            client.startSmsUserConsent(SMS_SENT_FROM_NUMBER)
        }
    }

    /******************************************* Listeners ****************************************/
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            // Only leading and trailing whitespace is trimmed. So " 123456 " counts as six and
            // gives SUCCESS with the button enabled, while "12345" or "1234567" gives INFO with
            // the button disabled.
            if (binding.validateSmsField.text.trim().length == SMS_CODE_LENGTH) {
                binding.validateSmsField.messageState = ValidationMessageState.SUCCESS
                binding.validateCodeButton.enable()
            } else {
                binding.validateSmsField.messageState = ValidationMessageState.INFO
                binding.validateCodeButton.disable()
            }
        }
    }

    /**
     * Only the IME send action submits, and returning true consumes it. Other actions return false
     * so the default handling still runs.
     */
    private val onEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onNext()
            return@OnEditorActionListener true
        }
        false
    }

    /**************************************** Lifecycle Methods ***********************************/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first touch of the lazy receiver is what starts the consent request. Registering it
        // here also ties it to the view's lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(smsVerificationReceiver)
        // Appends the formatted number, after a space, to the header text from the layout. Running
        // this again on a new view starts from the layout text, so the number is not doubled.
        binding.enterCodeSubHeader.text =
            binding.enterCodeSubHeader.text.toString() + " " + viewModel.formattedMobileNumber
        binding.validateCodeButton.setOnClickListener {
            onNext()
        }
        binding.requestNewCodeButton.setOnClickListener {
            viewModel.sendSms(true)
        }
        // This starting state matches the watcher's branch for a wrong length, so the button stays
        // off until a valid length is entered.
        binding.validateCodeButton.disable()
        binding.validateSmsField.messageState = ValidationMessageState.INFO
        binding.validateSmsField.showValidationMessage(true)

        binding.validateSmsField.addTextChangedListener(textWatcher)
        binding.validateSmsField.setOnEditorActionListener(onEditorActionListener)
        viewModel.showCodeResendMessageLiveData.observe(
            viewLifecycleOwner,
            {
                // Only a true value shows the resent-code snackbar, and false is ignored.
                if (it) {
                    KdsSnackbar(
                        owner = viewLifecycleOwner,
                        view = binding.validateSmsField,
                        message = getString(R.string.sms_code_resent_message),
                        duration = BaseTransientBottomBar.LENGTH_LONG
                    ).noAction()
                }
            }
        )
        viewModel.snackBarResultLiveData.observe(
            viewLifecycleOwner,
            {
                // Blank messages are skipped, so only non-blank text is shown as an error toast.
                if (it.isNotBlank()) {
                    KdsToast(
                        viewLifecycleOwner,
                        binding.validateSmsField,
                        BaseTransientBottomBar.LENGTH_LONG
                    ).show("", it, ToastState.ERROR)
                }
            }
        )
        binding.validateSmsField.requestFocus()
    }

    private fun onNext() {
        GUIUtil.hideSoftKeyboard(binding.validateSmsField)
        viewModel.validateSms(binding.validateSmsField.text.trim())
    }

    /**************************************** Utilities *******************************************/
    private fun parseOneTimeCode(message: String): String? {
        // For example, with a banner text of X the search string is "X: Your verification code
        // is:". The message "X: Your verification code is: 482913 ok" is cut after that string,
        // trimmed, and cut to its first six characters, which gives "482913". If fewer than six
        // characters remain, the last substring throws StringIndexOutOfBoundsException.
        val formatSms = taltelinBanner.displayText + ": " + SMS_CODE_MESSAGE_PREFIX
        // The check is contains, and the cut starts right after the first occurrence of the
        // banner and prefix, wherever it appears in the message.
        if (message.contains(formatSms)) {
            return message.substring(message.indexOf(formatSms) + formatSms.length)
                   .trim()
                   .substring(startIndex = 0, endIndex = SMS_CODE_LENGTH)
        }
        // A message without the banner and prefix gives null, so the field is not filled and no
        // validation starts.
        return null
    }

    /********************************************* Callbacks ****************************************/
    override fun onOTPReceived(intent: Intent?) {
        // getting OTP
        intent?.let {
            // The request code lets onActivityResult tell this consent result apart from any
            // other.
            startActivityForResult(
                it,
                SMS_CONSENT_REQUEST
            )
        }
    }

    /**
     * On timeout nothing changes, and the code can still be typed by hand.
     */
    override fun onOTPTimeOut() {
    }

    override fun onOTPReceivedError(error: String?) {
    }

    @Suppress("DEPRECATION")
    @android.annotation.SuppressLint("OnActivityResultDetector")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A declined consent, or any other result than RESULT_OK, is ignored and leaves manual
        // entry as it is.
        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Get SMS message content
                data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                    // Extract one-time code from the message and complete verification
                    // by sending the code back to your server.
                    parseOneTimeCode(message)?.let { code ->
                        binding.validateSmsField.text = code
                        // Setting the text has already fired the text watcher, so a six-character
                        // code marks the field as SUCCESS before validation starts.
                        onNext()
                    }
                }
            }
        }
    }

    companion object {
        const val FRAGMENT_TAG = "ValidateSmsFragment"
        private const val SMS_SENT_FROM_NUMBER = "55501"
        // This must match the expected format of code sent to user via sms.
        private const val SMS_CODE_MESSAGE_PREFIX = "Your verification code is:"
        private const val SMS_CONSENT_REQUEST = 2 // Set to an unused request code
        /**
         * This same length drives both the button rule in the watcher and the cut in
         * parseOneTimeCode.
         */
        private const val SMS_CODE_LENGTH = 6

        fun buildFragment() = ValidateSmsFragment()
    }
}
