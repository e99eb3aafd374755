/*
 * Shows the order's payment summary during checkout review. It observes this fragment's own view
 * model, which emits either a loading state or a line-items state, and shows or hides the list,
 * tip row, price disclaimer and alerts to match. It also watches the parent's place-order state:
 * when a payment-info refresh is flagged, it clears the flag and reloads the summary. Expand and
 * collapse events on line items come back from the adapter through the action interface and are
 * passed on as analytics.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsLink
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.ui.orderreview.PlaceOrderViewModel
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.FragmentPaymentReviewBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.PriceDisclaimerDialog
import javax.inject.Inject

/**
 * Payment review fragment to display the payment summary for the order.
 */
@SuppressWarnings("TooManyFunctions")
class PaymentReviewFragment :
    ViewBindingFragment<FragmentPaymentReviewBinding>(FragmentPaymentReviewBinding::inflate),
    PaymentSummaryLineItemAdapter.PaymentSummaryLineItemActionInterface {

    companion object {
        const val TAG = "PaymentReviewFragment"
        const val EBT_CARD_ID = "EBT_CARD_ID"

        /**
         * Construct payment review fragment.
         */
        fun build(): PaymentReviewFragment = PaymentReviewFragment()
    }

    @Inject
    lateinit var banner: TaltelinBanner

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so its state lasts only as long as the fragment. The place-order
     * view model below is shared through the parent fragment instead.
     */
    private val viewModel: PaymentReviewViewModel by viewModels { viewModelFactory }

    /** The place-order step's view model, which this section's parent holds. */
    private val placeOrderViewModel: PlaceOrderViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }

    /**
     * Created in onCreate rather than with the view, so one adapter instance outlives view
     * recreation and is attached again to each new list.
     */
    private lateinit var adapter: PaymentSummaryLineItemAdapter

    /**
     * Replaced with a new instance every time the view is created, then reused for every tap on
     * the price disclaimer while that view lives.
     */
    private var priceDisclaimerDialog: PriceDisclaimerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setHasStableIds must run before the adapter gains observers. Calling it here, before
        // onViewCreated attaches it to the list, keeps that order.
        adapter = PaymentSummaryLineItemAdapter(this)
        adapter.setHasStableIds(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again with the next view.
        setupObservers()
        // Runs on every view creation, so a recreated view reloads the summary instead of showing
        // only what it had before.
        viewModel.initViewModel()

        binding.paymentTotalView.paymentReviewLineItemsList.adapter = adapter
        priceDisclaimerDialog = PriceDisclaimerDialog()
    }

    private fun setupObservers() {
        viewModel.paymentSummaryDisplayLiveData.observe(
            viewLifecycleOwner
        ) { paymentSummaryDisplayData ->
            handlePaymentSummaryDisplayData(paymentSummaryDisplayData)
        }
        // A promo applied or removed, or a card chosen, asks for the payment information again: the
        // summary is read again from the checkout and the request cleared.
        placeOrderViewModel.placeOrderLiveData.observe(viewLifecycleOwner) {
            // The flag is reset before reloading, so a later emission of the same place-order
            // state does not start another reload.
            if (it.refreshPaymentInfo) {
                placeOrderViewModel.placeOrderLiveData.postRefreshPaymentInfo(false)
                viewModel.initViewModel()
            }
        }
    }

    private fun handlePaymentSummaryDisplayData(
        paymentSummaryDisplayData: PaymentReviewViewModel.PaymentSummaryDisplayData
    ) {
        // Only the Loading and LineItems states are handled, and each one fully sets the
        // visibility of the progress indicator and the list.
        when (paymentSummaryDisplayData) {
            is PaymentReviewViewModel.PaymentSummaryDisplayData.Loading -> {
                showLoading()
            }

            is PaymentReviewViewModel.PaymentSummaryDisplayData.LineItems -> {
                binding.apply {
                    paymentTotalView.apply {
                        paymentReviewDataProgress.gone()
                        paymentReviewLineItemsList.visible()
                        paymentPaymentSummaryHeader.visible()
                        adapter.setLineItems(paymentSummaryDisplayData.lineItems)
                        backToOriginalPaymentDisclaimerAlert.apply {
                            // The alert is visible only when the view model supplies a total. A
                            // null total hides it.
                            visibility =
                                if (paymentSummaryDisplayData.backToOriginalPaymentDisclaimerTotal != null) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            messageLabel = getString(
                                R.string.back_to_gc_disclaimer,
                                paymentSummaryDisplayData.backToOriginalPaymentDisclaimerTotal
                            )
                        }
                        // Visibility follows the view model's boolean alone; the fragment does no
                        // total check of its own.
                        zeroTotalDisclaimerAlert.visibility =
                            if (paymentSummaryDisplayData.shouldShowZeroTotalWarning) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }

                // Registers the tip-policy click listener first. The when below then decides
                // whether the policy view is visible at all.
                setupTipDisclaimer(paymentSummaryDisplayData.tippingData)
                // Any TippingData type other than TipNotSupported or Tip leaves the tip views as
                // they were.
                when (paymentSummaryDisplayData.tippingData) {
                    is PaymentReviewViewModel.TippingData.TipNotSupported -> {
                        binding.paymentTotalView.paymentReviewTipBottomBarBorder.gone()
                        binding.paymentTotalView.paymentReviewTipAmountValueLink.gone()
                        binding.paymentTotalView.paymentReviewTipHeader.gone()
                        binding.paymentTotalView.paymentReviewTipAmountNA.gone()
                        binding.paymentTotalView.paymentReviewTipLogo.gone()
                        binding.paymentTotalView.paymentReviewTipPolicy.gone()
                    }

                    is PaymentReviewViewModel.TippingData.Tip -> {
                        // With no amount, the row shows its N/A text and the policy link in place
                        // of the amount link. With an amount, the reverse holds and the policy
                        // link is hidden.
                        if (paymentSummaryDisplayData.tippingData.amount == null) {
                            binding.paymentTotalView.paymentReviewTipAmountValueLink.gone()
                            binding.paymentTotalView.paymentReviewTipBottomBarBorder.visible()
                            binding.paymentTotalView.paymentReviewTipHeader.visible()
                            binding.paymentTotalView.paymentReviewTipAmountNA.visible()
                            binding.paymentTotalView.paymentReviewTipLogo.visible()
                            binding.paymentTotalView.paymentReviewTipPolicy.visible()
                        } else {
                            binding.paymentTotalView.paymentReviewTipAmountNA.gone()
                            binding.paymentTotalView.paymentReviewTipPolicy.gone()
                            binding.paymentTotalView.paymentReviewTipBottomBarBorder.visible()
                            binding.paymentTotalView.paymentReviewTipAmountValueLink.visible()
                            binding.paymentTotalView.paymentReviewTipHeader.visible()
                            binding.paymentTotalView.paymentReviewTipLogo.visible()
                        }
                    }

                    else -> {
                        // Ignored
                    }
                }

                // first is the full disclaimer text and second is the part to turn into a link.
                // For example, with first "Prices may vary. Learn more" and second "Learn more",
                // startBound is 17. apply returns its non-null receiver, so the elvis branch hides
                // the view only when priceDisclaimer is null.
                paymentSummaryDisplayData.priceDisclaimer?.apply {
                    binding.paymentTotalView.paymentPriceDisclaimer.visible()
                    KdsLink(
                        view = binding.paymentTotalView.paymentPriceDisclaimer,
                        str = this.first,
                        startBound = this.first.indexOf(this.second),
                    ).makeLink()

                    binding.paymentTotalView.paymentPriceDisclaimer.setOnClickListener {
                        // The tag check stops repeated taps from showing the same dialog instance
                        // again while it is already attached to the child fragment manager.
                        if (childFragmentManager.findFragmentByTag(
                                "PriceDisclaimerTagID"
                            ) == null
                        ) {
                            priceDisclaimerDialog?.show(
                                childFragmentManager,
                                "PriceDisclaimerTagID"
                            )
                        }
                    }
                } ?: binding.paymentTotalView.paymentPriceDisclaimer.gone()
            }
        }
    }

    private fun setupTipDisclaimer(
        tippingData: PaymentReviewViewModel.TippingData
    ) {
        // Only the Tip type has a policy link to wire. Other types set no listener here.
        when (tippingData) {
            is PaymentReviewViewModel.TippingData.Tip -> {
                binding.paymentTotalView.paymentReviewTipPolicy.setOnClickListener {
                    if (childFragmentManager.findFragmentByTag(
                            "TipDisclaimerTagID"
                        ) == null
                    ) {
                        // A new dialog is built on each accepted tap, passing the current
                        // hideStoreBasedFeatures value from the tip data.
                        TipDisclaimerDialog.build(tippingData.hideStoreBasedFeatures).show(
                            childFragmentManager,
                            "TipDisclaimerTagID"
                        )
                    }
                }
            }

            else -> {
                // Ignored
            }
        }
    }

    /**
     * Hides the list, the tip amount, header, logo and border, and the price disclaimer, then
     * shows the progress indicator. The next LineItems state sets those views again.
     */
    private fun showLoading() {
        binding.apply {
            paymentTotalView.apply {
                paymentReviewLineItemsList.gone()
                paymentReviewTipLogo.gone()
                paymentReviewTipHeader.gone()
                paymentReviewTipAmountValueLink.gone()
                paymentReviewTipBottomBarBorder.gone()
                paymentPriceDisclaimer.gone()
                paymentReviewDataProgress.visible()
            }
        }
    }

    /**
     * The adapter calls this when the user expands or collapses a line. Only an analytic is fired;
     * the list itself is not changed here.
     */
    override fun onPaymentSummaryLineItemExpanded(lineType: LineType, expand: Boolean) {
        viewModel.firePromoCouponExpandedAnalytic(lineType, expand)
    }
}
