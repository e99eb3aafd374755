/*
 * Payment response with add and edit URLs, a ttl, and payments filled from the JSON "cards" key.
 */
package com.taltelin.mobile.krogerpay.service

import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.krogerpay.data.Payment

data class PaymentResponse(
    val addUrl: String,
    val editUrl: String,
    val ttl: Int,
    @SerializedName("cards")
    val payments: List<Payment>
)
