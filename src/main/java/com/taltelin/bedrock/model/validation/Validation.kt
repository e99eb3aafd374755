/*
 * Collects the errors and warnings for one value in a single mutable list, so it serves both as
 * the writable Validates receiver during validation and as the ValidationResult read afterwards.
 * Errors and warnings are filtered from that list on each read, so results include every message
 * added so far.
 */
package com.taltelin.bedrock.model.validation

/** A typical container for the collection of [ValidationMessage] items and stores instances of the transient [value]. */
class Validation<T>(override val value: T) : ValidationResult<T>, Validates<T> {
    private val messages: MutableList<ValidationMessage> = mutableListOf()

    override val errors: List<ValidationError>
        get() = messages.filterIsInstance<ValidationError>()

    override val warnings: List<ValidationWarning>
        get() = messages.filterIsInstance<ValidationWarning>()

    /**
     * Validity depends only on errors, so warnings never make a result invalid.
     */
    override fun isValid(): Boolean = errors.isEmpty()

    /**
     * Each on* callback returns this same instance through apply, so calls can be chained.
     */
    override fun onValid(valid: ValidationResult<out T>.() -> Unit): Validation<T> = apply {
        if (isValid()) valid()
    }

    override fun onInvalid(invalid: ValidationResult<out T>.() -> Unit): Validation<T> = apply {
        if (!isValid()) invalid()
    }

    override fun onWarning(warn: ValidationResult<out T>.() -> Unit): Validation<T> = apply {
        if (warnings.isNotEmpty()) warn()
    }

    override fun addError(message: String) {
        addError(ValidationError(message))
    }

    override fun addError(error: ValidationError) {
        messages += error
    }

    override fun addWarning(message: String) {
        addWarning(ValidationWarning(message))
    }

    override fun addWarning(warning: ValidationWarning) {
        messages += warning
    }
}
