/*
 * Injectable facade that forwards each wallet card call to WalletManager with its arguments
 * unchanged and returns the result as is; @Reusable lets Dagger share an instance without scoping
 * it.
 */
package com.taltelin.mobile.walletservice.utils

import dagger.Reusable
import javax.inject.Inject

@Reusable
class WalletHelper @Inject constructor(
    private val walletManager: WalletManager
) {
    suspend fun getDefaultCard() = walletManager.getDefaultCard()

    suspend fun getCardById(cardId: String) = walletManager.getCardById(cardId)

    /**
     * With the default of false, ACH cards stay in the returned list.
     */
    suspend fun getCardsList(excludeACHCards: Boolean = false) =
        walletManager.getCardsList(excludeACHCards)

    suspend fun getCardsListV2(fromOldVault: Boolean) =
        walletManager.getCardsListV2(fromOldVault)

    suspend fun getOneCardV2(
        cardId: String?,
        fromOldVault: Boolean
    ) = walletManager.getOneCardV2(cardId,fromOldVault)


    suspend fun deleteCard(cardId: String) = walletManager.deleteCard(cardId)

}
