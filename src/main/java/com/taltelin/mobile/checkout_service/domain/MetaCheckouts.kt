/*
 * Groups price discrepancies and a list of retryable strings; either list may be null rather than
 * empty.
 */
package com.taltelin.mobile.checkout_service.domain

data class MetaCheckouts(
        val priceDiscrepancies: List<CheckoutTwoResponse.PriceDiscrepancy>?,
        val retryable: List<String>?
)
