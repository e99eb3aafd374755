package com.taltelin.bedrock.logic.processing.syntax

/**
 * Convenience interface for a keywords syntax which maps an In type to an Out type.
 */
interface InOutSyntax<In, Out> : AllInSyntax<In, Out, (In) -> Boolean, (In) -> Out>, HasInOut<In, Out, (In) -> Boolean, (In) -> Out>
