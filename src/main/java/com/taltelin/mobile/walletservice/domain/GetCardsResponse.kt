/*
 * Response wrapper whose data field holds one PaymentContract, declared non-null.
 */
package com.taltelin.mobile.walletservice.domain

data class GetCardsResponse(
    val data: PaymentContract
)
