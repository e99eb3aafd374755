/*
 * Lets the user link a physical loyalty card by typing or scanning a card number alongside a last
 * name, then submits it through the activity-scoped ChooseDestinyViewModel. Setup runs in
 * onViewCreated: labels are filled in, listeners attached, then view-model LiveData observed.
 * Card-number edits, the keyboard Done action and scan results each recompute the shared isValid
 * flag, which the register button reads to either send the update or show an error dialog. The
 * outcome arrives through updateCardResultLiveData, where a success moves to the success screen
 * and failures are routed by substrings of the error message. Camera permission and barcode
 * results come back through onRequestPermissionsResult and onActivityResult.
 */
package com.taltelin.mobile.chooseDestiny.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.mobile.chooseDestiny.R
import com.taltelin.mobile.chooseDestiny.action.ChooseDestinyNavigationAction
import com.taltelin.mobile.chooseDestiny.analytics.ChooseDestinyFormValues
import com.taltelin.mobile.chooseDestiny.analytics.LoyaltyTypeValues
import com.taltelin.mobile.chooseDestiny.databinding.LinkPhysicalCardFragmentBinding
import com.taltelin.mobile.chooseDestiny.domain.ChooseDestinyView
import com.taltelin.mobile.chooseDestiny.validation.LoyaltyValidatorString
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager.UpdateCardResult
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.IntentUtil
import javax.inject.Inject

/**
 * Fragment for link a physical card screen
 */
internal class PhysicalCardLinkFragment : ViewBindingFragment<LinkPhysicalCardFragmentBinding>(inflate = LinkPhysicalCardFragmentBinding::inflate) {

    /**
     * Written only by validateForm and starts false, so tapping register before any card-number
     * edit, Done action or scan shows the invalid dialog.
     */
    private var isValid: Boolean = false

    @Inject
    internal lateinit var chooseDestinyNavigationAction: ChooseDestinyNavigationAction

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so its LiveData is shared with other fragments that obtain it the
     * same way; viewModelFactory must be injected before the first access.
     */
    private val viewModel: ChooseDestinyViewModel by activityViewModels { viewModelFactory }

