/*
 * Hosts the quote picker for the order's modality and shows loading and error feedback from
 * SchedulingViewModel. On first creation it puts the shipping, pickup or delivery quotes fragment
 * into one container; after recreation the child fragment manager restores it, so none is added
 * again. Each scheduling state toggles the progress views and the error views. initViewModel runs
 * only after the observer is attached.
 */
package com.taltelin.mobile.checkout.ui.schedule

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.ui.schedule.deliveryquotes.DeliveryQuotesFragment
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesFragment
import com.taltelin.mobile.checkout.ui.schedule.shippingquotes.ShippingQuotesFragment
import com.taltelin.mobile.databinding.FragmentSchedulingBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The scheduling step of checkout: the quotes of the order's modality to choose from, with the
 * progress and the error of loading them.
 */
class SchedulingFragment : ViewBindingFragment<FragmentSchedulingBinding>(FragmentSchedulingBinding::inflate) {

    companion object {
        const val TAG = "SchedulingFragment"
        fun build(): SchedulingFragment = SchedulingFragment()
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: SchedulingViewModel by viewModels { viewModelFactory }

    /**
     * The checks run in the order ship, pickup, delivery, so only the first match adds a fragment.
     * An order that matches none of them gets no quotes fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ship orders choose shipping options per vendor, pickup orders a store's time slot and
        // delivery orders a delivery time slot.
        if (savedInstanceState == null && viewModel.isShipOrder()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.scheduling_time_slots_shipping_options_fragment, ShippingQuotesFragment.build(), ShippingQuotesFragment.TAG)
                .commit()
        } else if (savedInstanceState == null && viewModel.isPickupOrder()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.scheduling_time_slots_shipping_options_fragment, PickupQuotesFragment.build(), PickupQuotesFragment.TAG)
                .commit()
        } else if (savedInstanceState == null && viewModel.isDeliveryOrder()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.scheduling_time_slots_shipping_options_fragment, DeliveryQuotesFragment.build(), DeliveryQuotesFragment.TAG)
                .commit()
        }
        // Only hides the error views; the state is unchanged, so the next emission or a recreated
        // view shows the error again.
        binding.schedulingErrorOkayButton.setOnClickListener {
            binding.schedulingErrorTitle.isVisible = false
            binding.schedulingErrorText.isVisible = false
            binding.schedulingErrorOkayButton.isVisible = false
        }
        // Loading shows the progress views, and Error shows the three error views; any other state
        // hides both groups.
        viewModel.schedulingStateLiveData.observe(viewLifecycleOwner) { state ->
            val loading = state is SchedulingLiveData.SchedulingState.Loading
            binding.schedulingProgressBar.isVisible = loading
            binding.schedulingProgressText.isVisible = loading
            val error = state as? SchedulingLiveData.SchedulingState.Error
            binding.schedulingErrorTitle.isVisible = error != null
            binding.schedulingErrorText.isVisible = error != null
            binding.schedulingErrorOkayButton.isVisible = error != null
            // Example: an Error whose message is null shows the default scheduling error body.
            error?.let { binding.schedulingErrorText.text = it.message?.asString(requireContext()) ?: getString(R.string.scheduling_error_error_body) }
        }
        viewModel.initViewModel()
    }
}
