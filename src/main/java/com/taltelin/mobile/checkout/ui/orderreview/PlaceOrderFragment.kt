/*
 * Assembles the place-order screen from child fragments and reports a missing payment method. On
 * first creation it adds the order review, promos and payment review sections in one transaction.
 * The card list is added too unless the order is a modification, and the checkout alert is added
 * when its toggle is on. The fragment then observes the view model's one-shot error event to show
 * a toast, and calls initViewModel(), which registers for the host's checkout button.
 */
package com.taltelin.mobile.checkout.ui.orderreview

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.gone
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.ui.CheckoutAlertFragment
import com.taltelin.mobile.checkout.ui.orderreview.newpromos.NewPromosFragment
import com.taltelin.mobile.checkout.ui.orderreview.ordersummaryreview.OrderReviewFragment
import com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview.PaymentReviewFragment
import com.taltelin.mobile.checkout.ui.orderreview.paymentv2.PaymentCardListFragment
import com.taltelin.mobile.databinding.FragmentPlaceOrderBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The place-order step of checkout: the order review, the payment card list, the promos and the
 * payment summary, each a child fragment in its own section.
 */
class PlaceOrderFragment : ViewBindingFragment<FragmentPlaceOrderBinding>(FragmentPlaceOrderBinding::inflate) {

    companion object {
        const val TAG = "PlaceOrderFragment"
        fun build(): PlaceOrderFragment = PlaceOrderFragment()
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: PlaceOrderViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation. After recreation the child fragment manager restores the
        // sections itself, and replacing them again would reset their state.
        if (savedInstanceState == null) {
            val transaction = childFragmentManager.beginTransaction()
                .replace(R.id.place_order_order_review, OrderReviewFragment.build(), OrderReviewFragment.TAG)
                .replace(R.id.place_order_promos, NewPromosFragment.buildFragment(), NewPromosFragment.TAG)
                .replace(R.id.place_order_payment_review, PaymentReviewFragment.build(), PaymentReviewFragment.TAG)
            if (!viewModel.isModifyOrder()) {
                transaction.replace(R.id.place_order_payment_card, PaymentCardListFragment.build(), PaymentCardListFragment.TAG)
            }
            if (viewModel.showCheckoutAlert()) {
                transaction.replace(
                    R.id.payment_review_checkout_alert_fragment,
                    CheckoutAlertFragment.checkoutAlertBuilder(false),
                    CheckoutAlertFragment.CHECKOUT_ALERT_TAG
                )
            }
            transaction.commit()
        }
        // Runs on every creation because the container's visibility is not restored along with the
        // child fragments. Without it an empty card section would show for a modified order.
        if (viewModel.isModifyOrder()) binding.placeOrderPaymentCard.gone()
        viewModel.placeOrderErrorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.checkout_select_payment_method, Toast.LENGTH_LONG).show()
        }
        // Called after the error observer is set, so a NO_PAYMENT_METHOD posted by a checkout
        // click reaches this view.
        viewModel.initViewModel()
    }
}
