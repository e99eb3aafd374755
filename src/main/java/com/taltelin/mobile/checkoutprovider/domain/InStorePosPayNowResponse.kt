/*
 * Gson-exposed reply fields for a pay-now call: all strings plus a list of ordered items.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

/**
 * Every parameter has a default, so a field absent from the JSON reads as an empty string or empty
 * list rather than null.
 */
data class InStorePosPayNowResponse(
    @Expose
    val totalOrderAmount: String = "",
    @Expose
    val totalDiscounts: String = "",
    @Expose
    val taxAmount: String = "",
    @Expose
    val correlationId: String = "",
    @Expose
    val sessionId: String = "",
    @Expose
    val terminalId: String = "",
    @Expose
    val transactionNumber: String = "",
    @Expose
    val payNowId: String = "",
    @Expose
    val orderedItems: List<PosItem> = listOf()
)
