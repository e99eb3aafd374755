package com.taltelin.mobile.wallet.ui

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

public class WalletViewModel @Inject constructor() : ViewModel() {

    /**
     * SingleLiveEvent delivers each navigation once, so a screen recreated on rotation does not
     * repeat the add or edit navigation.
     */
    private val _walletNavigation = SingleLiveEvent<WalletNavigationWrapper>()
    internal val walletNavigation: LiveData<WalletNavigationWrapper> = _walletNavigation

    private val _selectCardResults = SingleLiveEvent<SelectCardResults>()
    /**
     * Declared var, so the exposed stream can be reassigned; observers attached before a
     * reassignment keep watching the old instance, not the backing event.
     */
    internal var selectCardResults: LiveData<SelectCardResults> = _selectCardResults

    /**
     * postValue may be called from any thread; if several posts land before the main thread runs,
     * only the last value is delivered.
     */
    public fun addCard() {
        _walletNavigation.postValue(WalletNavigationWrapper.AddCard)
    }

    public fun editCard(cardId: String) {
        _walletNavigation.postValue(WalletNavigationWrapper.EditCard(cardId))
    }

    public fun paymentCardSelected(paymentCard: NewPaymentCard) {
        _selectCardResults.postValue(SelectCardResults.PaymentCardSelected(paymentCard))
    }

    public fun ebtPaymentSelected() {
        _selectCardResults.postValue(SelectCardResults.EbtSelected)
    }

    /**
     * Accepts any result, including NoCardsAvailable, which has no dedicated method here.
     */
    public fun paymentCardSelected(results: SelectCardResults) {
        _selectCardResults.postValue(results)
    }

    internal sealed class WalletNavigationWrapper {
        /**
         * Represents the action of navigating to the add card screen.
         */
        object AddCard : WalletNavigationWrapper()

        /**
         * Represents the action of navigating to the edit card screen.
         */
        data class EditCard(val cardId: String) : WalletNavigationWrapper()
    }

    /**
     * Parcelable so a selection result can be carried in a Bundle or saved state.
     */
    public sealed class SelectCardResults: Parcelable {
        /**
         * Represents the action of successfully selecting a payment card.
         */
        @Parcelize
        data class PaymentCardSelected(
            val paymentCard: NewPaymentCard
        ) : SelectCardResults()

        /**
         * Represents the action of successfully selecting an EBT.
         */
        @Parcelize
        object EbtSelected : SelectCardResults()

        /**
         * Represents the case where no cards are available to select.
         */
        @Parcelize
        object NoCardsAvailable : SelectCardResults()
    }
}
