/*
 * Shows the result of submitting a payment during checkout in a dialog, and turns the view model's
 * navigation events into activity changes. onViewCreated attaches observers for view state and
 * navigation, then calls init with the guest-checkout flag read from the arguments. Each button
 * reports its own label and asks the view model for the next step. handleViewState fills either a
 * failure or a success layout and then sets up the buttons. handleNavigation either opens a
 * pharmacy screen and finishes the host activity, or hands off to the host's sign-on handling.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.submitpayment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PhCheckoutSubmitPaymentBinding
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.submitpayment.SubmitPaymentViewModel.Navigation
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.submitpayment.SubmitPaymentViewModel.SubmitPaymentViewState
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerActivity
import com.taltelin.mobile.ui.dialog.AbstractDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SubmitPaymentDialog : AbstractDialogFragment() {

    private var _binding: PhCheckoutSubmitPaymentBinding? = null
    private val binding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory comes from injection, and reading the lateinit field earlier would throw, so
     * viewModel is first touched in onViewCreated.
     */
    private val viewModel: SubmitPaymentViewModel by viewModels {
        viewModelFactory
    }
    private val isGuestFlow by lazy {
        // Defaults to false when there are no arguments or the key is absent; newInstance always
        // stores the key.
        arguments?.getBoolean(EXTRA_GUEST_CHECKOUT_FLOW, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the dialog window background transparent so that only the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = PhCheckoutSubmitPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and the binding is cleared.
        viewModel.viewState.observe(viewLifecycleOwner) { result ->
            handleViewState(result)
        }
        viewModel.navigation.observe(viewLifecycleOwner) { result ->
            handleNavigation(result)
        }
        viewModel.init(isGuestFlow)

        binding.firstBtn.setSafeOnClickListener {
            viewModel.fireStartNavigate(binding.firstBtn.text.toString())
            // The first button passes true and the second passes false, each with the same guest
            // flag, so the view model tells the two choices apart by that boolean.
            viewModel.navigateToNextStep(true, isGuestFlow)
        }

        binding.secondBtn.setSafeOnClickListener {
            // Uses secondBtn's text for this event.
            viewModel.fireStartNavigate(binding.secondBtn.text.toString())
            viewModel.navigateToNextStep(false, isGuestFlow)
        }
    }

    private fun handleViewState(result: SubmitPaymentViewState) {
        // Skips all updates when the fragment has no context. Both branches hide the progress bar
        // and reveal the content.
        context?.let {
            when (result) {
                is SubmitPaymentViewState.Failure -> {
                    binding.logo.setImageResource(R.drawable.kds_accent_icons_alerts)
                    binding.headerText.text = getString(R.string.failure_header)
                    binding.subHeaderText.text = getString(R.string.failure_sub_header)
                    binding.body.text = getString(R.string.failure_body)
                    binding.progressBar.isVisible = false
                    binding.content.isVisible = true
                }
                is SubmitPaymentViewState.Success -> {
                    binding.logo.setImageResource(R.drawable.kds_accent_icons_pharmacy_success)
                    binding.headerText.text = getString(R.string.payment_added_title)
                    binding.subHeaderText.text =
                        result.estimatedTotalDisplay.asString(it)
                    // prescriptionCount both picks the plural form and fills in the number, so a
                    // count of 1 uses the singular form with 1 in it.
                    binding.body.text = it.resources.getQuantityString(
                        R.plurals.payment_added_body,
                        result.prescriptionCount,
                        result.prescriptionCount
                    )
                    binding.progressBar.isVisible = false
                    binding.content.isVisible = true
                }
            }
            // Runs for either state. The second button is hidden whenever secondBtnText is null
            // and given its text otherwise.
            binding.firstBtn.text = result.firstBtnText.asString(it)
            binding.secondBtn.isVisible = result.secondBtnText != null
            result.secondBtnText?.let { secondBtn ->
                binding.secondBtn.text = secondBtn.asString(it)
            }
        }
    }

    private fun handleNavigation(destination: Navigation) {
        context?.let {
            when (destination) {
                Navigation.BackToMenu -> {
                    // A pharmacy host activity navigates to its own menu, while any other host
                    // starts the pharmacy menu activity directly. In both cases the host is
                    // finished afterwards.
                    if (activity is BasePharmacyFragmentActivity) {
                        (activity as BasePharmacyFragmentActivity)
                            .navigateToPharmacyMenu(true)
                        activity?.finish()
                    } else {
                        startActivity(PharmacyMenuActivity.buildPharmacyMenuActivity(it))
                        activity?.finish()
                    }
                }
                Navigation.RxStatus -> {
                    startActivity(
                        RxTrackerActivity.buildForStatus(it)
                    )
                    activity?.finish()
                }
                Navigation.ShowUnauthorizedDialog -> {
                    showUnauthorizedDialog()
                }
            }
        }
    }

    private fun showUnauthorizedDialog() {
        // Does nothing when the host is not a BasePharmacyFragmentActivity.
        if (activity is BasePharmacyFragmentActivity) {
            (activity as BasePharmacyFragmentActivity).pharmacySignOnNotificationAndFinish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on the binding accessor throws, so no view code may run after onDestroyView.
        _binding = null
    }

    companion object {
        const val TAG = "SubmitPaymentDialog"
        private const val EXTRA_GUEST_CHECKOUT_FLOW = "EXTRA_GUEST_CHECKOUT_FLOW"

        /**
         * Stores the guest flag under the key that isGuestFlow reads back.
         */
        fun newInstance(
            isGuestCheckout: Boolean
        ) =
            SubmitPaymentDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_GUEST_CHECKOUT_FLOW, isGuestCheckout)
                }
            }
    }
}
