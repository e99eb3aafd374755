package com.taltelin.mobile.aislefeedback.domain

/**
 * The body of an aisle-location feedback report: the product, the store it was sought in, the
 * aisle shown, the shopper's comment, the reporting application and why the product was not found.
 */
data class AisleLocationFeedback(
    val upc: String?,
    val division: String?,
    val store: String?,
    val aisleNumber: String?,
    val comment: String?,
    val applicationName: String?,
    val reason: String?
)
