/*
 * Shows a patient's allergies in a bottom sheet. onViewCreated reads the patient number from the
 * arguments and dismisses the sheet at once when it is missing. Otherwise it attaches the adapter,
 * observes AllergiesListViewModel and calls init with the number. A Success state replaces the
 * adapter's list, and a Failure state dismisses the sheet.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.allergies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PatientBottomSheetListBinding
import com.taltelin.mobile.databinding.PatientProfileAllergyViewHolderBinding
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Bottom sheet listing a patient's allergies; it closes when the patient has none.
 */
@ExperimentalCoroutinesApi
class AllergiesListFragment : AbstractBottomSheetDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; the getter throws outside that window.
     */
    private var _binding: PatientBottomSheetListBinding? = null
    private val binding get() = _binding!!

    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<AllergiesListViewModel> { viewModelFactory }
    /**
     * Created on first use and kept for the fragment's lifetime, so it survives view recreation.
     */
    private val adapter by lazy { AllergiesAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a dialog fragment's style must be set before its dialog is
        // created.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PatientBottomSheetListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val patientNumber = arguments?.getString(EXTRA_SELECTED_PATIENT_NUMBER)
        // Without a number the sheet closes before observing, so init never runs.
        if (patientNumber == null) {
            dismiss()
            return
        }
        binding.recycler.adapter = adapter
        // Observed before init so the first posted state is handled.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // A failure state closes the sheet rather than showing an error.
                AllergiesListViewModel.AllergiesViewState.Failure -> dismiss()
                is AllergiesListViewModel.AllergiesViewState.Success -> adapter.setAllergies(state.allergies)
            }
        }
        viewModel.init(patientNumber)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Holds its own list of allergy strings, one row each.
     */
    private class AllergiesAdapter : RecyclerView.Adapter<AllergiesAdapter.AllergyViewHolder>() {
        /**
         * A private copy, so later changes to the list passed in do not alter the rows.
         */
        private val allergies = mutableListOf<String>()

        /**
         * Replaces the whole content; notifyDataSetChanged then rebinds every row, with no
         * per-item animation.
         */
        fun setAllergies(newList: List<String>) {
            allergies.clear()
            allergies.addAll(newList)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AllergyViewHolder(
            PatientProfileAllergyViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: AllergyViewHolder, position: Int) {
            // Each row shows the allergy string at its position.
            holder.binding.allergyText.text = allergies[position]
        }

        override fun getItemCount() = allergies.size

        class AllergyViewHolder(val binding: PatientProfileAllergyViewHolderBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val EXTRA_SELECTED_PATIENT_NUMBER = "EXTRA_SELECTED_PATIENT_NUMBER"

        const val TAG: String = "AllergiesListFragment"

        /**
         * The only place the patient number argument is set.
         */
        fun newInstance(patientNumber: String) = AllergiesListFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_SELECTED_PATIENT_NUMBER, patientNumber) }
        }
    }
}
