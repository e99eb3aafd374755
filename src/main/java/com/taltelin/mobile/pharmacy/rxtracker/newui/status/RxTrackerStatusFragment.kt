/*
 * Reads the Status screen from the activity-wide RxTrackerViewModel and hands its prescription map
 * and patient name to this screen's own RxTrackerStatusViewModel through init. It then renders
 * that view model's trackerItems, either as a list with an optional pay online footer or as the
 * empty state. It reacts to navigation events by opening checkout or showing a toast. Pay online
 * from an adapter row and from the footer button both call payNow with the current map.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.databinding.RxTrackerStatusFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerViewModel
import javax.inject.Inject

/**
 * Shows the tracked prescriptions of the tracker host's result, or the empty state, and starts
 * the online payment.
 */
class RxTrackerStatusFragment : AbstractFragment() {

    /**
     * Both view model delegates read this factory lazily, so it must be set before either is first
     * used in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<RxTrackerStatusViewModel> { viewModelFactory }

    /**
     * Scoped to the activity, so it is the same instance the tracker host and its other screens
     * use.
     */
    private val trackerViewModel by activityViewModels<RxTrackerViewModel> { viewModelFactory }

    private var _binding: RxTrackerStatusFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Read on each access; null while the shared screen holds anything other than a Status.
     */
    private val status: RxTrackerViewModel.TrackerScreen.Status?
        get() = trackerViewModel.screen.value as? RxTrackerViewModel.TrackerScreen.Status

    /**
     * Status is read when the button is tapped, not when the adapter is built, so the click sends
     * the map current at that moment, or null.
     */
    private val adapter = RxTrackerStatusAdapter { fromPayNow -> viewModel.payNow(status?.rxMap, fromPayNow) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RxTrackerStatusFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rxTrackerStatusRecyclerView.adapter = adapter
        binding.rxTrackerStatusRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.rxTrackerStatusFooterPayOnlineBtn.setOnClickListener { viewModel.payNow(status?.rxMap, true) }

        viewModel.trackerItems.observe(viewLifecycleOwner) { trackerStatus ->
            when (trackerStatus) {
                is RxTrackerStatusViewModel.RxTrackerStatus.RxMapSuccess -> {
                    adapter.setItems(trackerStatus.trackerList)
                    binding.rxTrackerStatusRecyclerView.visibility = View.VISIBLE
                    binding.rxTrackerStatusNoRxContainer.root.visibility = View.GONE
                    binding.rxTrackerStatusPayOnlineFooter.visibility =
                        if (trackerStatus.showFooter) View.VISIBLE else View.GONE
                }
                // A missing value is treated the same as an empty map.
                RxTrackerStatusViewModel.RxTrackerStatus.RxMapEmpty, null -> {
                    binding.rxTrackerStatusRecyclerView.visibility = View.GONE
                    binding.rxTrackerStatusPayOnlineFooter.visibility = View.GONE
                    binding.rxTrackerStatusNoRxContainer.root.visibility = View.VISIBLE
                    // The empty state still greets by the patient name when the current screen
                    // gives one.
                    binding.rxTrackerStatusNoRxContainer.rxTrackerStatusWelcomeText.text =
                        viewModel.getWelcomeTextItems(status?.patientName).welcomeText.asString(requireContext())
                }
            }
        }
        viewModel.navigation.observe(viewLifecycleOwner) { result ->
            when (result) {
                is RxTrackerStatusViewModel.CheckoutResultState.Success -> startCheckout(result)
                is RxTrackerStatusViewModel.CheckoutResultState.Failure ->
                    Toast.makeText(requireContext(), result.msg.asString(requireContext()), Toast.LENGTH_LONG).show()
            }
        }
        // The view model outlives a configuration change, so its list is kept; init runs on a
        // fresh start, or when the view model has no items yet, as after the process was
        // recreated.
        if (savedInstanceState == null || viewModel.trackerItems.value == null) {
            viewModel.init(status?.rxMap, status?.patientName)
        }
    }

    private fun startCheckout(result: RxTrackerStatusViewModel.CheckoutResultState.Success) {
        // The checkout screen is named by class, so it opens once the checkout flow is registered.
        val intent = Intent().setClassName(requireContext(), CHECKOUT_ACTIVITY)
            .putExtra(EXTRA_CHECKOUT_DATA, result.data)
            .putExtra(EXTRA_GUEST_FLOW, result.guestFlow)
        // A missing checkout activity is caught, so the user stays on this screen and no toast is
        // shown.
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // Checkout not registered in this build: nothing to open.
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may live on, as on the back stack.
        _binding = null
    }

    companion object {
        const val TAG = "RxTrackerStatusFragment"
        const val EXTRA_CHECKOUT_DATA = "EXTRA_CHECKOUT_DATA"
        const val EXTRA_GUEST_FLOW = "EXTRA_GUEST_FLOW"
        private const val CHECKOUT_ACTIVITY = "com.taltelin.mobile.pharmacy.newcheckout.ui.PharmacyCheckoutActivity"

        fun build(): RxTrackerStatusFragment = RxTrackerStatusFragment()
    }
}
