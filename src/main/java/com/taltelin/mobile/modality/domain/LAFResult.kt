package com.taltelin.mobile.modality.domain

/**
 * Result of a LAF operation.
 * If Failure, information is exposed in an error code and message.
 */
sealed class LAFResult {
    object Success : LAFResult()
    /**
     * Both fields have defaults, so a bare Failure() reports code 0 and an empty message.
     */
    data class Failure(
        val errorCode: Int = 0,
        val errorMessage: String = ""
    ) : LAFResult()
}
