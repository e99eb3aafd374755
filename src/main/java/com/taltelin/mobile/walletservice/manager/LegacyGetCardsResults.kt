/*
 * Models a fetch of NewPaymentCard items as success, empty or failure; success and empty carry
 * optional add and edit URLs, and failures split into unknown, not-found and retry cases.
 */
package com.taltelin.mobile.walletservice.manager

import com.taltelin.mobile.walletservice.domain.NewPaymentCard

sealed class LegacyGetCardsResults {
    data class Success(val cardsList: List<NewPaymentCard>,
                val addUrl: String? = null,
                val editUrl: String? = null): LegacyGetCardsResults()

    data class Empty(val addUrl: String? = null,
                val editUrl: String? = null): LegacyGetCardsResults()

    sealed class Failure: LegacyGetCardsResults() {
        object Unknown: Failure()
        object NotFoundError: Failure()
        object RetryError: Failure()
    }
}
