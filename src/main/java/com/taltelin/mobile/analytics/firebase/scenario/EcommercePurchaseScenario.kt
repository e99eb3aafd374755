package com.taltelin.mobile.analytics.firebase.scenario

import android.os.Bundle

/**
 * Logs an ecommerce purchase event.
 *
 * @see FirebaseAnalyticsScenario
 *
 * @param orderId - unique identifier for a purchase event
 * @param orderType - ecommerce vs in-store
 * @param orderLocation - string representing the location of the order
 * @param items - list item and category of each item
 * @param currency - local currency
 * @param orderTotal - transaction value
 * @param fees - ecommerce transaction shipping fees
 * @param tax - store service taxes
 */
data class EcommercePurchaseScenario(
    val orderId: String,
    val orderType: String,
    val orderLocation: String,
    val items: String,
    val currency: String,
    val orderTotal: Double,
    val fees: Double,
    val tax: Double,
    override val eventName: String = "ecommerce_purchase",
) : FirebaseAnalyticsScenario {

    override fun bundle(): Bundle =
        Bundle()
            .apply {
                putString("transaction_id", orderId)
                // The order type goes under "item_category" and the item list under "item_list",
                // so these keys do not match the property names.
                putString("item_category", orderType)
                putString("location", orderLocation)
                putString("item_list", items)
                putString("currency", currency)
                // Fees are reported as "shipping" and the total as "value". All three amounts are
                // doubles, for example 12.5, 2.0 and 0.75, and keep the caller's currency from
                // "currency".
                putDouble("shipping", fees)
                putDouble("tax", tax)
                putDouble("value", orderTotal)
            }
}
