package com.taltelin.bedrock.logic.processing.syntax

/**
 * Syntax for a switch statement. Allows for the first matching conditional rule
 * to be executed. You can also define a default rule that will execute if none of the
 * conditions match.
 */
open class BaseSwitchSyntax<In, Out> : BaseInSyntax<In, Out>(), KeywordCase<(In) -> Boolean, (In) -> Out>, KeywordDefault<(In) -> Boolean, (In) -> Out> {
    /**
     * Checks for value equality between the [value] argument and the object being
     * passed into the scheme.
     */
    fun case(value: In, action: (In) -> Out) {
        // Matches by equals; a case added while the ruleset is null is dropped.
        this.ruleset?.addRule({ input -> input == value }, action)
    }

    /**
     * Matches any input that is an instance of T, including subtypes.
     */
    inline fun <reified T> case(noinline action: (In) -> Out) {
        ruleset?.addRule({ input -> input is T }, action)
    }
}
