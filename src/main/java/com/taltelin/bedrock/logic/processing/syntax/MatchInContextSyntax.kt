/*
 * Adds typed rules that match the input, or a property read from it, against a runtime type.
 */
package com.taltelin.bedrock.logic.processing.syntax

import kotlin.reflect.KProperty1

open class MatchInContextSyntax<Context, In, Out>(
    val evalProperty: KProperty1<In, Any?>? = null
) : UtilityContextSyntax<Context, In, Out>() {
    inline fun <reified T> typeCast(noinline action: (context: Context, input: T) -> Out) {
        // Falls back to the whole input when evalProperty is null or yields null; the action
        // re-reads the same value and casts it to T.
        this@MatchInContextSyntax.ruleset?.addRule({ _, input ->
            (evalProperty?.get(input) ?: input) is T
        }, { context: Context, input: In ->
            action(context, (evalProperty?.get(input) ?: input) as T)
        })
    }
}
