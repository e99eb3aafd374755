/*
 * Utility syntax over a context and an input, producing an Out.
 */
package com.taltelin.bedrock.logic.processing.syntax

open class UtilityContextSyntax<Context, In, Out> :
    BaseUtilityContextSyntax<Context, In, Out>(),
    ContextInOutSyntax<Context, In, Out>
