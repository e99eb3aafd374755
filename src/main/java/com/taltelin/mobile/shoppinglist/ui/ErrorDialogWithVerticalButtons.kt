/*
 * Shows a list error as a frameless bottom sheet whose title, description, button labels and
 * button visibility all come from a ListErrorState. The companion invoke stores that state in the
 * fragment arguments, and onViewCreated reads it back to fill the layout. Every button closes the
 * sheet, and the primary button first asks the view model to delete the expired weekly ad when the
 * state is that error.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.DialogErrorWithVerticalButtonsBinding
import com.taltelin.mobile.shoppinglist.ui.model.ListErrorState
import com.taltelin.mobile.shoppinglist.viewmodel.ErrorDialogViewModel
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class ErrorDialogWithVerticalButtons :
    ViewBindingBottomSheetDialogFragment<DialogErrorWithVerticalButtonsBinding>(
        DialogErrorWithVerticalButtonsBinding::inflate,
    ) {

    @Inject
    internal lateinit var viewModelProvider: ViewModelProvider.Factory

    /**
     * The injected factory builds this view model, so injection must finish before the first
     * access, which happens in the description coroutine or on a primary-button click.
     */
    private val viewModel: ErrorDialogViewModel by viewModels {
        viewModelProvider
    }

    /**
     * The getter reads the arguments again on each access, and it gives null when the fragment was
     * created without invoke.
     */
    private val listErrorState: ListErrorState?
        get() = arguments?.getParcelable(EXTRA_ERROR_STATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here because DialogFragment builds its dialog after onCreate and
        // applies the style only at that point.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // run returns Unit, which is never null, so the elvis branch runs only when no state
        // exists, and the sheet then closes.
        listErrorState?.run { loadErrorDetails(this) } ?: run { dismissSheet() }

        binding.chevronMark.setOnClickListener {
            dismissSheet()
        }

        binding.secondaryButton.setOnClickListener {
            dismissSheet()
        }

        binding.primaryButton.setOnClickListener {
            // Only the expired weekly ad state does extra work, requesting the deletion before the
            // sheet closes, while every other state just dismisses.
            when (listErrorState) {
                is ListErrorState.ExpiredWeeklyAdError -> {
                    viewModel.deleteExpiredWeeklyAd()
                    dismissSheet()
                }
                is ListErrorState.MoveToCartDialog -> {
                    dismissSheet()
                }
                else -> {
                    dismissSheet()
                }
            }
        }
    }

    private fun loadErrorDetails(error: ListErrorState) {
        binding.apply {
            errorTitle.text = getString(error.errorTitle)
            // The active list name fills the description's format argument, so the string resource
            // may refer to it; it is read off the UI thread and the description set once it is known.
            viewLifecycleOwner.lifecycleScope.launch {
                errorDescription.text = getString(error.errorDesc, viewModel.activeListName())
            }
            secondaryButton.visibility = if (error.shouldShowSecondaryButton) View.VISIBLE else View.GONE
            primaryButton.visibility = if (error.shouldShowPrimaryButton) View.VISIBLE else View.GONE
            primaryButton.kdsButtonText = getString(error.primaryButtonText)
            secondaryButton.kdsButtonText = getString(error.secondaryButtonText)
        }
    }

    /**
     * The lookup uses TAG in the parent fragment manager, so a sheet shown under any other tag or
     * manager is not dismissed here.
     */
    private fun dismissSheet() {
        (parentFragmentManager.findFragmentByTag(TAG) as? ErrorDialogWithVerticalButtons)?.dismiss()
    }

    companion object {

        const val TAG = "ErrorDialogWithVerticalButtons"

        private const val EXTRA_ERROR_STATE = "errorState"

        /**
         * dismissSheet works only if the returned fragment is then shown in its parent fragment
         * manager under TAG.
         */
        operator fun invoke(listErrorState: ListErrorState) = ErrorDialogWithVerticalButtons().apply {
            arguments = bundleOf(EXTRA_ERROR_STATE to listErrorState)
        }
    }
}
