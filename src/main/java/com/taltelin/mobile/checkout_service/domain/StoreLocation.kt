package com.taltelin.mobile.checkout_service.domain

import com.taltelin.mobile.alayer.address.AddressContract

/**
 * A store that a fulfillment picks up from or is sourced from; every field but the id may be absent.
 */
data class StoreLocation(
    val id: String,
    val address: AddressContract? = null,
    val coordinates: Coordinates? = null
)
