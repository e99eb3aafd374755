/*
 * Gson model pairing add and edit URLs with an optional default card read from the JSON key
 * "card".
 */
package com.taltelin.mobile.wallet.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.wallet.payment.data.PaymentCard

data class CardResponse(
    @Expose val addUrl: String,
    @Expose val editUrl: String,
    @SerializedName("card")
    @Expose val defaultCard: PaymentCard?
)
