/*
 * Lists the patients from the activity-scoped PatientProfileMainViewModel in a bottom sheet so a
 * different patient can be picked. The list is read once when the view is created. Tapping a row
 * calls patientSelected, which asks the shared view model to select the patient unless that
 * patient is already selected. Either way, the sheet is dismissed.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.patientlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.databinding.PatientBottomSheetListBinding
import com.taltelin.mobile.pharmacy.newaddprescription.ui.patientlist.AddPrescriptionPatientSelectorAdapter
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.PatientProfileMainViewModel
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Bottom sheet to switch the patient shown in the patient profile.
 */
@ExperimentalCoroutinesApi
class PatientSelectorFragment : AbstractBottomSheetDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var _binding: PatientBottomSheetListBinding? = null
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Shared with the activity, so the selection reaches the profile screen. */
    private val mainViewModel: PatientProfileMainViewModel by activityViewModels { viewModelFactory }

    /**
     * Reuses the add-prescription patient adapter, which reports a tapped row to patientSelected.
     */
    private val adapter by lazy { AddPrescriptionPatientSelectorAdapter(::patientSelected) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PatientBottomSheetListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(PaddedDividerItemDecoration(context, adapter))
        // Read once, not observed, so changes to the patient list while the sheet is open are not
        // shown.
        adapter.setPatientList(mainViewModel.patientList())
    }

    private fun patientSelected(patient: PatientDataWrapper) {
        // Picking the patient already shown only closes the sheet.
        if (!patient.selected) mainViewModel.selectPatient(patient.patientId)
        // The sheet closes after any tap.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "PatientSelectorFragment"

        /**
         * Takes no arguments; all data comes from the activity-scoped view model.
         */
        fun newInstance() = PatientSelectorFragment()
    }
}
