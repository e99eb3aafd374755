package com.taltelin.bedrock.logic.processing.syntax

/**
 * A syntax whose rules see a shared context alongside each input.
 */
interface AllContextSyntax<Context, In, Out, Condition, Action> : AllContext<Context, In, Out, Condition, Action>
