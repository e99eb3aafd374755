/*
 * Utility syntax over a context and an input, with Unit-returning actions.
 */
package com.taltelin.bedrock.logic.processing.syntax

open class UtilityContextInOnlySyntax<Context, In> :
    BaseUtilityContextSyntax<Context, In, Unit>(),
    ContextInOnlySyntax<Context, In>
