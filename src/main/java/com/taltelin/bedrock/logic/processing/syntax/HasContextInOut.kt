package com.taltelin.bedrock.logic.processing.syntax

/**
 * Marks context syntaxes whose actions produce an Out, accepted by the context map and chain
 * overloads.
 */
interface HasContextInOut<Context, In, Out, Condition, Action> : AllContext<Context, In, Out, Condition, Action>
