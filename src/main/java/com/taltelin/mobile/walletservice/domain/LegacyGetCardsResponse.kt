/*
 * Legacy card list response carrying add and edit URLs alongside the cards.
 */
package com.taltelin.mobile.walletservice.domain

import com.google.gson.annotations.Expose

data class LegacyGetCardsResponse(
    @Expose val addUrl: String,
    @Expose val editUrl: String,
    @Expose val cards: List<PaymentCardWrapper>
)
