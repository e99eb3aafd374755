/*
 * Shows an entry field for an alternate ID, checks it locally and submits it through the view
 * model shared with the host activity. The view model's altIdState LiveData reports each
 * submission's result back to the observer, which either advances or shows an error. setView picks
 * one of three starting states: an ID the view model already holds, an automatic submission of the
 * verified phone number, or an empty field. isFirstTimeLoad marks that automatic submission so
 * that its failure shows an alert card instead of a field error. Moving forward always goes
 * through loadNextPage.
 */
package com.taltelin.mobile.profilecompletion.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.ToastState
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.profilecompletion.R
import com.taltelin.mobile.profilecompletion.databinding.FragmentProfileAddAltIdBinding
import com.taltelin.mobile.ui.KdsToastData
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

class ProfileCompletionAltIdFragment : ViewBindingFragment<FragmentProfileAddAltIdBinding>(FragmentProfileAddAltIdBinding::inflate) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate calls viewModelFactory on first access, which happens in onViewCreated, so the
     * factory has to be set before then.
     */
    private val viewModel: ProfileCompletionViewModel by activityViewModels { viewModelFactory }
    /**
     * Set only when setView submits the phone number automatically; the observer clears it on the
     * first failure, so later failures get the field error.
     */
    private var isFirstTimeLoad = false
    private val altIdTextWatcher = object : TextWatcherAdapter() {
        // Each keystroke clears the error first. afterTextChanged then runs, so a leading zero
        // raises the error again on the same edit.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.altIdInput.apply {
                showValidationMessage(false)
                setBackgroundStateToError(false)
            }
        }
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                if (it.startsWith(ZERO)) {
                    setAltIdError(getString(R.string.error_alt_id_cannot_start_with_zero))
                }
            }
        }
    }

    /**
     * Only the IME send action submits. Returning false for other actions leaves them to the
     * default handling.
     */
    private val onEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_SEND -> {
                proceedToAddAltID()
                return@OnEditorActionListener true
            }
            else -> return@OnEditorActionListener false
        }
    }

    /**
     * The order of checks matters. An ID the view model already holds skips validation and moves
     * on. The leading-zero check runs before the length check, so "0123456789" reports the zero
     * error. Only a 10-character entry that doesn't start with '0' reaches addNewAltId, and its
     * result arrives through altIdState.
     */
    private fun proceedToAddAltID() {
        val altId = binding.altIdInput
        GUIUtil.hideSoftKeyboard(altId)

        when {
            !viewModel.currentAltId.isNullOrEmpty() -> {
                loadNextPage()
            }
            altId.text.startsWith(ZERO) -> {
                setAltIdError(getString(R.string.error_alt_id_cannot_start_with_zero))
            }
            altId.text.length != ALT_ID_LENGTH -> {
                setAltIdError(getString(R.string.registration_invalid_alt_id))
            }
            else -> {
                viewModel.addNewAltId(
                    altId.text, getString(R.string.alt_id_adding_dialog_message))
            }
        }
    }

    private fun setAltIdError(errorMessage: String) {
        binding.altIdInput.apply {
            showValidationMessage(true)
            setBackgroundStateToError(true)
            messageLabel = errorMessage
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setView()
        setObserver()
    }

    private fun setView() {
        binding.apply {
            altIdInput.addTextChangedListener(altIdTextWatcher)
            altIdInput.setOnEditorActionListener(onEditorActionListener)
            headerStepCount.text = getString(R.string.text_step_count, STEP_COUNT, viewModel.totalProfileCompletionSteps)
            imageProfileBanner.setImageResource(viewModel.logoResourceId)
            // When store-based features are hidden, the membership label replaces the loyalty card
            // name in the description.
            bodyText2.text = if (viewModel.hideStoreBasedFeatures) {
                getString(R.string.desc_create_alt_id, getString(R.string.taltelin_plus_membership))
            } else {
                getString(R.string.desc_create_alt_id, viewModel.bannerLoyaltyCardName)
            }
        }
        when {
            // An existing ID is shown read-only. A verified phone number is submitted as the ID.
            // Otherwise the empty field is shown.
            !viewModel.currentAltId.isNullOrEmpty() -> updateUIWithAltId()
            viewModel.isPhoneVerificationComplete -> {
                isFirstTimeLoad = true
                viewModel.addNewAltId(viewModel.phoneNumber, getString(R.string.alt_id_adding_dialog_message))
            }
            else -> updateUiForNewAltId()
        }
    }

    private fun setObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. On success,
        // an ID equal to the phone number keeps this page showing it, and any other ID gets a
        // toast and advances. On failure, the field is shown again with either the alert card or
        // the error.
        viewModel.altIdState.observe(viewLifecycleOwner) {
            if (it) {
                if(viewModel.currentAltId == viewModel.phoneNumber){
                    updateUIWithAltId()
                } else{
                    viewModel.showKdsToast(
                        KdsToastData(ToastState.SUCCESS, getString(R.string.alt_id_added_successfully))
                    )
                    loadNextPage()
                }
            } else {
                if(isFirstTimeLoad) {
                    isFirstTimeLoad = false
                    updateUiWithAlertCard()
                } else {
                    toggleAltIdFieldVisibility()
                    setAltIdError(getString(R.string.alt_id_error_message))
                }
            }
        }
    }

    private fun updateUIWithAltId() {
        // The success card appears only when the verified phone number is the current ID.
        // Otherwise only the bold ID text below changes.
        if (viewModel.isPhoneVerificationComplete
            && viewModel.phoneNumber == viewModel.currentAltId) {
            binding.cardMessage.apply {
                visibility = View.VISIBLE
                configureMessage(ValidationMessageState.SUCCESS)
                setMessageLabel(if (viewModel.hideStoreBasedFeatures) {
                    getString(R.string.alt_id_card_success_message,
                        getString(R.string.taltelin_plus_membership))
                } else {
                    getString(R.string.alt_id_card_success_message,
                        viewModel.bannerLoyaltyCardName)
                })
            }
        }
        // Builds "<new_alt_id text> <id>" with only the ID in bold. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // the bold from spreading to text added next to it.
        binding.bodyTextAltId.text = SpannableStringBuilder()
            .append(getString(R.string.new_alt_id))
            .append(" ")
            .append(viewModel.currentAltId, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        toggleAltIdFieldVisibility(true)
    }

    private fun updateUiWithAlertCard() {
        binding.cardMessage.apply {
            visibility = View.VISIBLE
            configureMessage(ValidationMessageState.ALERT)
            setMessageLabel(getString(R.string.alt_id_card_alert_message,
                if (viewModel.hideStoreBasedFeatures) getString(R.string.taltelin_plus_membership)
                else viewModel.bannerLoyaltyCardName))
        }
        toggleAltIdFieldVisibility()
    }

    private fun updateUiForNewAltId() {
        binding.cardMessage.visibility = View.GONE
        toggleAltIdFieldVisibility()
    }

    /**
     * Passing true shows the ID text and hides the field and the skip button; the default false
     * does the reverse. buttonNext stays visible, and in the read-only state it advances because
     * currentAltId is set.
     */
    private fun toggleAltIdFieldVisibility(showNewNumber: Boolean = false){
        binding.bodyTextAltId.isVisible = showNewNumber
        binding.altIdInput.isVisible = !showNewNumber
        binding.buttonSkip.isVisible = !showNewNumber
    }

    private fun setListeners() {
        binding.buttonClose.setOnClickListener { viewModel.showConfirmSkipDialog() }
        binding.buttonSkip.setOnClickListener { loadNextPage() }
        binding.buttonNext.setOnClickListener { proceedToAddAltID() }
    }

    /**
     * With store-based features hidden, the address step is skipped and the flow goes straight to
     * the all-set page.
     */
    private fun loadNextPage() {
        if (viewModel.hideStoreBasedFeatures) {
            viewModel.loadAllSetFragment()
        } else {
            viewModel.loadAddAddressPage()
        }
    }

    companion object {
        /**
         * Compared as a Char against the first character of the entered text.
         */
        private const val ZERO = '0'
        private const val ALT_ID_LENGTH = 10
        private const val STEP_COUNT = 2
    }
}
