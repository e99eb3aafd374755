/*
 * Models the card screen's states as a sealed hierarchy, so a `when` over CardListData must handle
 * every case: loading, error, no cards, a card list, an EBT card, or not found.
 */
package com.taltelin.mobile.membership.enrollment.model.ui

import com.taltelin.mobile.wallet.ui.UiPaymentCard

/**
 * Class containing state data for the select card and apply card screen
 *
 */
sealed class CardListData {
    object Loading : CardListData()
    object Error : CardListData()
    object NoCards : CardListData()
    /**
     * Both flags default to false, so a plain card list needs only `list`.
     */
    data class Success(
        val list: List<UiPaymentCard>,
        val isModify: Boolean = false,
        val showGiftCardButton: Boolean = false
    ) : CardListData()

    data class EbtCard(
        val shouldShowEdit: Boolean = true
    ) : CardListData()

    data class NotFound(
        val supportNumber: String
    ) : CardListData()
}
