package com.taltelin.bedrock.logic.processing.syntax

/**
 * Marks context syntaxes whose actions return Unit, accepted by the context forEach overload.
 */
interface HasContextInOnly<Context, In, Condition, Action> : AllContext<Context, In, Unit, Condition, Action>
