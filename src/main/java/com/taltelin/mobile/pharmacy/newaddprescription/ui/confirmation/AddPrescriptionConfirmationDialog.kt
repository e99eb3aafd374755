/*
 * Shows the last bottom sheet of the flow. It reads the submitted order from its arguments, lets
 * its view model record the submit and choose the message, and finishes the host activity whenever
 * the sheet is dismissed.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.confirmation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.AddPrescriptionConfirmationBinding
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment
import javax.inject.Inject

/**
 * Tells the user the add prescription order went through; closing it ends the flow.
 */
class AddPrescriptionConfirmationDialog : AbstractBottomSheetDialogFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<AddPrescriptionConfirmationViewModel> { viewModelFactory }

    private var _binding: AddPrescriptionConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it is cleared in onDestroyView to release
     * the view.
     */
    private val binding get() = _binding!!

    private val order: AddPrescriptionOrder
        get() = requireNotNull(requireArguments().getParcelable(EXTRA_ORDER))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddPrescriptionConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, but the view model records the submit only the first time,
        // and the view model survives recreation.
        viewModel.init(order)
        binding.header.setText(R.string.rxb12_add_prescription_confirmation_header)
        binding.subHeader.text = viewModel.subHeader(order).asString(requireContext())
        binding.doneBtn.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Finishing the activity in onDismiss ends the flow however the sheet closes, not only
        // through the done button.
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "AddPrescriptionConfirmationDialog"
        private const val EXTRA_ORDER = "EXTRA_ORDER"

        fun newInstance(order: AddPrescriptionOrder) = AddPrescriptionConfirmationDialog().apply {
            // The order is stored as a Parcelable argument, so it is restored together with the
            // fragment.
            arguments = bundleOf(EXTRA_ORDER to order)
        }
    }
}
