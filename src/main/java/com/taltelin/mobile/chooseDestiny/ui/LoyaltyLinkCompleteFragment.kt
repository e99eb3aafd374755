/*
 * Builds the confirmation message shown once a loyalty card is linked, picking one of four string
 * resources by whether the card is virtual and whether an alternate ID is available. The card
 * number and alt IDs come from the activity-scoped ChooseDestinyViewModel that the earlier
 * registration screens fill. Each message is built twice: once with the raw numbers for display,
 * and once with numbers passed through getStringForAccessibility for the content description. The
 * displayed copy then gets bold spans over the card number and over whichever alt ID it shows.
 * Both the button and a back press finish the activity with RESULT_OK.
 */
package com.taltelin.mobile.chooseDestiny.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.chooseDestiny.R
import com.taltelin.mobile.chooseDestiny.databinding.RegistrationLoyaltyLinkCompleteBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The completion page shown after a loyalty card has been linked.
 */
class LoyaltyLinkCompleteFragment : ViewBindingFragment<RegistrationLoyaltyLinkCompleteBinding>(
    inflate = RegistrationLoyaltyLinkCompleteBinding::inflate
) {

    /**
     * Must be injected before viewModel is first read, because the lazy activityViewModels
     * delegate uses it as its factory.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so it holds the card data set on earlier screens rather than a
     * fresh instance.
     */
    private val viewModel: ChooseDestinyViewModel by activityViewModels { viewModelFactory }

    /**
     * Its length sets where the first bold span ends.
     */
    private var shopperCardNumber =  EMPTY_STRING
    /**
     * Takes only the first altIds entry and is read only on the virtual-card path.
     */
    private var alternateIdNumber =  EMPTY_STRING
    /**
     * Each branch of the isVirtualCard if/else assigns both lateinit fields before they are read.
     */
    private lateinit var spannableText: SpannableStringBuilder
    private lateinit var accessibilityString: SpannableStringBuilder

    /**
     * When the arguments or the key are missing, this yields false, so the physical-card messages
     * are used.
     */
    private val isVirtualCard: Boolean
        get() = arguments?.getBoolean(IS_VIRTUAL_CARD) ?: false

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shopperCardNumber = viewModel.loyaltyCardNumber.orEmpty()

        // When the list is null or empty, alternateIdNumber keeps its default, which sends a
        // virtual card to the without-altid message.
        if (!viewModel.altIds.isNullOrEmpty()) {
            alternateIdNumber = viewModel.altIds?.get(0)?.alternateId.orEmpty()
        }

        // The physical-card path uses this value, not the altIds list.
        val altIDNumber = viewModel.altIDNumber

        if (!isVirtualCard) {
            // An alt ID is shown only at exactly ALT_ID_NUMBER_LENGTH characters; for example, a
            // 9-character value falls through to the without-altid message.
            if (altIDNumber.length == ALT_ID_NUMBER_LENGTH) {
                spannableText = SpannableStringBuilder(
                    viewModel.replaceBannerCardName(getString(
                        R.string.registration_linkcard_physical_complete_text_with_altid,
                        shopperCardNumber, altIDNumber)))

                // Uses the same resource with accessibility-formatted arguments, so the spoken
                // description follows the same wording as the visible text.
                accessibilityString = SpannableStringBuilder(
                    viewModel.replaceBannerCardName(getString(
                        R.string.registration_linkcard_physical_complete_text_with_altid,
                        viewModel.getStringForAccessibility(shopperCardNumber),
                        viewModel.getStringForAccessibility(altIDNumber))))
            } else {
                spannableText = SpannableStringBuilder(
                    viewModel.replaceBannerCardName(getString(
                        R.string.registration_linkcard_physical_complete_text_without_altid,
                        shopperCardNumber)))

                accessibilityString = SpannableStringBuilder(
                    viewModel.replaceBannerCardName(getString(
                        R.string.registration_linkcard_physical_complete_text_without_altid,
                        viewModel.getStringForAccessibility(shopperCardNumber))))
            }
        } else {
            // The check is on emptiness only, so a virtual alt ID of any length is shown.
            if (alternateIdNumber.isEmpty()) {
                spannableText = SpannableStringBuilder(
                    viewModel.replaceBannerCardName(getString(
                        R.string.registration_linkcard_virtual_complete_text_without_altid,
                        shopperCardNumber
                    ))
                )

                accessibilityString = SpannableStringBuilder(
                    viewModel.replaceBannerCardName(getString(
                        R.string.registration_linkcard_virtual_complete_text_without_altid,
                        viewModel.getStringForAccessibility(shopperCardNumber)
                    ))
                )
            } else {
                spannableText = SpannableStringBuilder(
                    viewModel.replaceBannerCardName(getString(
                        R.string.registration_linkcard_virtual_complete_text_with_altid,
                        shopperCardNumber,
                        alternateIdNumber
                    ))
                )

                accessibilityString = SpannableStringBuilder(
                    viewModel.replaceBannerCardName(getString(
                        R.string.registration_linkcard_virtual_complete_text_with_altid,
                        viewModel.getStringForAccessibility(shopperCardNumber),
                        viewModel.getStringForAccessibility(alternateIdNumber)
                    ))
                )
            }
        }

        // Bold the card number, which sits at a fixed offset after the '!' in the message
        val startIndex = spannableText.indexOf(char = '!') + SPANNABLE_TEXT_LENGTH_22
        // For example, with '!' at index 5 the span starts at 27, and for a 12-digit card it ends
        // at 39.
        val endIndex = shopperCardNumber.length + startIndex
        spannableText.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This is keyed on the alt ID actually shown: alternateIdNumber for a virtual card, and
        // altIDNumber for a physical card only when its message includes it.
        val shownAltId = if (isVirtualCard) alternateIdNumber
            else if (altIDNumber.length == ALT_ID_NUMBER_LENGTH) altIDNumber else EMPTY_STRING
        if (shownAltId.isNotEmpty()) {
            // Bold the alternate ID where it appears in the message
            val altStartIndex = spannableText.lastIndexOf(shownAltId)
            // lastIndexOf returns -1 when the ID is absent, and the span is then skipped;
            // searching from the end picks the final occurrence if the same digits also appear
            // earlier.
            if (altStartIndex >= 0) {
                val altEndIndex = altStartIndex + shownAltId.length
                spannableText.setSpan(StyleSpan(Typeface.BOLD), altStartIndex, altEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Passing the builder itself, not its string, keeps the bold spans.
        binding.registrationLinkcardCompleteDetailTextview.setText(spannableText)
        // Screen readers announce this instead of the visible text, which is why it carries the
        // accessibility-formatted numbers.
        binding.registrationLinkcardCompleteDetailTextview.contentDescription =
            accessibilityString
        binding.registrationLinkcardCompleteButton.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        // Registering with this fragment as owner ties the callback to its lifecycle, so back
        // reports the same RESULT_OK as the button while the page is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    companion object {

        const val TAG = "LoyaltyLinkCompleteFragment"

        // Empty string
        const val EMPTY_STRING =  ""

        // flag for whether or not the current card is a virtual card.
        const val IS_VIRTUAL_CARD = "IS_VIRTUAL_CARD"

        /**
         * Added to the index of '!' to get where the card-number bold span begins.
         */
        private const val SPANNABLE_TEXT_LENGTH_22 = 22
        private const val SPANNABLE_TEXT_LENGTH_16 = 16
        private const val SPANNABLE_TEXT_LENGTH_11 = 11
        /**
         * The exact length a physical-card alt ID must have to be included in the message and
         * bolded.
         */
        private const val ALT_ID_NUMBER_LENGTH = 10
    }
}
