package com.taltelin.mobile.checkout.ui.orderreview.paymentv2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.FragmentPaymentCardListBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.wallet.ui.selectpayment.SelectPaymentCallback
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import javax.inject.Inject

/**
 * The payment section of the place-order step: the wallet cards to pay with, one of them chosen.
 */
class PaymentCardListFragment :
    ViewBindingFragment<FragmentPaymentCardListBinding>(FragmentPaymentCardListBinding::inflate),
    SelectPaymentCallback,
    AddGiftCardListener {

    companion object {
        const val TAG = "PaymentCardListFragment"
        fun build(): PaymentCardListFragment = PaymentCardListFragment()
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: PaymentCardListViewModel by viewModels { viewModelFactory }

    private val adapter = PaymentCardListAdapter(this, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentCardRecyclerview.adapter = adapter
        binding.checkoutErrorRetry.schedulingErrorTryAgain.setOnClickListener { viewModel.loadCards() }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { handleState(it) }
        viewModel.loadCards()
    }

    private fun handleState(state: PaymentCardListViewModel.CardListState) = with(binding) {
        paymentCardLoading.isVisible = state is PaymentCardListViewModel.CardListState.Loading
        paymentCardRecyclerview.isVisible = state is PaymentCardListViewModel.CardListState.Cards
        paymentEditButtonContainer.isVisible = state is PaymentCardListViewModel.CardListState.NoCards
        paymentCardErrorStateContainer.isVisible = state is PaymentCardListViewModel.CardListState.Error
        if (state is PaymentCardListViewModel.CardListState.Cards) {
            adapter.setCardList(state.cards, null)
            adapter.notifyDataSetChanged()
        }
    }

    override fun selectPayment(card: PaymentMethod) = viewModel.selectPayment(card)

    // Cards are edited and deleted in the wallet, not during checkout.
    override fun editCard(card: PaymentMethod) = Unit

    override fun deleteCard(card: PaymentMethod) = Unit

    // The list is shown without the add-gift-card row (setCardList is given null).
    override fun addGiftCardPressed() = Unit
}
