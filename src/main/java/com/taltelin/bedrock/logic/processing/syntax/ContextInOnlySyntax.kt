package com.taltelin.bedrock.logic.processing.syntax

/**
 * Convenience interface for a keywords syntax with a Context which only uses an In type.
 */
interface ContextInOnlySyntax<Context, In> :
    AllContextSyntax<Context, In, Unit, (Context, In) -> Boolean, (Context, In) -> Unit>,
    HasContextInOnly<Context, In, (Context, In) -> Boolean, (Context, In) -> Unit>
