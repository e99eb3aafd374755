/*
 * Builds and runs the form for creating a virtual loyalty card: names, optional Alt ID, home
 * address, terms and (when required) CCPA consent. All state that must outlive the screen lives in
 * the activity-scoped ChooseDestinyViewModel, so the fragment reads and writes it and calls
 * switchScreen to move between sibling screens. The view is set up first, listeners are wired
 * next, and LiveData observers go last, so the profile and card results fill in fields that
 * already exist. Submitting needs a valid form, and then possibly one address warning, before
 * createVirtualCard runs; its outcome comes back through updateCardResultLiveData.
 */
package com.taltelin.mobile.chooseDestiny.ui

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.chooseDestiny.R
import com.taltelin.mobile.chooseDestiny.databinding.CreateVirtualCardFragmentBinding
import com.taltelin.mobile.chooseDestiny.domain.ChooseDestinyView
import com.taltelin.mobile.chooseDestiny.validation.LoyaltyValidatorString
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.customer.profile.model.AddressEntity
import com.taltelin.mobile.customer.profile.model.addressAccessibilityTextFromAddressEntity
import com.taltelin.mobile.customer.profile.model.toLegacyAddress
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.store.utils.AddressUtils
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.CustomTabsURLSpan
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

/**
 * The create-card button stays disabled until the required toggles are checked, and a tap still
 * goes through isFormValid, so a submission has to pass both gates.
 */
