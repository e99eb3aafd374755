/*
 * Runs a validation scheme on one value and returns the collected result.
 */
package com.taltelin.bedrock.logic.processing.syntax

import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.operations.execute
import com.taltelin.bedrock.model.validation.Validates
import com.taltelin.bedrock.model.validation.Validation
import com.taltelin.bedrock.model.validation.ValidationResult
import kotlin.Unit

/**
 * Performs a [Scheme] on an object being validated.
 */
fun <Subject, Syntax: ValidationSyntax<Subject>> Scheme<out Syntax, Subject.() -> Boolean, Validates<Subject>.() -> Unit>.validate(value: Subject): ValidationResult<Subject> {
    val result = Validation<Subject>(value)
    // The Validation is passed to execute as the context, and that same object is returned
    // afterwards.
    execute(result, value)
    return result
}
