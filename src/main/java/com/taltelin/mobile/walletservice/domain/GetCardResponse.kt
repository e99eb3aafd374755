package com.taltelin.mobile.walletservice.domain

import com.google.gson.annotations.Expose

/**
 * Response to getCard request to the Wallet Payment service
 */
data class GetCardResponse(
    @Expose val card: PaymentCardWrapper?
)
