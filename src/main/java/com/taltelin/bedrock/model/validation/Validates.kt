package com.taltelin.bedrock.model.validation

/**
 * The commitment for an entry-point into an active on-going validation via the provided [process]'s receiver.
 */
interface Validates<T> {
    /**
     * The current value assigned as the prepared value to be validated against
     */
    val value: T

    /**
     * Appends a new instance of [ValidationError] with the provided [message] provided
     */
    fun addError(message: String)

    /**
     * Appends a newly discovered instance of [ValidationError]
     */
    fun addError(error: ValidationError)

    /**
     * Appends a new instance of [ValidationWarning] with the [message] provided
     */
    fun addWarning(message: String)

    /**
     * Appends a new instance of [ValidationWarning]
     */
    fun addWarning(warning: ValidationWarning)
}
