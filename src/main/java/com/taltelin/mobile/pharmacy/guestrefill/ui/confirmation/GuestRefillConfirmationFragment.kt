/*
 * Shows the refill confirmation as a dialog with a transparent window background. newInstance
 * stores the prescription count and promise time in arguments, and onViewCreated reads them back.
 * It then fills the promise text and a plural message, or dismisses the dialog when the promise
 * time is null or blank. The view binding exists only from onCreateView until onDestroyView clears
 * it. The Done button finishes the hosting activity.
 */
package com.taltelin.mobile.pharmacy.guestrefill.ui.confirmation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyGuestRefillConfirmationBinding
import com.taltelin.mobile.ui.dialog.AbstractDialogFragment

class GuestRefillConfirmationFragment : AbstractDialogFragment() {
    companion object {
        const val TAG = "GuestRefillConfirmationFragment"
        private const val EXTRA_PROMISE_TIME = "EXTRA_PROMISE_TIME"
        private const val EXTRA_PRESCRIPTION_COUNT = "EXTRA_PRESCRIPTION_COUNT"

        /**
         * Values go into the arguments Bundle so they are restored if the system recreates the
         * fragment.
         */
        fun newInstance(prescriptionCount: Int, promiseTime: String) =
            GuestRefillConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_PRESCRIPTION_COUNT, prescriptionCount)
                    putString(EXTRA_PROMISE_TIME, promiseTime)
                }
            }
    }

    private var _binding: PharmacyGuestRefillConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = PharmacyGuestRefillConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val promiseCount = arguments
            ?.getInt(EXTRA_PRESCRIPTION_COUNT)

        val promiseTime = arguments?.getString(EXTRA_PROMISE_TIME)

        if (promiseCount == null || promiseTime.isNullOrBlank()) {
            dismiss()
        } else {
            binding.promiseTimeText.text = getString(
                R.string.pharmacy_easyfill_confirmation_promise_time,
                promiseTime
            )

            // The count both selects the plural form and fills the format argument; in English, 1
            // picks the singular text and 3 the plural one.
            binding.body.text = context?.resources
                ?.getQuantityString(
                    R.plurals.pharmacy_easyfill_confirmation_message,
                    promiseCount,
                    promiseCount
                )

            binding.doneBtn.setOnClickListener {
                // Finishes the whole activity, not just this dialog.
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
