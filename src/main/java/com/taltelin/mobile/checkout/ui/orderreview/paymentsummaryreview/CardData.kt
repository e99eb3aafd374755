/*
 * Sealed states for showing one payment card: loading, error, no cards, not found with a support
 * number, a loaded card, or EBT. Edit shows by default.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import com.taltelin.mobile.walletservice.domain.NewPaymentCard

sealed class CardData {
    object Loading : CardData()
    object Error : CardData()
    object NoCards : CardData()
    data class NotFound(val supportNumber: String) : CardData()
    data class Success(val card: NewPaymentCard, val shouldShowEdit: Boolean = true) : CardData()
    data class EbtCard(val shouldShowEdit: Boolean = true) : CardData()
}
