/*
 * Runs the account information step of registration on a view model shared with the host activity.
 * It validates the form locally, copies the values into the view model, and then takes one of two
 * paths. With no card, it skips loyalty and finalizes at once. With a card, it validates the card
 * number and finalizes only when the loyalty result comes back valid. Email availability results
 * from the view model also finalize, or mark the email field. Back records abandonment and steps
 * back to LOCATION.
 */
package com.taltelin.mobile.registration.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.databinding.FragmentRegistrationAccountInformationBinding
import com.taltelin.mobile.registration.analytics.RegistrationFormFieldType
import com.taltelin.mobile.registration.analytics.RegistrationFormPageType
import com.taltelin.mobile.registration.domain.HandlesBackPress
import com.taltelin.mobile.registration.domain.RegistrationStep
import com.taltelin.mobile.registration.ui.RegistrationViewModel.LoyaltyValidationResult
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.user.domain.LoyaltyType
import javax.inject.Inject

/**
 * The account information step of registration: name, email, password, the optional loyalty card
 * number and the communication preferences. "Create account" checks the form, then validates the
 * card number (when the member has one) and the email's availability, and creates the account.
 */
class RegistrationAccountInformationFragment :
    ViewBindingFragment<FragmentRegistrationAccountInformationBinding>(
        FragmentRegistrationAccountInformationBinding::inflate
    ),
    HandlesBackPress {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so the location step and this step share one instance and the entered
     * values survive moving between steps.
     */
    private val registrationViewModel: RegistrationViewModel by activityViewModels { viewModelFactory }
    private var progressDialog: ProgressDialogFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registrationViewModel.sendPageViewAnalyticsScenario(AnalyticsPageName.CreateAccount.Step1)
        setupViews()
        observeAll()
    }

    private fun setupViews() = with(binding) {
        firstName.inlineValidation = true
        lastName.inlineValidation = true
        emailAddress.inlineValidation = true
        password.inlineValidation = true

        // The header and toggle follow the group's visibility, so they are hidden with it when no
        // CCPA consent is needed.
        groupLoyaltyCcpa.isVisible = registrationViewModel.showLoyaltyCCPAConsent()
        loyaltyCcpaHeader.isVisible = groupLoyaltyCcpa.isVisible
        loyaltyCcpaToggle.isVisible = groupLoyaltyCcpa.isVisible
        // The card input, its hint and the missing-choice error stay hidden until the user
        // interacts with the card question.
        addYourCardMessage.isVisible = false
        altIdInput.isVisible = false
        rbGroupError.isVisible = false
        labelCardOption.text = registrationViewModel.bannerizeCardName(labelCardOption.text.toString())

        // Any choice clears the missing-choice error. The card number field and its message appear
        // only for "yes" and hide again for "no".
        rbGroupTaltelinCard.setOnCheckedChangeListener { _, checkedId ->
            rbGroupError.isVisible = false
            val hasCard = checkedId == rbYesTaltelinCard.id
            altIdInput.isVisible = hasCard
            addYourCardMessage.isVisible = hasCard
        }
        seeMoreDealsButton.setOnClickListener { sendMeDealsExpandedText.isVisible = !sendMeDealsExpandedText.isVisible }
        seeMorePersonalizedExperiencedButton.setOnClickListener {
            personalizeMyExpText.isVisible = !personalizeMyExpText.isVisible
        }
        seeMoreLoyaltyCcpaButton.setOnClickListener {
            loyaltyCcpaExpandedText.isVisible = !loyaltyCcpaExpandedText.isVisible
        }
        accountCreateButton.setSafeOnClickListener { onCreateAccountClicked() }
    }

    private fun observeAll() {
        // Both loading streams drive the same single dialog, and a null value counts as hidden.
        registrationViewModel.getRegistrationLoadingDialog().observe(viewLifecycleOwner) { showProgress(it == true) }
        registrationViewModel.rewardsLoadingDialogLiveData.observe(viewLifecycleOwner) { showProgress(it == true) }
        // Available sets both flags and finalizes with the email as typed. Unavailable marks the
        // email field with the service message, while Error shows a toast. Null and any other
        // result do nothing.
        registrationViewModel.emailAvailableResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                CustomerProfileService.EmailAvailableResult.Available -> {
                    registrationViewModel.setEmailInUse(false)
                    registrationViewModel.setAccountInformationValidated(true)
                    registrationViewModel.finalizeCreateAccount(binding.emailAddress.text)
                }
                is CustomerProfileService.EmailAvailableResult.Unavailable -> {
                    registrationViewModel.setEmailInUse(true)
                    binding.emailAddress.messageLabel = result.message
                    binding.emailAddress.setBackgroundStateToError(true)
                    binding.emailAddress.showValidationMessage(true)
                }
                is CustomerProfileService.EmailAvailableResult.Error -> showError(result.message)
                else -> Unit
            }
        }
        // Dialogs are hidden for either outcome. An invalid card number shows the link error on
        // the card field and leaves the account uncreated.
        registrationViewModel.getLoyaltyValidationResult().observe(viewLifecycleOwner) { result ->
            registrationViewModel.hideDialogs()
            if (result.isFieldValid) {
                registrationViewModel.setLoyaltyInformationValidated(true)
                registrationViewModel.finalizeCreateAccount(binding.emailAddress.text)
            } else {
                binding.altIdInput.messageLabel = getString(R.string.registration_linkvirtual_error)
                binding.altIdInput.setBackgroundStateToError(true)
                binding.altIdInput.showValidationMessage(true)
            }
        }
    }

    /**
     * Checks the form; a valid form is copied into the view model and the account is created
     * (after the card number, if any, has been validated).
     */
    private fun onCreateAccountClicked() = with(binding) {
        // NO_ID means neither radio button is checked. The missing-choice error then shows and the
        // form counts as invalid.
        val cardChoiceMade = rbGroupTaltelinCard.checkedRadioButtonId != View.NO_ID
        rbGroupError.isVisible = !cardChoiceMade
        val formValid = firstName.isValid && lastName.isValid && emailAddress.isValid && password.isValid &&
            termsPrivacyConfirmationToggle.isChecked && cardChoiceMade
        // Only the four text fields get an error background. The terms toggle has no marker of its
        // own, and a missing card choice shows only rbGroupError.
        if (!formValid) {
            firstName.setBackgroundStateToError(!firstName.isValid)
            lastName.setBackgroundStateToError(!lastName.isValid)
            emailAddress.setBackgroundStateToError(!emailAddress.isValid)
            password.setBackgroundStateToError(!password.isValid)
            return@with
        }
        // Names and email are trimmed, but the password is stored exactly as typed, so its spaces
        // count.
        registrationViewModel.setFirstName(firstName.text.trim())
        registrationViewModel.setLastName(lastName.text.trim())
        registrationViewModel.setEmail(emailAddress.text.trim())
        registrationViewModel.setPassword(password.text)
        registrationViewModel.setSendEmailsPreference(sendMeDealsToggle.isChecked)
        registrationViewModel.setSeeAdvertisingPreference(personalizeMyExpToggle.isChecked)

        // With a card, creation waits for the loyalty result observed above. Without one, loyalty
        // is recorded as SKIP with an empty number and creation starts right away.
        if (rbGroupTaltelinCard.checkedRadioButtonId == rbYesTaltelinCard.id) {
            registrationViewModel.validateExistingLoyaltyInformation(altIdInput.text.trim(), true)
        } else {
            registrationViewModel.setLoyaltyInformation("", LoyaltyType.SKIP)
            registrationViewModel.setLoyaltyInformationValidated(true)
            registrationViewModel.finalizeCreateAccount(emailAddress.text.trim())
        }
    }

    /**
     * The guards make repeated values harmless: a dialog is created only if none exists and
     * removed only if one does.
     */
    private fun showProgress(show: Boolean) {
        if (show && progressDialog == null) {
            progressDialog = ProgressDialogFragment.buildProgressDialogFragment(getString(R.string.kds_loading))
            progressDialog?.showDialogInFragment(this)
        } else if (!show && progressDialog != null) {
            // Any failure during removal is ignored and the reference is still cleared, so a later
            // show can create a new dialog.
            runCatching { ProgressDialogFragment.removeDialogFromFragment(this) }
            progressDialog = null
        }
    }

    private fun showError(message: String?) {
        // A null message is shown as empty text under an empty title.
        KdsToast(binding.root, 0).show(title = "", message = message.orEmpty(), state = ToastState.ERROR)
    }

    /** Back from this step records the abandoned form and returns to the location step. */
    override fun handleBackPress(): Boolean {
        // The abandonment report names the last field the user touched, or NONE if they touched
        // none.
        registrationViewModel.sendAbandonmentScenario(
            RegistrationFormPageType.CREATE_ACCOUNT,
            registrationViewModel.getCurrentInteractedField().value ?: RegistrationFormFieldType.NONE
        )
        registrationViewModel.moveToRegistrationStep(RegistrationStep.LOCATION)
        // Returning true tells the host the back press was consumed here.
        return true
    }

    companion object {
        const val FRAGMENT_TAG = "RegistrationAccountInformationFragment"

        fun create(): RegistrationAccountInformationFragment = RegistrationAccountInformationFragment()
    }
}
