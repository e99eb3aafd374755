package com.taltelin.bedrock.logic.processing.syntax

/**
 * A syntax whose rules see the input alone.
 */
interface AllInSyntax<In, Out, Condition, Action> : AllIn<In, Out, Condition, Action>
