package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

/**
 * Possible states of the cards.
 */
enum class CardStatus {
    LOADING,
    SUCCESS,
    ERROR,
    NO_CARDS,
    /**
     * Distinct from ERROR: the card lookup found nothing.
     */
    NOT_FOUND_EXCEPTION,
    EBT_CARD
}
