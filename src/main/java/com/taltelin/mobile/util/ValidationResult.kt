package com.taltelin.mobile.util

/**
 * Enum identifying outcomes of model validation result
 */
enum class ValidationResult {
    /**
     * Two outcomes only, so anything not VALID is INVALID.
     */
    VALID,
    INVALID
}
