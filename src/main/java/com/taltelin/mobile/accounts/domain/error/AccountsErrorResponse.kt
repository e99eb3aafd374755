/*
 * Error payload with identifiers, HTTP status, and an optional single detail and message.
 */
package com.taltelin.mobile.accounts.domain.error

data class AccountsErrorResponse(
    val correlationId: String,
    val transactionId: String,
    val httpStatus: Int,
    val details: AccountsV3ErrorDetails?,
    val message: String?
)
