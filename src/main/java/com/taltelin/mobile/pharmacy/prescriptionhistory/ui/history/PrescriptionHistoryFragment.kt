/*
 * Binds the history screen to PrescriptionHistoryViewModel. It observes the patient card, the
 * switch button's visibility, the loading spinner, the list rows and navigation events. Adapter
 * clicks (through PrescriptionHistoryAdapter.Action) and the switch button are forwarded back to
 * the view model. The selected-patient stream of the shared host is also observed here and passed
 * to loadHistory, so a patient picked in PrescriptionHistoryPatientList reloads the list. init
 * runs only on first creation; afterwards the view model's LiveData redelivers its last values to
 * the new observers.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.CurrentBanner
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PrescriptionHistoryFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.PrescriptionDetailsActivity
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.PastPrescriptionItem
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.RecentPrescriptionItem
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist.PrescriptionHistoryPatientList
import com.taltelin.mobile.util.IntentUtil
import javax.inject.Inject

/**
 * The selected patient's card and their recent and past prescription orders.
 */
class PrescriptionHistoryFragment : AbstractFragment(), PrescriptionHistoryAdapter.Action {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PrescriptionHistoryViewModel by viewModels { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: PrescriptionHistoryFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * The adapter lives as long as the fragment, not its view. It is attached again to each new
     * RecyclerView in onViewCreated.
     */
    private val adapter by lazy { PrescriptionHistoryAdapter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PrescriptionHistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.prescriptionHistoryRecycler.adapter = adapter
        binding.prescriptionHistoryRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.patientSwitch.setOnClickListener {
            // The button's label is passed as the analytics usage context.
            viewModel.onSwitchPatientSelected(binding.patientSwitch.text.toString())
        }
        viewModel.patient.observe(viewLifecycleOwner) { patient ->
            binding.patientName.text = patient.name
            // The date of birth goes through a format string resource rather than being shown raw.
            binding.patientDob.text = getString(R.string.prescription_history_patient_dob, patient.dob)
            binding.patientGender.text = patient.gender
        }
        viewModel.canSwitchPatient.observe(viewLifecycleOwner) { canSwitch ->
            binding.patientSwitch.visibility = if (canSwitch) View.VISIBLE else View.GONE
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.prescriptionHistoryProgress.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // Each new list replaces all rows in the adapter.
        viewModel.historyItems.observe(viewLifecycleOwner) { adapter.setHistoryItems(it) }
        // LiveData delivers its latest value to each new observer. So once a patient has been
        // posted, every new view (for example after rotation) calls loadHistory for them again.
        viewModel.selectedPatient.observe(viewLifecycleOwner) { viewModel.loadHistory(it) }
        viewModel.navigation.observe(viewLifecycleOwner) { navigate(it) }
        if (savedInstanceState == null) {
            // A missing or null id makes the view model use the default patient.
            viewModel.init(arguments?.getString(EXTRA_PATIENT_ID))
        }
    }

    private fun navigate(navigation: PrescriptionHistoryViewModel.Navigation) {
        when (navigation) {
            is PrescriptionHistoryViewModel.Navigation.ShowPatientList ->
                PrescriptionHistoryPatientList.build(navigation.selectedPatientNumber)
                    .show(childFragmentManager, PrescriptionHistoryPatientList.TAG)
            is PrescriptionHistoryViewModel.Navigation.PrescriptionDetails -> startActivity(
                PrescriptionDetailsActivity.buildForPrescriptionDetails(requireContext(), navigation.patientId, navigation.rxRecordNumber)
            )
            is PrescriptionHistoryViewModel.Navigation.Call ->
                start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${navigation.phoneNumber}")))
            is PrescriptionHistoryViewModel.Navigation.OpenLink ->
                start(IntentUtil.buildIntentForOpeningWebpage(navigation.url))
        }
    }

    /**
     * An ActivityNotFoundException, such as no dialer or browser installed, is caught and ignored,
     * so the tap does nothing instead of crashing.
     */
    private fun start(intent: Intent) {
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
        }
    }

    /**
     * realPosition is the row's index within its own section, used for analytics.
     */
    override fun onRecentItemSelected(item: RecentPrescriptionItem, realPosition: Int) =
        viewModel.onRecentItemSelected(item, realPosition)

    override fun onPastItemSelected(item: PastPrescriptionItem, realPosition: Int) =
        viewModel.onPastItemSelected(item, realPosition)

    /**
     * The support number is read from CurrentBanner at the moment of the tap.
     */
    override fun callPPS() = viewModel.onCallPPS(CurrentBanner.get().pharmacySupportPhone)

    /**
     * The track-package label is passed as the analytics usage context.
     */
    override fun openTrackingLink(link: String) =
        viewModel.onTrackingLinkSelected(link, getString(R.string.pharmacy_prescription_history_track_package_text))

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view be released while the fragment itself
        // stays alive.
        _binding = null
    }

    companion object {
        const val TAG = "PrescriptionHistoryFragment"
        private const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"

        /**
         * The id is kept in the arguments Bundle, so it survives the fragment being recreated.
         */
        fun newInstance(patientId: String?) = PrescriptionHistoryFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_PATIENT_ID, patientId) }
        }
    }
}
