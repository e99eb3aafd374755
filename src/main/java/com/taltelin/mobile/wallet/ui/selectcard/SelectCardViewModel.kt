/*
 * Loads the user's saved payment cards through the wallet helper, decides which card starts
 * selected, and publishes every screen state through one LiveData stream. The initial load and the
 * refresh after a successful delete both go through handleWalletResults, so they map results to
 * Error, Empty or Success by the same rules. deleteCard takes the selection arguments again
 * because its refresh reruns that selection logic.
 */
package com.taltelin.mobile.wallet.ui.selectcard

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.util.WalletDataManager
import com.taltelin.mobile.walletservice.manager.DeleteCardResults
import com.taltelin.mobile.walletservice.manager.LegacyGetCardsResults
import com.taltelin.mobile.walletservice.utils.WalletHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * walletHelper supplies card fetch and delete results, context only resolves the error strings,
 * and walletDataManager only receives add and edit URLs.
 */
class SelectCardViewModel @Inject constructor(
    private val context: Context,
    private val walletHelper: WalletHelper,
    private val walletDataManager: WalletDataManager
) : ViewModel() {
    /**
     * Written only from coroutines in viewModelScope through postValue; the view observes the
     * read-only selectCardView below.
     */
    private val _selectCardView = MutableLiveData<SelectCardViewWrapper>()
    internal val selectCardView: LiveData<SelectCardViewWrapper> = _selectCardView

    /**
     * selectedCardId may be null, blank, a card id or EBT_CARD_ID, and each leads to a different
     * selection rule in handleWalletResults.
     */
    fun initViewModel(selectedCardId: String?, allowAch: Boolean) {
        viewModelScope.launch {
            _selectCardView.postValue(SelectCardViewWrapper.Loading)
            val results = walletHelper.getCardsList(false)
            handleWalletResults(results, selectedCardId, allowAch)
        }
    }

    /**
     * The selected flag is set on the mapped wrappers before Success is posted, so observers
     * receive the list with its selection already applied.
     */
    private suspend fun handleWalletResults(results: LegacyGetCardsResults, selectedCardId: String?, allowAch: Boolean) {
        when (results) {
            // errors are shown with a generic error message
            LegacyGetCardsResults.Failure.Unknown,
            LegacyGetCardsResults.Failure.NotFoundError,
            LegacyGetCardsResults.Failure.RetryError -> _selectCardView.postValue(
                SelectCardViewWrapper.Error(
                    context.getString(R.string.generic_error_title),
                    context.getString(R.string.generic_error_message),
                    deleteCardError = false
                )
            )

            // No cards on file
            is LegacyGetCardsResults.Empty -> {
                val addUrl = results.addUrl
                val editUrl = results.editUrl
                // URLs are stored only when both are non-null and non-blank; if either is missing
                // the data manager is not called.
                if (!addUrl.isNullOrBlank() && !editUrl.isNullOrBlank()) {
                    walletDataManager.setAddCardAndEditCardUrls(addUrl, editUrl)
                }
                _selectCardView.postValue(SelectCardViewWrapper.Empty)
            }

            // Successful response
            is LegacyGetCardsResults.Success -> {
                val addUrl = results.addUrl
                val editUrl = results.editUrl
                if (!addUrl.isNullOrBlank() && !editUrl.isNullOrBlank()) {
                    walletDataManager.setAddCardAndEditCardUrls(addUrl, editUrl)
                }

                // The match ignores case, so "ebt_card_id" also counts; when it matches, neither
                // branch below runs and no card is marked selected.
                val isEbtCard = EBT_CARD_ID.equals(selectedCardId, true)
                val cardsList = results.cardsList.map { card ->
                    // ACH cards get both wrapper flags set to false when ACH isn't allowed
                    when {
                        allowAch || !card.isACHCard() -> SelectPaymentCardWrapper(card)
                        else -> SelectPaymentCardWrapper(card, false, false)
                    }
                }

                when {
                    // Example with allowAch false: if the default card is ACH it is rejected, then
                    // only the list's first card is tried, and if that card is also ACH nothing is
                    // selected. An empty list gives null at each step, so nothing is selected.
                    !isEbtCard && selectedCardId.isNullOrBlank() -> {
                        // no card requested: select the default card, else the first one,
                        // skipping ACH cards when ACH isn't allowed
                        (
                            cardsList.firstOrNull { it.card.isDefault }
                                .takeIf { allowAch || it?.card?.isACHCard() == false }
                                ?: cardsList.firstOrNull()
                                    .takeIf { allowAch || it?.card?.isACHCard() == false }
                            )?.selected = true
                    }
                    // An id not in the list, or an ACH card while allowAch is false, falls through
                    // to the default card and then to the first card.
                    !isEbtCard && !selectedCardId.isNullOrBlank() -> {
                        // select the requested card, else the default card, else the first one,
                        // skipping ACH cards when ACH isn't allowed
                        (
                            cardsList.firstOrNull { it.card.cardId == selectedCardId }
                                .takeIf { allowAch || it?.card?.isACHCard() == false }
                                ?: cardsList.firstOrNull { it.card.isDefault }
                                    .takeIf { allowAch || it?.card?.isACHCard() == false }
                                ?: cardsList.firstOrNull()
                                    .takeIf { allowAch || it?.card?.isACHCard() == false }
                            )?.selected = true
                    }
                }

                _selectCardView.postValue(SelectCardViewWrapper.Success(cardsList))
            }
        }
    }

    fun deleteCard(cardId: String, position: Int, selectedCardId: String?, allowAch: Boolean) {
        viewModelScope.launch {
            when (val results = walletHelper.deleteCard(cardId)) {
                // The row position is passed as deletePosition and deleteCardError is true, which
                // tells a delete failure apart from a load failure; the list is not fetched again.
                DeleteCardResults.Failure, DeleteCardResults.NotAllowed -> {
                    // errors are shown with a generic error message
                    _selectCardView.postValue(
                        SelectCardViewWrapper.Error(
                            context.getString(R.string.generic_error_title),
                            context.getString(R.string.generic_error_message),
                            deleteCardError = true,
                            position
                        )
                    )
                }
                // NotFound is handled like Success because the card is absent either way; the
                // snackbar state is posted first, then the refreshed list state follows without a
                // Loading state in between.
                DeleteCardResults.NotFound, DeleteCardResults.Success -> {
                    // notify the view that the card was removed
                    _selectCardView.postValue(SelectCardViewWrapper.ShowDeleteSnackBar(position))
                    // refresh the card list
                    val getCardsResults = walletHelper.getCardsList(false)
                    handleWalletResults(getCardsResults, selectedCardId, allowAch)
                }
            }
        }
    }

    /**
     * Loading and Empty carry no data, and deletePosition stays null for load errors.
     */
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

    companion object {
        /**
         * Sentinel selectedCardId value; when it is passed, handleWalletResults marks no wallet
         * card as selected.
         */
        const val EBT_CARD_ID = "EBT_CARD_ID"
    }
}
