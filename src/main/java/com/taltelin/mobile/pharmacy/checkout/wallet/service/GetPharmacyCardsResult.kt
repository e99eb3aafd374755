/*
 * Outcome of fetching pharmacy cards: Success and Empty both carry the add and edit card URLs, and
 * Empty stands for a successful response holding no cards.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.service

import com.taltelin.mobile.walletservice.domain.NewPaymentCard

sealed class GetPharmacyCardsResult {

    data class Success(
        val addCardUrl: String,
        val editCardUrl: String,
        val cardList: List<NewPaymentCard>
    ) : GetPharmacyCardsResult()

    data class Failure(
        val responseCode: Int,
        val url: String
    ) : GetPharmacyCardsResult()

    data class Empty(
        val addCardUrl: String,
        val editCardUrl: String
    ) : GetPharmacyCardsResult()
}
