/*
 * Shows the payment summary for an order being modified and rebuilds it each time the shared view
 * model's modifyCart emits a cart. The new total is the cart's estimated price plus the fee
 * already paid on the original purchase. The summary view is then adjusted to drop padding and
 * hide the tip. A tappable disclaimer link opens a price disclaimer dialog, whose FAQ button can
 * start the FAQ detail screen.
 */
package com.taltelin.mobile.modifyorder.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.utils.CartUtils
import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity
import com.taltelin.mobile.modifyorder.databinding.ModifyOrderSummaryFragmentBinding
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.PriceDisclaimerDialog
import com.taltelin.mobile.ui.util.TextViewHelper
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class ModifyOrderSummaryFragment :
    ViewBindingFragment<ModifyOrderSummaryFragmentBinding>(
        ModifyOrderSummaryFragmentBinding::inflate,
    ) {

    /**
     * Must be injected before viewModel is first read, because the lazy delegate below asks this
     * factory for the instance.
     */
    @Inject
    internal lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its cart.
     */
    private val viewModel: ModifyOrderViewModel by activityViewModels {
        vmFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle so updates stop once the view is destroyed.
        viewModel.modifyCart.observe(
            viewLifecycleOwner,
        ) { cartItems ->
            setupView(cartItems)
        }
    }

    private fun setupView(cartItems: List<CartItem>) {
        var subTotalPrice = BigDecimal.ZERO
        val cartTotalPrice = CartUtils.getCartEstimatedPriceInBigDecimal(cartItems)
        subTotalPrice = subTotalPrice.plus(cartTotalPrice)
        // The fee is taken from the original purchase, not recomputed for the new cart: a 10.00
        // cart with 3.95 paid gives 13.95.
        val originalFulfillmentFee = BigDecimal.valueOf(viewModel.purchaseDetails.costSummary.feePaid)
        val newTotalPrice = subTotalPrice.plus(originalFulfillmentFee)
        // Only the cart price is cut to two decimals, rounding down. The total keeps full
        // precision, so 10.005 shows as 10.00 while the total is 13.955.
        binding.orderSummaryPaymentSummary.showPaymentInfo(
            PaymentSummaryView.PaymentInfo(
                CartUtils.getCartQuantity(cartItems),
                cartTotalPrice.setScale(2, RoundingMode.DOWN),
                viewModel.fulfillmentType,
                originalFulfillmentFee,
                newTotalPrice,
                null,
            ),
        )

        binding.orderSummaryPaymentSummary.removePadding()
        binding.orderSummaryPaymentSummary.showOrHideTipAmount(false)

        // Tapping the selectable part of the learn-more text opens the disclaimer dialog.
        TextViewHelper.createThemedTappableTextView(
            binding.orderSummaryHeaderRowPriceDisclaimer,
            getString(R.string.order_complete_learn_more),
            getString(R.string.order_complete_learn_more_selectable_text),
        ) {
            orderSummaryTapped()
        }
    }

    private fun orderSummaryTapped() {
        val dialog = PriceDisclaimerDialog()
        dialog.setMListener(
            object : PriceDisclaimerDialog.PriceDisclaimerDialogListener {
                override fun onViewFaqsClick(dialog: DialogFragment) {
                    val ctx = context
                    // Context is null when the fragment is detached. Then the dialog is only
                    // dismissed; otherwise the FAQ screen starts and the dialog stays open.
                    if (ctx != null) {
                        val intent = FaqDetailFragmentActivity.buildFaqDetailIntent(
                            ctx,
                            getString(com.taltelin.mobile.modifyorder.R.string.faq_topic_clicklist_pickup),
                            true,
                            null,
                        )
                        ctx.startActivity(intent)
                    } else {
                        dialog.dismiss()
                    }
                }

                override fun onOkGotItClick(dialog: DialogFragment) {
                    dialog.dismiss()
                }
            },
        )
        dialog.show(parentFragmentManager, "PriceDisclaimerTagID")
    }
}
