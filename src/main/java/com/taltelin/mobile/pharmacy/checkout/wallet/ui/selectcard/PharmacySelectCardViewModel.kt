/*
 * Fetches the pharmacy cards through PharmacyWalletHelper, marks which one starts selected and
 * turns each outcome into a SelectCardViewWrapper state for the fragment to render. initViewModel
 * posts Loading and then Success, Empty or Error. deleteCard posts ShowDeleteSnackBar or Error,
 * and after a successful delete it reloads through the same path. The add and edit card URLs are
 * taken from each loaded list and kept for the fragment's button and swipes.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.checkout.wallet.service.DeletePharmacyCardResult
import com.taltelin.mobile.pharmacy.checkout.wallet.service.GetPharmacyCardsResult
import com.taltelin.mobile.pharmacy.checkout.wallet.util.PharmacyWalletHelper
import com.taltelin.mobile.wallet.ui.selectcard.SelectPaymentCardWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the pharmacy's payment cards with the current card selected (the default card, or the
 * first, when none is given or it is gone) and deletes cards.
 */
class PharmacySelectCardViewModel @Inject constructor(
    private val context: Context,
    private val pharmacyWalletHelper: PharmacyWalletHelper
) : ViewModel() {

    private val _selectCardView = MutableLiveData<SelectCardViewWrapper>()
    val selectCardView: LiveData<SelectCardViewWrapper> = _selectCardView

    /** The pharmacy's add and edit card pages, from the last card list. */
    var addCardUrl: String = ""
        /**
         * Both URLs stay empty strings until a load succeeds or comes back empty; a failed load
         * keeps the earlier values.
         */
        private set
    var editCardUrl: String = ""
        private set

    fun initViewModel(selectedCardId: String?) {
        viewModelScope.launch {
            _selectCardView.value = SelectCardViewWrapper.Loading
            handleResult(loadCards(selectedCardId), selectedCardId)
        }
    }

    private suspend fun loadCards(selectedCardId: String?): GetPharmacyCardsResult =
        if (selectedCardId.isNullOrBlank()) {
            pharmacyWalletHelper.getCardList()
        } else {
            pharmacyWalletHelper.getCardListIncludeCardId(selectedCardId)
        }

    private fun handleResult(result: GetPharmacyCardsResult, selectedCardId: String?) {
        _selectCardView.value = when (result) {
            is GetPharmacyCardsResult.Failure -> genericError(deleteCardError = false)
            is GetPharmacyCardsResult.Empty -> {
                addCardUrl = result.addCardUrl
                editCardUrl = result.editCardUrl
                SelectCardViewWrapper.Empty
            }
            is GetPharmacyCardsResult.Success -> {
                addCardUrl = result.addCardUrl
                editCardUrl = result.editCardUrl
                // The selection goes to the card that matches selectedCardId, else to the default
                // card, else to the first card. With A as the default and B, an id of B selects B
                // and an id that matches nothing selects A. With no default, an unknown id selects
                // the first card.
                val cards = result.cardList.map { SelectPaymentCardWrapper(it) }
                (
                    cards.firstOrNull { !selectedCardId.isNullOrBlank() && it.card.cardId == selectedCardId }
                        ?: cards.firstOrNull { it.card.isDefault }
                        ?: cards.firstOrNull()
                    )?.selected = true
                // A success that carries no cards is shown as Empty, the same as an Empty result.
                if (cards.isEmpty()) SelectCardViewWrapper.Empty else SelectCardViewWrapper.Success(cards)
            }
        }
    }

    fun deleteCard(cardId: String, position: Int, selectedCardId: String?) {
        viewModelScope.launch {
            // On failure the list stays as it is, and the position is reported so the fragment can
            // restore the swiped row.
            when (pharmacyWalletHelper.deleteCard(cardId)) {
                is DeletePharmacyCardResult.Failure ->
                    _selectCardView.value = genericError(deleteCardError = true, deletePosition = position)
                DeletePharmacyCardResult.Success -> {
                    _selectCardView.value = SelectCardViewWrapper.ShowDeleteSnackBar(position)
                    // When the deleted card was the preselected one, the reload asks for the plain
                    // list; selectedCardId then matches nothing, so the default or the first card
                    // is selected. Otherwise the preselected card stays selected, not the one the
                    // user last tapped.
                    handleResult(loadCards(selectedCardId.takeUnless { it == cardId }), selectedCardId)
                }
            }
        }
    }

    /**
     * deleteCardError tells the fragment whether the dialog's button should return to the list or
     * close the activity.
     */
    private fun genericError(deleteCardError: Boolean, deletePosition: Int? = null) =
        SelectCardViewWrapper.Error(
            context.getString(R.string.generic_error_title),
            context.getString(R.string.generic_error_message),
            deleteCardError,
            deletePosition
        )

    sealed class SelectCardViewWrapper {
        data class Error(
            val title: String,
            val body: String,
            val deleteCardError: Boolean,
            val deletePosition: Int? = null
        ) : SelectCardViewWrapper()

        object Empty : SelectCardViewWrapper()
        object Loading : SelectCardViewWrapper()
        data class Success(val cardsList: List<SelectPaymentCardWrapper>) : SelectCardViewWrapper()
        data class ShowDeleteSnackBar(val position: Int) : SelectCardViewWrapper()
    }
}
