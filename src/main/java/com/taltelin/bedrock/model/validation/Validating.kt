package com.taltelin.bedrock.model.validation

/**
 * The entry-point for a type that can provide one or many [Validates] instances for a given structure of type [T].
 */
interface Validating<out T> {
    /**
     * Provides a running status of the collection of [Validates] instances necessary to verify a type [T]'s business rules
     */
    fun validate(): ValidationResult<T>

    /**
     * Verifies if all validations have completed successfully. Returns true if validation is a success, false otherwise
     */
    fun isValid(): Boolean = validate().isValid()

    /**
     * Processes and forwards the current [ValidationResult] of type [T] using [valid] on the current receiver
     */
    fun onValid(valid: ValidationResult<out T>.() -> Unit): ValidationResult<T> =
        validate().onValid(valid)

    /**
     * Processes and forwards the current [ValidationResult] of type [T] using [invalid] on the current receiver
     */
    fun onInvalid(invalid: ValidationResult<out T>.() -> Unit): ValidationResult<T> =
        validate().onInvalid(invalid)

    /**
     * Processes and forwards the current [ValidationResult] of type [T] using [warn] on the current receiver
     */
    fun onWarning(warn: ValidationResult<out T>.() -> Unit): ValidationResult<T> =
        validate().onWarning(warn)

    /**
     * Executes [block] and returns its result if the given [Validating] instance of type [T]
     * is valid by [isValid]. If it is not valid, or [block] returns null,
     * a [ValidationFailure] is thrown instead.
     */
    fun <R> ensureValid(block: () -> R): R =
        (if (isValid()) block() else null) ?: throw ValidationFailure()

    /**
     * Indicates that a live validation was failed
     * and an expectation of it to pass was not met.
     */
    class ValidationFailure : Throwable()
}
