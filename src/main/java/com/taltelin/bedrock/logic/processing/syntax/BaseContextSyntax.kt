/*
 * Context-aware syntax whose conditions and actions are plain lambdas, so evaluate and process
 * just call them with the context and the input. The ruleset starts null until something assigns
 * it.
 */
package com.taltelin.bedrock.logic.processing.syntax

import com.taltelin.bedrock.logic.processing.Ruleset

abstract class BaseContextSyntax<Context, In, Out> : AllContextSyntax<Context, In, Out, (Context, In) -> Boolean, (Context, In) -> Out> {
    override var ruleset: Ruleset<(Context, In) -> Boolean, (Context, In) -> Out>? = null

    override fun evaluate(condition: (Context, In) -> Boolean, context: Context, input: In): Boolean = condition.invoke(context, input)
    override fun process(action: (Context, In) -> Out, context: Context, input: In): Out = action.invoke(context, input)

    /**
     * Does nothing while ruleset is null.
     */
    fun clearRules() {
        ruleset?.clear()
    }
}
