package com.taltelin.bedrock.model.validation

/**
 * Validates each iteration of a possible instance of type [T], in case that [T] needs to have multiple levels of
 * validation and context isolation.
 */
fun <T> Validates<List<T>>.validateList(process: Validates<T>.() -> Unit): List<ValidationResult<T>> =
    value.map { Validate.that(it, process) }
