/*
 * Hosts the pharmacy list, filled from the data manager's checkout map, and keeps the continue
 * button enabled only while at least one pharmacy's entry is selected. A tick in the adapter calls
 * updateContinueButton, which reads the flags back from the data manager rather than from the
 * adapter. Continue sends an analytics event and asks the host activity for the prescription step.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.pharmacyselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PhCheckoutPharmacySelectionBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newcheckout.ui.PharmacyCheckoutActivity
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutAnalytics
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutDataManager
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * First step when the prescriptions wait at more than one pharmacy: the user picks the pharmacies
 * to pay at; continuing needs at least one.
 */
class PharmacySelectionFragment : AbstractFragment() {

    @Inject
    lateinit var dataManager: PharmacyCheckoutDataManager

    @Inject
    lateinit var analytics: PharmacyCheckoutAnalytics

    private var _binding: PhCheckoutPharmacySelectionBinding? = null
    /**
     * Throws if used while no view exists, so every caller must run inside the view's lifetime.
     */
    private val binding get() = _binding!!

    private val adapter = PharmacySelectionAdapter { updateContinueButton() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PhCheckoutPharmacySelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.payOnlineBody.setText(R.string.rx14a_select_pharmacy_body)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.continueButton.setText(R.string.rx14a_continue)
        // Rows are rebuilt from the data manager's map on each new view, so the boxes show the
        // flags already stored there.
        adapter.setPharmacies(dataManager.getCheckoutDataMap())
        // Runs after the rows are set so the button matches the stored flags; with nothing
        // selected it starts disabled.
        updateContinueButton()
        binding.continueButton.setSafeOnClickListener {
            analytics.fireLocationToPrescriptionContinueFlow()
            (activity as? PharmacyCheckoutActivity)?.showPrescriptionSelection()
        }
        // A restored fragment does not report the page again.
        if (savedInstanceState == null) {
            analytics.fireInitPageName(AppPageName.MyprescriptionsPayOnlineSelectPharmacyLocation)
        }
    }

    private fun updateContinueButton() {
        // An empty map gives false, so the button stays disabled.
        binding.continueButton.isEnabled = dataManager.getCheckoutDataMap().values.any { it.selected }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "PharmacySelectionFragment"

        fun newInstance() = PharmacySelectionFragment()
    }
}
