package com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.refilldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PrescHistoryFillDetailsBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.FillDetailItem
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.PrescriptionDetailsAdapter
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.RecentPrescriptionItem
import javax.inject.Inject

/**
 * Shows the details of one fill of a prescription.
 */
class PrescriptionRefillDetailsFragment : AbstractFragment(), PrescriptionDetailsAdapter.Action {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<PrescriptionRefillDetailsViewModel> { viewModelFactory }

    private var _binding: PrescHistoryFillDetailsBinding? = null
    private val binding get() = _binding!!

    /** The fill to show; kept in memory only, as the item is not parcelable. */
    private var item: RecentPrescriptionItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PrescHistoryFillDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fill = item
        if (fill == null) {
            // Recreated without its fill (the process was restarted): go back to the list.
            parentFragmentManager.popBackStack()
            return
        }
        // Kept across recreation, so the host's title is set again after it resets it.
        requireActivity().setTitle(R.string.pharmacy_prescription_detail_item_fill_screen_title_text)
        val adapter = PrescriptionDetailsAdapter(this)
        binding.phFillDetailsRecycler.adapter = adapter
        adapter.setList(viewModel.buildDetailItems(fill))
        binding.prescriptionDetailsProgress.visibility = View.GONE
        binding.phFillDetailsRecycler.visibility = View.VISIBLE
        if (savedInstanceState == null) viewModel.init()
    }

    /** A fill shows no refill events of its own, so there is nothing to open from here. */
    override fun showFillDetailsFromRefillEvent(item: FillDetailItem.RefillEvent) = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "PrescriptionRefillDetailsFragment"
        fun newInstance(item: RecentPrescriptionItem) = PrescriptionRefillDetailsFragment().apply {
            this.item = item
            @Suppress("DEPRECATION")
            retainInstance = true
        }
    }
}
