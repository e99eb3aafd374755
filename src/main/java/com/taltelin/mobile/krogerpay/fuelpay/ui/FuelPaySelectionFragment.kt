/*
 * Builds the fuel order screen from FuelPaySelectionViewModel: the pump chosen before, the amount
 * tags, a reward spinner, the point balances and the card. onViewCreated wires the clicks,
 * attaches all observers in registerObservers and then calls load. The loyalty, rewardPoints and
 * payments observers fill their sections and hide their progress bars. While authorizing, the
 * begin button is disabled. The navigation event then moves on to the summary, or back to fuel
 * entry with an error.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.taltelin.design.components.KdsTags
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentFuelPaySelectionScreenBinding
import com.taltelin.mobile.krogerpay.data.Payment
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPaySelectionViewModel
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPaySelectionViewModel.SelectionNavEvent
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.wallet.payment.PaymentCards
import javax.inject.Inject

/**
 * The customer chooses how much fuel to authorize, the fuel points to redeem and the card, then
 * begins fueling at the pump chosen before.
 */
class FuelPaySelectionFragment : ViewBindingFragment<FragmentFuelPaySelectionScreenBinding>(
    FragmentFuelPaySelectionScreenBinding::inflate
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: FuelPaySelectionViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing pump id shows the label with an empty number.
        binding.pumpSection.fuelSelectionPumpText.text = getString(R.string.pay12_fuel_pump_number, viewModel.pumpId.orEmpty())
        // Pops this screen and returns to the previous entry, which is the pump list when this
        // screen was reached from it.
        binding.pumpSection.fuelSelectionChoosePumpCard.setOnClickListener { findNavController().popBackStack() }
        val tagGroup = binding.amountSection.fuelPaymentAmountTagGroup
        tagGroup.registerListener(FuelPaymentAmountTagListener(tagGroup, this))
        binding.paymentSection.paymentItem.root.setOnClickListener { choosePayment() }
        binding.paymentSection.addCardItem.root.setOnClickListener {
            // Uses the action's defaults: container id 0 and always save the card.
            findNavController().navigate(FuelPaySelectionFragmentDirections.actionFuelPaySelectionFragmentToAddCardFragment())
        }
        binding.fuelSelectionBeginButton.setOnClickListener { viewModel.beginFueling() }
        registerObservers()
        viewModel.load()
    }

    private fun registerObservers() {
        viewModel.loyalty.observe(viewLifecycleOwner) { loyalty ->
            binding.amountSection.fuelPaymentAmountProgress.visibility = View.GONE
            val tagGroup = binding.amountSection.fuelPaymentAmountTagGroup
            // Removes every tag first, so a repeated loyalty value rebuilds the group instead of
            // adding duplicates. Two amounts give three tags, with the fill-up tag last.
            tagGroup.removeTags(tagGroup.tagsList.map { it.getTagLabel() })
            loyalty.fuelAmounts.forEach { tagGroup.addTag(getString(R.string.pay12_fuel_amount, it), KdsTags.CHOICE, choiceTagSingleSelectable = true) }
            tagGroup.addTag(getString(R.string.pay12_fuel_fill_up), KdsTags.CHOICE, choiceTagSingleSelectable = true)
            val rewards = binding.rewardsSection
            rewards.fuelRewardsProgress.visibility = View.GONE
            // With no reward options the spinner is hidden, and a no-discount note is shown
            // instead.
            rewards.fuelSelectionFuelRewardsNoRewardDiscounts.visibility =
                if (loyalty.rewardOptions.isEmpty()) View.VISIBLE else View.GONE
            rewards.fuelRewardsSpinner.visibility = if (loyalty.rewardOptions.isEmpty()) View.GONE else View.VISIBLE
            // A null at position 0 stands for no reward: rewardOptions [100, 200] gives positions
            // 0, 1 and 2, which map to null, 100 and 200.
            val options: List<Int?> = listOf<Int?>(null) + loyalty.rewardOptions
            rewards.fuelRewardsSpinner.setInputEntries(options.map { reward ->
                reward?.let { getString(R.string.pay12_fuel_reward, it) } ?: getString(R.string.pay12_fuel_no_reward)
            })
            rewards.fuelRewardsSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // An unknown position reads as no reward.
                    viewModel.onRewardSelected(options.getOrNull(position))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = viewModel.onRewardSelected(null)
            })
        }
        // A null points value hides both month rows and stops there.
        viewModel.rewardPoints.observe(viewLifecycleOwner) { points ->
            val rewards = binding.rewardsSection
            rewards.fuelSelectionPrimaryMonthContainer.visibility = if (points == null) View.GONE else View.VISIBLE
            rewards.fuelSelectionSecondaryMonthContainer.visibility = if (points == null) View.GONE else View.VISIBLE
            points ?: return@observe
            rewards.fuelSelectionLoyaltyPrimaryDesc.text = points.primaryMonth.shortDescription
            rewards.fuelSelectionLoyaltyPrimaryBalance.text = points.primaryMonth.balance.toString()
            rewards.fuelSelectionLoyaltySecondaryDesc.text = points.secondaryMonth.shortDescription
            rewards.fuelSelectionLoyaltySecondaryBalance.text = points.secondaryMonth.balance.toString()
            // The available points are the two month balances added together: 150 and 50 show 200.
            rewards.fuelRewardsAvailablePoints.text =
                getString(R.string.pay12_fuel_points_available, points.primaryMonth.balance + points.secondaryMonth.balance)
        }
        // The emitted list is ignored; the card shown is the view model's selectedPayment at that
        // moment.
        viewModel.payments.observe(viewLifecycleOwner) { showPayment(viewModel.selectedPayment) }
        // Both this observer and showPayment set the begin button's enabled state; whichever runs
        // last decides.
        viewModel.authorizing.observe(viewLifecycleOwner) { authorizing ->
            binding.fuelSelectionProgress.visibility = if (authorizing) View.VISIBLE else View.GONE
            binding.fuelSelectionBeginButton.isEnabled = !authorizing
        }
        // Moves on to the summary after authorization; a service error sends the customer to fuel
        // entry with its error shown.
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            when (event.get()) {
                SelectionNavEvent.Authorized ->
                    findNavController().navigate(FuelPaySelectionFragmentDirections.actionFuelPaySummaryFragment())
                SelectionNavEvent.ServiceError ->
                    findNavController().navigate(FuelPaySelectionFragmentDirections.toFuelEntry(showErrorOnEntry = true))
                null -> Unit
            }
        }
    }

    /**
     * With no payment the card row is hidden and beginning to fuel is disabled.
     */
    private fun showPayment(payment: Payment?) {
        val section = binding.paymentSection
        section.fuelPaymentProgressBar.visibility = View.GONE
        section.paymentItem.root.visibility = if (payment == null) View.GONE else View.VISIBLE
        section.fuelPaymentHeader.setText(R.string.pay12_fuel_choose_card)
        binding.fuelSelectionBeginButton.isEnabled = payment != null
        payment ?: return
        section.paymentItem.paymentCardName.text = payment.extendedDetails.name
        section.paymentItem.paymentCardLastFour.text = payment.cardNumber
        section.paymentItem.paymentCardLogo.setImageResource(PaymentCards.imageResourceFor(payment.extendedDetails.type))
        section.paymentItem.paymentCardPreferred.visibility = if (payment.isDefault) View.VISIBLE else View.GONE
    }

    /**
     * Only valid cards count. With fewer than two there is nothing to switch to, so the tap does
     * nothing. The dialog labels come from each payment's toString, and which indexes the same
     * filtered list.
     */
    private fun choosePayment() {
        val payments = viewModel.payments.value.orEmpty().filter { it.isValid() }
        if (payments.size < 2) return
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.pay12_fuel_choose_card)
            .setItems(payments.map { it.toString() }.toTypedArray()) { _, which ->
                viewModel.onPaymentSelected(payments[which])
            }
            .show()
    }
}
