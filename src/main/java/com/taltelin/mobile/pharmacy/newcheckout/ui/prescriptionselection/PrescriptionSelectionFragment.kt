/*
 * Shows the prescriptions of the checkout map as rows built by the helper, and enables continue
 * while any prescription row is selected. Both adapter callbacks end in loadPrescriptions. A
 * prescription tick has already written its own flag, while a pharmacy tick goes through
 * selectAll, which first writes the flag of each of that pharmacy's prescriptions. Each reload
 * reads the data manager's map again, so the list and the button reflect the stored flags.
 * Continue reports analytics and asks the host activity for the review step.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.prescriptionselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PhCheckoutPrescriptionSelectionBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPharmacy
import com.taltelin.mobile.pharmacy.newcheckout.ui.PharmacyCheckoutActivity
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutAnalytics
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutDataManager
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutHelper
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Step 1: the prescriptions of the chosen pharmacies, all selected at first; continuing to the
 * review needs at least one.
 */
class PrescriptionSelectionFragment : AbstractFragment() {

    @Inject
    lateinit var dataManager: PharmacyCheckoutDataManager

    @Inject
    lateinit var helper: PharmacyCheckoutHelper

    @Inject
    lateinit var analytics: PharmacyCheckoutAnalytics

    private var _binding: PhCheckoutPrescriptionSelectionBinding? = null
    private val binding get() = _binding!!

    /**
     * The adapter is created with the fragment, but its callbacks fire only from visible rows, so
     * they run while a view exists.
     */
    private val adapter = PrescriptionSelectionAdapter(
        prescriptionChecked = { loadPrescriptions() },
        pharmacyChecked = { pharmacy, checked -> selectAll(pharmacy, checked) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PhCheckoutPrescriptionSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.continueButton.setText(R.string.rx14a_continue)
        binding.continueButton.setSafeOnClickListener {
            analytics.firePrescriptionToPaymentContinueFlow()
            (activity as? PharmacyCheckoutActivity)?.showReviewOrder()
        }
        loadPrescriptions()
        // The page event is sent on first creation only, not when the fragment is restored.
        if (savedInstanceState == null) {
            analytics.fireInitPageName(AppPageName.MyprescriptionsPayOnlineSelectPrescription)
        }
    }

    /** Rebuilt from the data manager after every change, so the select-all boxes follow the rows. */
    private fun loadPrescriptions() {
        // The map is read before launching, so the rows are built from it as it stands at the time
        // of the change.
        val map = dataManager.getCheckoutDataMap()
        // Tied to the view's lifecycle, so the work is cancelled when the view is destroyed;
        // calling this while no view exists throws.
        viewLifecycleOwner.lifecycleScope.launch {
            val rows = helper.getPrescriptionsList(map)
            // Skips the update if the view has gone by the time the rows arrive.
            _binding?.let {
                adapter.setItems(rows)
                // Only Prescription rows count. With two prescriptions both unticked, the button
                // is disabled even though header and pharmacy rows exist.
                it.continueButton.isEnabled = rows.any { row ->
                    row is PrescriptionListWrapper.Prescription && row.prescription.selected
                }
            }
        }
    }

    private fun selectAll(pharmacy: CheckoutPharmacy, selected: Boolean) {
        // A pharmacy missing from the map changes nothing, though the list is still reloaded.
        dataManager.getCheckoutDataMap()[pharmacy]?.patientMap?.values?.forEach { prescriptions ->
            prescriptions.forEach { it.selected = selected }
        }
        loadPrescriptions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "PrescriptionSelectionFragment"

        fun newInstance() = PrescriptionSelectionFragment()
    }
}
