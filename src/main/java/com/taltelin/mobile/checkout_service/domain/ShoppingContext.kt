package com.taltelin.mobile.checkout_service.domain

/**
 * Where the customer shops for this checkout: the store and facility its prices come from.
 */
data class ShoppingContext(
    val storeId: String?,
    val facilityId: String?
)
