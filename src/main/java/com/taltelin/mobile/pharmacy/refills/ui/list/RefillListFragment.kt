/*
 * Shows one patient's refillable prescriptions with a running count and a continue button, drawn
 * from states collected from a fragment-scoped RefillListViewModel. Row taps arrive through
 * RefillItemAdapterActions and go to that view model; continue hands off to the activity-wide
 * RefillsViewModel. Switching patients is a loop: the switch button asks for the patient list, and
 * an OpenPatientSelector state opens the bottom sheet. The sheet's fragment result then goes to
 * switchPatient, which may ask for a clear-cart confirmation before the new patient is loaded.
 */
package com.taltelin.mobile.pharmacy.refills.ui.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.PrescriptionDetailsActivity
import com.taltelin.mobile.pharmacy.refills.model.RefillItem
import com.taltelin.mobile.pharmacy.refills.ui.RefillsViewModel
import com.taltelin.mobile.pharmacy.refills.ui.list.RefillListViewModel.ViewState
import com.taltelin.mobile.pharmacy.refills.ui.patientselector.RefillPatientSelectorBottomSheet
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The refill list step: the selected patient's refillable prescriptions, to pick into the cart.
 */
class RefillListFragment : BaseFragment(R.layout.refill_list_fragment), RefillItemAdapterActions {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragment-scoped, unlike refillsViewModel, which the activity shares with the other steps.
     */
    private val viewModel: RefillListViewModel by viewModels { viewModelFactory }
    private val refillsViewModel: RefillsViewModel by activityViewModels { viewModelFactory }

    /**
     * Made once per fragment instance and kept when the view is recreated; each state that carries
     * a list replaces the adapter's whole contents.
     */
    private val adapter = RefillListAdapter(this)

    /** The patient on screen, marked as selected in the patient selector. */
    private var patientId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val continueBtn = view.findViewById<View>(R.id.continueBtn)
        val progress = view.findViewById<View>(R.id.progress_bar)
        val empty = view.findViewById<View>(R.id.empty_text_view)
        val count = view.findViewById<TextView>(R.id.prescriptions_count)
        view.findViewById<RecyclerView>(R.id.refill_list_recycler).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        continueBtn.setOnClickListener {
            refillsViewModel.moveToNextStep(RefillsViewModel.Navigation.RefillsList)
        }
        view.findViewById<View>(R.id.patient_switch).setOnClickListener {
            // Passes the patient now shown so the selector can mark them; this is null before the
            // first Success or EmptyState.
            viewModel.getPatientsList(patientId)
        }
        // The selector bottom sheet reports its choice under this key; a result without a patient
        // is ignored.
        setFragmentResultListener(PATIENT_SELECTOR_REQUEST_KEY) { _, bundle ->
            BundleCompat.getParcelable(bundle, EXTRA_SELECTED_PATIENT, PatientDataWrapper::class.java)
                ?.let { viewModel.switchPatient(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The progress bar shows only for Loading and is hidden for every other state,
            // including those the when below does not handle.
            viewModel.viewState.collect { state ->
                progress.visibility = if (state == ViewState.Loading) View.VISIBLE else View.GONE
                when (state) {
                    is ViewState.Success -> {
                        showPatient(view, state.patient)
                        empty.visibility = View.GONE
                        adapter.setRefills(state.refillList)
                        count.text = state.prescriptionCount.asString(requireContext())
                        // Only Success and UpdatePrescriptionCount change the button; EmptyState
                        // leaves it as it was last set.
                        continueBtn.isEnabled = state.enableCheckoutBtn
                    }
                    is ViewState.EmptyState -> {
                        showPatient(view, state.patient)
                        empty.visibility = View.VISIBLE
                        // The list is emptied so the previous patient's rows are not left showing.
                        adapter.setRefills(emptyList())
                    }
                    is ViewState.UpdatePrescriptionCount -> {
                        // Only the count and the button change; the rows and the patient stay as
                        // drawn.
                        count.text = state.prescriptionCount.asString(requireContext())
                        continueBtn.isEnabled = state.enableCheckoutBtn
                    }
                    is ViewState.OpenPatientSelector -> {
                        // The state is cleared before the sheet opens so that this one-time event
                        // is not acted on again.
                        viewModel.resetViewState()
                        RefillPatientSelectorBottomSheet.newInstance(state.patientList)
                            .show(parentFragmentManager, RefillPatientSelectorBottomSheet.TAG)
                    }
                    is ViewState.ShowClearCartDialog -> {
                        // This is the same reset as above. OK reloads the given patient with the
                        // cart cleared; cancel leaves the current patient and cart unchanged.
                        viewModel.resetViewState()
                        AlertDialog.Builder(requireContext())
                            .setMessage(state.patientName)
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                viewModel.getPatientRefills(state.patientId, clearCart = true)
                            }
                            .setNegativeButton(android.R.string.cancel, null)
                            .show()
                    }
                    is ViewState.Error -> {
                        // The message is resolved once and used both for the failure analytics and
                        // for the toast.
                        val message = state.errorMessage.asString(requireContext())
                        viewModel.sendAnalyticsForServiceFailure(message, state.responseCode)
                        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    }
                    else -> Unit
                }
            }
        }
        // Runs only on first creation; a view restored from saved state collects whatever state
        // the fragment-scoped view model still holds.
        if (savedInstanceState == null) viewModel.init()
    }

    private fun showPatient(view: View, patient: PatientDataWrapper) {
        // Set on every Success and EmptyState, so it tracks the patient drawn last.
        patientId = patient.patientId
        view.findViewById<TextView>(R.id.patient_name).text = patient.name
        view.findViewById<TextView>(R.id.patient_dob).text = patient.dob
        view.findViewById<TextView>(R.id.patient_gender).text = patient.gender
    }

    override fun showDetails(refillItem: RefillItem, position: Int) {
        // The row position goes to analytics; the details screen is keyed by the row's patient
        // number and rx record number.
        viewModel.sendStartNavigateAnalyticsForShowDetails(position)
        startActivity(PrescriptionDetailsActivity.buildForPrescriptionDetails(requireContext(), refillItem.patientNumber, refillItem.rxRecordNumber))
    }

    override fun archivePrescription(refillItem: RefillItem, position: Int) {
        // Archive and unarchive share one view model call and differ only in the flag.
        viewModel.changeArchiveState(true, refillItem, position)
    }

    override fun unarchivePrescription(refillItem: RefillItem, position: Int) {
        viewModel.changeArchiveState(false, refillItem, position)
    }

    override fun prescriptionSelected(refillItem: RefillItem, selected: Boolean) {
        viewModel.prescriptionSelected(refillItem, selected)
    }

    private companion object {
        const val PATIENT_SELECTOR_REQUEST_KEY = "PATIENT_SELECTOR_REQUEST_KEY"
        const val EXTRA_SELECTED_PATIENT = "EXTRA_SELECTED_PATIENT"
    }
}
