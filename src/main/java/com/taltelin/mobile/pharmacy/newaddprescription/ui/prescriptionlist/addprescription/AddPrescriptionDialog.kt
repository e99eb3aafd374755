/*
 * A bottom sheet dialog that lets the user pick, through a spinner, between entering a new
 * prescription and transferring one, showing only the group of fields for the chosen action. The
 * add button sends that group's values to the view model, whose reply comes back through its view
 * state LiveData. A success state is handed to the parent fragment manager as a fragment result
 * and the dialog dismisses itself. An error state marks each field either from its own validity
 * flag or from a validation map keyed by integer field codes. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.addprescription

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.AddPrescriptionDialogBinding
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * This is the bottom dialog to choose between the add new or transfer prescription.
 */
class AddPrescriptionDialog : AbstractBottomSheetDialogFragment() {

    /**
     * This is the view model factory
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily with the injected factory, so viewModelFactory must be
     * injected before the first access in onViewCreated.
     */
    private val viewModel by viewModels<AddPrescriptionDialogViewModel> { viewModelFactory }

    private var _binding: AddPrescriptionDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Masks uiMode down to its night bits. If the context is null or the mode is undefined, no
        // branch matches and setStyle is not called, so the default style stays. The call sits in
        // onCreate because the style must be set before the dialog is built.
        when (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_NO -> setStyle(
                DialogFragment.STYLE_NO_FRAME,
                R.style.BottomSheetDialogTheme
            )
            Configuration.UI_MODE_NIGHT_YES -> setStyle(
                DialogFragment.STYLE_NO_FRAME,
                R.style.BottomSheetDialogThemeDark
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddPrescriptionDialogBinding.inflate(inflater, container, false)
        // Resizes the window when the soft keyboard opens so the input fields stay reachable; the
        // safe call skips this if no dialog exists yet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // handleViewState never touches a null binding.
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
        with(binding) {
            actionSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Only positions 0 and 1 switch groups; any other position leaves the current
                    // visibility as it is.
                    when (position) {
                        NEW_PRESCRIPTION_POSITION -> {
                            transferPrescriptionGroup.visibility = View.GONE
                            newPrescriptionGroup.visibility = View.VISIBLE
                        }
                        TRANSFER_PRESCRIPTION_POSITION -> {
                            newPrescriptionGroup.visibility = View.GONE
                            transferPrescriptionGroup.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })

            addBtn.setSafeOnClickListener {
                // Reads the spinner position at click time, so the request always matches the
                // group currently shown; other positions send nothing.
                when (actionSpinner.getSelectedItemPosition()) {
                    NEW_PRESCRIPTION_POSITION -> {
                        //Validate and add a new prescription, the result
                        //arrives through the view state
                        viewModel.validateAndAddNewPrescription(
                            nameOfMedication.text,
                            nameOfPrescriber.text,
                            nameOfPrescriber.isValid,
                            phoneOfPrescriber.text,
                            phoneOfPrescriber.isValid
                        )
                    }
                    TRANSFER_PRESCRIPTION_POSITION -> {
                        //Validate and transfer the prescription, the result
                        //arrives through the view state
                        viewModel.validateAndTransferPrescription(
                            nameOfMedication.text,
                            prescriptionNumber.text,
                            pharmacyName.text,
                            pharmacyPhone.text,
                            pharmacyPhone.isValid,
                            refillNowCheck.isChecked
                        )
                    }
                }
            }
        }
    }

    private fun handleViewState(result: AddPrescriptionDialogViewModel.ViewState) {
        when (result) {
            is AddPrescriptionDialogViewModel.ViewState.AddPrescription -> {
                val bundle =
                    bundleOf("EXTRA_PRESCRIPTION_ITEM" to result.item)
                // A listener registered on the parent fragment manager under this same request key
                // receives the bundle, with the item stored under "EXTRA_PRESCRIPTION_ITEM".
                parentFragmentManager.setFragmentResult("4345", bundle)
                dismiss()
            }
            is AddPrescriptionDialogViewModel.ViewState.ErrorState -> {
                // These three fields are judged by their own isValid rather than by the map, so
                // they show errors whichever action failed.
                with(binding) {
                    with(nameOfPrescriber) {
                        showValidationMessage(!isValid)
                    }
                    with(phoneOfPrescriber) {
                        showValidationMessage(!isValid)
                    }
                    with(pharmacyPhone) {
                        showValidationMessage(!isValid)
                    }

                    // Field codes 11, 22 and 23 look up entries in the validation map. For
                    // example, a map holding only 22 with valid false marks the prescription
                    // number as an error, while codes 11 and 23 fall back to valid and have their
                    // error state cleared.
                    nameOfMedication.apply {
                        getValidState(
                            11,
                            result.validationMap
                        ).let {
                            setMessageLabel(it.errMsg)
                            setBackgroundStateToError(!it.valid)
                            showValidationMessage(!it.valid)
                        }
                    }
                    prescriptionNumber.apply {
                        getValidState(
                            22,
                            result.validationMap
                        ).let {
                            setMessageLabel(it.errMsg)
                            setBackgroundStateToError(!it.valid)
                            showValidationMessage(!it.valid)
                        }
                    }
                    pharmacyName.apply {
                        getValidState(
                            23,
                            result.validationMap
                        ).let {
                            setMessageLabel(it.errMsg)
                            showValidationMessage(!it.valid)
                            setBackgroundStateToError(!it.valid)
                        }
                    }
                }
            }
        }
    }

    /**
     * getOrElse returns Validation(true) for any code missing from the map, so an empty map clears
     * the error state of all three map-driven fields.
     */
    private fun getValidState(field: Int, map: Map<Int, AddPrescriptionDialogViewModel.Validation>) =
        map.getOrElse(field) { AddPrescriptionDialogViewModel.Validation(true) }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding the
        // destroyed view hierarchy.
        _binding = null
    }

    companion object {

        private const val NEW_PRESCRIPTION_POSITION = 0
        private const val TRANSFER_PRESCRIPTION_POSITION = 1

        /**
         * Tag to pass when showing the dialog, so it can be found again through the fragment
         * manager.
         */
        const val TAG = "AddPrescriptionDialog"

        /**
         * Takes no arguments, so the dialog needs no bundle to start.
         */
        fun newInstance(): AddPrescriptionDialog {
            return AddPrescriptionDialog()
        }
    }
}
