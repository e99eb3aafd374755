/*
 * Shows a bottom sheet dialog where the user types a gift card number and PIN, reformats and
 * validates both fields on every change, and enables the apply button only while both fields
 * report SUCCESS. Tapping apply sends the number without dashes, the PIN and any gift cards passed
 * in through the arguments to GiftCardViewModel. Its giftCardEvent LiveData decides the outcome:
 * FinishAndReturnData publishes the card as a fragment result and dismisses the sheet, while every
 * other event stops the loading spinner and shows an error message. The injected factory must be
 * set before viewModel is first read in onViewCreated.
 */
package com.taltelin.mobile.wallet.ui.giftcard

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.mobile.banner.BannerizeHelper.bannerize
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import com.taltelin.mobile.util.SoftKeyboard
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.databinding.FragmentGiftCardBottomSheetBinding
import com.taltelin.mobile.wallet.util.GiftCardNumberInputFormatter
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import javax.inject.Inject

/*
 * The gift card bottom sheet used for fetching and displaying gift card balance information
 */
class GiftCardBottomSheetFragment :
    ViewBindingBottomSheetDialogFragment<FragmentGiftCardBottomSheetBinding>(FragmentGiftCardBottomSheetBinding::inflate) {

    private val viewModel: GiftCardViewModel by viewModels { viewModelFactory }
    /**
     * Filled from the arguments only when apply is tapped; it stays null when the no-argument
     * create was used, and that null is then passed on to the view model.
     */
    private var existingGiftCards: ArrayList<PaymentMethod>? = null

    @Inject
    lateinit var toggles: Toggles
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated from the dialog; reading it earlier throws because it is lateinit.
     */
    lateinit var behavior: BottomSheetBehavior<FrameLayout>

    companion object {
        const val TAG = "GiftCardBottomSheetFragment"
        private const val EXISTING_GIFT_CARDS = "EXISTING_GIFT_CARDS"

        /*
         * Creates an instance of the bottom sheet fragment
         *
         * @param existingGiftCards - gift cards that were already added.
         * Passed along so duplicate cards can be detected
         */
        fun create(existingGiftCards: List<PaymentMethod.GiftCard>): GiftCardBottomSheetFragment {
            val giftCardFragment = GiftCardBottomSheetFragment()
            val args = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList needs one;
            // keeping it in the arguments lets it survive fragment recreation.
            args.putParcelableArrayList(EXISTING_GIFT_CARDS, ArrayList(existingGiftCards))
            giftCardFragment.arguments = args
            return giftCardFragment
        }

        /*
         * Creates an instance of the bottom sheet fragment
         */
        fun create(): GiftCardBottomSheetFragment {
            return GiftCardBottomSheetFragment()
        }
    }

    /*
     * The theme for the dialog
     */
    override fun getTheme(): Int {
        return R.style.WalletBottomSheetDialogTheme
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // ADJUST_RESIZE lets the dialog window shrink when the keyboard opens, so the input fields
        // and button stay above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The cast assumes the dialog is a BottomSheetDialog; any other dialog type would throw a
        // ClassCastException here.
        behavior = (dialog as BottomSheetDialog).behavior

        binding.addGiftCardTitle.text =
            bannerize(getString(R.string.add_gift_card_title), viewModel.taltelinBanner)

        setupObservers()
        setupCardNumberField()
        setupCardPinField()
        // Runs once after the watchers are attached, so the button starts in the state that
        // matches the fields' initial messageState.
        postValidGiftCardState()

        binding.addGiftCardCloseIcon.setOnClickListener { dismiss() }
        binding.applyGiftCardBtn.setOnClickListener {
            getGiftCardBalance()
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops event delivery once the view is destroyed, so
        // binding is not touched after that point.
        viewModel.giftCardEvent.observe(viewLifecycleOwner) {
            when (it) {
                is GiftCardViewModel.GiftCardEvent.FinishAndReturnData -> {
                    binding.applyGiftCardBtn.isLoading = false
                    // The caller must listen for the key "RESULT_ADD_GIFT_CARD" and read the card
                    // from "GIFT_CARD_DATA".
                    setFragmentResult("RESULT_ADD_GIFT_CARD", bundleOf("GIFT_CARD_DATA" to it.giftCard))
                    this@GiftCardBottomSheetFragment.dismiss()
                }
                is GiftCardViewModel.GiftCardEvent.Error -> {
                    binding.applyGiftCardBtn.isLoading = false
                    // The keyboard is hidden so the error message below the fields is not covered.
                    SoftKeyboard.hide(binding.giftCardMessage)
                    binding.giftCardMessage.configureMessage(ValidationMessageState.ERROR)
                    binding.giftCardMessage.setMessageLabel(getString(R.string.gift_card_generic_error))
                }
                is GiftCardViewModel.GiftCardEvent.Invalid -> {
                    binding.applyGiftCardBtn.isLoading = false
                    SoftKeyboard.hide(binding.giftCardMessage)
                    binding.giftCardMessage.configureMessage(ValidationMessageState.ERROR)
                    binding.giftCardMessage.setMessageLabel(getString(R.string.gift_card_invalid_error))
                }
                is GiftCardViewModel.GiftCardEvent.ZeroBalance -> {
                    binding.applyGiftCardBtn.isLoading = false
                    SoftKeyboard.hide(binding.giftCardMessage)
                    binding.giftCardMessage.configureMessage(ValidationMessageState.ERROR)
                    binding.giftCardMessage.setMessageLabel(getString(R.string.gift_card_zero_balance_error))
                }
                is GiftCardViewModel.GiftCardEvent.DuplicateCard -> {
                    // Unlike the other error cases, this one also disables the button, and it
                    // stays disabled until an edit to either field makes a text watcher call
                    // postValidGiftCardState again.
                    binding.applyGiftCardBtn.setEnabledState(false)
                    binding.applyGiftCardBtn.isLoading = false
                    SoftKeyboard.hide(binding.giftCardMessage)
                    binding.giftCardMessage.configureMessage(ValidationMessageState.ERROR)
                    binding.giftCardMessage.setMessageLabel(getString(R.string.gift_card_duplicate_card_error))
                }
            }
        }
    }

    /*
     * Sets up a text watcher for the card number input and handles formatting as the user types
     */
    private fun setupCardNumberField() {
        binding.giftCardNumberField.addTextChangedListener(
            object : TextWatcherAdapter() {
                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // formatInput returns null when no reformatting is needed, and the typed text
                    // is then left as it is; otherwise the field is replaced and the caret moved
                    // to the end.
                    val formattedCardNumber = GiftCardNumberInputFormatter.formatInput(charSequence, start, before, count)
                    if (formattedCardNumber != null) {
                        binding.giftCardNumberField.text = formattedCardNumber.trim()
                        binding.giftCardNumberField.setSelection(formattedCardNumber.length)
                    }

                    // Validation reads the field's current text after any reformatting, so it sees
                    // the formatted value with its dashes.
                    binding.giftCardNumberField.messageState =
                        GiftCardNumberInputFormatter.validateGiftCardNumberLength(
                            binding.giftCardNumberField.text
                        )
                    postValidGiftCardState()
                }
            }
        )
    }

    /*
     * Sets up a text watcher for the card pin input
     */
    private fun setupCardPinField() {
        binding.giftCardPinField.addTextChangedListener(
            object : TextWatcherAdapter() {
                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // The PIN is never reformatted; only its length is checked before the button
                    // state is recomputed.
                    binding.giftCardPinField.messageState =
                        GiftCardNumberInputFormatter.validateGiftCardPinNumberLength(
                            binding.giftCardPinField.text
                        )
                    postValidGiftCardState()
                }
            }
        )
    }

    /*
     * Fetches gift card balance information based on the submitted gift card
     */
    private fun getGiftCardBalance() {
        binding.applyGiftCardBtn.isLoading = true
        viewModel.fireGiftCardAppliedAnalytic()
        // The arguments are read again on each tap rather than cached at creation.
        existingGiftCards = arguments?.getParcelableArrayList(EXISTING_GIFT_CARDS)
        // Dashes added by the formatter are stripped, so for example "1234-5678" is sent as
        // "12345678".
        val cardNumber = binding.giftCardNumberField.text.replace("-", "")
        // The button keeps loading until one of the events observed in setupObservers arrives.
        viewModel.getGiftCardBalance(cardNumber, binding.giftCardPinField.text, existingGiftCards?.toList())
    }

    /*
     * Gets the validation state of each input field. If both are valid, turn on the submit button
     * Call this method within each text watcher to control state
     */
    internal fun postValidGiftCardState() {
        // Only SUCCESS counts as valid; any other state, including the fields' starting state,
        // keeps the button disabled.
        val cardNumberIsValid = binding.giftCardNumberField.messageState == ValidationMessageState.SUCCESS
        val pinIsValid = binding.giftCardPinField.messageState == ValidationMessageState.SUCCESS

        binding.applyGiftCardBtn.setEnabledState(
            cardNumberIsValid && pinIsValid
        )
    }
}
