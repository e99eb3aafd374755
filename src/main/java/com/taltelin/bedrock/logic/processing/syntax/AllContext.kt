/*
 * Contract for syntaxes that test conditions and run actions against both a context and an input.
 */
package com.taltelin.bedrock.logic.processing.syntax

interface AllContext<Context, In, Out, Condition, Action> : SyntaxRoot<Condition, Action> {
    fun evaluate(condition: Condition, context: Context, input: In): Boolean
    fun process(action: Action, context: Context, input: In): Out
}
