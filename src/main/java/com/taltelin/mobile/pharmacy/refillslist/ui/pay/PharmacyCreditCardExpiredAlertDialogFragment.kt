/*
 * Shows a dialog for an expired payment card. It offers three choices: use a different card,
 * update the expired card, or cancel. The companion factory stores the card id, number and
 * description in the fragment's arguments, and onViewCreated reads them back to build the message.
 * The target fragment becomes the listener for the two action buttons. Every button dismisses the
 * dialog after any callback.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyFragmentCreditCardExpiredDialogBinding
import com.taltelin.mobile.ui.dialog.AbstractDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener

class PharmacyCreditCardExpiredAlertDialogFragment : AbstractDialogFragment() {

    interface PharmacyCreditCardExpiredActions {
        fun useDifferentCard()
        fun updateExpiredCard(cardId: String)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: PharmacyFragmentCreditCardExpiredDialogBinding? = null
    private val binding get() = _binding!!

    private var actionListener: PharmacyCreditCardExpiredActions? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PharmacyFragmentCreditCardExpiredDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment must implement the actions; otherwise the dialog is closed.
        try {
            // A null target fragment also fails this non-null cast, so it takes the same dismiss
            // path as a target that does not implement the interface.
            actionListener = targetFragment as PharmacyCreditCardExpiredActions
        } catch (ex: Exception) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id falls back to an empty string when there are no arguments, while number and
        // description stay null; String.format writes a null argument as the text "null".
        val cardId = arguments?.getString(CARD_ID) ?: ""
        val cardNumber = arguments?.getString(CARD_NUMBER)
        val cardDescription = arguments?.getString(CARD_DESCRIPTION)

        binding.pharmacyExpiredCardDialogMessage.text = getString(
            R.string.expired_card_dialog_messsage,
            cardDescription,
            cardNumber
        )

        binding.pharmacyExpiredCardDialogUseDifferentCard.setSafeOnClickListener {
            // Safe call, so if onAttach found no listener the click only dismisses.
            actionListener?.useDifferentCard()
            dismiss()
        }

        binding.pharmacyExpiredCardDialogUpdateExpirationDate.setSafeOnClickListener {
            // Passes the id read from arguments, which is empty when the dialog was built without
            // arguments.
            actionListener?.updateExpiredCard(cardId)
            dismiss()
        }

        binding.pharmacyExpiredCardDialogCancel.setSafeOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog holds no reference to its destroyed view.
        _binding = null
    }

    companion object {
        const val TAG = "PharmacyCreditCardExpiredAlertDialogFragment"
        private const val CARD_ID = "EXTRA_CARD_ID"
        private const val CARD_NUMBER = "EXTRA_CARD_NUMBER"
        private const val CARD_DESCRIPTION = "EXTRA_CARD_DESCRIPTION"

        /**
         * The keys written here are the same ones onViewCreated reads, so a dialog built any other
         * way shows null card details and passes an empty id.
         */
        fun buildPharmacyCreditCardExpiredDialogFragment(
            cardId: String,
            cardNumber: String,
            cardDescription: String
        ): PharmacyCreditCardExpiredAlertDialogFragment {
            val fragment = PharmacyCreditCardExpiredAlertDialogFragment()
            val bundle = Bundle().apply {
                putString(CARD_ID, cardId)
                putString(CARD_NUMBER, cardNumber)
                putString(CARD_DESCRIPTION, cardDescription)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
