/*
 * Wraps one required payment method; equality, hashing and copy come from the data class.
 */
package com.taltelin.mobile.checkout_service.domain

data class Transaction(
    val paymentMethod: PaymentMethod
)
