/*
 * Extension keywords: always adds a rule whose condition accepts every input, type matches by
 * runtime type, and isValue only builds an equality predicate without adding a rule.
 */
package com.taltelin.bedrock.logic.processing.syntax

fun <In, Out, Action> HasInOut<In, Out, (In) -> Boolean, Action>.always(action: Action) {
    this@always.ruleset?.addRule({ true }, action)
}

fun <In, Out, Context, Action> HasContextInOut<Context, In, Out, (Context, In) -> Boolean, Action>.always(action: Action) {
    this@always.ruleset?.addRule({ _, _ -> true }, action)
}

/**
 * Reified Type lets the is check run despite erasure.
 */
inline fun <reified Type, In, Action> KeywordType<In, Action>.type(action: Action) {
    this@type.ruleset?.addRule({ it is Type }, action)
}

inline infix fun <In, Out> InOutSyntax<In, Out>.isValue(value: In): (In) -> Boolean {
    return { it == value }
}
