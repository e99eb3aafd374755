/*
 * Binds the confirm page to the shared view model. onViewCreated wires the checkboxes and buttons
 * to view-model calls, and observeAll reflects the view model's live data in the order summary,
 * the address card and the enroll button. The payment choice goes through a bottom sheet whose
 * answers come back as fragment results under three keys; these are handed unchanged to the view
 * model. The view model's error and loading flags come back as visibility of views, and the enroll
 * button is disabled while it reports loading.
 */
package com.taltelin.mobile.membership.enrollment.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.membership.enrollment.R
import com.taltelin.mobile.membership.enrollment.databinding.FragmentMembershipConfirmEnrollmentBinding
import com.taltelin.mobile.membership.enrollment.ui.adapter.MembershipBenefitsRecyclerViewAdapter
import com.taltelin.mobile.membership.enrollment.viewmodel.MembershipEnrollmentViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.wallet.domain.SelectPaymentSheetConfig
import com.taltelin.mobile.wallet.ui.PaymentCardView
import com.taltelin.mobile.wallet.ui.selectpayment.SelectPaymentBottomSheetFragment
import javax.inject.Inject

/**
 * Confirms the chosen membership: its price and benefits, the address, the card it is paid with
 * and the terms the member accepts before enrolling.
 */
class MembershipConfirmEnrollmentFragment :
    ViewBindingFragment<FragmentMembershipConfirmEnrollmentBinding>(FragmentMembershipConfirmEnrollmentBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var banner: TaltelinBanner

    /**
     * Scoped to the activity, so this page sees the membership and address chosen on the landing
     * page.
     */
    private val viewModel: MembershipEnrollmentViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment.setFragmentResultListener registers on parentFragmentManager, the same manager
        // the sheet is shown on, so results set there under these keys reach these listeners.
        // Registering in onCreate rather than in onViewCreated keeps one listener per key across
        // view recreation.
        setFragmentResultListener(RESULT_SELECT_PAYMENT) { key, bundle -> viewModel.selectPaymentResultListener(key, bundle) }
        setFragmentResultListener(RESULT_ADD_CARD) { key, bundle -> viewModel.addCardResultListener(key, bundle) }
        setFragmentResultListener(RESULT_EDIT_CARD) { key, bundle -> viewModel.editCardResultListener(key, bundle) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val summary = binding.enrollmentOrderSummaryCard
        // The membership card's own check-availability and enroll buttons are hidden; on this page
        // enrolling goes through the button in enrollmentButtonFrame.
        binding.boostLiteCardView.membershipCheckAvailabilityBtn.isVisible = false
        binding.boostLiteCardView.membershipEnrollBtn.isVisible = false
        // The banner's display text fills the placeholder of the string resource.
        summary.enrollmentDealsCheckboxTitle.text = getString(R.string.enrollment_deals_checkbox_title, banner.displayText)
        summary.enrollmentTermsAndConditionsCheckbox.setOnCheckedChangeListener { _, checked ->
            viewModel.updateTermAcceptance(checked)
        }
        summary.enrollmentTermsAndConditionsTitle.setOnClickListener {
            // With no link, the tap does nothing; otherwise ACTION_VIEW opens the URI in whatever
            // app handles it.
            viewModel.termsAndConditionsLink?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        // Both buttons open the same sheet; the selectedCard observer decides which of them is
        // visible.
        summary.changePaymentButton.setOnClickListener { showSelectPayment() }
        summary.addPaymentMethodButton.setOnClickListener { showSelectPayment() }
        binding.addressEditCard.confirmEnrollmentAddressEditAddress.setOnClickListener { viewModel.changeConfirmedAddress() }
        binding.enrollmentButtonFrame.membershipEnrollBtn.setOnClickListener { viewModel.confirmEnrollment() }
        observeAll()
    }

    private fun showSelectPayment() {
        // Default sheet configuration; its answer arrives through the listeners registered in
        // onCreate.
        SelectPaymentBottomSheetFragment.create(SelectPaymentSheetConfig())
            .show(parentFragmentManager, SelectPaymentBottomSheetFragment.TAG)
    }

    private fun observeAll() {
        val summary = binding.enrollmentOrderSummaryCard
        // A null option is ignored and the views keep the previous option's values.
        viewModel.boostItemForCheckout.observe(viewLifecycleOwner) { option ->
            option ?: return@observe
            binding.boostLiteCardView.membershipPrice.setPrice(option.price)
            binding.boostLiteCardView.membershipPriceDuration.text = option.duration
            binding.boostLiteCardView.kdsAchUnavailableMessage.isVisible = option.deliveryUnavailable
            // A new adapter is built on each emission instead of updating the old one.
            binding.boostLiteCardView.membershipBenefitsRecyclerview.adapter =
                MembershipBenefitsRecyclerViewAdapter(option.benefits)
            summary.selectedMembershipTitle.text = option.name
        }
        viewModel.boostAddress.observe(viewLifecycleOwner) { address ->
            binding.addressEditCard.confirmEnrollmentAddress.text = address?.address
            binding.addressEditCard.confirmEnrollmentAddress.contentDescription = address?.accessibilityText
        }
        viewModel.selectedCard.observe(viewLifecycleOwner) { card ->
            summary.paymentCard.isVisible = card != null
            summary.changePaymentButton.isVisible = card != null
            summary.addPaymentMethodButton.isVisible = card == null
            card?.let { summary.paymentCard.setCard(it, PaymentCardView.PaymentCardScope.CHECKOUT) }
        }
        viewModel.cardListDataLoading.observe(viewLifecycleOwner) { summary.walletLoadingIndicator.isVisible = it }
        viewModel.showNoPaymentMethodError.observe(viewLifecycleOwner) {
            summary.membershipPaymentMethodNotSelectedError.isVisible = it
        }
        viewModel.showTermsNotAcceptedError.observe(viewLifecycleOwner) {
            summary.membershipTermsNotAcceptedError.isVisible = it
        }
        viewModel.showFinalizeEnrollmentError.observe(viewLifecycleOwner) {
            summary.membershipPurchaseFailedError.isVisible = it
        }
        // Disabling the button while loading keeps a second tap from calling confirmEnrollment
        // again.
        viewModel.finalizeEnrollmentLoading.observe(viewLifecycleOwner) { loading ->
            binding.enrollmentButtonFrame.finalizeEnrollmentLoadingIndicator.isVisible = loading
            binding.enrollmentButtonFrame.membershipEnrollBtn.isEnabled = !loading
        }
    }

    private companion object {
        /** The request keys the select-payment sheet answers with. */
        const val RESULT_SELECT_PAYMENT = "RESULT_SELECT_PAYMENT"
        const val RESULT_ADD_CARD = "RESULT_ADD_CARD"
        const val RESULT_EDIT_CARD = "RESULT_EDIT_CARD"
    }
}