    /**
     * Observers are attached last, so a value the LiveData already holds is handled only after the
     * labels and listeners exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
        observeAll()
    }

    /**
     * Titles and messages go through view-model helpers that put banner-specific names into the
     * string resources.
     */
    private fun initViews() {
        with(binding) {
            loyaltyCardNumber.apply {
                inputTitle = (
                    viewModel.replaceBannerCardName(getString(R.string.link_card_kds_input_title))
                )
            }
            createCardAddressSubhead.apply {
                setMessageLabel(viewModel.bannerizeAddYourCardMessageInfo(getString(R.string.add_your_card_info)))
            }

            footerCustomerServiceText2.setSafeOnClickListener {
                // A missing package manager counts as no telephony; the flag and the banner's
                // support phone are both passed to IntentUtil to build the intent.
                val hasTelephonyFeature = requireContext().packageManager
                    ?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                    ?: false
                startActivity(
                    IntentUtil.buildIntentForDialingPhoneNumber(
                        hasTelephonyFeature,
                        viewModel.getBannerSupportPhone()
                    )
                )
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Only the card-number field triggers validation; editing the last name alone does not
            // recompute isValid.
            loyaltyCardNumber.addTextChangedListener(altIdTextWatcher)
            loyaltyCardNumber.setOnEditorActionListener(altIdOnEditorActionListener)

            loyaltyCardScanButton.setSafeOnClickListener {
                tryReadBarCode()
            }

            registerCardButton.setOnClickListener {
                // Clears any earlier inline alt-ID error before each new attempt.
                hideAltIdValidation()

                if (isValid) {
                    // Both inputs are trimmed, and the loading text is passed along so the view
                    // model can show it while the update runs.
                    viewModel.updateShoppersCard(
                        loyaltyCardNumber.text.trim(),
                        physicalCardLastName.text.trim(),
                        getString(R.string.link_card_loading_dialog_text)
                    )
                } else {
                    LoyaltyLinkErrorFragment.buildFragment(
                        viewModel.replaceBannerCardName(
                            getString(
                                R.string.registration_link_physical_invalid_message
                            )
                        )
                    ).show(requireActivity().supportFragmentManager, "ALERT_DIALOG")
                    // Analytics receives the raw resource text, without the banner card name
                    // substituted as it is in the dialog.
                    viewModel.sendUserConstraintErrorScenario(
                        getString(
                            R.string.registration_link_physical_invalid_message
                        )
                    )
                }
            }
            createVirtualCardNavButton.setOnClickListener {
                viewModel.switchScreen(ChooseDestinyView.VirtualCard)
            }
        }
    }

    private fun observeAll() {
        // A null profile leaves the field unchanged, while a profile with a null lastName blanks
        // it.
        viewModel.activeProfile.observe(viewLifecycleOwner) { customerProfile ->
            customerProfile?.let { profile ->
                binding.physicalCardLastName.text = profile.lastName ?: ""
            }
        }
        viewModel.updateCardResultLiveData.observe(viewLifecycleOwner) { result ->
            if (result is UpdateCardResult.Success) {
                // A success with a null or empty card number is treated as an unknown error, not
                // as a link.
                if (!result.cardNumber.isNullOrEmpty()) {
                    with(binding) {
                        // Classification uses the trimmed input length: exactly 10 characters,
                        // such as "1234567890", is tagged ALT_ID; any other length, such as a
                        // 12-digit number, is tagged CARD_NUMBER.
                        val loyaltyType = if (
                            loyaltyCardNumber.text.trim().length ==
                            ALT_ID_NUMBER_LENGTH
                        ) {
                            LoyaltyTypeValues.ALT_ID
                        } else {
                            LoyaltyTypeValues.CARD_NUMBER
                        }
                        viewModel.sendAddPhysicalCardScenario(loyaltyType)
                        // The keyboard is hidden before leaving this screen.
                        GUIUtil.hideSoftKeyboard(loyaltyCardNumber)
                        viewModel.switchScreen(ChooseDestinyView.Success(false))
                    }
                } else {
                    LoyaltyLinkErrorFragment.buildFragment(UNKNOWN_ERROR_MESSAGE)
                        .show(requireActivity().supportFragmentManager, "ALERT_DIALOG")
                }
            } else if (result is UpdateCardResult.Failure) {
                with(result) {
                    // Branches are checked in order against the error text, so a message
                    // containing "5 times" goes to the max-attempts screen even if it also
                    // mentions the alt ID.
                    when {
                        errorMessage.contains(MAX_LINK_CARD_ATTEMPTS) -> {
                            viewModel.switchScreen(ChooseDestinyView.FailedMaxAttempts)
                        }
                        // An alt ID already in use is shown inline on the card field, not as a
                        // dialog; hideAltIdValidation clears it on the next register tap.
                        errorMessage.contains(ALT_ID_ALREADY_IN_USE) -> with(binding) {
                            loyaltyCardNumber.apply {
                                setBackgroundStateToError(true)
                                messageState = ValidationMessageState.ERROR
                                setMessageLabel(R.string.create_virtual_card_wrong_alt_id_error)
                                showValidationMessage(true)
                            }
                        }
                        else -> {
                            // Any other failure falls back to the generic invalid-card dialog.
                            LoyaltyLinkErrorFragment.buildFragment(
                                viewModel.replaceBannerCardName(
                                    getString(
                                        R.string.registration_link_physical_invalid_message
                                    )
                                )
                            )
                                .show(requireActivity().supportFragmentManager, "ALERT_DIALOG")
                        }
                    }
                }
            }
        }
    }

    private fun hideAltIdValidation() {
        with(binding) {
            loyaltyCardNumber.apply {
                setBackgroundStateToError(false)
                showValidationMessage(false)
            }
        }
    }

    private fun validateForm() =
        with(binding) {
            // The two checks are joined with OR, so isValid becomes true when either the last-name
            // field reports valid or the trimmed card number passes the loyalty/alt-ID check.
            isValid = physicalCardLastName.isValid ||
                LoyaltyValidatorString(loyaltyCardNumber.text.trim()).isValidLoyaltyOrAltId()
        }

    private val altIdTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            validateForm()
        }
    }

    /**
     * Only IME_ACTION_DONE is consumed; returning false for other actions leaves them to default
     * handling.
     */
    private val altIdOnEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideSoftKeyboards()
            validateForm()
            return@OnEditorActionListener true
        }
        false
    }

    /**
     * Both fields are covered because either may own the keyboard.
     */
    private fun hideSoftKeyboards() {
        with(binding) {
            GUIUtil.hideSoftKeyboard(physicalCardLastName)
            GUIUtil.hideSoftKeyboard(loyaltyCardNumber)
        }
    }

    private fun launchBarcodeScanner() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { chooseDestinyNavigationAction.launchBarcodeScannerActivity(it) }
    }

    private fun tryReadBarCode() {
        val permissionCheck = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        )

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            launchBarcodeScanner()
        } else {
            // The result comes back through onRequestPermissionsResult, which starts the scanner
            // once access is granted.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull covers an empty grantResults array, which Android delivers when the request
        // is interrupted; a denial simply does nothing.
        if (requestCode == REQUEST_CAMERA_CODE &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            launchBarcodeScanner()
        }
    }

    @Suppress("LongMethod")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code and extra key come from the navigation action, so they match what
        // launchBarcodeScannerActivity uses; cancelled scans are ignored.
        if (requestCode == chooseDestinyNavigationAction.barcodeCaptureActivityRequestCode &&
            resultCode == Activity.RESULT_OK
        ) {
            var cardNumber = data?.getStringExtra(
                chooseDestinyNavigationAction.barcodeCaptureActivityExtraResult
            ) ?: ""

            // Only one leading zero is removed: "00123" becomes "0123"; an empty result stays
            // empty.
            if (cardNumber.isNotEmpty() && cardNumber.startsWith("0")) {
                cardNumber = cardNumber.substring(1)
            }

            with(binding.loyaltyCardNumber) {
                this.text = cardNumber
                GUIUtil.hideSoftKeyboard(this)
                // Revalidates after the programmatic fill so the register button reads the scanned
                // value.
                validateForm()
            }
        }
    }

    /**
     * The home/up item is consumed after recording abandonment, so the superclass handling does
     * not run for it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onBackPressedAction()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    private fun onBackPressedAction() {
        hideSoftKeyboards()
        // The card field is reported if it has focus; in every other case, including no focus at
        // all, the last name is reported.
        viewModel.sendFormFieldAbandonmentScenario(if (binding.loyaltyCardNumber.hasFocus()) ChooseDestinyFormValues.PLUS_CARD else ChooseDestinyFormValues.LAST_NAME)
    }

    companion object {
        const val TAG = "PhysicalCardLinkFragment"
        /**
         * Shown when the update succeeds without returning a card number.
         */
        const val UNKNOWN_ERROR_MESSAGE = "An unknown error has occurred, please try again."
        /**
         * Distinguishes this fragment's camera request in onRequestPermissionsResult.
         */
        private const val REQUEST_CAMERA_CODE = 1
        /**
         * Trimmed input of this length is classified as an alt ID for analytics.
         */
        private const val ALT_ID_NUMBER_LENGTH = 10
        /**
         * Matched as a substring of Failure.errorMessage; if the service's wording changes, such
         * errors fall through to the generic dialog.
         */
        private const val ALT_ID_ALREADY_IN_USE = "Alt ID is already in use"
        /**
         * Also matched as a substring; a message containing it routes to the max-attempts screen.
         */
        private const val MAX_LINK_CARD_ATTEMPTS = "5 times"
    }
}
