/*
 * Describes a payment by an optional id, null by default, and a required list of transactions.
 */
package com.taltelin.mobile.checkout_service.domain

data class Payment(
        val id: String? = null,
        val transactions: List<Transaction>
)
