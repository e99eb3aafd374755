package com.taltelin.mobile.pharmacy.checkout.wallet.util

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.pharmacy.checkout.wallet.service.DeletePharmacyCardResult
import com.taltelin.mobile.pharmacy.checkout.wallet.service.GetPharmacyCardsResult
import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletServiceManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper class for interacting with the [PharmacyWalletServiceManager] to retrieve and delete wallet items.
 *
 * @param manager the manager that handles pharmacy wallet service operations.
 */
class PharmacyWalletHelper @Inject constructor(
    private val manager: PharmacyWalletServiceManager
) {

    /**
     * Retrieves the default pharmacy wallet card.
     *
     * @return a [GetPharmacyCardsResult] containing the default wallet card or an error result.
     */
    suspend fun getDefaultCard(): GetPharmacyCardsResult {
        // Service calls run on the IO dispatcher, so callers may invoke these from the main
        // thread.
        return withContext(Dispatchers.IO) {
            val getCardListResult = manager.getCardList()
            if (getCardListResult is GetPharmacyCardsResult.Success) {
                // With no card flagged default, the first card stands in; first() throws
                // NoSuchElementException if a Success carries an empty list.
                val defaultCard = getCardListResult.cardList.firstOrNull { it.isDefault } ?: getCardListResult.cardList.first()
                // The result keeps the add and edit URLs but narrows the list to the one chosen
                // card.
                GetPharmacyCardsResult.Success(getCardListResult.addCardUrl, getCardListResult.editCardUrl, listOf(defaultCard))
            } else {
                // Non-success results pass through unchanged, so callers see the manager's own
                // error or empty state.
                getCardListResult
            }
        }
    }

    /**
     * Retrieves a pharmacy wallet card by its ID.
     *
     * @param cardId the ID of the card to retrieve.
     * @return a [GetPharmacyCardsResult] containing the card with the specified ID or an error result.
     */
    suspend fun getCardById(cardId: String): GetPharmacyCardsResult {
        return withContext(Dispatchers.IO) {
            val getCardListResult = manager.getCardList()
            if (getCardListResult is GetPharmacyCardsResult.Success) {
                val card = getCardListResult.cardList.firstOrNull { it.cardId == cardId }
                if (card != null) {
                    GetPharmacyCardsResult.Success(getCardListResult.addCardUrl, getCardListResult.editCardUrl, listOf(card))
                } else {
                    // A missing ID becomes Empty rather than an error, still carrying the add and
                    // edit URLs so the caller can offer to add a card.
                    GetPharmacyCardsResult.Empty(getCardListResult.addCardUrl, getCardListResult.editCardUrl)
                }
            } else {
                getCardListResult
            }
        }
    }

    /**
     * Retrieves the list of pharmacy wallet cards.
     *
     * @return a [GetPharmacyCardsResult] containing the list of wallet cards or an error result.
     */
    suspend fun getCardList(): GetPharmacyCardsResult = withContext(Dispatchers.IO) {
        manager.getCardList()
    }

    /**
     * Retrieves the list of pharmacy wallet cards including a specific card ID.
     *
     * @param cardId the ID of the card to include in the list.
     * @return a [GetPharmacyCardsResult] containing the list of wallet cards or an error result.
     */
    suspend fun getCardListIncludeCardId(cardId: String): GetPharmacyCardsResult = withContext(Dispatchers.IO) {
        // The ID goes to the manager so the returned list includes that card; the manager decides
        // how.
        manager.getCardList(cardId)
    }

    /**
     * Deletes a pharmacy wallet card by its ID.
     *
     * @param cardId the ID of the card to delete.
     * @return a [DeletePharmacyCardResult] indicating the success or failure of the deletion operation.
     */
    suspend fun deleteCard(cardId: String): DeletePharmacyCardResult = withContext(Dispatchers.IO) {
        // The manager's result is returned as is; no list refresh follows here.
        manager.deleteCard(cardId)
    }
}
