/*
 * Presents the patient list as a bottom sheet, backed by the AutoRefillViewModel that it shares
 * with the hosting activity. Once the view exists, it attaches the adapter and the divider,
 * observes the view model's patientList to refill the adapter, and then asks the view model to
 * load the list. Tapping a patient who is not already selected passes that patient to
 * selectNewPatient, and any tap then closes the sheet.
 */
package com.taltelin.mobile.pharmacy.autorefill.ui.patientlist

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
import com.taltelin.mobile.pharmacy.autorefill.ui.AutoRefillViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Displays the patients that can be selected for Auto Refill.
 */
@ExperimentalCoroutinesApi
class AutoRefillPatientSelectorFragment : AbstractBottomSheetDialogFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so a selection made here reaches other screens that use the same
     * view model; viewModelFactory must be injected before first access.
     */
    private val viewModel: AutoRefillViewModel by activityViewModels { viewModelFactory }

    private var _binding: PatientBottomSheetListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared afterwards.
     */
    private val binding get() = _binding!!

    private val adapter by lazy { AutoRefillPatientSelectorAdapter(this::patientSelected) }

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
        binding.recycler.addItemDecoration(
            PaddedDividerItemDecoration(
                context,
                adapter
            )
        )

        // Observing with viewLifecycleOwner ties updates to this view's lifetime, so none arrive
        // after onDestroyView.
        viewModel.patientList.observe(viewLifecycleOwner) {
            adapter.setPatientList(it)
        }

        // The load is requested after the observer is registered, so the loaded list reaches the
        // adapter.
        viewModel.getPatientList()
    }

    private fun patientSelected(patient: PatientDataWrapper) {
        if (!patient.selected) {
            viewModel.selectNewPatient(patient)
        }

        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG: String = "PatientSelectorFragment"

        fun build(): AutoRefillPatientSelectorFragment {
            return AutoRefillPatientSelectorFragment()
        }
    }
}
