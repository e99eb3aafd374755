package com.taltelin.bedrock.model.validation

import com.taltelin.bedrock.model.Box

/**
 * Invokes validation [process] against the current instances value [T], using [Validate.that]
 */
fun <T> Box<T>.validate(process: Validates<T>.() -> Unit): ValidationResult<T> =
    Validate.that(value, process)
