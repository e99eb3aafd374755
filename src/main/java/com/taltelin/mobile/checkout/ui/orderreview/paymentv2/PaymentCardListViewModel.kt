/*
 * Loads the customer's wallet cards, picks the one the order is paid with and publishes the list
 * as a CardListState. Choosing a card, on load or by the customer, writes it to
 * ClickListCheckout.paymentMethod. It then asks PlaceOrderObjectLiveData to refresh payment info,
 * which is how the place-order screen learns of the change. loadCards must run first, because
 * selectPayment and addGiftCard change the shown list only while the state is Cards. Of the
 * injected collaborators, only the checkout, wallet helper, analytics manager and place-order live
 * data are read in this class.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.domain.Checkout
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.ui.orderreview.OrderReviewAnalyticsManager
import com.taltelin.mobile.checkout.ui.orderreview.PlaceOrderObjectLiveData
import com.taltelin.mobile.checkout.utils.EBTUtil
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.wallet.ui.UiPaymentCard
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import com.taltelin.mobile.walletservice.domain.Selectable
import com.taltelin.mobile.walletservice.manager.GetCardsResults
import com.taltelin.mobile.walletservice.utils.WalletHelper
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The payment card list of the place-order step: loads the customer's wallet cards, preselects the
 * chosen or default card and records the card the order is paid with.
 */
class PaymentCardListViewModel @Inject constructor(
    private val clickListCheckout: ClickListCheckout,
    private val ebtUtil: EBTUtil,
    private val preferenceManager: TaltelinPreferencesManager,
    private val walletHelper: WalletHelper,
    private val orderReviewAnalyticsManager: OrderReviewAnalyticsManager,
    private val placeOrderObjectLiveData: PlaceOrderObjectLiveData,
    private val configurationComponent: ConfigurationComponent,
    private val checkoutServiceManager: CheckoutServiceManager,
    private val checkoutHost: CheckoutHost,
    private val checkout: Checkout,
    private val telemeter: Telemeter
) : ViewModel() {

    sealed class CardListState {
        object Loading : CardListState()
        /**
         * selected is the card the order is paid with, or null when none could be chosen.
         */
        data class Cards(val cards: List<UiPaymentCard>, val selected: PaymentMethod?) : CardListState()
        object NoCards : CardListState()
        object Error : CardListState()
    }

    private val stateLD = MutableLiveData<CardListState>()
    internal val stateLiveData: LiveData<CardListState> = stateLD

    /**
     * Sets Loading synchronously, so it must be called on the main thread. It then loads in
     * viewModelScope and posts the outcome; any result other than Success or Empty shows Error.
     */
    fun loadCards() {
        stateLD.value = CardListState.Loading
        viewModelScope.launch {
            when (val result = walletHelper.getCardsListV2(fromOldVault = false)) {
                is GetCardsResults.Success -> {
                    val cards = result.cardsList
                    // The card already on the checkout wins if it is still in the wallet;
                    // otherwise the first default card that has not expired is used. Example: with
                    // no stored card and an expired default, the result is null, so nothing gets
                    // selected.
                    val chosen = (clickListCheckout.paymentMethod as? PaymentMethod.WalletCard)
                        ?.takeIf { it in cards }
                        ?: cards.firstOrNull { it.isDefault && !it.isExpired }
                    // The checkout is written only when the choice differs, so reloading with the
                    // same card triggers no payment refresh.
                    if (chosen != null && clickListCheckout.paymentMethod != chosen) select(chosen)
                    stateLD.postValue(
                        CardListState.Cards(
                            cards.map {
                                UiPaymentCard(
                                    it,
                                    if (it.isExpired) Selectable.SelectDisabled() else Selectable.CanBeSelected
                                )
                            },
                            chosen
                        )
                    )
                }
                is GetCardsResults.Empty -> stateLD.postValue(CardListState.NoCards)
                else -> stateLD.postValue(CardListState.Error)
            }
        }
    }

    /** The customer picks the card to pay with: the payment summary is read again. */
    fun selectPayment(card: PaymentMethod) {
        // Picking the card already chosen does nothing: no analytic, no payment refresh and no
        // state change.
        if (clickListCheckout.paymentMethod == card) return
        orderReviewAnalyticsManager.fireChangeCardSelectedEvent(card.cardName)
        select(card)
        (stateLD.value as? CardListState.Cards)?.let { stateLD.value = it.copy(selected = card) }
    }

    /**
     * A gift card checked on the gift card sheet joins the list with its balance; the chosen card
     * stays the one the order is paid with (the purchase pays by one wallet card).
     */
    fun addGiftCard(card: PaymentMethod.GiftCard) {
        // A gift card checked before the list has loaded, or while it shows no cards or an error,
        // is dropped.
        val shown = stateLD.value as? CardListState.Cards ?: return
        stateLD.value = shown.copy(cards = shown.cards + UiPaymentCard(card, Selectable.CanBeSelected))
    }

    private fun select(card: PaymentMethod) {
        clickListCheckout.paymentMethod = card
        // Tells the place-order screen to read the payment info again now that paymentMethod has
        // changed.
        placeOrderObjectLiveData.postRefreshPaymentInfo(true)
    }
}
