/*
 * Builds rule syntax where each rule's condition and action are lambdas that take the input as
 * receiver. type and typeCast add rules to the ruleset, and add nothing while ruleset is null.
 * evaluate and process later run a stored condition or action against one input. The companion
 * object chooses between the input-only, input-output, chaining and context-based variants.
 */
package com.taltelin.bedrock.logic.processing.syntax

import kotlin.Unit
import kotlin.reflect.KProperty1

open class UtilitySyntax<In, Out>(evalProperty: KProperty1<In, *>? = null) : BaseUtilitySyntax<In, Out, In.() -> Boolean, In.() -> Out>(evalProperty), InOutSyntax<In, Out>,
    KeywordType<In, In.() -> Out>, KeywordNice<In.() -> Boolean, In.() -> Out> {

    inline fun <reified T> type(noinline action: In.() -> Out) {
        ruleset?.addRule({
            // The test uses the value read through evalProperty when that property is set and
            // reads non-null. If the property is unset or reads null, the input itself is tested.
            // For example, with a property that reads null, type<String> checks the input, not the
            // null value.
            when (val effective = evalProperty?.get(this) ?: this) {
                is T -> true
                else -> false
            }
        }, action)
    }

    /**
     * T is bounded by In, so the action's receiver is a subtype of the rule input. The receiver is
     * the matched value: the property's, else the input.
     */
    inline fun <reified T: In> typeCast(noinline action: T.() -> Out) {
        // The action reads the property again, so it receives the property's value at the moment
        // it runs, not the value seen when the condition was checked.
        ruleset?.addRule({
            when (val effective = evalProperty?.get(this) ?: this) {
                is T -> true
                else -> false
            }
        }, { ((evalProperty?.get(this) ?: this) as T).action() })
    }


    override fun evaluate (condition: In.() -> Boolean, input: In): Boolean =
        condition.invoke(input)

    override fun process (action: In.() -> Out, input: In): Out =
        action.invoke(input)

    companion object {
        fun <In> inOnly(evalProperty: KProperty1<In, *>? = null): UtilityInOnlySyntax<In> =
            UtilityInOnlySyntax(evalProperty)

        fun <In, Out> inOut(evalProperty: KProperty1<In, *>? = null): UtilitySyntax<In, Out> =
            UtilitySyntax(evalProperty)

        // Input and output share one type, so each action returns a value of the type it received.
        fun <Chain> chain(evalProperty: KProperty1<Chain, *>? = null): UtilitySyntax<Chain, Chain> =
            UtilitySyntax<Chain, Chain>(evalProperty)

        fun <Context, Out> contextOut(evalProperty: KProperty1<Context, *>? = null): UtilityInAsContextSyntax<Context, Out> =
            UtilityInAsContextSyntax(evalProperty)

        fun <Context> contextOnly(evalProperty: KProperty1<Context, *>? = null): UtilityInAsContextOnlySyntax<Context> =
            UtilityInAsContextOnlySyntax(evalProperty)

        // These variants take evalProperty on In, not on Context, so matching reads a property of
        // the input.
        fun <Context, In> contextInOnly(evalProperty: KProperty1<In, *>? = null): MatchInContextSyntax<Context, In, Unit> =
            MatchInContextSyntax(evalProperty)

        fun <Context, In, Out> contextInOut(evalProperty: KProperty1<In, *>? = null): MatchInContextSyntax<Context, In, Out> =
            MatchInContextSyntax(evalProperty)

        fun <Context, Chain> contextChain(evalProperty: KProperty1<Chain, *>? = null): MatchInContextSyntax<Context, Chain, Chain> =
            MatchInContextSyntax(evalProperty)
    }

}
