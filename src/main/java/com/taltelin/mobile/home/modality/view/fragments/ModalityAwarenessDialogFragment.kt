/*
 * Shows a full-width dialog on a transparent window, filling an icon and three text fields from a
 * fragment-scoped view model, and offers two buttons. Each button sends its own analytic and
 * dismisses the dialog. Only the change button also asks the hosting activity to expand the
 * modality drawer, so that activity must implement ExpandModalityDrawerListener. The display
 * analytic is sent in onViewCreated, so it fires again each time the view is recreated.
 */
package com.taltelin.mobile.home.modality.view.fragments

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.home.modality.view.ExpandModalityDrawerListener
import com.taltelin.mobile.home.modality.view.databinding.DialogModalityAwarenessBinding
import com.taltelin.mobile.home.modality.view.viewmodels.ModalityAwarenessDialogViewModel
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import javax.inject.Inject

public class ModalityAwarenessDialogFragment :
    ViewBindingDialogFragment<DialogModalityAwarenessBinding>(DialogModalityAwarenessBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so each new fragment instance gets its own view model. The injected
     * factory must be set before first access.
     */
    private val viewModel: ModalityAwarenessDialogViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        viewModel.sendDisplayAlertAnalytic()
        binding.apply {
            modalityIcon.setImageResource(viewModel.getModalityIcon())
            header.text = viewModel.getHeaderText()
            fulfillmentHeader.text = viewModel.getFulfillmentHeader()
            fulfillmentAddress.text = viewModel.getFulfillmentAddress()
            changeModalityButton.setOnClickListener {
                viewModel.sendChangeButtonAnalytic()
                (requireActivity() as ExpandModalityDrawerListener).onExpandModalityDrawer()
                dismiss()
            }
            confirmModalityButton.setOnClickListener {
                viewModel.sendConfirmButtonAnalytic()
                dismiss()
            }
        }
    }

    public companion object {
        public const val MODALITY_AWARENESS_DIALOG_FRAGMENT: String = "MODALITY_AWARENESS_DIALOG_FRAGMENT"

        /**
         * JvmStatic exposes build as a static method to Java callers.
         */
        @JvmStatic
        public fun build(): ModalityAwarenessDialogFragment = ModalityAwarenessDialogFragment()
    }
}
