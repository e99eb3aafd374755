package com.taltelin.bedrock.logic.processing.syntax

/**
 * Syntax for a switch statement with Context. Allows for the first matching conditional rule
 * to be executed. You can also define a default rule that will execute if none of the
 * conditions match.
 */
open class BaseSwitchContextSyntax<Context, In, Out> : BaseContextSyntax<Context, In, Out>(), KeywordCase<(Context, In) -> Boolean, (Context, In) -> Out>,
    KeywordDefault<(Context, In) -> Boolean, (Context, In) -> Out> {
    /**
     * Checks for value equality between the [value] argument and the object being
     * passed into the scheme.
     */
    fun case(value: In, action: (Context, In) -> Out) {
        // Matches by equals, so a null value matches only a null input.
        this.ruleset?.addRule({ _, input -> input == value }, action)
    }

    /**
     * Reified T allows a runtime type check; generic type arguments of T are erased and not
     * checked.
     */
    inline fun <reified T> case(noinline action: (Context, In) -> Out) {
        ruleset?.addRule({ _, input -> input is T }, action)
    }
}
