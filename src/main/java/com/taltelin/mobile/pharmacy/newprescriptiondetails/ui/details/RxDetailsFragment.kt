/*
 * Shows the fill history list for one prescription. The fragment reads a patient id and record
 * number from its arguments and passes them to RxDetailsViewModel.init. It then renders the
 * Loading, Failure and Success states it collects from detailsViewState by switching between a
 * progress indicator and the recycler. Row taps come back through the
 * PrescriptionDetailsAdapter.Action callback and go to the view model. The view model's
 * navigateToRefillItem event is then forwarded to the activity-scoped
 * PrescriptionDetailsViewModel.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PrescHistoryFillDetailsBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.FillDetailItem
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.PrescriptionDetailsAdapter
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.PrescriptionDetailsViewModel
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.details.RxDetailsViewModel.DetailsViewState
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

/**
 * This is the refill details screen of the Rx.
 * This class is responsible only of refilling details screen of the menu of the Rx.
 * This class uses RxDetailsViewModel.
 */
class RxDetailsFragment : AbstractFragment(), PrescriptionDetailsAdapter.Action {

    companion object {

        // The tag used to find this Fragment from a FragmentManager
        const val TAG = "RXDetailsFragment"
        /**
         * newInstance writes these keys and onViewCreated reads them back, so both sides must keep
         * using the same constants.
         */
        private const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"
        private const val EXTRA_RX_NUMBER = "EXTRA_RX_NUMBER"

        fun newInstance(patientId: String, rxRecordNumber: String): RxDetailsFragment {
            return RxDetailsFragment().apply {
                arguments = bundleOf(
                    EXTRA_PATIENT_ID to patientId,
                    EXTRA_RX_NUMBER to rxRecordNumber
                )
            }
        }
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: PrescHistoryFillDetailsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModelFactory is lateinit, so it must be injected before either view model delegate is
     * first read in onViewCreated.
     */
    private val viewModel: RxDetailsViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity rather than this fragment, so navigation requests reach an instance
     * shared beyond this screen.
     */
    private val navigationViewModel: PrescriptionDetailsViewModel by activityViewModels { viewModelFactory }
    private val adapter: PrescriptionDetailsAdapter by lazy { PrescriptionDetailsAdapter(this) }
    /**
     * Throws if read while _binding is null, such as after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PrescHistoryFillDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Either value is null when arguments are missing, and it is passed to init unchanged.
        val patientId = arguments?.getString(EXTRA_PATIENT_ID)
        val rxRecordNumber = arguments?.getString(EXTRA_RX_NUMBER)

        // initializing the adapter
        binding.phFillDetailsRecycler.adapter = adapter

        // handling the screen state
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // launchWhenResumed suspends collection while the view is not resumed, and the
            // coroutine is cancelled with the view lifecycle.
            viewModel.detailsViewState.collect { result ->
                handleDetailsViewState(result)
            }
        }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.navigateToRefillItem.observe(viewLifecycleOwner) {
            // navigating to refill details screen
            navigationViewModel.navigateToRefillDetails(it)
        }

        // to load refill details info about specific rx
        viewModel.init(patientId, rxRecordNumber)
    }

    /**
     * Updates the progress indicator and the list for the given details view state.
     */
    private fun handleDetailsViewState(result: RxDetailsViewModel.DetailsViewState) {
        when (result) {
            DetailsViewState.Loading -> {
                binding.prescriptionDetailsProgress.visibility = View.VISIBLE
                binding.phFillDetailsRecycler.visibility = View.GONE
            }
            is DetailsViewState.Failure -> {
                binding.prescriptionDetailsProgress.visibility = View.GONE
                binding.phFillDetailsRecycler.visibility = View.GONE

                // On failure both the progress indicator and the list stay hidden, leaving only
                // the dialog.
                showGenericErrorDialog(result.errorMessage)
            }
            is DetailsViewState.Success -> {
                // The list is filled before the recycler is made visible, so an empty or stale
                // list is not shown first.
                adapter.setList(result.detailItems)
                binding.prescriptionDetailsProgress.visibility = View.GONE
                binding.phFillDetailsRecycler.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Displays an error dialog that closes the screen when its button is clicked.
     */
    private fun showGenericErrorDialog(errorMsg: StringResult) {
        // Looks up an existing dialog by tag, so a repeated failure or a recreated view does not
        // stack a second dialog.
        var alertDialog = childFragmentManager
            .findFragmentByTag("AlertDialogWithListener") as AlertDialogFragment?

        if (alertDialog == null) {
            // The dialog cannot be cancelled, and its only button finishes the whole hosting
            // activity, not just this fragment.
            alertDialog =
                AlertDialogFragment.alertDialogFragment(
                    getString(R.string.common_ok),
                    errorMsg.asString(requireContext())
                )
                    .withCancelable(false)
                    .withClickListener({ _, _ -> activity?.finish() }, 0)
                    .build()
        }

        if (alertDialog != null && !alertDialog.isAdded) {
            alertDialog.show(
                childFragmentManager,
                "AlertDialogWithListener"
            )
        }
    }

    // let the viewModel do the heavy lifting
    override fun showFillDetailsFromRefillEvent(item: FillDetailItem.RefillEvent) {
        // The title and formatted fill date are resolved here with the fragment's context and
        // passed on as strings; a null fillDate passes null.
        viewModel.navigateToFillDetailsFromRefillEvent(
            item,
            getString(R.string.pharmacy_prescription_detail_item_fill_screen_title_text),
            item.fillDate?.asString(requireContext())
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
