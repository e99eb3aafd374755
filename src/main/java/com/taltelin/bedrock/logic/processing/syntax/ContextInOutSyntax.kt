package com.taltelin.bedrock.logic.processing.syntax

/**
 * Convenience interface for a keywords syntax with a Context which maps an In type to an Out type.
 */
interface ContextInOutSyntax<Context, In, Out> :
    AllContextSyntax<Context, In, Out, (Context, In) -> Boolean, (Context, In) -> Out>,
    HasContextInOut<Context, In, Out, (Context, In) -> Boolean, (Context, In) -> Out>
