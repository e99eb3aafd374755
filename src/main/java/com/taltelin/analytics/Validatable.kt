package com.taltelin.analytics

/**
 * Implementers return the validation errors found under the given path; the empty companion can
 * host extensions.
 */
public interface Validatable {
    public fun validate(currentPath: String): List<ValidationError>

    public companion object
}
