/*
 * Same fields as InstorePosFinalPriceRequest plus transferTerminalId; all four fields are marked
 * @Expose for Gson.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

data class InstorePosTransferSCORequest(
    @Expose
    val items: List<PosSubOrderItem>,
    @Expose
    val sessionId: String,
    @Expose
    val loyaltyId: String,
    @Expose
    val transferTerminalId: String
)
