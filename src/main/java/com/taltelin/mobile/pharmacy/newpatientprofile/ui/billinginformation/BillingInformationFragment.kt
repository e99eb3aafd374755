/*
 * Bottom sheet that lists a patient's saved payment cards. newInstance puts the patient number
 * into the arguments. onViewCreated reads it back, attaches the adapter, starts observing the view
 * model and only then calls init, so the posted state has an observer waiting. A Failure state or
 * a missing patient number closes the sheet, while Success passes the cards to the adapter. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.billinginformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PatientBottomSheetListBinding
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class BillingInformationFragment : AbstractBottomSheetDialogFragment() {

    companion object {

        private const val EXTRA_SELECTED_PATIENT_NUMBER = "EXTRA_SELECTED_PATIENT_NUMBER"

        /** billing info bottom sheet fragment tag */
        const val TAG: String = "BillingInformationFragment"

        /** creates new instance of [BillingInformationFragment] */
        fun newInstance(patientNumber: String): BillingInformationFragment {
            return BillingInformationFragment().apply {
                arguments = Bundle().apply {
                    this.putString(EXTRA_SELECTED_PATIENT_NUMBER, patientNumber)
                }
            }
        }
    }

    private var _binding: PatientBottomSheetListBinding? = null
    /**
     * Non-null accessor that is valid only while the view exists; reading it after onDestroyView
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Must be injected before viewModel is first read in onViewCreated, because the viewModels
     * delegate reads the factory on first access.
     */
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<BillingInformationViewModel> { viewModelFactory }
    private val adapter: BillingInformationAdapter by lazy { BillingInformationAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(
            STYLE_NO_FRAME,
            R.style.BottomSheetDialogTheme
        )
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
        val patientNumber = arguments?.getString(EXTRA_SELECTED_PATIENT_NUMBER)

        if (patientNumber != null) {
            binding.recycler.adapter = adapter
            // Observing with viewLifecycleOwner ties the observer to the view's lifetime, so it is
            // removed in onDestroyView and never touches a cleared binding.
            viewModel.viewState.observe(
                viewLifecycleOwner,
                { handleViewState(it) }
            )
            // Called after observe so the state posted by init reaches handleViewState.
            viewModel.init(patientNumber)
        } else {
            // With no patient number there is nothing to load, so the sheet closes at once.
            dismiss()
        }
    }

    private fun handleViewState(result: BillingInformationViewModel.BillingInformationViewState) {
        when (result) {
            BillingInformationViewModel.BillingInformationViewState.Failure -> {
                // Failure covers an unknown patient as well as a patient with no cards; in both
                // cases the sheet closes rather than showing an empty list.
                dismiss()
            }
            is BillingInformationViewModel.BillingInformationViewState.Success -> {
                adapter.setCards(result.cardList)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the destroyed view hierarchy from being held while the
        // fragment instance is still alive.
        _binding = null
    }
}
