/*
 * Holds a contact's required first and last names; birth date, phone, SMS opt-in, address and
 * coordinates default to null.
 */
package com.taltelin.mobile.checkout_service.domain

import com.taltelin.mobile.alayer.address.AddressContract

data class CheckoutContact(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String? = null,
    val phone: String? = null,
    val smsOptin: Boolean? = null,
    val address: AddressContract? = null,
    val location: Coordinates? = null
)
