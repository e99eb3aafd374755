/*
 * Renders steps 2 and 3 from the view model's review state: the payment card section, the
 * per-pharmacy list and the estimated total. Navigation requests also arrive as states. The
 * fragment answers them by starting a wallet screen for a result or by showing the prescriptions
 * sheet. The pay button needs checkoutEnabled, taken from the last Success or
 * NewPaymentCardSelected state, together with the ticked disclaimer, and is recomputed after every
 * state and every toggle. Wallet results come back in onActivityResult, which either passes them
 * to the view model or initialises it again.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PhCheckoutReviewOrderBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.checkout.wallet.ui.PharmacyWallet
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.PharmacyReviewOrderViewModel.ReviewOrderViewState
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.prescriptionlist.ROPrescriptionsListFragment
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.submitpayment.SubmitPaymentDialog
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.wallet.ui.WalletAction
import com.taltelin.mobile.wallet.ui.WalletActivity
import com.taltelin.mobile.wallet.ui.WalletViewModel
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Steps 2 and 3: the card to pay with (from the pharmacy wallet, or the banner wallet for a guest)
 * and the pharmacies with their selected prescriptions and the estimated total. Paying needs a
 * valid card, review data and the ticked payment disclaimer; it opens [SubmitPaymentDialog].
 */
