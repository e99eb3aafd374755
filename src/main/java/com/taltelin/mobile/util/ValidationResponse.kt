package com.taltelin.mobile.util

/**
 * Defines the contract for a response object to include found
 * validation errors that require user intervention.
 *
 * @param result [ValidationResult]
 * @param errorInfo List<Integer> for fields that have errors.
 */
data class ValidationResponse(
    var result: ValidationResult,
    var errorInfo: List<Int> = listOf()
) {

    /**
     * Only VALID counts as valid; errorInfo is not consulted.
     */
    fun isValid() : Boolean = result == ValidationResult.VALID
}
