/*
 * Renders the authorized pump's summary and routes cancel and feedback taps back to
 * FuelPaySummaryViewModel. The summary is read once when the view is created and is not observed.
 * Two LiveData streams drive the rest. The cancelling flag locks the cancel button while the
 * request runs. A navigation event returns to fuel entry, with an error flag when the cancel
 * failed.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentFuelPaySummaryBinding
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPaySummaryViewModel
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPaySummaryViewModel.SummaryNavEvent
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Shown once the pump is authorized: what was authorized, how to start fueling, a way to cancel
 * the authorization and the feedback question.
 */
class FuelPaySummaryFragment : ViewBindingFragment<FragmentFuelPaySummaryBinding>(
    FragmentFuelPaySummaryBinding::inflate
) {

    /**
     * The viewModels delegate is lazy and reads this factory on first access, so it must be set
     * before onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FuelPaySummaryViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the summary analytics fire again when the view is
        // rebuilt.
        viewModel.onShown()
        // The getter builds a new Summary from FuelDataManager on each access, so reading it once
        // keeps every field below from the same snapshot.
        val summary = viewModel.summary
        binding.fuelSummaryHeader.text = getString(R.string.pay12_fuel_summary_header, summary.pumpId.orEmpty())
        binding.fuelSummaryBody.setText(R.string.pay12_fuel_summary_body)
        binding.fuelSummaryPumpText.text = getString(R.string.pay12_fuel_pump_number, summary.pumpId.orEmpty())
        // With an amount of 40, the formatted amount string is nested inside the summary amount
        // string; a null amount means fill up.
        binding.fuelSummaryAmountText.text = summary.amount
            ?.let { getString(R.string.pay12_fuel_summary_amount, getString(R.string.pay12_fuel_amount, it)) }
            ?: getString(R.string.pay12_fuel_fill_up)
        binding.fuelSummaryRewardText.text = summary.reward?.let { getString(R.string.pay12_fuel_reward, it) }
            ?: getString(R.string.pay12_fuel_no_reward)
        // The last four digits appear only in the card logo's content description, so screen
        // readers announce them.
        binding.fuelSummaryCardLogo.contentDescription = getString(R.string.pay12_fuel_summary_card, summary.last4Digits.orEmpty())
        binding.fuelSummaryCancelAuth.setOnClickListener { viewModel.cancelAuthorization() }

        val feedback = binding.feedbackSection
        // Visibility is decided once here; after that, only onFeedback changes it.
        feedback.root.visibility = if (viewModel.canShowFeedback()) View.VISIBLE else View.GONE
        feedback.feedbackIconGood.setOnClickListener { onFeedback(true) }
        feedback.feedbackIconBad.setOnClickListener { onFeedback(false) }

        // While the cancel request runs, the progress shows and the button is disabled, so a
        // second cancel can't be sent.
        viewModel.cancelling.observe(viewLifecycleOwner) { cancelling ->
            binding.fuelSummaryProgress.visibility = if (cancelling) View.VISIBLE else View.GONE
            binding.fuelSummaryCancelAuth.isEnabled = !cancelling
        }
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            when (event.get()) {
                SummaryNavEvent.Cancelled -> findNavController().navigate(FuelPaySummaryFragmentDirections.toFuelEntry())
                // The view model has stored the error title and message before emitting this, so
                // the entry screen can show them.
                SummaryNavEvent.CancelFailed ->
                    findNavController().navigate(FuelPaySummaryFragmentDirections.toFuelEntry(showErrorOnEntry = true))
                // A null from get() does nothing.
                null -> Unit
            }
        }
    }

    /**
     * Records the answer, hides the question so it isn't asked twice, then opens the feedback
     * destination.
     */
    private fun onFeedback(positive: Boolean) {
        viewModel.onFeedback(positive)
        binding.feedbackSection.root.visibility = View.GONE
        findNavController().navigate(FuelPaySummaryFragmentDirections.feedbackAction())
    }
}
