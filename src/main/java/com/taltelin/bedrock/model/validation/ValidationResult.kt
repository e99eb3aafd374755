package com.taltelin.bedrock.model.validation

/**
 * The finalized immutable result of a collection of [Validates] operations. Provides a completed status of
 * the transient [value] as well as a running collection of [errors] and [warnings] that are discovered during
 * the validation process.
 */
interface ValidationResult<out T : Any?> {
    /**
     * The current value assigned as the prepared value to be validated against
     */
    val value: T

    /**
     * The collection of errors recorded, if any
     *
     * @see ValidationError.message
     */
    val errors: List<ValidationError>

    /**
     * The collection of warnings recorded, if any
     *
     * @see ValidationWarning.message
     */
    val warnings: List<ValidationWarning>

    /**
     * Verifies if all validations have completed successfully. Returns true if validation is a success, false otherwise
     */
    fun isValid(): Boolean

    /**
     * Processes and forwards the current [ValidationResult] of type [T] using [valid] on the current receiver
     */
    fun onValid(valid: ValidationResult<out T>.() -> Unit): ValidationResult<T>

    /**
     * Processes and forwards the current [ValidationResult] of type [T] using [invalid] on the current receiver
     */
    fun onInvalid(invalid: ValidationResult<out T>.() -> Unit): ValidationResult<T>

    /**
     * Processes and forwards the current [ValidationResult] of type [T] using [warn] on the current receiver
     */
    fun onWarning(warn: ValidationResult<out T>.() -> Unit): ValidationResult<T>
}
