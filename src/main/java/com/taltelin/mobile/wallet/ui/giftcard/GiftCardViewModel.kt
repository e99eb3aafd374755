/*
 * Looks up a gift card's balance and reports each request's outcome to the UI as one GiftCardEvent
 * posted to giftCardEvent. getGiftCardBalance checks the card against already added cards on the
 * caller's thread first. If the card is new, it launches a coroutine in viewModelScope that calls
 * the helper and maps the result to an event. A zero balance is turned away unless a toggle allows
 * it, and errors become Invalid or Error. Analytics are recorded separately, through
 * fireGiftCardAppliedAnalytic.
 */
package com.taltelin.mobile.wallet.ui.giftcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.giftcardservice.domain.GiftCardBalanceRequest
import com.taltelin.mobile.giftcardservice.manager.ErrorKind
import com.taltelin.mobile.giftcardservice.manager.GiftCardHelper
import com.taltelin.mobile.giftcardservice.manager.GiftCardResult
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.mobile.wallet.event.AddPaymentEvent
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * ViewModel that looks up gift card balances and reports the outcome as [GiftCardEvent]s.
 */
class GiftCardViewModel @Inject constructor(
    val taltelinBanner: TaltelinBanner,
    private val toggles: Toggles,
    private val giftCardHelper: GiftCardHelper,
    private val telemeter: Telemeter
) : ViewModel() {

    /**
     * Posted from both the synchronous duplicate check and the coroutine; observers see it only
     * through the read-only giftCardEvent.
     */
    private val _giftCardEvent = SingleLiveEvent<GiftCardEvent>()
    internal val giftCardEvent: LiveData<GiftCardEvent> = _giftCardEvent

    fun getGiftCardBalance(cardNumber: String, pin: String, previouslyAddedCards: List<PaymentMethod>?) {

        // Every entry must be a PaymentMethod.GiftCard, because any other subtype makes the cast
        // throw; a null list becomes empty, so nothing counts as a duplicate.
        val previousCardNumbers = previouslyAddedCards?.map {
            (it as PaymentMethod.GiftCard).cardNumber
        }.orEmpty()

        // Exact string match, so "1234" and "1234 " are different cards; a duplicate returns
        // before any balance request is made.
        if (previousCardNumbers.contains(cardNumber)) {
            _giftCardEvent.postValue(GiftCardEvent.DuplicateCard)
            return
        }

        viewModelScope.launch {
            when (val result = giftCardHelper.getGiftCardBalance(GiftCardBalanceRequest(cardNumber, pin))) {
                is GiftCardResult.Success -> {
                    // With a balance of "USD 0.00" and the toggle off, this posts ZeroBalance;
                    // with the toggle on, the card is returned with that zero balance; "USD 0"
                    // would not match.
                    if (
                        result.remainingBalanceStr == ZERO_BALANCE_STR &&
                        !toggles.get(Toggle.GiftCardZeroBalanceResponseToggle).isEnabled
                    ) {
                        _giftCardEvent.postValue(GiftCardEvent.ZeroBalance)
                    } else {
                        _giftCardEvent.postValue(
                            GiftCardEvent.FinishAndReturnData(
                                PaymentMethod.GiftCard(
                                    cardNumber = cardNumber,
                                    balance = result.remainingBalanceStr
                                )
                            )
                        )
                    }
                }
                is GiftCardResult.Error -> {
                    // Only ErrorKind.Invalid gets its own event; every other kind collapses into
                    // Error, as GenericError does.
                    when (result.kind) {
                        ErrorKind.Invalid -> _giftCardEvent.postValue(GiftCardEvent.Invalid)
                        else -> _giftCardEvent.postValue(GiftCardEvent.Error)
                    }
                }
                is GiftCardResult.GenericError -> _giftCardEvent.postValue(GiftCardEvent.Error)
            }
        }
    }

    fun fireGiftCardAppliedAnalytic() {
        telemeter.record(AddPaymentEvent.GiftCardApplied)
    }

    sealed class GiftCardEvent {
        data class FinishAndReturnData(val giftCard: PaymentMethod.GiftCard) : GiftCardEvent()
        object Invalid : GiftCardEvent()
        object ZeroBalance : GiftCardEvent()
        object DuplicateCard : GiftCardEvent()
        object Error : GiftCardEvent()
    }

    companion object {
        private const val ZERO_BALANCE_STR = "USD 0.00"
    }
}
