/*
 * Switch entry points that accept only schemes with lambda conditions and actions. They forward to
 * first and return a nullable Out.
 */
package com.taltelin.bedrock.logic.processing.operations

import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.syntax.BaseSwitchContextSyntax
import com.taltelin.bedrock.logic.processing.syntax.BaseSwitchSyntax

fun <In, Out, Switch : BaseSwitchSyntax<In, Out>> Scheme<out Switch, (In) -> Boolean, (In) -> Out>.switch(
    input: In
): Out? = first(input)

fun <Context, In, Out, Switch : BaseSwitchContextSyntax<Context, In, Out>> Scheme<out Switch, (Context, In) -> Boolean, (Context, In) -> Out>.switch(
    context: Context,
    input: In
): Out? = first(context, input)
