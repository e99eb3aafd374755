/*
 * Carries sub-order items plus session and loyalty IDs, every field marked @Expose for Gson.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

data class InstorePosFinalPriceRequest(
    @Expose
    val items: List<PosSubOrderItem>,
    @Expose
    val sessionId: String,
    @Expose
    val loyaltyId: String
)
