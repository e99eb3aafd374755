/*
 * Relays requests between the card list fragment and PharmacyWallet: the fragment calls addCard,
 * editCard or paymentCardSelected, each of which sets a value on an event holder, and the activity
 * observes the read-only LiveData views to launch card management or to finish with the selection.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.mobile.wallet.ui.WalletViewModel
import javax.inject.Inject

/**
 * Shared by [PharmacyWallet] and its card list: asks the activity to add or edit a card, and
 * carries the selection back to it.
 */
class PharmacyWalletViewModel @Inject constructor() : ViewModel() {

    /**
     * Exposed only as LiveData, so only this class can post navigation requests.
     */
    private val _walletNavigation = SingleLiveEvent<WalletNavigation>()
    val walletNavigation: LiveData<WalletNavigation> = _walletNavigation

    private val _selectCardResults = SingleLiveEvent<WalletViewModel.SelectCardResults>()
    val selectCardResults: LiveData<WalletViewModel.SelectCardResults> = _selectCardResults

    fun addCard(addCardUrl: String) {
        _walletNavigation.value = WalletNavigation.AddCard(addCardUrl)
    }

    fun editCard(cardId: String, editCardUrl: String) {
        _walletNavigation.value = WalletNavigation.EditCard(cardId, editCardUrl)
    }

    fun paymentCardSelected(results: WalletViewModel.SelectCardResults) {
        _selectCardResults.value = results
    }

    sealed class WalletNavigation {
        data class AddCard(val addCardUrl: String) : WalletNavigation()
        data class EditCard(val cardId: String, val editCardUrl: String) : WalletNavigation()
    }
}
