package com.taltelin.bedrock.logic.processing.syntax

/**
 * Base utility syntax for Context with rule(condition, action) and otherwise(action)
 * keywords.
 */
open class BaseUtilityContextSyntax<Context, In, Out>() : BaseContextSyntax<Context, In, Out>(),
    KeywordRule<(Context, In) -> Boolean, (Context, In) -> Out>, KeywordOtherwise<(Context, In) -> Boolean, (Context, In) -> Out> {
    /**
     * Adds a type rule that matches any input assignable to T, ignoring the context.
     */
    inline fun <reified T> type(noinline action: (Context, In) -> Out) {
        ruleset?.addRule({ _, input -> input is T }, action)
    }
}
