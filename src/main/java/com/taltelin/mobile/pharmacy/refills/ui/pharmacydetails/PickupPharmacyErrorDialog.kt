package com.taltelin.mobile.pharmacy.refills.ui.pharmacydetails

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltelin.mobile.databinding.RefillPickupErrorDialogBinding
import com.taltelin.mobile.pharmacy.util.setOrHide
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.StringResult

/**
 * A dialog fragment that shows a pickup pharmacy error with options to try again or go back to
 * the cart.
 */
class PickupPharmacyErrorDialog : ViewBindingDialogFragment<RefillPickupErrorDialogBinding>(
    RefillPickupErrorDialogBinding::inflate
) {

    companion object {

        /**
         * Instantiates a new instance of this dialog.
         *
         * @param title A StringResult containing the title value for this dialog.
         * @param errorMessage A StringResult containing the error message value for this dialog.
         * @return A new instance of this dialog.
         */
        fun newInstance(
            title: StringResult,
            errorMessage: StringResult
        ): PickupPharmacyErrorDialog =
            PickupPharmacyErrorDialog().apply {
                // Values go in the arguments bundle so they survive the fragment being recreated.
                this.arguments = Bundle().apply {
                    putParcelable(EXTRA_TITLE, title)
                    putParcelable(EXTRA_MESSAGE, errorMessage)
                }
            }

        const val TAG = "PickupPharmacyErrorDialog"

        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        /**
         * Callers register for results under this key and check this boolean.
         */
        const val EXTRA_REQUEST_KEY = "EXTRA_REQUEST_KEY"
        const val EXTRA_TRY_AGAIN_CLICKED = "EXTRA_TRY_AGAIN_CLICKED"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clearing the window background lets the layout's own shape show instead of the default
        // dialog frame; the window may be null, in which case this is skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.apply {
            // Both texts are resolved against the current context, and a missing argument gives
            // null, which setOrHide uses to hide that view.
            val titleText = arguments?.getParcelable<StringResult>(EXTRA_TITLE)?.asString(this)
            val message = arguments?.getParcelable<StringResult>(EXTRA_MESSAGE)?.asString(this)

            with(binding) {
                title.setOrHide(titleText)
                body.setOrHide(message)
                tryAgainButton.setSafeOnClickListener {
                    // The result is posted before dismissing so the parent's listener receives it
                    // even though this dialog is being removed.
                    parentFragmentManager.setFragmentResult(EXTRA_REQUEST_KEY, Bundle().apply {
                        putBoolean(EXTRA_TRY_AGAIN_CLICKED, true)
                    })
                    dismiss()
                }
                backToCart.setSafeOnClickListener {
                    // An empty bundle still delivers a result under the request key, so the
                    // listener sees the dialog closed and reads the try-again flag as absent; only
                    // the try-again button sets it.
                    parentFragmentManager.setFragmentResult(EXTRA_REQUEST_KEY, Bundle())
                    dismiss()
                }
            }
        }
    }
}
