package com.taltelin.mobile.checkin.network

/**
 * Request model for onMyWay - the omwSource defaults to "taltelin"
 * This request model takes in the suborder id of the item to omw
 */
data class OnMyWayRequest(
    val subOrderId: String,
    val source: String? = "ONLINE_ANDROID",
    val omwEta: Long? = null,
    val omwSource: String? = "taltelin"
)
