package com.taltelin.bedrock.model.validation

/**
 * A static entry point for all mechanisms to validate business rules and integrity against instances
 * of type [T].
 */
object Validate {
    /**
     * The entry-point for beginning validation of an instance of type [T],
     * preparing a valid instance of [ValidationResult] as well as
     * forwarding the [process] instruction.
     */
    fun <T> that(value: T, process: Validates<T>.() -> Unit): ValidationResult<T> {
        // The same Validation object collects messages and is returned as the result, so later
        // additions through it stay visible.
        val validation = Validation(value)
        validation.process()
        return validation
    }
}
