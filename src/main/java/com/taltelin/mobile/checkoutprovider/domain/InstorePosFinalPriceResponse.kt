/*
 * Carries the price totals as strings, session and terminal IDs, a transaction number, the ordered
 * items and a validation hash; all nine fields are marked @Expose so Gson includes each.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

data class InstorePosFinalPriceResponse(
    @Expose
    val totalOrderAmount: String,
    @Expose
    val totalDiscounts: String,
    @Expose
    val taxAmount: String,
    @Expose
    val sessionId: String,
    @Expose
    val terminalId: String,
    @Expose
    val transactionNumber: String,
    @Expose
    val orderedItems: List<PosItem>,
    @Expose
    val orderValidationHash: String,
    @Expose
    val subTotal: String
)
