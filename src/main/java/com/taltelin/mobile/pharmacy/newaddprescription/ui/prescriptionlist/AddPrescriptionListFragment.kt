/*
 * Lists the prescriptions gathered for the order passed in the arguments and submits them.
 * AddPrescriptionDialog returns each new prescription as a fragment result on
 * parentFragmentManager. The listener adds the item to the adapter, which holds the list, and
 * reports it through viewModel.onPrescriptionAdded. Continue sends the order and the adapter's
 * list to viewModel.submit. viewState then drives the progress bar, hands a submitted order to
 * activityViewModel.onOrderSubmitted, signs the user out on Unauthorized, or shows an error toast.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.databinding.AddPrescriptionListFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionItem
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder
import com.taltelin.mobile.pharmacy.newaddprescription.ui.AddPrescriptionViewModel
import com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.addprescription.AddPrescriptionDialog
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The prescriptions to add or transfer for an order; the add button opens [AddPrescriptionDialog],
 * continue submits the order.
 */
@ExperimentalCoroutinesApi
class AddPrescriptionListFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AddPrescriptionListViewModel by viewModels { viewModelFactory }
    private val activityViewModel: AddPrescriptionViewModel by activityViewModels { viewModelFactory }

    private var _binding: AddPrescriptionListFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * A field of the fragment, not of the view, so added items outlive onDestroyView. It is
     * detached from the recycler view there.
     */
    private val adapter = AddPrescriptionListAdapter()

    /**
     * Read from the arguments on every access. requireNotNull throws if the fragment was not made
     * through newInstance.
     */
    private val order: AddPrescriptionOrder
        get() = requireNotNull(requireArguments().getParcelable(EXTRA_ORDER))

    /**
     * Registering with this as lifecycle owner delivers results only while the fragment is at
     * least started, and removes the listener when it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog posts each new prescription under this request key (see AddPrescriptionDialog).
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, bundle ->
            bundle.getParcelable<AddPrescriptionItem>(EXTRA_PRESCRIPTION_ITEM)?.let { item ->
                adapter.addNewItem(item)
                // The order is passed only so the analytics event can describe it.
                viewModel.onPrescriptionAdded(order, item)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddPrescriptionListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.addPrescriptionBtn.setOnClickListener {
            // Shown on parentFragmentManager, the same manager the result listener is registered
            // on, so the dialog's results reach it.
            AddPrescriptionDialog.newInstance().show(parentFragmentManager, AddPrescriptionDialog.TAG)
        }
        binding.continueBtn.setOnClickListener { viewModel.submit(order, adapter.prescriptionList) }
        // Every state other than Loading hides the progress bar and enables continue again.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.visibility =
                if (state is AddPrescriptionListViewModel.ViewState.Loading) View.VISIBLE else View.GONE
            binding.continueBtn.isEnabled = state !is AddPrescriptionListViewModel.ViewState.Loading
            when (state) {
                is AddPrescriptionListViewModel.ViewState.Submitted -> activityViewModel.onOrderSubmitted(state.order)
                // If the host is not a BasePharmacyFragmentActivity, the cast gives null and
                // nothing happens.
                AddPrescriptionListViewModel.ViewState.Unauthorized ->
                    (activity as? BasePharmacyFragmentActivity)?.pharmacySignOnNotificationAndFinish()
                is AddPrescriptionListViewModel.ViewState.Error ->
                    Toast.makeText(requireContext(), state.message.asString(requireContext()), Toast.LENGTH_LONG).show()
                AddPrescriptionListViewModel.ViewState.Loading -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to let the recycler view go.
        binding.recyclerView.adapter = null
        _binding = null
    }

    companion object {
        const val TAG = "AddPrescriptionListFragment"
        private const val EXTRA_ORDER = "EXTRA_ORDER"
        /**
         * Must match the key the dialog posts its result under.
         */
        private const val REQUEST_KEY = "4345"
        private const val EXTRA_PRESCRIPTION_ITEM = "EXTRA_PRESCRIPTION_ITEM"

        fun newInstance(order: AddPrescriptionOrder) = AddPrescriptionListFragment().apply {
            arguments = bundleOf(EXTRA_ORDER to order)
        }
    }
}
