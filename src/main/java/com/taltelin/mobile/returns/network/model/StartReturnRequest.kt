package com.taltelin.mobile.returns.network.model

/**
 * The body of a start-return call: the order, the customer and one line per item to return.
 */
data class StartReturnRequest(
    val subOrderId: String,
    val kcpOrderId: String,
    val version: String,
    val customerId: String,
    val items: List<Item>
) {
    data class Item(
        val gtin: String,
        val lineItemReference: String,
        val quantity: Int,
        val reasonCode: String,
        val note: String,
        val sellerId: String?
    )
}
