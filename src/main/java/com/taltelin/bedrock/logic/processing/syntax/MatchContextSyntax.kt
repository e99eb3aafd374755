/*
 * Adds typed rules that fire on the runtime type of both context and input.
 */
package com.taltelin.bedrock.logic.processing.syntax

import kotlin.reflect.KProperty1

open class MatchContextSyntax<Context, In, Out>(
    val evalProperty: KProperty1<Context, Any?>? = null
) : UtilityContextSyntax<Context, In, Out>() {
    inline fun <reified T> typeCast(noinline action: (context: Context, input: T) -> Out) {
        // Tests evalProperty's value, or the context when evalProperty is absent or yields null,
        // and the input, both against T.
        this@MatchContextSyntax.ruleset?.addRule({ context, input ->
            (evalProperty?.get(context) ?: context) is T && input is T
        }, action as (Context, In) -> Out)
    }
}
