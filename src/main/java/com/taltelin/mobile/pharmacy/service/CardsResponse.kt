/*
 * Gson-mapped body of the saved-cards response: URLs for adding and editing cards, an
 * authorization amount, and a card list that may be absent.
 */
package com.taltelin.mobile.pharmacy.service

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCard

/**
 * Only cards names its JSON key explicitly; the other properties map by their own names.
 */
@StabilityInferred(parameters = 0)
data class CardsResponse(
    @Expose
    val addUrl: String,

    @Expose
    val editUrl: String,

    @Expose
    val authAmount: Double,

    @SerializedName("cards")
    @Expose
    val cards: List<PaymentCard>?
)