@ExperimentalCoroutinesApi
class PharmacyReviewOrderFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment; the injected factory must be set before the first access in
     * onViewCreated.
     */
    private val viewModel: PharmacyReviewOrderViewModel by viewModels { viewModelFactory }

    private var _binding: PhCheckoutReviewOrderBinding? = null
    private val binding get() = _binding!!

    /**
     * Read once from the arguments; missing arguments or a missing key mean the non-guest flow.
     */
    private val isGuestFlow by lazy { arguments?.getBoolean(EXTRA_GUEST_FLOW, false) ?: false }

    /**
     * Passes the tapped pharmacy and its position in the list to the view model.
     */
    private val adapter = PharmacyReviewOrderAdapter { pharmacy, position ->
        viewModel.viewPrescriptions(pharmacy, position)
    }

    /**
     * False until a Success or NewPaymentCardSelected state arrives, so paying is disabled while
     * loading; navigation states leave it as it was.
     */
    private var checkoutEnabled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PhCheckoutReviewOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.step2Card) {
            // Formats the step number into the shared steps text: 2 here, and 3 for the review
            // card.
            step2CountText.text = getString(R.string.steps_text, 2)
            step2TitleText.setText(R.string.rx14a_payment_method)
            // The card section starts in its loading look until showPaymentCard first runs.
            cardProgressBar.visibility = View.VISIBLE
            paymentCardWrapper.visibility = View.GONE
            // Both edit buttons, on a shown card and on the empty slot, ask the view model for a
            // wallet and pass the guest flag.
            cardDataContainer.editPaymentButton.setSafeOnClickListener { viewModel.navigateToWallet(isGuestFlow) }
            emptyCardContainer.paymentEditButton.setSafeOnClickListener { viewModel.navigateToWallet(isGuestFlow) }
            paymentDisclaimerCheck.setText(R.string.rx14a_payment_disclaimer)
            // Any toggle re-evaluates the pay button against the current checkoutEnabled.
            paymentDisclaimerCheck.setOnCheckedChangeListener { _, _ -> updateContinueButton() }
        }
        with(binding.step3Card) {
            stepCountText.text = getString(R.string.steps_text, 3)
            stepTitleText.setText(R.string.rx14a_review_order)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }
        binding.continueButton.setText(R.string.rx14a_submit_payment)
        binding.continueButton.setSafeOnClickListener {
            // Shown from the activity's manager: the dialog's injector lives in the activity's graph.
            SubmitPaymentDialog.newInstance(isGuestFlow).show(parentFragmentManager, SubmitPaymentDialog.TAG)
        }
        updateContinueButton()
        viewModel.reviewOrderViewState.observe(viewLifecycleOwner) { handleViewState(it) }
        // Runs on every new view, including when the view is recreated.
        viewModel.init(isGuestFlow)
    }

    private fun handleViewState(state: ReviewOrderViewState) {
        // The two wallet states use different request codes, which onActivityResult uses to tell
        // which wallet answered.
        when (state) {
            is ReviewOrderViewState.Success -> {
                showPaymentCard(state.paymentCard)
                // A Success without review data keeps the list and total already shown.
                state.reviewOrderDataWrapper?.let {
                    adapter.setPharmacyList(it.pharmaciesList)
                    binding.step3Card.estimatedTotalText.text = it.estimatedTotalDisplay.asString(requireContext())
                }
                checkoutEnabled = state.enableCheckoutButtons
            }
            is ReviewOrderViewState.NewPaymentCardSelected -> {
                showPaymentCard(state.paymentCard)
                checkoutEnabled = state.enableCheckoutButtons
            }
            is ReviewOrderViewState.NavigateToWallet -> startActivityForResult(
                PharmacyWallet.buildSelectCard(requireContext(), state.cardId, state.userId),
                REQUEST_PHARMACY_WALLET
            )
            is ReviewOrderViewState.NavigateToBannerWallet -> startActivityForResult(
                WalletAction.SelectCard.putAction(Intent(requireContext(), WalletActivity::class.java))
                    .putExtra(WalletActivity.EXTRA_PREVIOUS_CARD_ID, state.cardId),
                REQUEST_BANNER_WALLET
            )
            is ReviewOrderViewState.NavigateToPrescriptionsList ->
                ROPrescriptionsListFragment.newInstance(state.prescriptionList)
                    .show(childFragmentManager, ROPrescriptionsListFragment.TAG)
        }
        // Also runs after navigation states, where checkoutEnabled is unchanged.
        updateContinueButton()
    }

    /**
     * Ends the loading look. A null card shows the empty slot with its own edit button instead of
     * the card details.
     */
    private fun showPaymentCard(card: NewPaymentCard?) {
        with(binding.step2Card) {
            cardProgressBar.visibility = View.GONE
            paymentCardWrapper.visibility = View.VISIBLE
            cardDataContainer.root.visibility = if (card == null) View.GONE else View.VISIBLE
            emptyCardContainer.root.visibility = if (card == null) View.VISIBLE else View.GONE
            card?.let {
                cardDataContainer.paymentCardName.text = it.cardName
                cardDataContainer.paymentCardLastFour.text = it.last4Digits
                cardDataContainer.paymentCardExpires.text = it.expirationDate
                cardDataContainer.paymentCardLogo.setImageResource(it.iconResource)
            }
        }
    }

    private fun updateContinueButton() {
        // Both conditions must hold: checkoutEnabled true with the disclaimer unticked leaves the
        // button disabled.
        binding.continueButton.isEnabled = checkoutEnabled && binding.step2Card.paymentDisclaimerCheck.isChecked
    }

    /**
     * The view model dropped the card when the wallet opened, so a wallet left without a choice
     * loads the default card again.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request are left alone.
        if (requestCode != REQUEST_PHARMACY_WALLET && requestCode != REQUEST_BANNER_WALLET) return
        // A cancelled wallet, or any other result that is not OK, starts loading again.
        if (resultCode != Activity.RESULT_OK) {
            viewModel.init(isGuestFlow)
        } else if (requestCode == REQUEST_PHARMACY_WALLET) {
            // A pharmacy wallet result without the expected extra also falls back to init.
            data?.getParcelableExtra<WalletViewModel.SelectCardResults>(PharmacyWallet.EXTRA_RESULT)
                ?.let { viewModel.handleSelectedPaymentCard(it) }
                ?: viewModel.init(isGuestFlow)
        } else {
            val result = data?.getParcelableExtra<WalletViewModel.SelectCardResults>(WalletActivity.EXTRA_SELECT_CARD_RESULTS)
            // Only a PaymentCardSelected result yields a card id; any other result, or missing
            // data, passes null.
            viewModel.getBannerCardById((result as? WalletViewModel.SelectCardResults.PaymentCardSelected)?.paymentCard?.cardId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "PharmacyReviewOrderFragment"
        private const val EXTRA_GUEST_FLOW = "EXTRA_GUEST_FLOW"
        /**
         * The two codes are distinct so the results of the two wallets can be told apart.
         */
        private const val REQUEST_PHARMACY_WALLET = 4101
        private const val REQUEST_BANNER_WALLET = 4102

        /**
         * The guest flag travels in the arguments, so it is read again after the fragment is
         * recreated.
         */
        fun newInstance(isGuestFlow: Boolean) = PharmacyReviewOrderFragment().apply {
            arguments = Bundle().apply { putBoolean(EXTRA_GUEST_FLOW, isGuestFlow) }
        }
    }
}
