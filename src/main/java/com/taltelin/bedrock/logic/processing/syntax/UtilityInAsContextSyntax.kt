package com.taltelin.bedrock.logic.processing.syntax

import kotlin.reflect.KProperty1

/**
 * Defines Utility Syntax for a context shared between rules.
 *
 * @param evalProperty an optional accessor on the [In] type by which object logic is applied. Useful when applying
 *  rules and conditions onto properties of more complex models.
 */
open class UtilityInAsContextSyntax<In, Out>(evalProperty: KProperty1<In, *>? = null) : BaseUtilitySyntax<In, Out, In.() -> Boolean, In.() -> Out>(evalProperty) {
    /**
     * Adds a rule matching when the evaluated value is a T; if evalProperty is absent or returns
     * null, the input itself is tested instead.
     */
    inline fun <reified T> type(noinline action: In.() -> Out) {
        ruleset?.addRule({
            when (val effective = evalProperty?.get(this) ?: this) {
                is T -> true
                else -> false
            }
        }, action)
    }

    /**
     * Same match as type, but the action runs with the matched value (the property's, else the
     * input) cast to T.
     */
    inline fun <reified T> typeCast(noinline action: T.() -> Out) {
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

}
