/*
 * Sealed states for a payment card list. Success carries the UI cards, an isModify flag that is
 * off by default, and a nullable gift card button flag that is null by default.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import com.taltelin.mobile.wallet.ui.UiPaymentCard

sealed class CardListData {
    object Loading : CardListData()
    object Error : CardListData()
    object NoCards : CardListData()
    data class NotFound(val supportNumber: String) : CardListData()
    data class Success(
        val list: List<UiPaymentCard>,
        val isModify: Boolean = false,
        val showGiftCardButton: Boolean? = null
    ) : CardListData()
}
