/*
 * Hosts the list of wallet cards for the place-order step and routes its events to
 * PaymentCardListViewModel. The fragment itself is both listeners the adapter needs, so card
 * selection and the add-gift-card row both call back here. onViewCreated starts a load and, for
 * each state the model emits, shows exactly one of the loading, list, no-cards and error views. A
 * gift card checked on the gift card sheet returns as a fragment result registered in onCreate and
 * is added to the model's list.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentv2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.FragmentPaymentCardListBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.wallet.ui.giftcard.GiftCardBottomSheetFragment
import com.taltelin.mobile.wallet.ui.selectpayment.SelectPaymentCallback
import com.taltelin.mobile.wallet.ui.selectpayment.WalletConstants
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

    /**
     * Must be injected before viewModel is first read, since the lazy viewModels delegate uses
     * this factory to create the model.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: PaymentCardListViewModel by viewModels { viewModelFactory }

    /**
     * Built with this fragment as both the payment selection callback and the add-gift-card
     * listener.
     */
    private val adapter = PaymentCardListAdapter(this, this)

    /**
     * The listener is registered on childFragmentManager, where addGiftCardPressed shows the
     * sheet, so the sheet's result arrives here. A result without a gift card is ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The gift card sheet (opened by the list's add-gift-card row) answers with the card checked.
        childFragmentManager.setFragmentResultListener(WalletConstants.RESULT_ADD_GIFT_CARD, this) { _, result ->
            @Suppress("DEPRECATION")
            result.getParcelable<PaymentMethod.GiftCard>(WalletConstants.GIFT_CARD_DATA)?.let(viewModel::addGiftCard)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentCardRecyclerview.adapter = adapter
        // Retry from the error view starts a full reload, passing through Loading again.
        binding.checkoutErrorRetry.schedulingErrorTryAgain.setOnClickListener { viewModel.loadCards() }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { handleState(it) }
        // Every new view loads the cards again, even when the model already holds a list.
        viewModel.loadCards()
    }

    /**
     * Each state shows only its own container. For Cards, the adapter's whole list is replaced and
     * redrawn.
     */
    private fun handleState(state: PaymentCardListViewModel.CardListState) = with(binding) {
        paymentCardLoading.isVisible = state is PaymentCardListViewModel.CardListState.Loading
        paymentCardRecyclerview.isVisible = state is PaymentCardListViewModel.CardListState.Cards
        paymentEditButtonContainer.isVisible = state is PaymentCardListViewModel.CardListState.NoCards
        paymentCardErrorStateContainer.isVisible = state is PaymentCardListViewModel.CardListState.Error
        if (state is PaymentCardListViewModel.CardListState.Cards) {
            adapter.setCardList(state.cards, true)
            adapter.notifyDataSetChanged()
        }
    }

    override fun selectPayment(card: PaymentMethod) = viewModel.selectPayment(card)

    // Cards are edited and deleted in the wallet, not during checkout.
    override fun editCard(card: PaymentMethod) = Unit

    override fun deleteCard(card: PaymentMethod) = Unit

    /** The add-gift-card row: the sheet that checks a gift card's balance, told the cards added already. */
    override fun addGiftCardPressed() {
        // In any state other than Cards, the sheet receives an empty list.
        val added = (viewModel.stateLiveData.value as? PaymentCardListViewModel.CardListState.Cards)
            ?.cards?.map { it.paymentMethod }?.filterIsInstance<PaymentMethod.GiftCard>().orEmpty()
        GiftCardBottomSheetFragment.create(added).show(childFragmentManager, GiftCardBottomSheetFragment.TAG)
    }
}
