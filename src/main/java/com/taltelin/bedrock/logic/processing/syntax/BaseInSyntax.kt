/*
 * Single-input syntax whose conditions and actions are lambdas, so evaluate and process simply
 * invoke them. Both stay open for subclasses to override.
 */
package com.taltelin.bedrock.logic.processing.syntax

open class BaseInSyntax<In, Out>: BaseInSyntaxBase<In, Out, (In) -> Boolean, (In) -> Out>(), AllInSyntax<In, Out, (In) -> Boolean, (In) -> Out> {
    override open fun evaluate(condition: (In) -> Boolean, input: In): Boolean = condition.invoke(input)
    override open fun process(action: (In) -> Out, input: In): Out = action.invoke(input)
}
