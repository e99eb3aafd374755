/*
 * Immutable request body pairing session, card, loyalty and amount strings with contact info,
 * items and a validation hash, each field marked for Gson.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutContactInfo

/**
 * No parameter has a default, so the caller must supply every value, including each amount string.
 */
data class InStorePosPayNowRequest(
    @Expose
    val sessionId: String,
    @Expose
    val cardId: String,
    @Expose
    val transactionType: TransactionType,
    @Expose
    val loyaltyId: String,
    @Expose
    val orderAmount: String,
    @Expose
    val appName: PaymentApplication,
    @Expose
    val discounts: String,
    @Expose
    val shippingFee: String,
    @Expose
    val tipAmount: String,
    @Expose
    val contactInfo: CheckoutContactInfo,
    @Expose
    val items: List<PosSubOrderItem>,
    @Expose
    val orderValidationHash: String
)
