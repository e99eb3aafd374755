package com.taltelin.bedrock.logic

/*
 * Evaluates to true only when the function returns true for the value
 */
fun <T> ((T) -> Boolean?).evaluate(value: T): Boolean {
    // A null result counts as false, so a condition that cannot decide never passes.
    return this.invoke(value) == true
}
