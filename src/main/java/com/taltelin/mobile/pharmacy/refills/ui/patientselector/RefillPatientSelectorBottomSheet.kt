/*
 * Shows the patient list in a bottom sheet dialog and reports the patient the user picks through
 * the fragment result API. newInstance stores the patients in the fragment arguments, and
 * onViewCreated reads them back and gives them to a RefillPatientSelectorAdapter. A tap goes
 * through patientSelected, which publishes the patient under "PATIENT_SELECTOR_REQUEST_KEY" only
 * when that patient was not already selected, then dismisses the sheet. onDismiss then sets an
 * empty bundle under the same key.
 */
package com.taltelin.mobile.pharmacy.refills.ui.patientselector

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.taltelin.mobile.R
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.databinding.PatientBottomSheetListBinding
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import com.scandit.datacapture.core.internal.sdk.extensions.toArrayList

/**
 * Bottom sheet used to select a patient for refills.
 */
class RefillPatientSelectorBottomSheet :
    ViewBindingBottomSheetDialogFragment<PatientBottomSheetListBinding>(
        PatientBottomSheetListBinding::inflate,
    ) {

    companion object {
        const val TAG = "RefillPatientSelectorBottomSheet"
        private const val EXTRA_PATIENT_LIST = "EXTRA_PATIENT_LIST"

        /**
         * Used to generate a new instance of the fragment.
         */
        fun newInstance(patients: List<PatientDataWrapper>) =
            RefillPatientSelectorBottomSheet().apply {
                arguments = Bundle().apply {
                    // The list travels as a parcelable array in the arguments, so it survives
                    // recreation of the fragment, which a constructor parameter would not.
                    putParcelableArrayList(EXTRA_PATIENT_LIST, patients.toArrayList())
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called in onCreate, before the dialog is built, for the frameless style
        // and the theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    /**
     * Set up the patient list from the fragment arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val rowAdapter = RefillPatientSelectorAdapter {
                patientSelected(it)
            }
            binding.recycler.adapter = rowAdapter
            // The decoration asks rowAdapter through shouldShowDecoration which rows get a
            // divider.
            binding.recycler.addItemDecoration(PaddedDividerItemDecoration(context, rowAdapter))
            // Without arguments the list falls back to empty, so the sheet shows no rows.
            rowAdapter.setPatientList(
                arguments?.getParcelableArrayList<PatientDataWrapper>(EXTRA_PATIENT_LIST) ?: listOf()
            )
        }
    }

    private fun patientSelected(patient: PatientDataWrapper) {
        // Tapping the patient who is already selected publishes nothing, but the sheet still
        // closes.
        if (!patient.selected) {
            setFragmentResult(
                "PATIENT_SELECTOR_REQUEST_KEY",
                bundleOf("EXTRA_SELECTED_PATIENT" to patient)
            )
        }
        dismiss()
    }

    /**
     * Clear the previous fragment result when the bottom sheet gets dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // This bundle holds no EXTRA_SELECTED_PATIENT entry, so a listener reading that key finds
        // no patient.
        setFragmentResult("PATIENT_SELECTOR_REQUEST_KEY", Bundle())
        super.onDismiss(dialog)
    }
}
