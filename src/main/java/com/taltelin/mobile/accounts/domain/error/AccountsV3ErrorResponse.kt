/*
 * Like AccountsErrorResponse, but carries a nullable list of details instead of one.
 */
package com.taltelin.mobile.accounts.domain.error

data class AccountsV3ErrorResponse(
    val correlationId: String,
    val transactionId: String,
    val httpStatus: Int,
    val details: List<AccountsV3ErrorDetails>?,
    val message: String?
)
