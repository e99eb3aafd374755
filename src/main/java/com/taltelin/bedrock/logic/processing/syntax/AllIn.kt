/*
 * Contract for syntaxes that test conditions and run actions against a single input, with no
 * context.
 */
package com.taltelin.bedrock.logic.processing.syntax

interface AllIn<In, Out, Condition, Action> : SyntaxRoot<Condition, Action> {
    fun evaluate(condition: Condition, input: In): Boolean
    fun process(action: Action, input: In): Out
}
