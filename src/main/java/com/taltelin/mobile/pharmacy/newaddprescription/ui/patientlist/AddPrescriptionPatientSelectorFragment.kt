/*
 * Presents the patient list as a bottom sheet inside the add-prescription flow. It shares
 * AddPrescriptionViewModel with the host activity. When the view is created, it starts observing
 * the view model's patient list and then asks for that list, passing the patient id read from its
 * arguments. Tapping a patient that is not already selected reports that patient's id to the view
 * model, and any tap closes the sheet. Create it through newInstance, so that the arguments carry
 * the id.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.patientlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.databinding.PatientBottomSheetListBinding
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment
import com.taltelin.mobile.pharmacy.newaddprescription.ui.AddPrescriptionViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Fragment to allow the user to select a patient from the add prescription flow
 */
@ExperimentalCoroutinesApi
class AddPrescriptionPatientSelectorFragment : AbstractBottomSheetDialogFragment() {

    private var _binding: PatientBottomSheetListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this sheet and its host share one instance; viewModelFactory must
     * be injected before first access.
     */
    private val viewModel: AddPrescriptionViewModel by activityViewModels { viewModelFactory }

    /**
     * Built lazily once per fragment instance and reused if the view is recreated.
     */
    private val adapter: AddPrescriptionPatientSelectorAdapter by lazy {
        AddPrescriptionPatientSelectorAdapter { patient ->
            patientSelected(patient)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PatientBottomSheetListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycler.adapter = adapter
        // The adapter also decides, through shouldShowDecoration, which rows get a divider.
        binding.recycler.addItemDecoration(
            PaddedDividerItemDecoration(
                context,
                adapter
            )
        )

        // Observe the ViewModel list of patients
        viewModel.getPatientList().observe(viewLifecycleOwner, {
            adapter.setPatientList(it)
        })

        // ask the view model for the patient list
        viewModel.getPatientList(arguments?.getString(SELECTED_PATIENT_ID))
    }

    private fun patientSelected(patient: PatientDataWrapper) {
        // Tapping the patient who is already selected just closes the sheet without notifying the
        // view model.
        if (!patient.selected) {
            viewModel.patientSelected(patient.patientId)
        }
        // dismiss the fragment
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        private const val SELECTED_PATIENT_ID = "SELECTED_PATIENT_ID"
        const val TAG = "PatientSelectorFragment"
        /**
         * A null patientId is stored as null, and onViewCreated then requests the list with null.
         */
        fun newInstance(patientId: String?) = AddPrescriptionPatientSelectorFragment().apply {
            arguments = Bundle().apply {
                putString(SELECTED_PATIENT_ID, patientId)
            }
        }
    }
}
