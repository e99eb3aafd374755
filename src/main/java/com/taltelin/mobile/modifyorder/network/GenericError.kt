package com.taltelin.mobile.modifyorder.network

/**
 * Generic modify order error response for unknown errors
 */
internal class GenericError(
    errorMessage: String? = null,
    userFacingMessage: String? = null,
    endpoint: String? = null,
    responseCode: Int? = null,
) : ModifyError(
    null,
    userFacingMessage,
    errorMessage,
    endpoint,
    responseCode
)
