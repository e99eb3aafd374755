/*
 * Holds a checkout buyer's details; only profileId is non-null, and loyaltyId must be passed but
 * may be null.
 */
package com.taltelin.mobile.checkout_service.domain

import com.taltelin.mobile.alayer.address.AddressContract

data class Buyer(
    val address: AddressContract? = null,
    val dateOfBirth: String? = null,
    val email: String? = null,
    val experience: CheckoutExperience? = null,
    val loyaltyId: String?,
    val profileId: String
)
