/*
 * Returns a copy of the action whose fudge block holds optional validation errors and an optional
 * call trace.
 */
package com.taltelin.analytics

fun Action.withFudge(validate: Boolean = true, stackTrace: Boolean = false) : Action {
    val errors = if (validate) validate() else null
    val trace = if (stackTrace) {
        // The top frame is this function.
        Exception().stackTrace.map { it.toString() }.toCollection(ArrayList<String>())
    } else
        null

    return copy(fudgeBlock = FudgeBlock(errors, trace))
}
