package com.taltelin.mobile.checkoutprovider.domain

/**
 * This is the main object to represent interaction with the backend,
 * to find all applicable fees/bags for the current cart
 */
data class FeeRequest(
    val banner: String,
    val division: String,
    val store: String,
    val orderId: String,
    val fulfillment: List<String>,
    val cartTotal: Double,
    val loyaltyCardNumber: String
)
