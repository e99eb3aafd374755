/*
 * Shows the outcome of submitting the order held by OrderCompleteViewModel. onViewCreated wires
 * the two buttons and the error dialog's result to view model navigation, observes the state, then
 * calls start(), which submits at most once while a submission is running or has succeeded.
 * handleState turns each state into visibility: a progress block while loading, the order number,
 * total and fulfillment title on success, and on failure the back-to-cart button plus the error
 * dialog.
 */
package com.taltelin.mobile.checkout.ui.ordercomplete

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.FragmentNewOrderCompleteBinding
import com.taltelin.mobile.extensions.twoDigitDollarFormat
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The order complete step: shows the progress while the order is submitted, then its number and
 * total, or the order error dialog.
 */
class OrderCompleteFragment :
    ViewBindingFragment<FragmentNewOrderCompleteBinding>(FragmentNewOrderCompleteBinding::inflate) {

    companion object {
        const val TAG = "OrderCompleteFragment"
        fun build(): OrderCompleteFragment = OrderCompleteFragment()
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: OrderCompleteViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.orderCompBackToHomeButton.setOnClickListener { viewModel.backToHome() }
        binding.orderCompBackToCartButton.setOnClickListener { viewModel.backToCart() }
        // The dialog sends its choice as an ordinal of OrderCompleteNavigation, so reordering that
        // enum changes where its buttons lead. A missing extra reads as 0, the first value, and an
        // ordinal out of range throws.
        childFragmentManager.setFragmentResultListener(OrderCompleteErrorDialog.ERROR_DIALOG_REQUEST_CODE, viewLifecycleOwner) { _, result ->
            viewModel.navigateTo(OrderCompleteViewModel.OrderCompleteNavigation.values()[result.getInt(OrderCompleteErrorDialog.EXTRA_NAV)])
        }
        // Observing before start() lets the Loading state it sets reach the view. On a recreated
        // view, the last state is delivered again and start() returns early.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { handleState(it) }
        viewModel.start()
    }

    private fun handleState(state: OrderCompleteViewModel.OrderCompleteState) = with(binding) {
        val loading = state is OrderCompleteViewModel.OrderCompleteState.Loading
        val success = state is OrderCompleteViewModel.OrderCompleteState.Success
        orderCompProgressBar.isVisible = loading
        orderCompProgressText.isVisible = loading
        listOf(orderCompOrderNumber, orderCompOrderNumberLabel, orderCompOrderTotal, orderCompOrderTotalLabel, orderCompFulfillmentTitle)
            .forEach { it.isVisible = success }
        // Loading hides both buttons, Success shows only home, and Failure shows home and cart.
        orderCompBackToHomeButton.isVisible = !loading
        orderCompBackToCartButton.isVisible = state is OrderCompleteViewModel.OrderCompleteState.Failure
        when (state) {
            is OrderCompleteViewModel.OrderCompleteState.Success -> {
                orderCompOrderNumber.text = state.orderId
                // A null total or modality sets a null text, which leaves the field empty.
                orderCompOrderTotal.text = state.orderTotal?.twoDigitDollarFormat()
                orderCompFulfillmentTitle.text = state.modalityType?.displayName
            }
            is OrderCompleteViewModel.OrderCompleteState.Failure -> {
                // The tag check stops a second dialog from opening when Failure is delivered
                // again, e.g. after a rotation while the dialog is still up.
                if (childFragmentManager.findFragmentByTag(OrderCompleteErrorDialog.TAG) == null) {
                    OrderCompleteErrorDialog.build(state.exception?.message)
                        .show(childFragmentManager, OrderCompleteErrorDialog.TAG)
                }
            }
            else -> Unit
        }
    }
}
