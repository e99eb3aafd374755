/*
 * Shows a bottom sheet about a list error, with title, text and button labels taken from a
 * ListErrorState in the arguments bundle. Callers build it through the companion invoke, which
 * stores the state and sets listener. onViewCreated then fills the views, or closes the sheet at
 * once when no state is found. Button taps are forwarded to listener, and the sheet closes itself
 * by looking itself up under TAG.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.ListErrorSheetBinding
import com.taltelin.mobile.shoppinglist.ui.model.ListErrorState
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment

class ListErrorSheet :
    ViewBindingBottomSheetDialogFragment<ListErrorSheetBinding>(ListErrorSheetBinding::inflate) {

    companion object {
        private const val LIST_ERROR_STATE = "ListErrorSate"
        const val TAG = "ListErrorSheet"

        /**
         * Lets callers write ListErrorSheet(state, listener); the state goes into arguments, while
         * listener is held only as a field.
         */
        operator fun invoke(listErrorState: ListErrorState, listener: Listener) =
            ListErrorSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(LIST_ERROR_STATE, listErrorState)
                }
                this.listener = listener
            }
    }

    /**
     * Read once on first access; null when there are no arguments or no state under the key.
     */
    private val listErrorState by lazy {
        arguments?.getParcelable<ListErrorState>(LIST_ERROR_STATE)
    }

    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (listErrorState == null) {
            dismissSheet()
        } else {
            // The !! holds because the lazy value was just checked non-null and is not recomputed.
            loadErrorDetails(listErrorState!!)
        }

        binding.chevronMark.setOnClickListener {
            dismissSheet()
        }

        binding.primaryButton.setOnClickListener {
            // The elvis branch runs only when listener is null, because the listener call returns
            // Unit; the next line dismisses in every case.
            listener?.onPositiveButtonClicked() ?: dismissSheet()
            dismissSheet()
        }

        binding.secondaryButton.setOnClickListener {
            listener?.onSecondaryButtonClicked() ?: dismissSheet()
            dismissSheet()
        }
    }

    private fun loadErrorDetails(listErrorState: ListErrorState) {
        binding.apply {
            errorTitle.text = getString(listErrorState.errorTitle)
            errorDescription.text = getString(listErrorState.errorDesc)

            // Visibility follows the two flags, but both labels below are still set from their
            // resources.
            secondaryButton.visibility = if (listErrorState.shouldShowSecondaryButton)
                View.VISIBLE else View.GONE
            primaryButton.visibility = if (listErrorState.shouldShowPrimaryButton)
                View.VISIBLE else View.GONE

            primaryButton.kdsButtonText = getString(listErrorState.primaryButtonText)
            secondaryButton.kdsButtonText = getString(listErrorState.secondaryButtonText)
        }
    }

    private fun dismissSheet() {
        // Dismisses only if this sheet was shown under TAG in the parent fragment manager;
        // otherwise nothing happens.
        val fragment = parentFragmentManager.findFragmentByTag(TAG) as? ListErrorSheet
        fragment?.dismiss()
    }

    interface Listener {
        fun onPositiveButtonClicked()
        fun onSecondaryButtonClicked()
    }
}
