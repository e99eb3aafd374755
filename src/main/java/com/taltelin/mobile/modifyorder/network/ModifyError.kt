/*
 * Error data for modify failures: user-facing text, internal message, endpoint, response code.
 */
package com.taltelin.mobile.modifyorder.network

sealed class ModifyError(
    val userFacingTitle: String?,
    val userFacingMessage: String?,
    val errorMessage: String?,
    val endpoint: String? = null,
    val responseCode: Int? = null
)