class CreateVirtualCardFragment :
    ViewBindingFragment<CreateVirtualCardFragmentBinding>(CreateVirtualCardFragmentBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the screens this fragment switches to share this instance;
     * viewModelFactory must be injected before first access.
     */
    private val viewModel: ChooseDestinyViewModel by activityViewModels { viewModelFactory }

    /**
     * Filled by the activeProfile observer; null means the profile has no home address, which
     * picks the no-address layout and can trigger the mailing-address warning on submit.
     */
    private var homeAddress: AddressEntity? = null
    /**
     * Set once the warning dialog is dismissed either way, so the next submit skips the dialog and
     * creates the card.
     */
    private var hasIssuedWarning: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListeners()
        observeAll()
    }

    private fun initView() {
        binding.virtualCardInfoText.text =
            viewModel.replaceBannerCardName(getString(R.string.create_virtual_card_top_text))
        setLoyaltyCCPAToggle()
        setTermsAndPrivacyInformation()
        binding.createCardAltId.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // Only the toggle listeners in setListeners can enable the button, through
        // setCreateAccountButtonAvailability.
        binding.createVirtualCardButton.disable()
    }

    private fun setLoyaltyCCPAToggle() {
        if (viewModel.showLoyaltyCCPAConsent()) {
            binding.loyaltyCcpaChooseDestinyConsent.visible()
            val headerId = R.string.create_virtual_card_ccpa_header
            val headerString = getString(headerId, viewModel.bannerDisplayText, getString(R.string.consent_form))
            // The index is taken from the unformatted template, so it marks where the first "%s"
            // sits before substitution; the link then runs from there to the end of the formatted
            // text, covering the substituted banner name and consent-form label after it.
            val index = getString(headerId).indexOf(STRING_INDEX)
            val stringBuilder = SpannableStringBuilder(headerString)
            stringBuilder.setSpan(
                CustomTabsURLSpan(viewModel.ccpaConsentFormUrl),
                index,
                headerString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.loyaltyCcpaHeader.text = stringBuilder
            binding.loyaltyCcpaHeader.movementMethod = LinkMovementMethod()

            val privacyPolicy = getString(R.string.privacy_policy)
            val expandedString = getString(
                R.string.registration_loyalty_text,
                viewModel.bannerDisplayText,
                privacyPolicy
            )
            // indexOf returns the first occurrence, so the link lands on the first "privacy
            // policy" text even if the banner name also contains it.
            val expandedIndex = expandedString.indexOf(privacyPolicy)

            val expandedSpanBuilder = SpannableStringBuilder(expandedString)
            expandedSpanBuilder.setSpan(
                CustomTabsURLSpan(viewModel.bannerPrivacyPolicyUrl),
                expandedIndex,
                expandedIndex + privacyPolicy.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.loyaltyCcpaExpandedText.text = expandedSpanBuilder
            binding.loyaltyCcpaExpandedText.movementMethod = LinkMovementMethod()
        }
    }

    /**
     * Links the terms text to a fixed resource URL and the privacy-policy text to the banner's
     * URL, both located by searching the formatted sentence.
     */
    private fun setTermsAndPrivacyInformation() {
        val termsAndConditions = getString(R.string.terms_and_conditions)
        val privacyPolicy = getString(R.string.privacy_policy)

        val termsAndPrivacy = getString(
            R.string.registration_terms_and_privacy_text,
            viewModel.bannerDisplayText,
            termsAndConditions,
            privacyPolicy
        )
        val indexTermsAndConditions = termsAndPrivacy.indexOf(termsAndConditions)
        val indexPrivacyPolicy = termsAndPrivacy.indexOf(privacyPolicy)

        val spannableString = SpannableStringBuilder(termsAndPrivacy)
        spannableString.setSpan(
            CustomTabsURLSpan(getString(R.string.url_terms_and_conditions)),
            indexTermsAndConditions,
            indexTermsAndConditions + termsAndConditions.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            CustomTabsURLSpan(viewModel.bannerPrivacyPolicyUrl),
            indexPrivacyPolicy,
            indexPrivacyPolicy + privacyPolicy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.createVirtualCardTermsText.text = spannableString
        binding.createVirtualCardTermsText.movementMethod = LinkMovementMethod()
    }

    private fun observeAll() {
        // Names saved by onPause take precedence over the profile, so edits survive a trip to an
        // address screen; if firstNameMutableLiveData holds "Ann" and the profile says "Anna", the
        // field shows "Ann".
        viewModel.activeProfile.observe(viewLifecycleOwner, { expandedCustomerProfile ->
            if (expandedCustomerProfile != null) {
                binding.createCardFirstName.text = (
                    viewModel.firstNameMutableLiveData.value as String?
                        ?: expandedCustomerProfile.firstName ?: EMPTY_STRING
                )
                binding.createCardLastName.text = (
                    viewModel.lastNameMutableLiveData.value as String?
                        ?: expandedCustomerProfile.lastName ?: EMPTY_STRING
                )
                // Re-evaluated on each profile emission, so returning from the address screens
                // with a new home address swaps the no-address prompt for the address card.
                homeAddress = expandedCustomerProfile.getHomeAddress()
                if (homeAddress == null) {
                    binding.createVirtualCardAddressCard.visibility = View.GONE
                    binding.noAddressView.visibility = View.VISIBLE
                    binding.createCardAddressSubhead.visibility = View.VISIBLE
                } else {
                    binding.noAddressView.visibility = View.GONE
                    binding.createCardAddressSubhead.visibility = View.GONE
                    binding.createVirtualCardAddressCard.visibility = View.VISIBLE
                    homeAddress?.let { addressEntity ->
                        binding.createVirtualCardAddressText.text =
                            AddressUtils.formattedAddressString(addressEntity.toLegacyAddress())
                        binding.createVirtualCardAddressText.contentDescription =
                            addressEntity.addressAccessibilityTextFromAddressEntity()
                        // The label view is shown only when the address has a label and hidden
                        // otherwise.
                        if (!addressEntity.label.isNullOrEmpty()) {
                            binding.createVirtualCardAddressLabel.visibility = View.VISIBLE
                            binding.createVirtualCardAddressLabel.text = addressEntity.label
                        } else {
                            binding.createVirtualCardAddressLabel.visibility = View.GONE
                        }
                        // The type badge appears only when the resolved type is HOME; other types
                        // hide it.
                        binding.createVirtualCardAddressType.visibility =
                            if (addressEntity.resolvedAddressType == Address.Type.HOME) View.VISIBLE else View.GONE
                    }
                }
            }
        })

        // Success without a card number is treated as an error: a dialog is shown and no screen
        // change or consent update happens.
        viewModel.updateCardResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoyaltyServiceManager.UpdateCardResult.Success -> {
                    if (result.cardNumber.isNullOrEmpty()) {
                        LoyaltyLinkErrorFragment.buildFragment(UNKNOWN_ERROR_MESSAGE)
                            .show(requireActivity().supportFragmentManager, "ALERT_DIALOG")
                        return@observe
                    }
                    // Consent is recorded only after a usable card number arrives and only when
                    // the consent section was shown.
                    if (viewModel.showLoyaltyCCPAConsent()) {
                        viewModel.setLoyaltyCCPAConsentTos()
                    }
                    viewModel.sendAddVirtualCardScenario()
                    viewModel.switchScreen(ChooseDestinyView.Success(true))
                }
                is LoyaltyServiceManager.UpdateCardResult.Failure -> {
                    // Detected by substring, so any failure message containing "5 times" leads to
                    // the max-attempts screen and every other failure is shown as a wrong Alt ID.
                    if (result.errorMessage.contains(MAX_LINK_CARD_ATTEMPTS)) {
                        viewModel.switchScreen(ChooseDestinyView.FailedMaxAttempts)
                    } else {
                        showAltIdValidation(
                            true,
                            ValidationMessageState.ERROR,
                            com.taltelin.mobile.chooseDestiny.R.string.create_virtual_card_wrong_alt_id_error
                        )
                    }
                }
            }
        }
    }

    /**
     * Both the button and the keyboard Done action go through isFormValid and then
     * onCreateCardClick, so the two paths behave the same.
     */
    private fun setListeners() {
        binding.createVirtualCardButton.setOnClickListener {
            if (isFormValid()) {
                onCreateCardClick()
            }
        }
        // The keyboard is hidden before switching screens so it doesn't stay open over the next
        // one.
        binding.createVirtualCardAddressCard.setOnClickListener {
            GUIUtil.hideSoftKeyboard(binding.createCardAltId)
            viewModel.switchScreen(ChooseDestinyView.Address)
        }
        binding.seeMoreLoyaltyCcpaButton.setOnClickListener {
            // Expanding raises the line limit to 10 and removes the button, and nothing in this
            // class collapses it again.
            binding.loyaltyCcpaExpandedText.maxLines = EXPANDED_MAX_LINES
            binding.seeMoreLoyaltyCcpaButton.visibility = View.GONE
        }
        binding.loyaltyCcpaToggle.setOnCheckedChangeListener { _, _ ->
            setCreateAccountButtonAvailability()
        }
        binding.noAddressView.setOnClickListener {
            GUIUtil.hideSoftKeyboard(binding.createCardAltId)
            viewModel.switchScreen(ChooseDestinyView.AddressListView)
        }
        binding.createVirtualCardTermsToggle.setOnCheckedChangeListener { _, _ ->
            setCreateAccountButtonAvailability()
        }
        binding.createCardAltId.onFocusChangedListener(altIdOnFocusChangedListener)
        binding.createCardAltId.addTextChangedListener(altIdTextWatcher)
        binding.createCardAltId.setOnEditorActionListener(altIdOnEditorActionListener)
    }

    /**
     * With consent shown, both toggles must be checked; otherwise only the terms toggle counts.
     */
    private fun setCreateAccountButtonAvailability() {
        if (viewModel.showLoyaltyCCPAConsent()) {
            binding.createVirtualCardButton.setEnabledState(
                binding.loyaltyCcpaToggle.isChecked && binding.createVirtualCardTermsToggle.isChecked
            )
        } else {
            binding.createVirtualCardButton.setEnabledState(binding.createVirtualCardTermsToggle.isChecked)
        }
    }

    /**
     * The error background and the message state are set separately, so INFO can show a hint
     * without the red background (setStateToError false).
     */
    private fun showAltIdValidation(
        setStateToError: Boolean,
        validationMessageState: ValidationMessageState,
        messageLabelId: Int
    ) {
        binding.createCardAltId.setBackgroundStateToError(setStateToError)
        binding.createCardAltId.messageState = validationMessageState
        binding.createCardAltId.setMessageLabel(messageLabelId)
        binding.createCardAltId.showValidationMessage(true)
    }

    /**
     * Clears the error background and hides the message, leaving the last message text and state
     * in place for the next show.
     */
    private fun hideAltIdValidation() {
        binding.createCardAltId.setBackgroundStateToError(false)
        binding.createCardAltId.showValidationMessage(false)
    }

    /**
     * Focus loss: empty hides the message, 1–9 characters shows an error, exactly 10 hides it.
     * Focus gain on an empty field shows an info hint instead. Lengths above 10 match no branch,
     * so the previous state stays.
     */
    private val altIdOnFocusChangedListener =
        View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.createCardAltId.text.isEmpty()) {
                    hideAltIdValidation()
                } else {
                    if (binding.createCardAltId.text.isNotEmpty() &&
                        binding.createCardAltId.text.length < ALT_ID_NUMBER_LENGTH
                    ) {
                        showAltIdValidation(
                            true,
                            ValidationMessageState.ERROR,
                            com.taltelin.mobile.chooseDestiny.R.string.enter_10_digit_number
                        )
                    } else if (binding.createCardAltId.text.length == ALT_ID_NUMBER_LENGTH) {
                        hideAltIdValidation()
                    }
                }
            } else {
                if (binding.createCardAltId.text.isEmpty()) {
                    showAltIdValidation(
                        false,
                        ValidationMessageState.INFO,
                        com.taltelin.mobile.chooseDestiny.R.string.enter_10_digit_number
                    )
                } else {
                    if (binding.createCardAltId.text.length < ALT_ID_NUMBER_LENGTH) {
                        showAltIdValidation(
                            true,
                            ValidationMessageState.ERROR,
                            com.taltelin.mobile.chooseDestiny.R.string.enter_10_digit_number
                        )
                    } else if (binding.createCardAltId.text.length == ALT_ID_NUMBER_LENGTH) {
                        hideAltIdValidation()
                    }
                }
            }
        }

    /**
     * Only toggles message visibility while typing: under 10 characters shows whatever message and
     * state were last set, exactly 10 hides it, and longer input leaves it unchanged.
     */
    private val altIdTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            if (binding.createCardAltId.text.length < ALT_ID_NUMBER_LENGTH) {
                binding.createCardAltId.showValidationMessage(true)
            } else if (binding.createCardAltId.text.length == ALT_ID_NUMBER_LENGTH) {
                binding.createCardAltId.showValidationMessage(false)
            }
        }
    }

    /**
     * Returning true consumes Done, so the default IME handling doesn't run after the manual
     * submit; other actions return false and keep it.
     */
    private val altIdOnEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            GUIUtil.hideSoftKeyboard(binding.createCardAltId)
            if (isFormValid()) {
                onCreateCardClick()
            }
            true
        } else {
            false
        }
    }

    /**
     * Dismissing by OK or by cancel only sets hasIssuedWarning; no card is created, so the user
     * has to submit again to continue.
     */
    private fun displayFredMeyerAddressAlert() {
        AlertDialog.Builder(activity)
            .setMessage(getString(R.string.registration_mailing_address_info))
            .setCancelable(true)
            .setOnCancelListener { hasIssuedWarning = true }
            .setCancelable(true)
            .setNegativeButton(R.string.common_ok) { _, _ ->
                hasIssuedWarning = true
            }
            .create()
            .show()
    }

    /**
     * Saves the trimmed names to the view model so the activeProfile observer can restore them
     * when the view is rebuilt.
     */
    override fun onPause() {
        super.onPause()
        viewModel.updateFirstName(binding.createCardFirstName.text.trim())
        viewModel.updateLastName(binding.createCardLastName.text.trim())
    }

    /**
     * Every check runs before the terms check so name and Alt ID errors are all shown together; an
     * unchecked terms toggle then fails the form on its own, even when the other fields are valid.
     */
    private fun isFormValid(): Boolean {
        // Trimmed before validation, so leading or trailing spaces around a valid Alt ID don't
        // cause a rejection.
        val altIdInput = LoyaltyValidatorString(binding.createCardAltId.text.trim())
        var hasError = false

        val validFirstName = binding.createCardFirstName.isValid
        if (!validFirstName) {
            hasError = true
        }

        val validLastName = binding.createCardLastName.isValid
        if (!validLastName) {
            hasError = true
        }

        // The Alt ID input field is not required, but if it's filled out, it must be valid.
        if (!altIdInput.isValidAltId() && binding.createCardAltId.text != EMPTY_STRING) {
            showAltIdValidation(
                true,
                ValidationMessageState.ERROR,
                com.taltelin.mobile.chooseDestiny.R.string.create_virtual_card_alt_id_error
            )
            hasError = true
        } else {
            hideAltIdValidation()
        }

        if (!binding.createVirtualCardTermsToggle.isChecked) {
            return false
        }

        return !hasError
    }

    /**
     * The warning applies only when the view model's banner flag is set, no home address is known
     * and it hasn't already been shown; otherwise the trimmed inputs and loading text go straight
     * to createVirtualCard.
     */
    private fun onCreateCardClick() {
        if (viewModel.isFredMeyer && !hasIssuedWarning && homeAddress == null) {
            displayFredMeyerAddressAlert()
        } else {
            viewModel.createVirtualCard(
                binding.createCardAltId.text.trim(),
                binding.createCardFirstName.text.trim(),
                binding.createCardLastName.text.trim(),
                getString(R.string.create_virtual_card_loading_dialog_text)
            )
        }
    }

    /**
     * MAX_LINK_CARD_ATTEMPTS is matched inside server error text, ALT_ID_NUMBER_LENGTH is the
     * exact length the Alt ID listeners accept, and STRING_INDEX is the placeholder searched for
     * in the CCPA header template.
     */
    companion object {
        const val TAG = "CreateVirtualCardFragment"
        private const val EXPANDED_MAX_LINES = 10
        private const val MAX_LINK_CARD_ATTEMPTS = "5 times"
        private const val EMPTY_STRING = ""
        private const val ALT_ID_NUMBER_LENGTH = 10
        private const val STRING_INDEX = "%s"
        const val UNKNOWN_ERROR_MESSAGE = "An unknown error has occurred, please try again."
    }
}
