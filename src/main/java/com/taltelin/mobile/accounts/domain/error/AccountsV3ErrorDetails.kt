/*
 * One error detail: untyped root causes, optional code and reason, and a timestamp string.
 */
package com.taltelin.mobile.accounts.domain.error

data class AccountsV3ErrorDetails(
    val rootCauses: List<Any>,
    val code: String?,
    val reason: String?,
    val timestamp: String
)
