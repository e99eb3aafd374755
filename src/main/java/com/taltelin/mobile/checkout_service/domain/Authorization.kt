package com.taltelin.mobile.checkout_service.domain

/**
 * An authorization with its amount and id
 */
data class Authorization(
    val amount: String,
    val id: String
)
