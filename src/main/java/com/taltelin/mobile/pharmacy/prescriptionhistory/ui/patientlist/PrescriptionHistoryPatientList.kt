/*
 * Shows the patient picker as a bottom sheet dialog. build puts the current patient number in the
 * arguments. onViewCreated attaches the adapter, observes the view model's list and asks it to
 * load. A tap goes through patientSelected to the view model, then closes the sheet.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.databinding.PrescriptionHistoryPatientListBinding
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import javax.inject.Inject

class PrescriptionHistoryPatientList() : AbstractBottomSheetDialogFragment() {
    private var _binding: PrescriptionHistoryPatientListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Must be injected before viewModel is first read in onViewCreated.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PHPatientListViewModel by viewModels { viewModelFactory }

    /**
     * Created once per fragment and reused if the view is recreated.
     */
    private val adapter: PatientListAdapter by lazy {
        PatientListAdapter(::patientSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so that the frameless bottom sheet style is in place before the
        // dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Use ViewBinding to inflate the layout.
        _binding = PrescriptionHistoryPatientListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.patientListRecycler.adapter = adapter
        binding.patientListRecycler.addItemDecoration(PaddedDividerItemDecoration(context, adapter))

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.patientListLD.observe(viewLifecycleOwner) {
            adapter.setPatientList(it)
        }

        val selectedPatientNumber = arguments?.getString(EXTRA_SELECTED_PATIENT_NUMBER)
        // Runs on each view creation, so the list is reloaded every time; a missing argument
        // becomes an empty string.
        viewModel.init(selectedPatientNumber ?: "")
    }

    private fun patientSelected(patient: PatientDataWrapper, position: Int) {
        viewModel.selectPatient(patient, position)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        const val TAG = "PrescriptionHistoryPatientList"

        private const val EXTRA_SELECTED_PATIENT_NUMBER = "EXTRA_SELECTED_PATIENT_NUMBER"

        /**
         * The number goes into arguments, which the framework restores when it recreates the
         * fragment.
         */
        fun build(selectedPatientNumber: String) =
            PrescriptionHistoryPatientList().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SELECTED_PATIENT_NUMBER, selectedPatientNumber)
                }
            }
    }
}
