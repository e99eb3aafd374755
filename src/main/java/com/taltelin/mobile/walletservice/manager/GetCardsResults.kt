/*
 * Models a card fetch as a success with cards, an empty result, or an unknown failure; success and
 * empty both carry optional add and edit URLs.
 */
package com.taltelin.mobile.walletservice.manager

import com.taltelin.mobile.walletservice.domain.PaymentMethod

sealed class GetCardsResults {
    data class Success(val cardsList: List<PaymentMethod.WalletCard>,
                val addUrl: String? = null,
                val editUrl: String? = null): GetCardsResults()

    data class Empty(val addUrl: String? = null,
                val editUrl: String? = null): GetCardsResults()

    sealed class Failure: GetCardsResults() {
        object Unknown: Failure()
    }
}
