package com.taltelin.mobile.pharmacy.checkout.payment

import com.google.gson.annotations.Expose

/**
 * The card sent with a refill order; a null id means the order is paid at the store.
 */
data class CardInfo(
    @Expose
    val cardId: String?
)
