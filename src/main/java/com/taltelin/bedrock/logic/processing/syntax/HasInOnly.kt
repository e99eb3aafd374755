package com.taltelin.bedrock.logic.processing.syntax

/**
 * Marks input-only syntaxes whose actions return Unit, accepted by the input-only forEach overload.
 */
interface HasInOnly<In, Condition, Action> : AllIn<In, Unit, Condition, Action>
